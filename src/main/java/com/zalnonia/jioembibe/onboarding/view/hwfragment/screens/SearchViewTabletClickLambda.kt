/*
 * Adapts onSelect into a no-argument click action that always passes index 0.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import kotlin.jvm.internal.Lambda

class SearchViewTabletClickLambda (
    val onSelect: Function1<Int, Unit>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.onSelect.invoke(0)
    }
}
