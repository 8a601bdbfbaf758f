package benefits

import com.google.gson.annotations.SerializedName

/** The benefits answer of a goal and exam: carousels of offering cards, each with its cards. */
data class BenefitResponse(
    @SerializedName("data")
    var data: List<Benefit>? = null,
    @SerializedName("success")
    var success: Boolean? = null
) {
    data class Benefit(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("carouselGroupId")
        var carouselGroupId: String? = null,
        @SerializedName("benefits")
        var benefits: ArrayList<Benefits>? = null
    )
}
