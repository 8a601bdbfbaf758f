/*
 * Holds the Gson-parsed success flag of a notification delete call, with equality and hashing
 * based on that flag alone.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import hasExamList.BoolFieldAppender;

public final class NotificationDeleteResponse {

    @SerializedName("success")
    private boolean success;

    public final boolean getSuccess() {
        return success;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Uses instanceof, so a null argument returns false.
        if (!(other instanceof NotificationDeleteResponse)) return false;

        NotificationDeleteResponse that = (NotificationDeleteResponse) other;
        return success == that.success;
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, so equal objects hash alike.
        return success ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("NotificationDeleteResponse(success=");
        return BoolFieldAppender.append(result, success, ')');
    }

}
