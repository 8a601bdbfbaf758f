package app.learn.summary

import androidx.activity.OnBackPressedCallback
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment

/**
 * Back on the learn summary: the fragment first collapses an opened jar, and only then navigates up.
 */
class BackPressCallback(private val fragment: LearnSummaryFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.handleBack()
    }
}
