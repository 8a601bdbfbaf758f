/*
 * Builds the page's card data by fetching plans for a slug and benefits for the session user's
 * goal and exam codes at the same time. It then bundles the first result of each with the asset
 * response and hands the bundle to the view model's loadCards, along with the caller's callback.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.CoroutineScope
import app.api.model2.MelsaBexContent
import app.api.model2.MonetisationAssetResponse
import app.api.model2.ReviewCard
import app.payment.BenefitRequest
import kotlinx.coroutines.flow.first
import app.notifications.UserSession

internal suspend fun CoroutineScope.getMelsaBexPageData(
    assetData: MonetisationAssetResponse,
    viewModel: MonetisationInfoViewModel,
    callback: (DataWrapper<List<MelsaBexContent>>) -> Unit,
    reviewCards: List<ReviewCard>,
    getCart: Boolean,
    slug: String,
) {
    try {
        val user = UserSession
        val benefitRequest =
            BenefitRequest(
                user.primaryGoalCode,
                user.examCode,
            )
        // Plans and benefits are requested in parallel.
        val getPlansDeferred = plansDeferred(viewModel, slug)
        val getBenefitsDeferred = benefitsDeferred(viewModel, benefitRequest)
        // Awaiting both jobs yields flows, and only the first emission of each is used. If a flow
        // is empty, first throws, and control lands in the catch.
        val plansFlow = getPlansDeferred.await()
        val benefitsFlow = getBenefitsDeferred.await()
        val plansResult = plansFlow.first()
        val benefitsResult = benefitsFlow.first()
        val combinedApiResponse = MonetisationInfoViewModel.CombinedApiResponse(
            plansApiResult = plansResult,
            benefitsResult = benefitsResult,
            monetisationAssetResponse = assetData,
        )
        viewModel.loadCards(combinedApiResponse, callback, reviewCards, getCart)
    } catch (e: Exception) {
        // Failures are ignored; no cards are loaded.
    }
}
