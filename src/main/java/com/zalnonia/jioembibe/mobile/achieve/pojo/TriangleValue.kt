/*
 * Couples one PointF position with a Float angle for a triangle.
 */
package com.zalnonia.jioembibe.mobile.achieve.pojo

import android.graphics.PointF

data class TriangleValue(val trianglePosition : PointF,val triangleAngle: Float)
