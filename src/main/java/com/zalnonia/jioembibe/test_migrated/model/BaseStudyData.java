/*
 * Holds one study item that Gson reads from or writes to JSON, with each field bound to its key
 * through @SerializedName. The constructor, getters and setters give plain access. Every field is
 * a reference type, so a key missing from the JSON leaves that field null, id included.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.SerializedName;

/**
 * Not final, so it can be extended, but every accessor is final and cannot be overridden.
 */
public class BaseStudyData {

    @SerializedName("id")
    private Integer id;

    @SerializedName("code")
    private String code;

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("seo_subject_name")
    private String seoSubjectName;

    @SerializedName("url")
    private String url;

    @SerializedName("xpath")
    private String xpath;

    /**
     * Takes all seven values in field order and checks none of them, so nulls are stored as given.
     */
    public BaseStudyData(Integer id, String code, String type, String name, String seoSubjectName, String url, String xpath) {
        this.id = id;
        this.code = code;
        this.type = type;
        this.name = name;
        this.seoSubjectName = seoSubjectName;
        this.url = url;
        this.xpath = xpath;
    }

    public final String getCode() {
        return code;
    }

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getSeoSubjectName() {
        return seoSubjectName;
    }

    public final String getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    public final String getXpath() {
        return xpath;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSeoSubjectName(String seoSubjectName) {
        this.seoSubjectName = seoSubjectName;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setXpath(String xpath) {
        this.xpath = xpath;
    }
}
