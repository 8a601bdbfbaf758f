/*
 * Detaches a card holder's listeners when invoked: the adapter's content listener is always
 * dropped, while the banner image click is cleared only when passed true.
 */
package com.zalnonia.jioembibe.stylekit.adapter

import adapters2.CooboAdapter
import app.section.card.CardItemHolder
import app.util2.setSafeOnClickListener

// Kotlin class for Lambda: CooboAdapter.onCreateViewHolder.<no name provided>
class CooboListenerClearer(private val adapter: CooboAdapter, private val holder: CardItemHolder) : Function1<Boolean, Unit> {
  override operator fun invoke(it: Boolean) {
    adapter.contentListener = null
    if (it) {
      holder.binding.imgBanner.setSafeOnClickListener(null)
    }
  }
}
