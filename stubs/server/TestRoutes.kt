/*
 * Serves tests, test sessions and scoring from the data set and two in-memory stores:
 * data.sessions, keyed by a counter string and holding test code, child and event list under
 * synchronized(data), and created, whose tests add() codes atg-1, atg-2 …. Events are posted to
 * the id that session() returns. Scores and feedback read the child's last session of a test
 * through last(), take the last answer event per question as the option letter given, and mark it:
 * none gives 0, ('a' + answer index) the question's marks, any other minus its negative marks. A
 * session is finished once an event type contains submit, finish or freeze.
 */
package server

import server.DataSet.Question
import server.DataSet.Test

/**
 * The stand-in's test answers (app.network.test.TestApi and test.api.TestApi): test lists, the
 * create-your-own-test configuration, generated tests, sessions, questions, answer events and the
 * score computed from them.
 */
object TestRoutes {
    private val data get() = StandInServer.data
    private val created = mutableListOf<Test>()

    fun register(server: StandInServer) = with(server) {
        feedback(server)
        on("GET", "fiber_ms/home/test-sections") { call -> Reply.ok(sections(call, testsFor(call, call.query("subject")))) }
        // The test tab: the exam's tests by type (of all subjects when none is named), then the tile that makes a test of one's own.
        for (path in listOf("fiber_ms/home/test/v2", "fiber_ms/home/test/v2/{subject}")) on("GET", path) { call ->
            val exam = ContentRoutes.exam(call)
            Reply.ok((sections(call, testsFor(call, call.params["subject"])) + ContentRoutes.section(call, "Create your own test", "create_test",
                listOf(mapOf("id" to "create_test", "type" to "create_test", "title" to "Create your own test", "exam" to exam,
                    "goal" to call.query("goal"), "learnpath_name" to exam, "learning_map" to mapOf("exam_code" to exam))))
            ).mapIndexed { i, section -> section + ("section_id" to i + 1) }) // the app's cache keeps one section per section_id
        }
        on("GET", "fiber_ms/home/custom_test") { call ->
            Reply.ok(sections(call, synchronized(created) { created.filter { it.exam == ContentRoutes.exam(call) } }))
        }
        // By test_code, the test itself; by learnpath_name (FiberApi), the tests of that chapter.
        on("GET", "fiber_ms/v2/home/filter-test") { call ->
            call.query("learnpath_name")?.let { path ->
                val chapter = ContentRoutes.chapter(path)
                return@on Reply.ok(data.tests.filter { t -> chapter == null || chapter.code in t.chapters }.map { testItem(it) })
            }
            val test = test(call.query("test_code")) ?: return@on Reply.error(404, "No such test")
            Reply.ok(testItem(test))
        }
        // After a test: videos on its weak topics, practice on its chapters, and the exam's other tests.
        on("GET", "fiber_ms/v2/test/recommended-learn") { call ->
            val test = test(call.query("test_code")) ?: return@on Reply.error(404, "No such test")
            val weak = call.profile()?.id?.toString()?.let { weakTopics(test, it) } ?: emptyList()
            Reply.ok(listOf(ContentRoutes.section(call, "Learn what you missed", "videos",
                data.videos.filter { v -> weak.any { it.code == v.topic } }.map { ContentRoutes.video(it) })))
        }
        on("GET", "fiber_ms/v2/home/test-chapter-practice") { call ->
            val test = test(call.query("test_code")) ?: return@on Reply.error(404, "No such test")
            Reply.ok(test.chapters.mapNotNull { data.chapter(it) }.map { ContentRoutes.practice(data.bookOf(it), it) })
        }
        on("GET", "fiber_ms/v2/home/more-search-test") { call ->
            val test = test(call.query("test_code"))
            val others = data.tests.filter { it !== test && (test == null || it.exam == test.exam) }
                .filter { t -> call.query("query")?.let { t.name.contains(it, true) } ?: true }
            Reply.ok(others.take(call.query("size")?.toInt() ?: others.size).map { testItem(it) })
        }
        on("GET", "fiber_ms/exam/configurations") { call ->
            val chapters = call.query("selectedChapters")?.toInt() ?: 1
            Reply.ok(mapOf("duration" to listOf(5, 10, 15).map { it * chapters },
                "correct_marks" to listOf("1", "2", "4"), "incorrect_marks" to listOf("0", "-1"),
                "difficulty_level" to listOf("Easy", "Medium", "Hard"), "difficulty_level_keys" to listOf("easy", "medium", "hard")))
        }
        on("POST", "fiber_ms/home/exam_config_v2") { call ->
            val exam = listOf("exam_code", "exam", "exam_name").firstNotNullOfOrNull { ContentRoutes.examCode(call.str(it)) } ?: ContentRoutes.exam(call)
            val books = data.booksFor(exam)
            Reply.ok(mapOf("test_name" to "My test", "learnpath_name" to exam, "format_reference" to exam, "version" to "1",
                "test_format" to mapOf("total_questions" to books.sumOf { b -> b.chapters.sumOf { data.questionsOf(it).size } },
                    "subject" to books.map { book ->
                        mapOf("name" to book.subject, "display_name" to book.subject, "subject_learnpath" to ContentRoutes.learnmap(book),
                            "no_of_questions" to book.chapters.sumOf { data.questionsOf(it).size },
                            "question_type_data" to mapOf("SingleChoice" to mapOf("positive_marks" to 4, "negative_marks" to 1, "partial_mark" to 0,
                                "question_count" to book.chapters.sumOf { data.questionsOf(it).size })),
                            "chapter" to book.chapters.map { ch ->
                                mapOf("code" to ch.code, "name" to ch.name, "display_name" to ch.name, "chapter_name" to ch.name,
                                    "subject_name" to book.subject, "no_of_questions" to data.questionsOf(ch).size,
                                    "chapter_learnpath" to ContentRoutes.learnmap(book, ch), "isSelected" to false)
                            })
                    })))
        }
        on("POST", "fiber_ms/v1/atg/test_v2") { call -> create(call) }
        on("POST", "fiber_ms/v1/atg/progress_v2") { call ->
            val test = synchronized(created) { created.firstOrNull { it.code == "atg-" + (call.str("atg_id") ?: call.str("id")) } }
                ?: return@on Reply.error(404, "No such generated test")
            Reply.ok(mapOf("success" to true, "progress" to 100, "status" to "COMPLETED", "fiber_atg_data" to mapOf(
                "code" to test.code, "name" to test.name, "duration" to test.duration, "question_count" to test.questions.size,
                "max_marks" to marks(test), "test_type" to test.type, "status" to "ACTIVE", "learning_map_code" to test.exam,
                "chapter_count" to test.chapters.size, "subject_name" to listOf(test.subject), "path" to test.code)))
        }
        on("GET", "content_ms_fiber/v2/mocktest-bundles/get-latest-version-meta-fiber") { call ->
            val test = test(call.query("mocktest_bundle_code")) ?: return@on Reply.error(404, "No such test")
            val sections = listOf(mapOf("name" to test.subject, "num_question" to test.questions.size,
                "section_marks" to marks(test), "section_time" to test.duration))
            Reply.ok(mapOf("success" to true, "result" to mapOf("code" to test.code, "name" to test.name, "language" to "en",
                "duration" to test.duration * 60.0, "max_marks" to marks(test).toDouble(), "question_count" to test.questions.size,
                "test_type" to test.type, "goal_code" to call.query("goal_code"), "path" to test.code, "version" to 1,
                "instruction_info" to mapOf("tqs" to tqs(test), "duration_in_min" to test.duration.toDouble(), "num_of_question" to test.questions.size,
                    "total_marks" to marks(test).toDouble(), "instruction_for_test" to "${test.questions.size} questions in ${test.duration} minutes",
                    "num_section" to sections.size, "section_info" to sections),
                "bundle_details" to mapOf("en" to mapOf("code" to test.code, "version" to "1",
                    "instruction_for_test" to "${test.questions.size} questions in ${test.duration} minutes")))))
        }
        on("POST", "testsubmission_ms_fiber/v1/test/{test_code}/session") { call -> session(call, false) }
        on("POST", "testsubmission_ms_fiber/v1/test/{test_code}/resume") { call -> session(call, true) }
        // The learner's open session of the test, if any.
        on("GET", "testsubmission_ms_fiber/v1/test/{test_code}/session") { call ->
            val test = test(call.param("test_code")) ?: return@on Reply.error(404, "No such test")
            val session = last(test, call.profile()?.id?.toString()) ?: return@on Reply.error(404, "No session of this test")
            Reply.ok(mapOf("status" to if (finished(session)) "finished" else "started", "id" to session["id"],
                "paperSetNo" to "1", "version" to "1"))
        }
        on("GET", "testsubmission_ms_fiber/now") { Reply.ok(System.currentTimeMillis()) }
        on("GET", "testsubmission_ms_fiber/v2/test/{test_code}/questions") { call ->
            val test = test(call.param("test_code")) ?: return@on Reply.error(404, "No such test")
            Reply.ok(mapOf("code" to test.code, "name" to test.name, "language" to "en", "goal_code" to call.query("goal_code"),
                "duration" to test.duration * 60.0, "max_marks" to marks(test).toDouble(), "question_count" to test.questions.size,
                "test_type" to test.type, "path" to test.code, "version" to 1, "cutoff" to marks(test) / 3, "ui_section_level" to 1,
                "paper" to mapOf("sections" to mapOf(test.subject to mapOf("name" to test.subject, "code" to test.subject.lowercase(),
                    "sequence" to 1, "section_time" to test.duration * 60.0,
                    "questions" to questions(test).mapIndexed { i, q -> question(q, i + 1) })))))
        }
        on("POST", "testsubmission_ms_fiber/v1/test/{sessionId}/events") { call ->
            val session = synchronized(data) { data.sessions[call.param("sessionId")] } ?: return@on Reply.error(404, "No such session")
            val events = runCatching { com.google.gson.JsonParser.parseString(call.body).asJsonArray }.getOrNull()
                ?: return@on Reply.error(400, "Send a list of events")
            @Suppress("UNCHECKED_CAST")
            val kept = session["events"] as MutableList<Map<String, Any?>>
            synchronized(data) {
                events.map { it.asJsonObject }.forEach { e ->
                    kept += mapOf("id" to kept.size + 1L, "sequence" to kept.size + 1, "sent" to true,
                        "event_type" to e.get("event_type")?.asString, "event_info" to e.get("event_info")?.asString,
                        "question_code" to e.get("question_code")?.asString, "section" to e.get("section")?.asString,
                        "t" to e.get("t")?.asString, "eorder" to e.get("eorder")?.asInt)
                }
            }
            Reply.ok(synchronized(data) { kept.toList() })
        }
        on("GET", "testsubmission_ms_fiber/v1/test/{sessionId}/events") { call ->
            val session = synchronized(data) { data.sessions[call.param("sessionId")] } ?: return@on Reply.error(404, "No such session")
            @Suppress("UNCHECKED_CAST")
            val events = synchronized(data) { (session["events"] as List<Map<String, Any?>>).toList() }
            val page = call.query("pageNumber")?.toInt() ?: 0
            val size = 50
            val pages = (events.size + size - 1) / size
            Reply.ok(mapOf("content" to events.drop(page * size).take(size), "number" to page, "size" to size,
                "numberOfElements" to events.drop(page * size).take(size).size, "totalElements" to events.size,
                "totalPages" to pages, "first" to (page == 0), "last" to (page >= pages - 1)))
        }
        on("POST", "fiber_ms/test/detail") { call ->
            val test = test(call.str("test_code")) ?: return@on Reply.error(404, "No such test")
            val scores = synchronized(data) {
                data.sessions.values.filter { it["test"] == test.code }.map { score(test, it) }
            }
            val mine = synchronized(data) {
                data.sessions.values.lastOrNull { it["test"] == test.code && it["child"] == call.str("child_id") }?.let { score(test, it) }
            }
            Reply.ok(mapOf("max_score" to marks(test).toDouble(), "my_score" to mine?.toString(),
                "avg_score" to if (scores.isEmpty()) 0.0 else scores.average(), "good_score" to marks(test) * 0.6,
                "cutoff_score" to marks(test) / 3.0, "tqs" to test.questions.size.toDouble()))
        }
    }

