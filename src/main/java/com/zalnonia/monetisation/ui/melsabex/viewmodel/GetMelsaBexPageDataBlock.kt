/*
 * Fetches an exam's plans and its benefits at the same time and combines them with the landing
 * asset. It then hands that combined data, the reviews and the callback to loadScreen. If any step
 * throws an exception, the load stops without a word.
 */
package com.zalnonia.monetisation.ui.melsabex.viewmodel

import android.content.Context
import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.api.model2.MelsaBexContent
import app.api.model2.MonetisationAssetResponse
import app.api.model2.ReviewCard
import app.payment.BenefitRequest
import kotlinx.coroutines.flow.first
import app.notifications.UserSession

internal suspend fun MelsaBexScreenViewModel.getMelsaBexPageDataBlock(
    scope: CoroutineScope,
    context: Context,
    monetisationLandingAsset: MonetisationAssetResponse,
    reviews: List<ReviewCard>,
    examId: String,
    callback: (DataWrapper<List<MelsaBexContent>>) -> Unit
) {
    try {
        val session = UserSession
        // Benefits are looked up by the session's primary goal and exam codes, not by examId.
        val benefitRequest = BenefitRequest(
            session.primaryGoalCode,
            session.examCode
        )

        // Both requests start in scope before either is awaited, so they run in parallel.
        val planDeferred = scope.async { useCase.getPlans(examId) }
        val benefitDeferred = scope.async { useCase.getBenefits(benefitRequest) }

        val planResp = planDeferred.await()
        val benefitResp = benefitDeferred.await()

        // first() takes only the first emission of each flow; an empty flow throws and is caught
        // below.
        val planData = planResp.first()
        val benefitData = benefitResp.first()

        val combined = MelsaBexScreenViewModel.CombinedApiResponse(
            plansApiResult = planData,
            benefitsResult = benefitData,
            monetisationAssetResponse = monetisationLandingAsset
        )

        loadScreen(context, combined, callback, reviews)

    } catch (e: Exception) {
        // failures are ignored; the callback is not invoked
    }
}
