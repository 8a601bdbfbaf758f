/*
 * A Gson-mapped book record with a getter and setter for every field, each bound to the JSON key
 * of the same name. A new instance starts with the current locale and empty strings, so those
 * fields read as non-null until deserialization or a setter replaces them. Only selected has no
 * default.
 */
package com.zalnonia.jioembibe.common.domain.model.home;

import com.zalnonia.core.utils.LocaleHelper;
import com.google.gson.annotations.SerializedName;

public final class FavouriteBook {

    public final String getLocale() {
        return locale;
    }

    public final String getObjectId() {
        return objectId;
    }

    public final Boolean getSelected() {
        return selected;
    }

    public final String getSource() {
        return source;
    }

    public final String getSubject() {
        return subject;
    }

    public final String getTeaserUrl() {
        return teaserUrl;
    }

    public final String getThumbUrl() {
        return thumbUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final void setLocale(String locale) {
        this.locale = locale;
    }

    public final void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final void setTeaserUrl(String teaserUrl) {
        this.teaserUrl = teaserUrl;
    }

    public final void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @SerializedName("locale")
    private String locale;

    @SerializedName("objectId")
    private String objectId;

    /**
     * Boxed so it can stay null: the constructor gives it no default, so a missing JSON key leaves
     * it null, and callers that unbox it must check first.
     */
    @SerializedName("selected")
    private Boolean selected;

    @SerializedName("source")
    private String source;

    @SerializedName("subject")
    private String subject;

    @SerializedName("teaserUrl")
    private String teaserUrl;

    @SerializedName("thumbUrl")
    private String thumbUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    /**
     * Gson calls this no-arg constructor before filling fields, so keys absent from the JSON keep
     * these defaults rather than null.
     */
    public FavouriteBook() {
        // The locale is read once, at construction, so a later locale change does not update books
        // already built.
        this.locale = LocaleHelper.Companion.getCurrentLocale();
        this.objectId = "";
        this.type = "";
        this.title = "";
        this.subject = "";
        this.thumbUrl = "";
        this.teaserUrl = "";
        this.source = "";
    }
}
