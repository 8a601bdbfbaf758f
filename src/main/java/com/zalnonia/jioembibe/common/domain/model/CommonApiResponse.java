/*
 * Holds a generic API reply with a message, a status and a success flag, mapped by Gson from the
 * JSON keys named in SerializedName.
 */
package com.zalnonia.jioembibe.common.domain.model;

import com.google.gson.annotations.SerializedName;

public class CommonApiResponse {
    @SerializedName("message")
    private String message;

    /**
     * status is a boxed Integer, so it stays null when the key is absent. success is a primitive
     * and defaults to false.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("success")
    private boolean success;

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

}
