package app.request;

import com.google.gson.annotations.SerializedName;

/**
 * The state of a test or PAJ being generated: a message such as "Generating Test" or
 * "Test Generated", and a status such as "Generating PAJ" or "PAJ Generated".
 */
public final class GenerateTestResult {
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public String message() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
