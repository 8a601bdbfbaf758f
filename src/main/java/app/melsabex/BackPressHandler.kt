package app.melsabex

import androidx.activity.OnBackPressedCallback

/** Back on the plans dialog closes it, as its close icon does. */
class BackPressHandler(private val fragment: MelsaBexPlanFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
