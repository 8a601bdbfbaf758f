/*
 * Gson type token capturing ChapterResponse, so the type is available at runtime for
 * deserialization.
 */
package app.test.listeners;

import com.zalnonia.jioembibe.test.domain.chapter.ChapterResponse;
import com.google.gson.reflect.TypeToken;

public final class ChapterResponseTokenTwo extends TypeToken<ChapterResponse> {
}
