/*
 * Writes the test duration, as text, and the exam alignment percentage into the given event
 * parameters.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils;

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams;

public final class TestAlignmentEvents {

    public static void applyTestAlignment(Integer duration, EventParams params,
                                          String percentage) {
        // Because duration is an Integer, String.valueOf(Object) is used: 90 becomes "90", and
        // null becomes the text "null" rather than throwing.
        params.setTest_duration(String.valueOf(duration));
        params.setAlignment_to_exam_percentage(percentage);
    }
}