    /** Test feedback: status, attempts, question and topic summaries, all from the answer events. */
    private fun feedback(server: StandInServer) = with(server) {
        on("GET", "testsubmission_ms_fiber/v1/test/{child_id}/testStatus") { call ->
            val mine = synchronized(data) { data.sessions.values.filter { it["child"] == call.param("child_id") }.map { it.toMap() } }
            val (finished, started) = mine.partition { finished(it) }
            // Headed in words, as the test tab's ("Finished tests"), each with an id of its own: the tab adds a status section
            // only where none of its sections (1, 2 …, and a generated tests' one with none) has that id.
            fun section(list: List<Map<String, Any?>>, heading: String, name: String, id: Int) = ContentRoutes.section(call, heading,
                name, list.mapNotNull { test(it["test"] as String?) }.distinct().map { testItem(it) }) + ("section_id" to id)
            Reply.ok(mapOf("started_test" to section(started, "Started tests", "started_test", 101),
                "finished_test" to section(finished, "Finished tests", "finished_test", 102)))
        }
        on("GET", "testsubmission_ms_fiber/v1/test/testStats") { call ->
            val child = call.profile()?.id?.toString() ?: return@on Reply.unauthorized()
            val taken = data.tests.filter { it.exam == call.query("examCode") }.mapNotNull { t -> last(t, child)?.let { t to it } }
            val marked = taken.flatMap { (t, session) -> answers(session).let { a -> questions(t).map { mark(it, a[it.code]) } } }
            val attempted = marked.count { it != 0 }
            Reply.ok(mapOf("total_tests_completed" to taken.count { finished(it.second) },
                "total_time_spent" to taken.filter { finished(it.second) }.sumOf { it.first.duration }.toFloat(),
                "accuracy" to if (attempted == 0) 0f else marked.count { it > 0 } * 100f / attempted))
        }
        on("GET", "horizontal_ms/v1/zalnonia/en/behavior-meter") { call ->
            val child = call.profile()?.id?.toString() ?: return@on Reply.unauthorized()
            val taken = data.tests.filter { it.exam == call.query("exam_code") }
            val wrong = taken.sumOf { wrong(it, child) }
            val right = taken.sumOf { (score(it, child) ?: 0) + wrong }
            val behaviour = when { right + wrong == 0 -> "not_enough_data"; wrong > right -> "careless"; else -> "in_control" }
            Reply.ok(mapOf("success" to "true", "data" to mapOf("behavior" to behaviour, "behavior_type" to behaviour, "image_type" to behaviour)))
        }
        on("GET", "content_ms/v2/mocktest-bundles/get-latest-version-meta") { call ->
            val test = test(call.query("mocktest_bundle_path")?.substringAfterLast('/')) ?: return@on Reply.error(404, "No such test")
            Reply.ok(mapOf("success" to true, "result" to mapOf("code" to test.code, "name" to test.name, "language" to "en",
                "duration" to test.duration.toDouble(), "max_marks" to marks(test).toDouble(), "cutoff" to marks(test) / 3,
                "instructions" to "${test.questions.size} questions in ${test.duration} minutes", "learning_map_code" to test.exam)))
        }
        on("GET", "testsubmission_ms_fiber/v1/test/{test_code}/check") { call ->
            val test = test(call.param("test_code")) ?: return@on Reply.error(404, "No such test")
            val session = last(test, call.profile()?.id?.toString())
            // Keyed by the test's code: the learner's state of it, the paper's version and the screen it opens in.
            Reply.ok(mapOf(test.code to mapOf("status" to when { session == null -> "fresh"; finished(session) -> "finished"; else -> "started" },
                "version" to 1.0, "uiStyle" to test.uiStyle)))
        }
        // The kinds of the learner's attempts on the questions under a learnpath, over its test sessions.
        for (path in listOf("fiber_ms/attempt_quality", "fiber_ms/sincerity_score")) on("GET", path) { call ->
            val child = call.profile()?.id?.toString() ?: return@on Reply.unauthorized()
            val chapter = ContentRoutes.chapter(call.query("learnpath_name"))
            val marks = data.tests.filter { t -> chapter == null || chapter.code in t.chapters }.flatMap { t ->
                last(t, child)?.let { s -> answers(s).let { a -> questions(t).filter { chapter == null || data.chapterOf(data.topic(it.topic)!!) === chapter }.map { mark(it, a[it.code]) } } }.orEmpty()
            }
            val kinds = mapOf("perfect_attempt" to marks.count { it > 0 }, "normal_incorrect" to marks.count { it < 0 }, "non_attempt" to marks.count { it == 0 })
            if (path.endsWith("attempt_quality")) return@on Reply.ok(mapOf("success" to true,
                "data" to kinds.mapValues { (kind, n) -> mapOf("value" to n.toString(), "text" to kind.replace('_', ' ')) }))
            // The sincerity card's one entry, as the summaries read it: the share of the questions met that were
            // answered, and a topic's coobo (its first video) that the topic summary's coobo button opens.
            val answered = marks.size - kinds.getValue("non_attempt")
            val coobo = ContentRoutes.topic(call.query("learnpath_name"))?.let { t -> data.videos.firstOrNull { it.topic == t.code } }
            Reply.ok(mapOf("success" to true, "data" to mapOf("sincerity" to mapOf(
                "description" to "You answered $answered of the ${marks.size} questions you met here",
                "text" to "${if (marks.isEmpty()) 0 else answered * 100 / marks.size}%", "gif" to "",
                "coobo" to coobo?.id.orEmpty(), "coobo_heading" to coobo?.title.orEmpty()))))
        }
        // Each answer marked and, by the time spent on its question against the ideal time, badged as the question-wise
        // analysis reads it; the section's counts of each badge and the time card's minutes follow from them.
        on("GET", "fiber_ms/test/feedback/attempts") { call ->
            val test = test(call.query("test_code")) ?: return@on Reply.error(404, "No such test")
            val session = last(test, call.query("child_id")) ?: return@on Reply.error(404, "Test not taken")
            val answers = answers(session)
            val timed = timed(session)
            val spent = timed.zipWithNext().groupBy({ it.first.first["question_code"] as String? }, { it.second.second - it.first.second })
                .mapValues { it.value.sum() }
            val attempts = questions(test).mapIndexed { i, q ->
                val given = answers[q.code]
                val right = ('a' + q.answer).toString()
                val seconds = spent[q.code] ?: 0L
                val pace = when { seconds < IDEAL_TIME / 3 -> "fast"; seconds > IDEAL_TIME -> "over"; else -> "in" }
                val times = timed.filter { it.first["question_code"] == q.code }
                val saves = times.filter { it.first["event_type"].toString().contains("answer", ignoreCase = true) }
                mapOf("questionCode" to q.code, "sequence" to i + 1, "questionType" to q.type, "subject" to test.subject,
                    "answer" to given, "answerSelectedOption" to given, "correctAnswer" to right, "correctAnswerCsv" to right,
                    "marks" to mark(q, given).toDouble(), "primaryConceptCode" to q.topic, "blendedDifficulty" to q.difficulty,
                    "timeSpent" to seconds.toDouble(), "timelinessType" to if (pace == "over") 1 else 0,
                    "t_first_look" to times.firstOrNull()?.second, "t_first_save" to saves.firstOrNull()?.second, "t_last_save" to saves.lastOrNull()?.second,
                    "attemptTypeBadge" to when {
                        given.isNullOrEmpty() -> "NonAttempt"
                        given == right -> mapOf("fast" to "TooFastCorrect", "over" to "OvertimeCorrect").getOrDefault(pace, "Perfect")
                        else -> mapOf("fast" to "Wasted", "over" to "OvertimeIncorrect").getOrDefault(pace, "Incorrect")
                    })
            }
            fun badged(badge: String) = attempts.filter { it["attemptTypeBadge"] == badge }
            fun count(badge: String) = badged(badge).size
            fun minutes(list: List<Map<String, Any?>>, over: Boolean = false) =
                list.sumOf { (it["timeSpent"] as Double) - if (over) IDEAL_TIME.toDouble() else 0.0 } / 60
            val (answered, left) = attempts.partition { !(it["answer"] as String?).isNullOrEmpty() }
            val total = spent.values.sum()
            val firstLooks = attempts.map { it["t_first_look"] as Long? }
            Reply.ok(mapOf("feedBackId" to session["id"].toString().toLong(), "startedAtInMilliSec" to timed.firstOrNull()?.second?.times(1000),
                "scoreListInfo" to mapOf("myScore" to score(test, session).toDouble(), "maxScore" to marks(test).toDouble(),
                    "sectionSummaryList" to listOf(mapOf("name" to test.subject, "perfectCount" to count("Perfect"),
                        "tooFastCorrectCount" to count("TooFastCorrect"), "otcCount" to count("OvertimeCorrect"), "wastedCount" to count("Wasted"),
                        "incorrectCount" to count("Incorrect"), "otiCount" to count("OvertimeIncorrect"), "marksScored" to score(test, session).toDouble(),
                        "totalMarks" to marks(test).toDouble(), "timeSpent" to total.toString()))),
                "answeredMinutes" to minutes(answered), "nonAttemptTimeInMin" to minutes(left),
                "otcMinutes" to minutes(badged("OvertimeCorrect"), true),
                "otiMinutes" to minutes(badged("OvertimeIncorrect"), true),
                "minutesUsedPerQuestion" to if (attempts.isEmpty()) 0.0 else total / 60.0 / attempts.size,
                // From the first event until the last question was first seen; -1 while one was never seen.
                "paperLookTimeInMinutes" to if (null in firstLooks || firstLooks.isEmpty()) -1.0 else (firstLooks.maxOf { it!! } - timed.first().second) / 60.0,
                "correctAttempts" to answered.count { (it["marks"] as Double) > 0 }, "incorrectAttempts" to answered.count { (it["marks"] as Double) < 0 },
                "unattempted" to left.size, "attempts" to attempts))
        }
        on("GET", "fiber_ms/test/feedback/skills") { call ->
            val test = test(call.query("test_code")) ?: return@on Reply.error(404, "No such test")
            val session = last(test, call.query("child_id")) ?: return@on Reply.error(404, "Test not taken")
            val a = answers(session)
            val skills = questions(test).groupBy { data.topic(it.topic)!!.name }.map { (skill, qs) ->
                Triple(skill, qs, qs.count { mark(it, a[it.code]) > 0 })
            }
            val top = skills.maxByOrNull { (_, qs, right) -> right.toDouble() / qs.size }
            Reply.ok(mapOf("feedBackId" to session["id"].toString().toLong(), "questions" to questions(test).size,
                "answered" to questions(test).count { !a[it.code].isNullOrEmpty() }, "correct_answer" to skills.sumOf { it.third },
                "skillset" to skills.map { (skill, qs, right) -> mapOf("skill" to skill, "accuracy" to right * 100.0 / qs.size) },
                "top_skill" to top?.first, "top_skill_data" to top?.let { (skill, qs, right) ->
                    mapOf("skill" to skill, "questions" to qs.size.toString(), "correct_answer" to right.toString(),
                        "answered" to qs.count { !a[it.code].isNullOrEmpty() }.toString())
                }))
        }
        // Revision lists, named as the feedback picks them: the test's chapters and topics that the learner got wrong (one of
        // their questions answered wrong), else got right (one answered right), else did not attempt. Each list carries its
        // chapters and its topics, as the detail reads one or the other by the test's level; the weakness filter reads
        // "overall", the others "normal".
        for (path in listOf("testsubmission_ms_fiber/v1/topic/revision", "testsubmission_ms_fiber/v2/chapter/revision")) {
            on("GET", path) { call ->
                val test = test(call.query("testCode")) ?: return@on Reply.error(404, "No such test")
                val session = last(test, call.query("userId")) ?: return@on Reply.error(404, "Test not taken")
                val a = answers(session)
                fun right(q: Question) = a[q.code] == ('a' + q.answer).toString()
                fun kind(qs: List<Question>) = when {
                    qs.any { !a[it.code].isNullOrEmpty() && !right(it) } -> "Got Wrong"; qs.any(::right) -> "Got Right"; else -> "Did Not Attempt"
                }
                fun counts(qs: List<Question>) = mapOf("total_questions" to qs.size.toString(),
                    "attempted" to qs.count { !a[it.code].isNullOrEmpty() }.toString(), "correct_attempts" to qs.count(::right).toString())
                val topics = questions(test).groupBy { data.topic(it.topic)!! }
                fun topicData(t: DataSet.Topic, qs: List<Question>) = mapOf("id" to t.code, "topic_code" to t.code, "topic_name" to t.name,
                    "title" to t.name, "type" to "topic", "subject" to data.bookOf(data.chapterOf(t)).subject) + counts(qs)
                val revisions = listOf("Got Right", "Got Wrong", "Did Not Attempt").flatMap { k ->
                    val chapters = questions(test).groupBy { data.chapterOf(data.topic(it.topic)!!) }.filterValues { kind(it) == k }
                    val kept = topics.filterValues { kind(it) == k }
                    val list = mapOf("topic_list" to kept.keys.map { it.code }, "topic_list_data" to kept.map { (t, qs) -> topicData(t, qs) },
                        "chapter_list" to chapters.keys.map { it.code }, "chapter_list_data" to chapters.map { (ch, qs) ->
                            val book = data.bookOf(ch)
                            mapOf("code" to ch.code, "name" to ch.name, "chapter_name" to ch.name, "subject" to book.subject,
                                "lmformat" to ContentRoutes.learnmap(book, ch), "topic_learnpath_list" to ch.topics.map { ContentRoutes.learnmap(book, ch, it) },
                                "chapter_topics_meta_list" to topics.filterKeys { it in ch.topics }.map { (t, tq) -> topicData(t, tq) }) + counts(qs)
                        })
                    listOf(list + ("display_name" to "Chapters You $k In This Test"), list + ("display_name" to "Topics You $k In This Test"))
                }
                Reply.ok(mapOf("feedBackId" to session["id"].toString().toLong(), "normal" to revisions, "overall" to revisions))
            }
        }
        on("GET", "fiber_ms/test/feedback/improve-strategy") { call ->
            val test = test(call.query("test_code")) ?: return@on Reply.error(404, "No such test")
            val session = last(test, call.query("child_id")) ?: return@on Reply.error(404, "Test not taken")
            val marks = answers(session).let { a -> questions(test).map { mark(it, a[it.code]) } }
            fun behaviour(name: String, count: Int) = mapOf("behavior_name" to name, "description" to "$count of ${marks.size} questions")
            Reply.ok(mapOf("positiveBehaviour" to listOfNotNull(marks.count { it > 0 }.takeIf { it > 0 }?.let { behaviour("Accurate answers", it) }),
                "negativeBehaviour" to listOfNotNull(marks.count { it < 0 }.takeIf { it > 0 }?.let { behaviour("Wrong answers", it) },
                    marks.count { it == 0 }.takeIf { it > 0 }?.let { behaviour("Questions left", it) })))
        }
        // The learner's score in the test against the score with every question right.
        on("GET", "fiber_ms/test/feedback/current-vs-potential") { call ->
            val test = test(call.query("test_code")) ?: return@on Reply.error(404, "No such test")
            val session = last(test, call.query("child_id")) ?: return@on Reply.error(404, "Test not taken")
            Reply.ok(mapOf("metric" to "score", "current" to score(test, session).toString(), "potential" to marks(test).toString()))
        }
        on("GET", "fiber_ms/test/question/summary") { call ->
            val test = test(call.query("test_code")) ?: return@on Reply.error(404, "No such test")
            Reply.ok(questions(test).map { q ->
                val topic = data.topic(q.topic)!!
                val chapter = data.chapterOf(topic)
                val book = data.bookOf(chapter)
                mapOf("question_code" to q.code, "practiced_before" to false, "primary_concept" to listOf(mapOf(
                    "id" to topic.code, "concept_code" to topic.code, "title" to topic.name, "subject" to book.subject, "type" to "concept",
                    "learning_map" to mapOf("learnpath_name" to ContentRoutes.learnmap(book, chapter, topic), "chapter" to chapter.name))))
            })
        }
        on("POST", "testsubmission_ms_fiber/v1/topic/summary") { call ->
            val test = test(call.str("test_code")) ?: return@on Reply.error(404, "No such test")
            val answers = last(test, call.str("user_id"))?.let { answers(it) }.orEmpty()
            Reply.ok(questions(test).groupBy { it.topic }.map { (code, qs) ->
                val topic = data.topic(code)!!
                val correct = qs.count { answers[it.code] == ('a' + it.answer).toString() }
                val attempted = qs.count { !answers[it.code].isNullOrEmpty() }
                mapOf("id" to code, "topic_code" to code, "topic_name" to topic.name, "title" to topic.name, "type" to "topic",
                    "subject" to test.subject, "total_questions" to qs.size.toString(), "attempted" to attempted.toString(),
                    "correct_attempts" to correct.toString(), "accuracy" to (if (attempted == 0) 0 else correct * 100 / attempted).toString())
            })
        }
        on("POST", "testsubmission_ms_fiber/v1/test/shortSummary") { call ->
            val codes = runCatching { com.google.gson.JsonParser.parseString(call.body).asJsonArray.map { it.asString } }.getOrNull()
                ?: return@on Reply.error(400, "Send a list of test codes")
            // As the test tab and summary read it: a test not yet taken is left out, a started one maps to nothing, a finished one to its score.
            Reply.ok(codes.mapNotNull { code -> test(code)?.let { t -> last(t, call.profile()?.id?.toString())?.let { code to (t to it) } } }
                .associate { (code, taken) -> val (t, session) = taken
                code to if (!finished(session)) emptyMap() else mapOf("max_marks" to marks(t), "score" to score(t, session), "status" to "FINISHED")
            })
        }
    }

