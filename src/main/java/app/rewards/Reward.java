/*
 * Gson model of one reward entry, with each field read from the JSON key in its SerializedName.
 * Boxed types are used, so a key missing from the JSON leaves its field null rather than zero or
 * false.
 */
package app.rewards;

import com.google.gson.annotations.SerializedName;

public final class Reward {
    @SerializedName("reward_id")
    private Integer rewardId;
    @SerializedName("reward_type")
    private String rewardType;
    @SerializedName("description")
    private String  description;
    @SerializedName("current_value")
    private Long    currentValue;
    @SerializedName("awarded_points")
    private Integer awardedPoints;
    @SerializedName("total_points")
    private Long    totalPoints;
    @SerializedName("feature_category")
    private String  featureCategory;
    @SerializedName("is_active")
    private Boolean isActive;
    /**
     * A nested object, parsed by Gson into EmbiumMessage using that class's own field mapping.
     */
    @SerializedName("user_message")
    private EmbiumMessage  userMessage;

    public final Long    getCurrentValue()   { return this.currentValue; }
    public final String  getFeatureCategory(){ return this.featureCategory; }
    public final Integer getAwardedPoints()  { return this.awardedPoints; }
    public final EmbiumMessage getUserMessage(){ return this.userMessage; }
    public final Long getTotalPoints()  { return this.totalPoints;}
}
