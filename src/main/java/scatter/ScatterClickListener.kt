package scatter

import android.os.Bundle
import android.view.View
import com.zalnonia.jioembibe.test.view.TestFBQuestionsFragment

/** The small attempts chart of the feedback's questions screen opens the chart screen, with this screen's arguments. */
class ScatterClickListener(private val fragment: TestFBQuestionsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigateTo("test_feedback_scatter", Bundle(fragment.arguments ?: Bundle()))
    }
}
