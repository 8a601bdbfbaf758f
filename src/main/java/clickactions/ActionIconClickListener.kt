package clickactions

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zalnonia.jioembibe.test.view.TestFBQuestionsFragment

/** The back icon of the feedback's questions screen: back to the screen it came from. */
class ActionIconClickListener(private val fragment: TestFBQuestionsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigateUp()
    }
}
