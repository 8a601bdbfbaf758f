package app.practice.summary

import androidx.lifecycle.Observer
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment

/**
 * Shows the practice summary's progress while its view model reports loading.
 */
class LoadingObserver(private val fragment: PracticeSummaryFragment, private val mode: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        fragment.showProgress(value == true)
    }
}