    private fun finished(session: Map<String, Any?>) =
        events(session).any { e -> listOf("submit", "finish", "freeze").any { e["event_type"].toString().contains(it, ignoreCase = true) } }

    @Suppress("UNCHECKED_CAST")
    private fun events(session: Map<String, Any?>) = synchronized(data) { (session["events"] as List<Map<String, Any?>>).toList() }

    private fun last(test: Test, child: String?) = synchronized(data) {
        data.sessions.entries.lastOrNull { it.value["test"] == test.code && (child == null || it.value["child"] == child) }
            ?.let { it.value + mapOf("id" to it.key) }
    }

    /** The session's events with their times (seconds), in the order of their times. */
    private fun timed(session: Map<String, Any?>) = events(session).mapNotNull { e -> e["t"]?.toString()?.toLongOrNull()?.let { e to it } }
        .sortedBy { it.second }

    /** The last answer event per question: the option letter given. */
    private fun answers(session: Map<String, Any?>): Map<String?, String?> = events(session)
        .filter { it["event_type"].toString().contains("answer", ignoreCase = true) && it["question_code"] != null }
        .associate { it["question_code"] as String? to it["event_info"]?.toString() }

    private fun mark(q: Question, given: String?) = when {
        given.isNullOrEmpty() -> 0
        given == ('a' + q.answer).toString() -> q.marks
        else -> -q.negative
    }

