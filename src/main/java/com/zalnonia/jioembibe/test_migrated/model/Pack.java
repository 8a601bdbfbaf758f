/*
 * Gson-bound pair of a pack's name and status, both read from snake_case keys and exposed
 * read-only; either is null if its key is missing.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Pack {
    @Expose
    @SerializedName("pack_name")
    private String packName;
    @Expose
    @SerializedName("pack_status")
    private String packStatus;

    public final String getPackName() {
        return this.packName;
    }

    public final String getPackStatus() {
        return this.packStatus;
    }
}
