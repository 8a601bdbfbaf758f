/*
 * Copies the test feedback content from the page session data into the event parameters through
 * DataExtension, and returns that content.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils;

import com.zalnonia.jioembibe.common.domain.extension.DataExtension;
import com.zalnonia.jioembibe.common.domain.model.Content;
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams;

public final class TestFeedbackEvents {

    public static Content applyTestFeedbackContent(PageSessionIdData pageSessionIdData,
                                                   DataExtension dataExtension,
                                                   EventParams param) {
        // Both this argument and the return value come from separate calls to
        // getTestFeedbackContent(). They match only if that getter returns the same object each
        // time.
        dataExtension.setContentDetails(param, pageSessionIdData.getTestFeedbackContent());
        return pageSessionIdData.getTestFeedbackContent();
    }
}
