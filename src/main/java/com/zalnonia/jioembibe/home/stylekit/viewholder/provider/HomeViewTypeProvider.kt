/*
 * Maps a feed position to a view type number for the main home screen. It shifts the position past
 * the leading rows and translates the carousel's type key through HomeViewHolderTypes.
 */
@file:JvmName("HomeViewTypeProvider")

package com.zalnonia.jioembibe.home.stylekit.viewholder.provider

import android.util.Log
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.jioembibe.common.domain.model.home.HomeResponse

fun getHomeViewType(data: HomeResponse, position: Int, homeAndSubjectCount: Int): Int {
    val vPos = position - homeAndSubjectCount
    // The carousel index is position minus homeAndSubjectCount. For example, position 4 with a
    // count of 1 reads carousel 3.
    val carousel = data.carousels?.get(vPos)
    val viewHolderType = HomeViewHolderTypes.fromKey(carousel?.type)

    Log.i(
        "HomeViewHolderProvider",
        "viewHolderType: homeAndSubjectCount : $homeAndSubjectCount | position : $position | vPos : $vPos   || viewHolderType: $viewHolderType"
    )

    // viewHolderType なければ、return -1
    when (viewHolderType) {
        HomeViewHolderTypes.RENLEREL -> return 11
        HomeViewHolderTypes.BOOKS, HomeViewHolderTypes.BIGBOOKS -> return 5
        HomeViewHolderTypes.TEST -> return 6
        HomeViewHolderTypes.WATCHLIST -> return 7
        HomeViewHolderTypes.BOOKMARK -> return 8
        HomeViewHolderTypes.DOWNLOADS -> return 10
        // Progress is shown only when the second carousel carries coverage, quality or speed data
        HomeViewHolderTypes.MYPROGRESS -> if (null != data.carousels?.get(1)?.syllabusCoverage
            || null != data.carousels?.get(1)?.qualityOfAttempts
            || null != data.carousels?.get(1)?.speedAndAccuracy
            ) {
            // Even when that progress data is present, type 3 is returned only while
            // AppConstants.isVideoAutoPlay is true.
            return if (AppConstants.isVideoAutoPlay) 3 else -1
        }
        else return -1

        // Five assignment, readiness, recap and school-test kinds share type 4. Anything unlisted,
        // including PROGRESS, PERFORMANCE and a null type, gives -1.
        HomeViewHolderTypes.ASSIGNMENT, HomeViewHolderTypes.SCHOOLASSIGNMENTS,
        HomeViewHolderTypes.PREREQUISITREADINESS, HomeViewHolderTypes.RECAPVIDEOS,
        HomeViewHolderTypes.SCHOOLTEST -> return 4
        else -> return -1
    }
}
