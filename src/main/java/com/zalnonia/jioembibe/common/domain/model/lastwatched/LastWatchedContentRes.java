/*
 * Extends the shared CommonApiResponse with one field, bound from the JSON key data, that holds a
 * LastWatchedContent.
 */
package com.zalnonia.jioembibe.common.domain.model.lastwatched;

import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse;
import com.google.gson.annotations.SerializedName;

public final class LastWatchedContentRes extends CommonApiResponse {

    public final LastWatchedContent getData() {
        return this.data;
    }

    @SerializedName("data")
    private LastWatchedContent data;
}