    private fun test(code: String?): Test? = data.test(code) ?: synchronized(created) { created.firstOrNull { it.code == code } }

    private fun testsFor(call: Call, subject: String?): List<Test> {
        val exam = ContentRoutes.exam(call)
        return data.tests.filter { (exam == null || it.exam == exam) && (subject == null || subject == "all" || it.subject.equals(subject, true)) }
    }

    /** A section of the tests of one type, under the heading a learner reads ("chapter_test": "Chapter tests"). */
    fun sections(call: Call, tests: List<Test>) = tests.groupBy { it.type }.map { (type, list) ->
        ContentRoutes.section(call, type.replace('_', ' ').replaceFirstChar { it.uppercase() } + "s", type, list.map { testItem(it) })
    }

    private fun questions(test: Test): List<Question> = test.questions.mapNotNull { data.question(it) }

    private fun marks(test: Test) = questions(test).sumOf { it.marks }

    /** The test's quality score, a percentage: the share of its chapters' topics that its questions cover. */
    private fun tqs(test: Test): Int = test.chapters.mapNotNull { data.chapter(it) }.flatMap { it.topics }
        .let { topics -> if (topics.isEmpty()) 0 else topics.count { t -> questions(test).any { it.topic == t.code } } * 100 / topics.size }

    fun testItem(test: Test) = mapOf(
        "id" to test.code, "bundle_id" to test.code, "code" to test.code, "title" to test.name, "type" to "Test",
        "test_type" to test.type, "subject" to test.subject, "subject_display_name" to test.subject, "duration" to test.duration, "questions" to test.questions.size,
        "total_marks" to marks(test), "xpath" to test.code, "learnmap_id" to test.exam, "learnpath_name" to test.exam,
        "learning_map" to mapOf("exam_code" to test.exam, "subject" to test.subject, "test_url" to test.code))

