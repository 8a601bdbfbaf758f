/*
 * Mutable holder for a list of like and bookmark detail models and a success flag, both of which
 * can be set after construction.
 */
package com.zalnonia.jioembibe.learn.model.likeAndBookmark;

import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkDetailModel;

import java.util.List;

public final class LikeBookmarkResponse {

    /**
     * Null until setData is called; the setter stores the given list itself, without copying it.
     */
    private List<LikeBookmarkDetailModel> data;

    private boolean success;

    public final List<LikeBookmarkDetailModel> getData() {
        return data;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final void setData(List<LikeBookmarkDetailModel> data) {
        this.data = data;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

}
