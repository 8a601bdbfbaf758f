/*
 * Gson-read test analysis holding a chapter-wise list and a trend list; each is null when its key
 * is absent and is returned as the stored list itself.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FeedbackTestAnalysisResponse {

    @Expose
    @SerializedName("chapterWiseAnalysis")
    private List<ChapterWiseAnalysi> chapterWiseAnalysis;

    @Expose
    @SerializedName("trend")
    private List<Trend> trend;

    public final List<ChapterWiseAnalysi> getChapterWiseAnalysis() {
        return this.chapterWiseAnalysis;
    }

    public final List<Trend> getTrend() {
        return this.trend;
    }
}
