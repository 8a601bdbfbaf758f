/*
 * A like-or-bookmark record that Gson binds from snake_case JSON keys to camelCase fields. Only
 * liked and bookmarked have setters, so callers can toggle those two flags in place while every
 * other field keeps its deserialized value.
 */
package com.zalnonia.jioembibe.common.domain.model.likeAndBookmark;

import com.google.gson.annotations.SerializedName;

public final class LikeBookmarkDetailModel {

    public final String getActivityType() {
        return this.activityType;
    }

    public final boolean getBookmarked() {
        return this.bookmarked;
    }

    public final Integer getChildId() {
        return this.childId;
    }

    public final Object getContentCategoryType() {
        return this.contentCategoryType;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    public final Integer getParentId() {
        return this.parentId;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    @SerializedName("activity_type")
    private String activityType;

    /**
     * This is a primitive boolean, so a missing or null JSON value leaves it false rather than
     * null. The same holds for liked and status.
     */
    @SerializedName("bookmarked")
    private boolean bookmarked;

    /**
     * This is a boxed Integer, unlike the flags, so an absent child_id stays null and is distinct
     * from 0.
     */
    @SerializedName("child_id")
    private Integer childId;

    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds: a String, a Double for
     * any number, or a map for an object. Callers must check the type before use.
     */
    @SerializedName("content_category_type")
    private Object contentCategoryType;

    @SerializedName("content_id")
    private String contentId;

    @SerializedName("content_type")
    private String contentType;

    @SerializedName("id")
    private String id;

    @SerializedName("liked")
    private boolean liked;

    @SerializedName("parent_id")
    private Integer parentId;

    @SerializedName("status")
    private boolean status;

    @SerializedName("timestamp")
    private String timestamp;

}
