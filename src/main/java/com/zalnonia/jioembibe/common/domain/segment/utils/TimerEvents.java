/*
 * Writes the timer value as text into the event parameters and returns the test feedback content
 * from the page session data.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils;

import com.zalnonia.jioembibe.common.domain.model.Content;
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams;

public final class TimerEvents {

    public static Content applyTimerValue(Integer timerValue, EventParams eventParams,
                                          PageSessionIdData pageSessionIdData) {
        // A null timerValue becomes the text "null", because the Integer goes through
        // String.valueOf(Object).
        eventParams.setTimer_value(String.valueOf(timerValue));
        // The returned content does not depend on timerValue. It is whatever
        // getTestFeedbackContent() currently holds.
        return pageSessionIdData.getTestFeedbackContent();
    }
}
