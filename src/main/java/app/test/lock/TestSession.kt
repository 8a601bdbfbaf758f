/*
 * Holds the state of one test attempt. That state is the sections, each question's raw status
 * ("attempted" or "skipped") and review flag by question code, the answers, and the
 * compulsory-question sets per section and category. getSectionQuestions combines raw status and
 * review flag into a display status written onto each question, and the status filters build on
 * it. test, sections and currentSection are lateinit and throw if read before they are set.
 * restoreSectionForQuestion moves sectionIndex and currentSection together when resuming at a
 * question.
 */
package app.test.lock

import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.model.TestEvent
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion

class TestSession {
    var events = ArrayList<TestEvent>()
    var statusMap = hashMapOf<String, String>()
    var reviewFlags = hashMapOf<String, Boolean>()
    var questionCodes = hashMapOf<String, String>()
    @get:JvmName("testValue") @set:JvmName("testValue")
    lateinit var test: Test
    var questionIndex: Int = 0
    /**
     * Section code, then main category, then the set of question codes; updateCompulsoryQuestion
     * maintains it and getRemainingCompulsory counts from it.
     */
    var compulsoryQuestions: HashMap<String, HashMap<String, HashSet<String>>> =
        hashMapOf<String, HashMap<String, HashSet<String>>>()
    var sectionIndex: Int = 0
    @get:JvmName("currentSectionValue") @set:JvmName("currentSectionValue")
    lateinit var currentSection: SectionET
    @get:JvmName("currentQuestionValue") @set:JvmName("currentQuestionValue")
    var currentQuestion: TestQuestion? = null
    @get:JvmName("sectionsValue") @set:JvmName("sectionsValue")
    lateinit var sections: List<SectionET>
    /** The codes of the questions answered, and of those skipped, as statusMap holds them. */
    val attemptedQuestions get() = statusMap.filterValues { it == "attempted" }.keys
    val skippedQuestions get() = statusMap.filterValues { it == "skipped" }.keys
    private var sectionCount: Int = 1
    private var title: String = ""

    /**
     * Returns an empty TestQuestion instead of throwing when sectionIndex or questionIndex is out
     * of range.
     */
    fun getActiveQuestion(): TestQuestion {
        if (getSections().size > sectionIndex) {
            val questions = getSections()[sectionIndex].questions
            if (questions.size > questionIndex) {
                return questions[questionIndex]
            }
        }
        return TestQuestion()
    }

    /**
     * Throws when sectionIndex is past the end of sections.
     */
    fun getSectionAtIndex(): SectionET {
        return getSections()[sectionIndex]
    }

    fun getSections(): List<SectionET> {
        return sections
    }

    fun getTest(): Test {
        return test
    }

    fun putCategoryQuestions(
        qct: String,
        question: HashSet<String>,
        qctList: HashMap<String, HashSet<String>>
    ): HashMap<String, HashSet<String>> {
        qctList[qct] = question
        return qctList
    }

