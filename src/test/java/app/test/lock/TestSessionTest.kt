/*
 * Checks TestSession.restoreSectionForQuestion on two ten-minute sections, with and without the
 * test's section lock, and then sets an answer on a question of the current section.
 */
package app.test.lock

import com.zalnonia.jioembibe.test_migrated.model.Result2
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.model.TestInstructionsResponse
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import org.junit.Assert.assertEquals
import org.junit.Test as JUnitTest

/** A resumed test comes back at the section of its last question, or at the section whose time runs. */
class TestSessionTest {
    private fun section(code: String, minutes: Int, vararg questions: String) = SectionET().apply {
        this.code = code
        // Minutes become seconds, so 10 gives 600.0; the calls below pass a start and a now in
        // milliseconds.
        sectionTime = minutes * 60.0
        this.questions = questions.map { q -> TestQuestion().apply { this.code = q } }
    }

    private fun session(locked: Boolean) = TestSession().apply {
        sections = listOf(section("physics", 10, "q1", "q2"), section("chemistry", 10, "q3", "q4"))
        test = Test().apply { testMetaInfoV2 = TestInstructionsResponse(Result2().apply { isSectionLock = locked }) }
    }

    @JUnitTest
    fun resumesAtTheSectionOfTheLastQuestionUnlessItsLockedTimeHasRunOut() {
        val free = session(locked = false)
        // Unlocked, q4 belongs to chemistry, index 1, and the 25 minutes elapsed do not change the
        // result.
        assertEquals(1, free.restoreSectionForQuestion("q4", 1_000L, 1_000L + 25 * 60_000L))
        assertEquals(1, free.sectionIndex)
        assertEquals("chemistry", free.currentSection.code)

        val locked = session(locked = true)
        // Locked, q2 gives 1 after 300 s and -1 after 900 s, which is past the 600 s of physics;
        // afterwards currentSection is chemistry.
        assertEquals(1, locked.restoreSectionForQuestion("q2", 1_000L, 1_000L + 5 * 60_000L))
        assertEquals(-1, locked.restoreSectionForQuestion("q2", 1_000L, 1_000L + 15 * 60_000L))
        assertEquals("chemistry", locked.currentSection.code)

        // The answer goes on the first chemistry question and is read back through currentAnswer.
        locked.currentQuestion = locked.currentSection.questions[0]
        locked.setCurrentAnswer("b")
        assertEquals("b", locked.currentAnswer)
    }
}
