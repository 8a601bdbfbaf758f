/*
 * Maps a feed position to a view type number for the live-class carousel list. It reads the
 * carousel's type key and translates it through HomeViewHolderTypes.
 */
@file:JvmName("ElcViewTypeProvider")

package com.zalnonia.jioembibe.home.stylekit.viewholder.provider

import android.util.Log
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel

fun getElcViewType(data: ELCDataModel, position: Int, homeAndSubjectCount: Int): Int {
    // Positions before homeAndSubjectCount belong to other rows, so the index is shifted. For
    // example, position 5 with a count of 2 reads carousel 3.
    val vPos = position - homeAndSubjectCount
    val carousel = data.carousels?.get(vPos)
    val viewHolderType = HomeViewHolderTypes.fromKey(carousel?.type)

    Log.i(
        "HomeViewHolderProvider",
        "viewHolderType: homeAndSubjectCount : $homeAndSubjectCount | position : $position | vPos : $vPos   || viewHolderType: $viewHolderType"
    )

    // viewHolderType なければ、return -1
    when (viewHolderType) {
        // View type numbers are local to this provider. RENLEREL is 10 here but 11 in
        // getHomeViewType, where 10 is DOWNLOADS.
        HomeViewHolderTypes.School_PRE_REQUISITE_READINESS, HomeViewHolderTypes.WATCHLIST -> return 1
        HomeViewHolderTypes.RENLEREL, HomeViewHolderTypes.ZALNONIA_LIVE_CLASSES -> return 10
        HomeViewHolderTypes.TEST, HomeViewHolderTypes.ELCTEST -> return 6
        HomeViewHolderTypes.PROGRESS -> return 3
        HomeViewHolderTypes.PERFORMANCE -> return 9
        HomeViewHolderTypes.CHEAT_SHEET -> return 8
        // Four assignment, homework and school-test kinds share type 4. PROGRESS gets 3 here,
        // while getHomeViewType returns -1 for it.
        HomeViewHolderTypes.ASSIGNMENT, HomeViewHolderTypes.SCHOOLASSIGNMENT,
        HomeViewHolderTypes.SCHOOLTEST, HomeViewHolderTypes.School_HOMEWORK -> return 4
        else -> return -1
    }
}
