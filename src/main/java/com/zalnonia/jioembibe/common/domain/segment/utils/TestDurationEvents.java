/*
 * Sets the test duration and alignment percentage in the same way as TestAlignmentEvents, then
 * also stamps the event with the current time.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils;

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams;

public final class TestDurationEvents {
    public static void applyTestDuration(Integer duration, EventParams params,
                                         String percentage) {
        params.setTest_duration(String.valueOf(duration));
        params.setAlignment_to_exam_percentage(percentage);
        // The timestamp is wall-clock milliseconds taken at the moment of the call, not when the
        // test ended.
        params.setTimestamp(System.currentTimeMillis());
    }
}
