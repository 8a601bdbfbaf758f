/*
 * Top-level Gson response envelope wrapping a Resource with success, status, errors and ip values;
 * resource and ip have no setters.
 */
package com.zalnonia.jioembibe.learn.domain.updateProfile;

import com.google.gson.annotations.SerializedName;
import com.zalnonia.jioembibe.onboarding.domain.Errors;

public final class UpdateProfileRes {
    @SerializedName("errors")
    private Errors errors;

    /**
     * No accessor exists, so this value is only read and written by Gson.
     */
    @SerializedName("ip")
    private String ip;

    @SerializedName("resource")
    private Resource resource;

    /**
     * Boxed, so a missing status is null, while success is primitive and falls back to false when
     * absent.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("success")
    private boolean success;

    public final Errors getErrors() {
        return this.errors;
    }

    public final Resource getResource() {
        return this.resource;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setErrors(Errors errors) {
        this.errors = errors;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }
}
