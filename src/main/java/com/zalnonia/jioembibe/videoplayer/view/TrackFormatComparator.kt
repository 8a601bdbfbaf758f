/*
 * Orders pairs by their Int first element, ascending, ignoring the second; for example, (2, x)
 * sorts before (5, y).
 */
package com.zalnonia.jioembibe.videoplayer.view

internal object TrackFormatComparator :
    (Pair<Int, *>, Pair<Int, *>) -> Int {

    override fun invoke(
        o1: Pair<Int, *>,
        o2: Pair<Int, *>
    ): Int = when {
        o1.first > o2.first -> 1
        o1.first < o2.first -> -1
        else -> 0
    }
}