    fun putSectionQuestions(
        section: String,
        questionCList: HashMap<String, HashSet<String>>
    ) {
        this.compulsoryQuestions[section] = questionCList
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setCurrentSection(section: SectionET) {
        this.currentSection = section
    }

    fun getCurrentSection(): SectionET {
        return currentSection
    }

    /**
     * Takes every section whose code equals currentSection's code, duplicates included. It keeps
     * the questions whose display status, freshly set by getSectionQuestions, is in list; a null
     * or empty list keeps all of them.
     */
    fun getQuestionsByStatus(
        list: ArrayList<String>?,
        currentSection: SectionET
    ): ArrayList<TestQuestion> {
        val filteredQuestions = ArrayList<TestQuestion>()
        val filtered = ArrayList<SectionET>()
        for (section in getSections()) {
            if (section.code == currentSection.code) {
                filtered.add(section)
            }
        }
        for (section in filtered) {

            if (!list.isNullOrEmpty()) {
                val list1 = ArrayList<TestQuestion>()
                for (question in getSectionQuestions(section)) {
                    if (list.contains(question.status)) {
                        list1.add(question)
                    }
                }
                filteredQuestions.addAll(list1)

            } else {

                filteredQuestions.addAll(getSectionQuestions(section))

            }

        }
        return filteredQuestions
    }

    /** attached questions list to each section by status*/
    fun attachQuestionsToSections(sectionList: List<SectionET>): List<SectionET> {
        for (item in sectionList) {
            item.questions = getSectionQuestions(item)
        }
        return sectionList
    }

    /**
     * Unlike getActiveQuestion, this reads currentSection rather than sectionIndex, and throws
     * when questionIndex is out of range.
     */
    fun getCurrentQuestion(): TestQuestion {
        return getCurrentSection().questions[questionIndex]
    }

    /**
     * Gives the first entry whose key matches the current question's main category; -1 when there
     * is no match, no list or no current question.
     */
    fun getCompulsoryCount(): Int {
        val list = getCurrentSection().compulsaryQuestionList
        if (list != null) {
            for ((key, value) in list) {
                if (key == currentQuestion?.mainCategory)
                    return value
            }
        }
        return -1
    }

    /**
     * Counts the category's set, leaving out the current question. With set {q1, q2, q3}, current
     * q2 gives 2 and current q4 gives 3. It gives 0 when no set exists and -1 when the section has
     * no code.
     */
    fun getRemainingCompulsory(): Int {
        return if (getCurrentSection().code != null) {
            val sectionCList = compulsoryQuestions[getCurrentSection().code]
            val categoryList =
                if (sectionCList != null) sectionCList[currentQuestion?.mainCategory] else null

            if (categoryList != null) {
                if (categoryList.contains(currentQuestion?.code)) categoryList.size - 1 else categoryList.size
            } else {
                0
            }
        } else {
            -1
        }
    }

    /**
     * Does nothing unless all three keys are non-null. Removing an absent entry is a no-op, adding
     * creates any missing section map or category set, and a repeated code is stored once by the
     * HashSet.
     */
    fun updateCompulsoryQuestion(
        section: String?,
        category: String?,
        questionCode: String?,
        remove: Boolean
    ) {
        /** Check if None is null **/
        if (section != null && category != null && questionCode != null) {
            if (remove) {
                this.compulsoryQuestions[section]?.get(category)?.remove(questionCode)
            } else {
                /** Get all the questions related to that category **/
                compulsoryQuestions[section]?.let { sectionCList ->
                    sectionCList[category]?.let { categoryList ->
                        /** Add question to the category list **/
                        categoryList.add(questionCode)
                        // The set was already changed in place, so these puts store the same
                        // objects back under the same keys.
                        putCategoryQuestions(category, categoryList, sectionCList)
                        putSectionQuestions(section, sectionCList)
                    } ?: run {
                        val categoryList = hashSetOf<String>()

                        categoryList.add(questionCode)
                        putCategoryQuestions(category, categoryList, sectionCList)
                        putSectionQuestions(section, sectionCList)
                    }

                } ?: run {
                    val sectionCList = hashMapOf<String, HashSet<String>>()
                    val categoryList = hashSetOf<String>()

                    categoryList.add(questionCode)

                    putCategoryQuestions(category, categoryList, sectionCList)

                    putSectionQuestions(section, sectionCList)
                }
            }
        }
    }

    /**
     * Maps raw status and review flag to a display status. For example, "skipped" with the flag
     * set becomes "Marked for Review", and "attempted" without it becomes "Answered". Questions
     * with no entry or another value keep their status. The section's own question objects are
     * changed, and the new list holds those same objects.
     */
    fun getSectionQuestions(sectionET: SectionET): ArrayList<TestQuestion> {
        val liveList = ArrayList<TestQuestion>()
        for (question in sectionET.questions) {
            val reviewChecked = reviewFlags[question.code] == true
            if (statusMap[question.code] != null) {
                when (statusMap[question.code]) {
                    "attempted" -> {
                        question.status = if (reviewChecked)
                            "Answered and Marked for Review" else "Answered"
                    }
                    "skipped" -> {
                        question.status = if (reviewChecked)
                            "Marked for Review" else "Not Answered"
                    }
                }
            }
            question.attemptType = question.status
            liveList.add(question)
        }
        return liveList
    }

    /**
     * The questions of [sectionET] (the current section when null) whose status is one of
     * [statuses], as getSectionQuestions sets them; all of them when no status is picked.
     */
    fun getSectionQuestions(statuses: List<String>?, sectionET: SectionET?): ArrayList<TestQuestion> {
        val questions = getSectionQuestions(sectionET ?: currentSection)
        // Filtering compares display statuses such as "Answered", not the raw "attempted" or
        // "skipped".
        return if (statuses.isNullOrEmpty()) questions else ArrayList(questions.filter { it.status in statuses })
    }

    /** The order number of the last event logged in this attempt. */
    var eventOrder: Int = 1

    /** The answer given to each question, by question code. */
    var answers = hashMapOf<String, String>()

    /** The current question's answer, "" when it has none. */
    val currentAnswer: String
        get() = answers[currentQuestion?.code] ?: ""

    /**
     * Does nothing when there is no current question or it has no code.
     */
    fun setCurrentAnswer(answer: String) {
        currentQuestion?.code?.let { answers[it] = answer }
    }

    /**
     * Lets callers check before reading currentSection, which throws while unset.
     */
    fun hasCurrentSection(): Boolean = ::currentSection.isInitialized

    fun selectSection(section: SectionET) {
        currentSection = section
    }

    /** Selects the section of [question], or the one at sectionIndex when it names none. */
    fun selectSection(question: TestQuestion) {
        selectSection(question.section ?: getSectionAtIndex())
    }

    /**
     * Moves to the section holding [questionCode] and gives the question's index in it. On a
     * section-locked test whose time for that section ([startTime] to [currentTime], both in
     * milliseconds) has run out, it moves to the section whose time is running and gives -1.
     */
    fun restoreSectionForQuestion(questionCode: String, startTime: Long, currentTime: Long): Int {
        val index = sections.indexOfFirst { section -> section.questions.any { it.code == questionCode } }
        // A code found in no section returns -1 with sectionIndex and currentSection unchanged.
        if (index == -1) return -1
        sectionIndex = index
        selectSection(sections[index])
        if (test.testMetaInfoV2.result?.isSectionLock == true && startTime > 0L) {
            // Whole seconds, truncated: 1999 ms counts as 1. Section times are summed in the same
            // unit. With times 600 and 900 and 700 s elapsed, the running section is the second,
            // since its end is 1500. A question there returns its index, while one in the first
            // section moves to the second and returns -1. Past the total of all section times, the
            // loop ends without a match and the asked question's index is returned.
            val elapsed = (currentTime - startTime) / 1000
            var end = 0.0
            for ((i, section) in sections.withIndex()) {
                end += section.sectionTime ?: 0.0
                if (elapsed < end) {
                    if (i == index) break
                    sectionIndex = i
                    selectSection(section)
                    return -1
                }
            }
        }
        return sections[index].questions.indexOfFirst { it.code == questionCode }
    }
}
