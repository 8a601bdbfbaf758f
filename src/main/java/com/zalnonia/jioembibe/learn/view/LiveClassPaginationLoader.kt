/*
 * Loads further pages of one live-class carousel and appends them to the fragment's
 * ELCSectionsAdapter. The adapter calls it as a six-argument function. The numeric page and
 * section type are normalised through ELCPaginationHelper, and a request is sent for the signed-in
 * user with the fragment's topic code. The response is observed on the fragment's view lifecycle,
 * and nothing happens if the fragment's liveClassViewModel is null.
 */
package com.zalnonia.jioembibe.learn.view

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCPaginationHelper
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import app.notifications.UserSession

class LiveClassPaginationLoader(private val fragment: BookVideoSummaryFragment) :
    (Any, Number, Number, String, String?, String?) -> Unit {

    override fun invoke(
        adapter: Any,
        sectionType: Number,
        page: Number,
        cType: String,
        learningMap: String?,
        code: String?
    ) {
        // Numbers are truncated to Int, e.g. page 2.0 becomes "2"; the topic code comes from the
        // fragment, not from the learningMap argument.
        val paginationHelper = ELCPaginationHelper(
            page = page.toInt().toString(),
            cType = cType,
            adapter = adapter,
            sectionType = sectionType.toInt(),
            learningMapCode = fragment.viewModel?.topic?.code
        )

        fragment.liveClassViewModel?.let { viewModel ->
            val goal = UserSession.primaryGoalCode
            val exam = UserSession.examCode
            val userId = UserSession.userId

            viewModel.repository.fetchRenleRel(
                RenleRelRequest(
                    goal, exam, userId,
                    "android", paginationHelper.page, paginationHelper.pageSize,
                    paginationHelper.cType, learningMapCode = paginationHelper.learningMapCode
                )
            ).observe(fragment.viewLifecycleOwner,
                BookVideoSummaryFragment.FunctionObserver { result ->
                    val wrapper = result as DataWrapper<*>
                    // Only a status whose ordinal is 0 is handled; other statuses are ignored.
                    if (wrapper.status.ordinal == 0) {
                        (wrapper.data as Carousel?)?.data?.let { carouselData ->
                            // append carousel data to adapter
                            fragment.elcSectionsAdapter.data.carousels?.find {
                                it.cType == paginationHelper.cType
                            }?.data?.apply {
                                addAll(carouselData)
                            }
                            paginationHelper.cType?.let { type ->
                                paginationHelper.sectionType?.let { sectionTypeValue ->
                                    paginationHelper.adapter?.let { carouselAdapter ->
                                        fragment.elcSectionsAdapter.appendCarouselItems(
                                            carouselAdapter,
                                            sectionTypeValue.toInt(),
                                            type
                                        )
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

}
