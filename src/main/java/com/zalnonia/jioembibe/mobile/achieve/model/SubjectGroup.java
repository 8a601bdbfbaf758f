/*
 * Adapts a SubjectChapters entry into an expandable list group titled by its name, with chapter
 * items as its children.
 */
package com.zalnonia.jioembibe.mobile.achieve.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class SubjectGroup extends ExpandableGroup<ChapterData> {

    public SubjectGroup(SubjectChapters subjectChapters, List<ChapterData> items) {
        // subjectChapters must be non-null, or getName throws before the group is built.
        super(subjectChapters.getName(), items);
    }

}
