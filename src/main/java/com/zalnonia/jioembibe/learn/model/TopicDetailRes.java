/*
 * Extends the shared API response with a single Content payload that can be read through the
 * getter and replaced through the setter.
 */
package com.zalnonia.jioembibe.learn.model;

import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse;
import com.zalnonia.jioembibe.common.domain.model.Content;

public final class TopicDetailRes extends CommonApiResponse {

    private Content data;

    public final Content getData() {
        return data;
    }

    public final void setData(Content data) {
        this.data = data;
    }
}
