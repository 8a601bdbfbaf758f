/*
 * Pairs two Android PointF values as a line's start and end.
 */
package com.zalnonia.jioembibe.mobile.achieve.pojo

import android.graphics.PointF

data class LinePoint(
    val startPoint : PointF,
    val endPoint : PointF
)
