package cacheobserver

import androidx.lifecycle.Observer
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.test.view.TestFragment

/**
 * The test tab's sections as the cache holds them: sections are shown at once, and an empty cache
 * asks the server for the tab (with the loader shown when asked).
 */
class CacheDataObserver(private val fragment: TestFragment, private val showLoader: Boolean) : Observer<MutableList<Section>?> {
    override fun onChanged(value: MutableList<Section>?) {
        // A null value is skipped; the cache read posts the sections next.
        if (value == null) return
        if (value.isEmpty()) {
            if (showLoader) fragment.showLoading()
            fragment.callTestApi()
        } else {
            fragment.updateSubjectList(value)
        }
    }
}