    /** The seconds a question is meant to take: an answer in under a third of it is too fast, one after it overtime. */
    private const val IDEAL_TIME = 90L

    private fun question(q: Question, index: Int) = mapOf(
        "code" to q.code, "category" to q.type, "main_category" to q.type, "language" to "en", "version" to 1,
        "question_index" to index, "difficulty_level" to q.difficulty, "ideal_time" to IDEAL_TIME, "body" to q.text,
        "marking_scheme" to mapOf("pmarks" to q.marks.toDouble(), "nmarks" to q.negative.toDouble(), "total_marks" to q.marks.toDouble(),
            "partial_marking" to false),
        "en" to mapOf("body" to q.text, "answers" to q.options.mapIndexed { i, o -> mapOf("code" to ('a' + i).toString(), "body" to o) }),
        "learning_map" to data.topic(q.topic)?.let { t -> mapOf("code" to t.code, "chapter_code" to data.chapterOf(t).code, "chapter_name" to data.chapterOf(t).name) })

    /** Keeps a generated test under the next code, atg-1, atg-2 … */
    fun add(test: Test): Test = synchronized(created) {
        Test("atg-${created.size + 1}", test.name, test.exam, test.subject, test.type, test.duration, test.chapters, test.questions)
            .also { created += it }
    }

