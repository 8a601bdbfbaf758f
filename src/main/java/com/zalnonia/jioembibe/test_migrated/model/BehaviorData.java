/*
 * A Gson-mapped record of a behavior, its type, an image type and an image asset id; of these,
 * only the asset id can be changed after construction.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.SerializedName;

public final class BehaviorData {

    @SerializedName("behavior")
    private String behavior;

    @SerializedName("behavior_type")
    private String behaviorType;

    private int imageAssetId;

    @SerializedName("image_type")
    private String imageType;

    public final String getBehavior() {
        return behavior;
    }

    public final String getBehaviorType() {
        return behaviorType;
    }

    public final int getImageAssetId() {
        return imageAssetId;
    }

    public final String getImageType() {
        return imageType;
    }

    public final void setImageAssetId(int imageAssetId) {
        this.imageAssetId = imageAssetId;
    }
}
