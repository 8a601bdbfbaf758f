/*
 * Mutable holder of ten values describing one cheat sheet: nine strings and one Content object,
 * read and written only through plain getters and setters with no validation or derived state. An
 * instance made by the no-argument constructor has every field null, and each field stays null
 * until its setter runs, so any code reading a getter must be ready for null.
 */
package com.zalnonia.jioembibe.stylekit.model;

import com.zalnonia.jioembibe.common.domain.model.Content;

public final class CheatSheet {

    private String type;
    private String cheatSheetId;
    private String title;
    private String learnmapId;
    private String chapterCode;
    private String practiceId;
    private String level;
    private String data;
    private String imgUrl;
    /**
     * The setter stores the caller's reference as is, so changes made to that Content object
     * through another reference are seen here too.
     */
    private Content content;

    /**
     * Assigns nothing, so every field starts as null.
     */
    public CheatSheet() {
    }

    public final String getType() {
        return type;
    }

    public final String getCheatSheetId() {
        return cheatSheetId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getLearnmapId() {
        return learnmapId;
    }

    public final String getChapterCode() {
        return chapterCode;
    }

    public final String getPracticeId() {
        return practiceId;
    }

    public final String getLevel() {
        return level;
    }

    public final String getData() {
        return data;
    }

    public final String getImgUrl() {
        return imgUrl;
    }

    public final Content getContent() {
        return content;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setCheatSheetId(String cheatSheetId) {
        this.cheatSheetId = cheatSheetId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setLearnmapId(String learnmapId) {
        this.learnmapId = learnmapId;
    }

    public final void setChapterCode(String chapterCode) {
        this.chapterCode = chapterCode;
    }

    public final void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setContent(Content content) {
        this.content = content;
    }
}
