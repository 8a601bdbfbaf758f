package webclicks

import android.view.View
import com.zalnonia.jioembibe.test.view.TestFBQuestionsFragment

/**
 * A tap on the questions screen's web view. The page handles its own taps (a question picked there
 * reaches the fragment's getSelectedQuestion), so the view itself only takes the tap.
 */
class WebViewClickListener(private val fragment: TestFBQuestionsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
