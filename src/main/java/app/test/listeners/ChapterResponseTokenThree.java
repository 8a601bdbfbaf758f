/*
 * Gson type token for ChapterResponse, the same captured type as the other two tokens.
 */
package app.test.listeners;

import com.zalnonia.jioembibe.test.domain.chapter.ChapterResponse;
import com.google.gson.reflect.TypeToken;

public final class ChapterResponseTokenThree extends TypeToken<ChapterResponse> {
}
