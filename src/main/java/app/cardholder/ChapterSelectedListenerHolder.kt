package app.cardholder

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.dialog.LoaderDialog
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.achieve.model.GenerateAchieveTestRes
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersTabletFragment

/**
 * Watches the diagnostic test that the tablet chapter screen generates from the chosen chapters:
 * once it is made, its video opens with the test's session.
 */
class ChapterSelectedListenerHolder(private val fragment: AchieveSelectChaptersTabletFragment) :
    Observer<DataWrapper<GenerateAchieveTestRes>> {
    override fun onChanged(value: DataWrapper<GenerateAchieveTestRes>) {
        when (value.status) {
            DataWrapper.Status.LOADING -> LoaderDialog.show(fragment.requireContext(), false)
            DataWrapper.Status.SUCCESS -> {
                LoaderDialog.dismiss()
                val result = value.data ?: return
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.nav_diagnostic_video, Bundle().apply { putString("session_id", result.data?.sessionId) })
            }
            else -> LoaderDialog.dismiss()
        }
    }
}
