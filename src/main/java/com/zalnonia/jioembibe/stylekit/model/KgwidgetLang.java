/*
 * Holds twelve display labels, such as difficulty words and progress headings, as strings that can
 * be set one at a time or filled all at once from the app's string resources. setLocale is the
 * bulk path: it reads each label from a Context, so the text follows whatever resources that
 * Context resolves, and it overwrites any value set earlier through the single setters. Calling a
 * single setter after setLocale replaces only that one label. Until either path runs, every getter
 * returns null.
 */
package com.zalnonia.jioembibe.stylekit.model;

import android.content.Context;

import com.zalnonia.homework.R;

public final class KgwidgetLang {
    private String medium;
    private String lengthy;
    private String easy;
    private String hard;
    private String important;
    /**
     * The field is named shortLabel but is exposed as getShort and setShort, and setLocale fills
     * it from R.string.kg_short.
     */
    private String shortLabel;
    private String progress;
    private String videosWatched;
    private String questions;
    private String achievement;
    private String conceptMastery;
    private String perfectAttempts;

    /**
     * Assigns nothing, so all twelve labels start as null.
     */
    public KgwidgetLang() {

    }

    public final String getAchievement() {
        return achievement;
    }

    public final String getConceptMastery() {
        return conceptMastery;
    }

    public final String getEasy() {
        return easy;
    }

    public final String getHard() {
        return hard;
    }

    public final String getImportant() {
        return important;
    }

    public final String getLengthy() {
        return lengthy;
    }

    public final String getMedium() {
        return medium;
    }

    public final String getPerfectAttempts() {
        return perfectAttempts;
    }

    public final String getProgress() {
        return progress;
    }

    public final String getQuestions() {
        return questions;
    }

    public final String getShort() {
        return shortLabel;
    }

    public final String getVideosWatched() {
        return videosWatched;
    }

    public final void setAchievement(String achievement) {
        this.achievement = achievement;
    }

    public final void setConceptMastery(String conceptMastery) {
        this.conceptMastery = conceptMastery;
    }

    public final void setEasy(String easy) {
        this.easy = easy;
    }

    public final void setHard(String hard) {
        this.hard = hard;
    }

    public final void setImportant(String important) {
        this.important = important;
    }

    public final void setLengthy(String lengthy) {
        this.lengthy = lengthy;
    }

    public final void setMedium(String medium) {
        this.medium = medium;
    }

    public final void setPerfectAttempts(String perfectAttempts) {
        this.perfectAttempts = perfectAttempts;
    }

    public final void setProgress(String progress) {
        this.progress = progress;
    }

    public final void setQuestions(String questions) {
        this.questions = questions;
    }

    public final void setShort(String shortLabel) {
        this.shortLabel = shortLabel;
    }

    public final void setVideosWatched(String videosWatched) {
        this.videosWatched = videosWatched;
    }

    /**
     * Replaces all twelve fields in one pass, each from its own string resource. With a null
     * context every field is set to null, which also clears labels set earlier. With a non-null
     * context each field gets that context's text for its resource, so calling it again with a
     * context for another configuration replaces every label with the new text.
     */
    public final void setLocale(Context context) {
        this.medium = context != null ? context.getString(R.string.kg_medium): null;
        this.lengthy = context != null ? context.getString(R.string.kg_lengthy): null;
        this.easy = context != null ? context.getString(R.string.kg_easy): null;
        this.hard = context != null ? context.getString(R.string.kg_hard): null;
        this.important = context != null ? context.getString(R.string.kg_important): null;
        this.shortLabel = context != null ? context.getString(R.string.kg_short): null;

        // The second group of six follows the same rule as the first, so a null context clears
        // these progress and achievement labels as well.
        this.progress     = context != null ? context.getString(R.string.kg_progress): null;
        this.videosWatched   = context != null ? context.getString(R.string.kg_videosWatched): null;
        this.questions    = context != null ? context.getString(R.string.kg_questions): null;
        this.achievement   = context != null ? context.getString(R.string.kg_achievement): null;
        this.conceptMastery     = context != null ? context.getString(R.string.kg_conceptMastery): null;
        this.perfectAttempts= context != null ? context.getString(R.string.kg_perfectAttempts) : null;

    }
}
