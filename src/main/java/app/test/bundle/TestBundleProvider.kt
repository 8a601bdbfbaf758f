/*
 * Packs the details of a test into one Bundle under fixed string keys, through createTestBundle on
 * the companion object Factory.
 */
package app.test.bundle

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf

class TestBundleProvider(){
    /**
     * Lets callers write TestBundleProvider.createTestBundle(...) without creating an instance.
     */
    companion object Factory {

        /**
         * The nullable arguments are stored as given. A null duration, sessionId, generatedPajId,
         * testCodeAchieve or isTestIsFromAchieve becomes a null entry under its key.
         */
        fun createTestBundle(
            context: Activity,
            testCode: String,
            xpath: String,
            testName: String,
            duration: String?,
            isChapter: Boolean,
            version: String,
            testType: String,
            formatId: String,
            learnpathName: String,
            isTestIsFromAchieve: Boolean?,
            sessionId: String?,
            generatedPajId: String?,
            isDoubleFeedbackTest: Boolean,
            testCodeAchieve: String?
        ): Bundle {
            // formatId is stored under format_reference and learnpathName under learn_path_name.
            // Lookups must use these keys, not the parameter names.
            return bundleOf(
                    "test_code" to testCode,
                    "test_xpath" to xpath,
                    "test_name" to testName,
                    "duration" to duration,
                    "is_chapter" to isChapter,
                    "version" to version,
                    "test_type" to testType,
                    "format_reference" to formatId,
                    "learn_path_name" to learnpathName,
                    "session_id" to sessionId,
                    "is_test_is_from_achieve" to isTestIsFromAchieve,
                    "generated_paj_id" to generatedPajId,
                    "is_double_feedback_test" to isDoubleFeedbackTest,
                    "test_code_achieve" to testCodeAchieve
            )
        }
    }
}
