/*
 * Watches the search adapter for newly inserted rows. After each insert it waits 100 ms on the
 * fragment's lifecycle scope, then smooth-scrolls timeSpendList to the first inserted position.
 */
package com.zalnonia.jioembibe.mobile.view

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchAdapterDataObserver( val libraryFragment: SearchFragment)  : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment is
        // destroyed during the delay. If binding is null by then, the scroll is skipped.
        libraryFragment.lifecycleScope.launch { delay(100)
            libraryFragment.binding?.timeSpendList?.smoothScrollToPosition(positionStart)  }
    }
}
