package messages

import androidx.lifecycle.Observer
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher

/**
 * Keeps the exam name of the test being launched, as the instructions report it, on the launcher
 * (the bundles it builds for the test screens carry it).
 */
class MessageObserver(private val launcher: TestLauncher) : Observer<String> {
    override fun onChanged(value: String) {
        launcher.examName = value
    }
}
