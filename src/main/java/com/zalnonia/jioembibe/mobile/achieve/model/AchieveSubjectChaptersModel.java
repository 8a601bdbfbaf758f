/*
 * Extends the shared API response with a list of subject chapters mapped from the JSON key data;
 * it has no setter.
 */
package com.zalnonia.jioembibe.mobile.achieve.model;

import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AchieveSubjectChaptersModel extends CommonApiResponse {

    @SerializedName("data")
    private List<SubjectChapters> subjectChaptersList;

    public final List<SubjectChapters> getSubjectChaptersList() {
        return subjectChaptersList;
    }

}
