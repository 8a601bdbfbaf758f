/*
 * Extends the shared API response with a GenerateTest payload, which is read-only because there is
 * no setter.
 */
package com.zalnonia.jioembibe.mobile.achieve.model;

import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse;

public final class GenerateAchieveTestRes extends CommonApiResponse {

    private GenerateTest data;

    public final GenerateTest getData() {
        return data;
    }
}
