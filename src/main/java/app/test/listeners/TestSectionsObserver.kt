/*
 * Routes section results by kind. 0 republishes the value into the home view model's
 * testHomeResult, and any other kind hands it to the fragment's parseResponse. The value must be a
 * DataWrapper, or the cast throws.
 */
package app.test.listeners

import androidx.lifecycle.Observer
import app.feedback.model.TestHomeViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.test.view.TestFragment

class TestSectionsObserver(private val owner: TestFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> (owner.viewModel as TestHomeViewModel?)?.testHomeResult?.setValue(
                value as DataWrapper<List<Section>>
            )
            else -> owner.parseResponse(value as DataWrapper<MutableList<Section>>)
        }
    }
}
