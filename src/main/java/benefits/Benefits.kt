package benefits

import com.google.gson.annotations.SerializedName

/** One offering card of a plan: its text, its call to action and the badges its features earn. */
data class Benefits(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("cta")
    var cta: Cta? = null,
    @SerializedName("features")
    var features: Features? = null,
    @SerializedName("shortDescription")
    var shortDescription: String? = null,
    @SerializedName("embiumCount")
    var embiumCount: Int? = null,
    @SerializedName("images")
    var images: Images? = null
) {
    /** The card's picture, one for phones and one for tablets. */
    data class Images(
        @SerializedName("mobile")
        var mobile: Image? = null,
        @SerializedName("tablet")
        var tablet: Image? = null
    )

    /** One picture's address. */
    data class Image(
        @SerializedName("value")
        var value: String? = null
    )

    /** The card's button: its label and the deep link it opens. */
    data class Cta(
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("value")
        var value: String? = null
    )

    /** Which badges the card shows. */
    data class Features(
        @SerializedName("featureExclusiveStatus")
        var featureExclusiveStatus: Boolean? = null,
        @SerializedName("featureAwardWinning")
        var featureAwardWinning: Boolean? = null,
        @SerializedName("featurePatented")
        var featurePatented: Boolean? = null,
        @SerializedName("feature3D")
        var feature3D: Boolean? = null,
        @SerializedName("featureARStatus")
        var featureARStatus: Boolean? = null
    )
}
