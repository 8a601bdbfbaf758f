/*
 * Wraps a list of LikeBookmarkDetailModel with a success flag. The fields carry no SerializedName,
 * so JSON binding relies on the keys data and success matching the field names.
 */
package com.zalnonia.jioembibe.common.domain.model.likeAndBookmark;

import java.util.List;

public final class LikeBookmarkResponse {

    public final List<LikeBookmarkDetailModel> getData() {
        return this.data;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setData(List<LikeBookmarkDetailModel> data) {
        this.data = data;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    private List<LikeBookmarkDetailModel> data;

    private boolean success;

}
