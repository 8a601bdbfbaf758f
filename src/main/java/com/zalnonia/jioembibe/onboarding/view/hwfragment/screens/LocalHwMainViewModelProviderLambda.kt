/*
 * A no-argument function whose invoke always throws IllegalStateException. It captures nothing, so
 * the single INSTANCE is shared by every caller.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import kotlin.jvm.internal.Lambda

class LocalHwMainViewModelProviderLambda : Lambda<Nothing>(0), Function0<Nothing> {
    override fun invoke(): Nothing {
        throw IllegalStateException("".toString())
    }

    companion object {
        @JvmField
        val INSTANCE = LocalHwMainViewModelProviderLambda()
    }
}
