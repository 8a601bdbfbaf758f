/*
 * Tags the event parameters with the test-taking session id from the page session data, then
 * returns that data's test-taking content. The parameters are changed in place.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils;

import com.zalnonia.jioembibe.common.domain.model.Content;
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams;

public final class TestTakingSessionEvents {

    public static Content applyPageSessionId(PageSessionIdData pageSessionIdData,
                                             EventParams eventParams) {
        eventParams.setPage_session_id(pageSessionIdData.getTestTakingSessionId());
        return pageSessionIdData.getTestTakingContent();
    }
}
