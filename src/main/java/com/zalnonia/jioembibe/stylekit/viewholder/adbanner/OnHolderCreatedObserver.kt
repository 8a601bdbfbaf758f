/*
 * Ignores its Boolean argument and calls onHolderCreated, if set, on whichever adapter the shared
 * reference holds when invoked.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.adbanner

import app.adbanner.AdBannerAdapter
import kotlin.jvm.internal.Ref

class OnHolderCreatedObserver(val holderRef: Ref.ObjectRef<AdBannerAdapter>) :
    Function1<Boolean, Unit> {
    override fun invoke(adIsInitialized: Boolean) {
        holderRef.element.onHolderCreated?.invoke()
    }
}
