/*
 * Copies the practice summary content held in the page session data into the event parameters
 * through DataExtension, and returns that same content to the caller.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils;

import com.zalnonia.jioembibe.common.domain.extension.DataExtension;
import com.zalnonia.jioembibe.common.domain.model.Content;
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams;

public final class PracticeSummaryEvents {

    public static Content applyPracticeSummaryContent(PageSessionIdData pageSessionIdData,
                                                      DataExtension dataExtension,
                                                      EventParams param) {
        // The content is read twice, once here and once for the return value. The caller gets the
        // object that was applied only if both reads return the same object.
        dataExtension.setContentDetails(param, pageSessionIdData.getPracticeSummaryContent());
        return pageSessionIdData.getPracticeSummaryContent();
    }
}
