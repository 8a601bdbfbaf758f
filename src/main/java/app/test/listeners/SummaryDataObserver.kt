/*
 * Turns DataWrapper emissions into fragment state. For kind 0, only a SUCCESS emission acts. An
 * empty outer map marks the content "fresh". If the map has entries, the entry for the bundle
 * selected in VideoViewModel is looked up: a missing or empty entry gives "started", and any other
 * entry gives "finished". Both contentStatus and setTestStatus always get the same value. For
 * other kinds, each LOADING emission flips showProgress. Every other status is ignored.
 */
package app.test.listeners

import androidx.lifecycle.Observer
import app.feedback.model.VideoViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test.view.TestSummaryFragment

// kind 0 updates the content status; any other kind toggles the progress flag
class SummaryDataObserver(
    val fragment: TestSummaryFragment,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val data = (t as DataWrapper<*>).data
                when (t.status) {
                    DataWrapper.Status.SUCCESS -> {
                        // A null data payload returns early and leaves the status unchanged.
                        var dataDataMap: HashMap<String, Any?>? = data as HashMap<String, Any?>? ?: return
                        if (!dataDataMap.orEmpty().isEmpty()) {
                            val data = (fragment.viewModel as VideoViewModel?)
                                ?.selectedContentData?.value?.bundleId
                            dataDataMap =
                                dataDataMap?.get(data ?: "") as HashMap<String, Any?>?
                            if (dataDataMap.isNullOrEmpty()) {
                                fragment.contentStatus = "started"
                                fragment.setTestStatus("started")
                            } else {
                                fragment.contentStatus = "finished"
                                fragment.setTestStatus("finished")
                            }
                        } else {
                            fragment.contentStatus = "fresh"
                            fragment.setTestStatus("fresh")
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                when ((t as DataWrapper<*>).status) {
                    DataWrapper.Status.LOADING -> {
                        val viewModel = fragment.viewModel as VideoViewModel?
                        viewModel?.showProgress?.let { it.postValue(!(it.value as Boolean)) }
                    }
                    else -> {}
                }
            }
        }
    }
}