    fun find(code: String?): Test? = test(code)

    /** The topics of the questions the child answered wrong or left in its last session of the test. */
    fun weakTopics(test: Test, child: String) = last(test, child)?.let { answers(it) }?.let { a ->
        questions(test).filter { mark(it, a[it.code]) <= 0 }.mapNotNull { data.topic(it.topic) }.distinct()
    }.orEmpty()

    /** The child's score in its last session of the test, or null if it never took it. */
    fun score(test: Test, child: String): Int? = last(test, child)?.let { score(test, it) }

    /** The marks of the questions the child answered wrong in its last session of the test. */
    fun wrong(test: Test, child: String): Int = last(test, child)?.let { answers(it) }?.let { a ->
        questions(test).filter { q -> mark(q, a[q.code]) < 0 }.sumOf { it.marks }
    } ?: 0

    /** Marks from the last answer event per question: the option letter given against the answer. */
    private fun score(test: Test, session: Map<String, Any?>): Int = answers(session).let { a -> questions(test).sumOf { mark(it, a[it.code]) } }

    private fun session(call: Call, resume: Boolean): Reply {
        val test = test(call.param("test_code")) ?: return Reply.error(404, "No such test")
        // A session is the signed-in learner's: with no token the app's authenticator sends it again with one.
        val child = call.profile()?.id?.toString() ?: call.str("child_id") ?: return Reply.unauthorized()
        val id = synchronized(data) {
            val old = data.sessions.entries.lastOrNull { it.value["test"] == test.code && it.value["child"] == child }
            if (resume && old != null) old.key
            else (data.sessions.size + 1).toString().also {
                data.sessions[it] = mutableMapOf("test" to test.code, "child" to child, "events" to mutableListOf<Map<String, Any?>>())
            }
        }
        val done = synchronized(data) { data.sessions[id] }?.let { finished(it) } == true
        return Reply.ok(mapOf("status" to if (done) "finished" else "started", "message" to if (resume) "Session resumed" else "Session started",
            "testname" to test.name, "id" to id, "code" to 200.0, "paperSetNo" to "1", "version" to "1"))
    }

