package app.rewards;

import com.google.gson.annotations.SerializedName;

/**
 * The message that comes with a reward: the text to show the user for it.
 */
public final class EmbiumMessage {
    @SerializedName("user_message")
    private String userMessage;

    public final String getUserMessage() { return this.userMessage; }
}
