/*
 * Builds a shorter section list for an expired-subscription screen: a header, an ad video, and
 * plans when their request succeeded. The list goes to a callback as a success. loadCards clears
 * and refills the shared cards and resultCards lists on each call, so the callback always gets the
 * same list instance. readAssetText is a separate helper that maps read failures to an empty
 * string.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import android.app.Application
import android.content.Context
import app.api.model2.AdVideoCard
import app.api.model2.MelsaBexContent
import app.api.model2.InfoCards
import app.api.model2.ReviewCard
import app.api.model2.MonetisationAssetResponse
import app.api.model2.PlanApiResponse
import app.viewmodel.PlayerViewModel
import usecase.MonetisationUseCase
import benefits.BenefitResponse
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException

@Instrumented
class MonetisationInfoViewModel(application: Application, var useCase: MonetisationUseCase) :
    PlayerViewModel(application) {

    /**
     * Starts false and is not written in this class.
     */
    var loaded = false
    var cards = ArrayList<MelsaBexContent>()
    private val resultCards = ArrayList<MelsaBexContent>()

    // Returns an empty string when the asset can't be read.
    fun readAssetText(context: Context, fileName: String): String {
        // Only IOException is caught; other exceptions still propagate to the caller.
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            ""
        }
    }
    /**
     * isWeb picks the video here, where the plans screen uses the tablet check; benefitsResult and
     * the asset response are not read.
     */
    fun loadCards(
        result: CombinedApiResponse,
        function: (DataWrapper<ArrayList<MelsaBexContent>>) -> Unit,
        reviews: List<ReviewCard>,
        isWeb: Boolean
    ) {
        resultCards.clear()
        cards.clear()

        cards.add(MelsaBexContent(sectionType = "ExpiredScreenHeader", infoCards = InfoCards(planCard = arrayListOf())))

        cards.add(
            MelsaBexContent(
                sectionHeading = null,
                sectionType = "AdVideoCard",
                infoCards = InfoCards(
                    adVideoCard = arrayListOf(
                        AdVideoCard(
                            null, null, if (isWeb) "https://media.example/Assets/Monetisation/Weband%20Tab.mp4" else
                                "https://media.example/Assets/Monetisation/Mobile%20View%20Optimised.mp4",
                            R.drawable.ad_image_1
                        )
                    )
                )
            )
        )


        // Plans come last; without a successful, non-null plan list the screen has only the header
        // and the video.
        if (result.plansApiResult.status == DataWrapper.Status.SUCCESS) {
            result.plansApiResult.data?.data?.let {
                cards.add(
                    MelsaBexContent(
                        sectionType = "PlanCard",
                        infoCards = InfoCards(planCard = ArrayList(it))
                    )
                )
            }
        }
        resultCards.addAll(cards)
        // Reports SUCCESS with 200 even when the plans request failed.
        function(DataWrapper(status = DataWrapper.Status.SUCCESS, data = resultCards, message = "Success", statusCode = 200))
    }

    data class CombinedApiResponse(
        val plansApiResult: DataWrapper<PlanApiResponse>,
        val benefitsResult: DataWrapper<BenefitResponse>,
        val monetisationAssetResponse: MonetisationAssetResponse
    )
}
