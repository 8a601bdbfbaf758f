/*
 * Routes fragment LiveData values by kind. Kind 0 forwards a list-of-sections DataWrapper into the
 * practice view model's practiceData. Any other kind shows a long toast when the wrapper reports
 * ERROR.
 */
package app.home.observers

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.*

class MainObserver(
        private val fragment: MainFragment,
        private val kind: Int
) : Observer<Any?> {
    override fun onChanged(rawValue: Any?) {
        when (kind) {
            // When practiceData is null the value is dropped and the cast is never reached.
            0 -> fragment.practiceViewModel.practiceData?.run {
                rawValue as DataWrapper<List<Section>>
                value = rawValue
            }
            else -> {
                rawValue as DataWrapper<*>
                if (rawValue.status == DataWrapper.Status.ERROR) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                            .show()
                }
            }
        }
    }
}
