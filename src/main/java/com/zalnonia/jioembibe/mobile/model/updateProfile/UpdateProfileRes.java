/*
 * Top-level response whose resource is the profile payload, with a success flag, status code and
 * error object beside it, all filled by Gson.
 */
package com.zalnonia.jioembibe.mobile.model.updateProfile;

import com.google.gson.annotations.SerializedName;
import com.zalnonia.jioembibe.onboarding.domain.Errors;

public final class UpdateProfileRes {
    @SerializedName("errors")
    private Errors errors;
    /**
     * The ip field has no accessor in this class, so only Gson sets it.
     */
    @SerializedName("ip")
    private String ip;
    @SerializedName("resource")
    private Resource resource;
    @SerializedName("status")
    private Integer status;
    /**
     * Primitive, so a response without a "success" key leaves it false, while a missing status
     * stays null.
     */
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

    public final void setErrors( Errors errors) {
        this.errors = errors;
    }

    public final void setStatus( Integer status) {
        this.status = status;
    }

    public final void setSuccess(boolean  success) {
        this.success = success;
    }

}
