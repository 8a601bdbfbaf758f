/*
 * Gson response wrapper whose "data" key holds a list of Reward objects, or null when the key is
 * absent.
 */
package app.rewards;

import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RewardListResponse extends CommonApiResponse {

    @SerializedName("data")
    private List<Reward> data;

    public final List<Reward> getData() { return this.data; }
}
