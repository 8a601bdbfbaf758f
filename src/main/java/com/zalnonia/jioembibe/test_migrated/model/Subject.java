/*
 * Study-data model that forwards its seven common fields to BaseStudyData and adds one mutable
 * learning map, which Gson fills from the JSON key learning_map.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.SerializedName;

public final class Subject extends BaseStudyData {
    /**
     * Stays null when the JSON lacks the key or the constructor receives null, because no default
     * is set.
     */
    @SerializedName("learning_map")
    private SubjectLearningMap learningMap;

    public Subject(
            Integer id,
            String name,
            String shortName,
            String code,
            String icon,
            String colour,
            String image,
            SubjectLearningMap learningMap
    ) {
        super(id, name, shortName, code, icon, colour, image);
        this.learningMap = learningMap;
    }

    public final SubjectLearningMap getLearningMap() {
        return this.learningMap;
    }

    public final void setLearningMap(SubjectLearningMap learningMap) {
        this.learningMap = learningMap;
    }
}
