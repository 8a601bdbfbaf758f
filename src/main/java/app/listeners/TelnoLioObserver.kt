/*
 * Reacts to a country goal result for SelectLanguageFragment: success saves the returned exams and
 * then navigates, error navigates without saving, and other statuses do nothing.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2
import com.zalnonia.jioembibe.onboarding.view.fragments.SelectLanguageFragment

class TelnoLioObserver(private val fragment: SelectLanguageFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        val it = t as DataWrapper<*>

        when (it.status) {
            Status.SUCCESS -> {
            (it.data as CountryGoalResponseV2?)?.let { telnoLioResponse ->
                val examListItems = telnoLioResponse.data
                // If data or its list is null, a success neither saves nor navigates.
                examListItems?.let {
                    fragment.whoLearningViewModel.saveGoalExams(it)
                    fragment.applyLanguageAndNavigate()
                }
            }
            }
            Status.ERROR -> {
                // An error still moves the user on, skipping the save.
                fragment.applyLanguageAndNavigate()
            }
            else -> {}
        }
    }
}
