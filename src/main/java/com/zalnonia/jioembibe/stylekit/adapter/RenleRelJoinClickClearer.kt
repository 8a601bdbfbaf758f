/*
 * Unhooks join handling for a live class holder: the adapter's join listener is always cleared,
 * while the register-now click is removed only when called with true.
 */
package com.zalnonia.jioembibe.stylekit.adapter

import adapters2.LiveClassAdapter2 as RenleRelAdapter
import app.util2.setSafeOnClickListener
import app.home.carousel.LiveClassViewHolder

// Kotlin class for Lambda: RenleRelAdapter.onCreateViewHolder.<no name provided>
class RenleRelJoinClickClearer(private val adapter: RenleRelAdapter, private val holder: LiveClassViewHolder) : Function1<Boolean, Unit> {
  override operator fun invoke(it: Boolean) {
    adapter.joinListener = null
    if (it) {
      holder.binding.txtRegisterNow.setSafeOnClickListener(null)
    }
  }
}
