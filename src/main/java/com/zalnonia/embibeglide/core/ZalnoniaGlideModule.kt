/*
 * Sets Glide's default bitmap decode format from the device's hardware. applyOptions grades the
 * device by processor count, the low-RAM flag and the per-app memory class. It then picks 16-bit
 * RGB_565 for low-grade devices and 32-bit ARGB_8888 for the rest, and no extra components are
 * registered.
 */
package com.zalnonia.embibeglide.core

import android.app.ActivityManager
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class ZalnoniaGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val cpuCount = Runtime.getRuntime().availableProcessors()
        val isLowRamDevice = activityManager.isLowRamDevice
        val memoryClass = activityManager.memoryClass
        // A device that matches neither rule is HIGH, for example one with 8 cores, or one with 2
        // cores that is not flagged as low-RAM.
        val deviceGrade = when {

            cpuCount < 4 && isLowRamDevice && memoryClass < 124 -> {
                "LOW"
            }

            cpuCount in 4..5 //cpuCount >= 4 && cpuCount < 6
                    && !isLowRamDevice && memoryClass >= 124 -> {
                "MEDIUM"
            }
            else -> {
                "HIGH"
            }
        }
        // Only LOW changes the outcome, so MEDIUM and HIGH act the same here, and RGB_565 halves
        // each bitmap's memory.
        when (deviceGrade) {
            "MEDIUM", "HIGH" -> {
                builder.setDefaultRequestOptions(
                    RequestOptions().format(
                        DecodeFormat.PREFER_ARGB_8888
                    )
                )// 4 bytes per pixel
            }
            else -> {
                builder.setDefaultRequestOptions(
                    RequestOptions().format(

                        DecodeFormat.PREFER_RGB_565

                    )
                )// 2 bytes per pixel
            }
        }
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // No custom components are registered.
    }
}
