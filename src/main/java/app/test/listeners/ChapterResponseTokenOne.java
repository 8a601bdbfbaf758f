/*
 * Gson type token that captures ChapterResponse as a concrete type for deserialization.
 */
package app.test.listeners;

import com.zalnonia.jioembibe.test.domain.chapter.ChapterResponse;
import com.google.gson.reflect.TypeToken;

public final class ChapterResponseTokenOne extends TypeToken<ChapterResponse> {
}
