/*
 * Gson response wrapper whose "data" key holds a single Reward, or null when absent.
 */
package app.rewards;

import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse;
import com.google.gson.annotations.SerializedName;

public final class RewardResponse extends CommonApiResponse {

    @SerializedName("data")
    private Reward data;

    public final Reward getData() { return this.data; }
}
