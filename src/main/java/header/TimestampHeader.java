package header;

import com.google.gson.annotations.SerializedName;

/** The time (ISO 8601, UTC) at which a session request was made. */
public class TimestampHeader {
    @SerializedName("timestamp")
    private String timestamp;

    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
}