    /** Generates a test from the chosen chapters' questions (create your own test). */
    private fun create(call: Call): Reply {
        val format = call.json.getAsJsonObject("test_format")
        val subjects = (format?.getAsJsonArray("subject") ?: format?.getAsJsonArray("data"))?.map { it.asJsonObject }.orEmpty()
        val chapters = subjects.flatMap { s -> s.getAsJsonArray("chapter")?.map { it.asJsonObject }.orEmpty() }
            .filter { it.get("isSelected")?.asBoolean != false }
            .mapNotNull { c -> data.chapter(c.get("code")?.asString) ?: ContentRoutes.chapter(c.get("chapter_learnpath")?.asString) }
        if (chapters.isEmpty()) return Reply.error(400, "Choose at least one chapter")
        val count = call.json.get("question_count")?.asInt ?: Int.MAX_VALUE
        val questions = chapters.flatMap { data.questionsOf(it) }.take(count)
        val book = data.bookOf(chapters.first())
        val test = add(Test("", call.str("test_name") ?: call.str("name") ?: "My test", book.exam, book.subject,
            "custom_test", call.json.get("duration")?.asInt ?: questions.size * 2, chapters.map { it.code }, questions.map { it.code }))
        return Reply.ok(mapOf("atg_id" to test.code.removePrefix("atg-").toLong(), "request_id" to test.code, "status" to "IN_PROGRESS"))
    }
}
