/*
 * Builds the ordered list of content sections for a plans screen and hands it to a callback
 * wrapped as a success. getMelsaBexPageData reads a layout-specific JSON asset and a ratings asset
 * on the calling thread. It falls back to empty data when either read fails, then launches a
 * coroutine in viewModelScope to continue the load. loadScreen rebuilds the shared cards list from
 * scratch on each call. It adds plan and benefit sections only when their results succeeded, and
 * always adds the fixed sections. The same resultCards instance goes to the callback every time,
 * so a consumer holding it sees it change on the next call.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import android.app.Application
import android.content.Context
import app.api.model2.AdVideoCard
import app.api.model2.AdvertisementCard
import app.api.model2.AppsCard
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
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.newrelic.agent.android.instrumentation.Instrumented
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch

@Instrumented
class MelsaBexScreenViewModel(application: Application, var useCase: MonetisationUseCase) :
    PlayerViewModel(application) {

    /**
     * Starts false; nothing in this class writes it directly.
     */
    var loaded = false

    /**
     * Loads the plans page for examId: plans and benefits from the server, the award, patent and
     * press cards and the user ratings from the app's assets (none when an asset is missing).
     */
    fun getMelsaBexPageData(context: Context, examId: String, callback: (DataWrapper<List<MelsaBexContent>>) -> Unit) {
        // Picks the tablet or mobile asset from the resource check, so both layouts need a
        // matching file in assets.
        val assetName = if (Utils.helper.isTabletResource()) "Json_tablet.json" else "Json_Mobile.json"
        // runCatching turns a missing file, unreadable text or malformed JSON into null, and an
        // empty string parses to null too. The fallback gives three empty lists, so a failed read
        // still yields a usable object.
        val assets = runCatching { Gson().fromJson(readAsset(context, assetName), MonetisationAssetResponse::class.java) }.getOrNull()
            ?: MonetisationAssetResponse(arrayListOf(), arrayListOf(), arrayListOf())
        // Same pattern for ratings: any failure, including a null parse that makes toList throw
        // inside runCatching, gives an empty list.
        val reviews = runCatching { Gson().fromJson(readAsset(context, "User_Rating.json"), Array<ReviewCard>::class.java).toList() }.getOrNull()
            ?: emptyList()
        // The asset reads above finish before this launch, on the caller's thread; only the block
        // runs in the coroutine, which is cancelled with the ViewModel.
        viewModelScope.launch { getMelsaBexPageDataBlock(this, context, assets, reviews, examId, callback) }
    }

    /** Reads the user's cart, which sets loaded; then calls callback. */
    fun getCart(callback: () -> Unit) {
        // callback runs only after getCartBlock returns, in the same coroutine; if getCartBlock
        // throws, callback is skipped.
        viewModelScope.launch {
            getCartBlock()
            callback()
        }
    }

    /**
     * Reads the whole asset as text and closes the reader; it throws if the file is absent, which
     * the runCatching callers absorb.
     */
    private fun readAsset(context: Context, name: String) = context.assets.open(name).bufferedReader().use { it.readText() }
    /**
     * Public and mutable; loadScreen clears and refills it, so anything holding a reference sees
     * its contents replaced.
     */
    var cards = ArrayList<MelsaBexContent>()
    /**
     * The one list instance handed to the callback; a previous result is wiped when loadScreen
     * runs again.
     */
    private val resultCards = ArrayList<MelsaBexContent>()

    /**
     * Section order here is the screen order: header, plans, one section per benefit, awards,
     * patents, statistics, reviews, video, featured, apps. It always reports SUCCESS with code
     * 200, even when plans and benefits failed, because those sections are then simply left out.
     */
    fun loadScreen(
        context: Context,
        result: CombinedApiResponse,
        function: (DataWrapper<ArrayList<MelsaBexContent>>) -> Unit,
        reviews: List<ReviewCard>
    ) {
        // Both lists are cleared first so repeated loads don't append duplicate sections.
        resultCards.clear()
        cards.clear()

        // The header section carries an empty plan list rather than null.
        cards.add(MelsaBexContent(sectionType = "ScreenHeader", infoCards = InfoCards(planCard = arrayListOf())))
        // Any status other than SUCCESS, or a null body, just omits the plan section.
        if (result.plansApiResult.status == DataWrapper.Status.SUCCESS) {
            // ArrayList(it) copies the plans, so later changes to the response list don't alter
            // the section.
            result.plansApiResult.data?.data?.let {
                cards.add(
                    MelsaBexContent(
                        sectionType = "PlanCard",
                        infoCards = InfoCards(planCard = ArrayList(it))
                    )
                )
            }
        }

        if (result.benefitsResult.status == DataWrapper.Status.SUCCESS) {
            result.benefitsResult.data?.data?.let {
                // Each benefit becomes its own section, so three benefits give three OfferingCard
                // sections after the plans. carouselGroupId goes through toIntOrNull: "3" gives 3,
                // and a non-numeric or null id gives null.
                it.forEach { benefit ->
                    cards.add(
                        MelsaBexContent(
                            sectionType = "OfferingCard",
                            sectionHeading = benefit.title,
                            sectionSubHeading = benefit.description,
                            carouselGroupId = benefit.carouselGroupId?.toIntOrNull(),
                            infoCards = InfoCards(offeringCards = benefit.benefits)
                        )
                    )
                }
            }
        }

        // Award, patent and featured sections read the asset response, so after a failed asset
        // read they are still present, with empty lists.
        cards.add(
            MelsaBexContent(
                sectionType = "AwardCard",
                screenTitle = context.getString(R.string.awards_and_recognition),
                sectionHeading = context.getString(R.string.join_our_global_award_winning_make_in_india_story),
                sectionSubHeading = context.getString(R.string.we_are_proudly_made_in_india_by_a_passionate_team_of_educators_scientists_artists),
                infoCards = InfoCards(awardCard = ArrayList(result.monetisationAssetResponse.awards))
            )
        )

        cards.add(
            MelsaBexContent(
                sectionType = "AwardCertCard",
                screenTitle = context.getString(R.string.our_patents),
                infoCards = InfoCards(awardCertCard = ArrayList(result.monetisationAssetResponse.patents))
            )
        )

        // The statistics are fixed display strings paired with drawables, not numbers, so changing
        // a figure means editing the text here.
        cards.add(
            MelsaBexContent(
                sectionType = "AdvertisementCard",
                sectionHeading = context.getString(R.string.built_with_love_to_drive_real_impact),
                sectionSubHeading = context.getString(R.string.no_gimmicks_or_false_advertising_just_12_years_of_hard_work_building_a_platform_that_can_truly_help),
                infoCards = InfoCards(
                    advertisementCard = arrayListOf(
                        AdvertisementCard(R.drawable.ad_image_1, "1.3K", context.getString(R.string.cities_towns_and_villages)),
                        AdvertisementCard(R.drawable.ad_image_2, "3.8 Cr", context.getString(R.string.user_hours_spent)),
                        AdvertisementCard(R.drawable.ad_image_3, "250 Cr", context.getString(R.string.sessions)),
                        AdvertisementCard(R.drawable.ad_image_4, "2.2 Cr", context.getString(R.string.students_served)),
                        AdvertisementCard(R.drawable.ad_image_5, "1,050 Cr", context.getString(R.string.attempt_signals)),
                        AdvertisementCard(R.drawable.ad_image_6, "107 Cr", context.getString(R.string.attempts_with_capital)),
                        AdvertisementCard(R.drawable.ad_image_7, "70 TB", context.getString(R.string.data_lake_size))
                    )
                )
            )
        )

        // The review section is added even when reviews is empty.
        cards.add(
            MelsaBexContent(
                sectionType = "ReviewCard",
                sectionHeading = context.getString(R.string.learning_outcomes_more_love),
                infoCards = InfoCards(reviewCard = ArrayList(reviews))
            )
        )

        // The video URL uses the same tablet check as the asset file, so tablet layouts get the
        // tablet video.
        cards.add(
            MelsaBexContent(
                sectionType = "AdVideoCard",
                sectionHeading = context.getString(R.string.zalnonia_your_way_to_success),
                infoCards = InfoCards(
                    adVideoCard = arrayListOf(
                        AdVideoCard(
                            null, null, if(Utils.helper.isTabletResource()) "https://media.example/Assets/Monetisation/Weband%20Tab.mp4"   else
                                "https://media.example/Assets/Monetisation/Mobile%20View%20Optimised.mp4",
                            R.drawable.ad_image_1
                        )
                    )
                )
            )
        )

        cards.add(
            MelsaBexContent(
                sectionType = "FeaturedCard",
                sectionHeading = context.getString(R.string.as_featured_in),
                infoCards = InfoCards(
                    featuredCard = ArrayList(result.monetisationAssetResponse.featured)
                )
            )
        )

        // The first entry passes only two arguments, so its other fields take AppsCard's defaults.
        cards.add(
            MelsaBexContent(
                sectionType = "AppsCard",
                infoCards = InfoCards(
                    appsCard = arrayListOf(
                        AppsCard(R.drawable.our_apps_student_icon, "NOVA Learning Outcomes"),
                        AppsCard(R.drawable.our_app_lens, "NOVA Lens", "https://apps.example/lens"),
                        AppsCard(R.drawable.our_app_lab_experiment, "NOVA Lab Experiments", "https://apps.example/experiments"),
                        AppsCard(R.drawable.our_app_parent, "NOVA For Parents", "https://apps.example/parents"),
                        AppsCard(R.drawable.our_app_brainapse, "Brainapse", "https://apps.example/brainapse", true),
                        AppsCard(R.drawable.our_app_forggi_pedia, "Froggipedia", "https://apps.example/froggipedia", true),
                        AppsCard(R.drawable.our_app_plantable, "Plantale", "https://apps.example/plantale", true)
                    )
                )
            )
        )

        // Copying into resultCards only after building means the callback receives the full set at
        // once.
        resultCards.addAll(cards)
        function(DataWrapper(status = DataWrapper.Status.SUCCESS, data = resultCards, message = "Success", statusCode = 200))
    }

    /**
     * Bundles both server results with the asset data so loadScreen takes them as one argument;
     * only plansApiResult's status is checked.
     */
    data class CombinedApiResponse(
        val plansApiResult: DataWrapper<PlanApiResponse>,
        val benefitsResult: DataWrapper<BenefitResponse>,
        val monetisationAssetResponse: MonetisationAssetResponse
    )

}
