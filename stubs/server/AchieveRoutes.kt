package server

import server.DataSet.Test

/**
 * The stand-in's Achieve answers (AchieveApi): the home's journey cards, exam readiness, explore
 * mastery by subject, chapter and topic, and diagnostic tests made from chosen chapters. Scores
 * come from the profile's test sessions: predicted is the share of marks earned, potential adds the
 * marks lost on wrong answers.
 */
object AchieveRoutes {
    fun register(server: StandInServer) = with(server) {
        journeyRoutes(server)
        on("POST", "achieve_ms/v3/achieve/home") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val exam = call.str("exam_code") ?: profile.primary_exam
            val (predicted, potential) = readiness(profile.id.toString(), exam)
            val child = profile.id.toString()
            val mine = synchronized(journeys) { journeys.filter { it.child == child && it.test.exam == exam } }
            val pending = synchronized(diagnostics) { diagnostics.filter { (c, t) -> c == child && t.exam == exam && mine.none { it.test.code == t.code } } }
            Reply.ok(mapOf("status" to "200", "message" to "ok", "data" to mapOf(
                "syllabus_readiness" to mapOf("predicted" to predicted.toString(), "potential" to potential.toString()),
                // The diagnostics made and not yet journeys (the app's "continue" cards), then the journeys ("full_syllabus").
                "carousels" to listOf(
                    mapOf("cid" to "diagnostics", "srl_no" to 1, "title" to "Your diagnostic tests", "type" to "continue", "data" to pending.map { (_, t) ->
                        mapOf("title" to t.name, "topics" to t.chapters.mapNotNull { data.chapter(it)?.name }, "session_id" to t.code, "test_code" to t.code)
                    }),
                    mapOf("cid" to "journeys", "srl_no" to 2, "title" to "Your journeys", "type" to "full_syllabus", "data" to mine.map { tiles(it) })
                ).filter { (it["data"] as List<*>).isNotEmpty() })))
        }
        on("GET", "achieve_ms/v3/achieve/readiness/current") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val (predicted, potential) = readiness(profile.id.toString(), call.query("exam_code") ?: profile.primary_exam)
            Reply.ok(mapOf("status" to "200", "message" to "ok", "data" to mapOf("persona" to if (potential - predicted > 20) "careless" else "steady",
                "predicted" to predicted.toString(), "potential" to potential.toString(), "score_type" to "percentage")))
        }
        on("PUT", "user_profile/edit_profile") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            if (call.json.get("is_achieve")?.asBoolean == true) profile.unlock_achieve_exam_code = call.str("unlock_achieve_exam_code")
            Reply.ok(mapOf("ip" to "127.0.0.1", "resource" to mapOf("unlock_achieve_exam_code" to profile.unlock_achieve_exam_code)))
        }
        // Grades on the school scale from the predicted and the potential readiness, per subject too.
        on("GET", "fiber_ms/futureSuccess") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val child = profile.id.toString()
            val exam = profile.primary_exam
            val (predicted, potential) = readiness(child, exam)
            fun grade(score: Int, pick: (Pair<Int, Int>) -> Int) = mapOf("grade" to grade(score), "score" to score, "status_url" to "",
                "subject_scores" to data.booksFor(exam).map { b ->
                    val s = pick(readiness(child, exam, b.subject))
                    mapOf("subject" to b.subject, "score" to s, "grade" to grade(s))
                })
            Reply.ok(listOf(mapOf("exam" to data.exam(exam)?.name, "is_primary" to true,
                "predicted_grade" to grade(predicted) { it.first }, "projected_grade" to grade(potential) { it.second })))
        }
        // The Achieve landing's readiness (datasource.AchieveReadinessApi): the signed-in profile's predicted and
        // projected grades for the exam named by subsection_key_id, per subject too.
        on("GET", "fiber_ms/readiness") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val child = profile.id.toString()
            val exam = call.query("subsection_key_id") ?: profile.primary_exam
            fun scores(pick: (Pair<Int, Int>) -> Int) = pick(readiness(child, exam)).let { score ->
                mapOf("grade" to grade(score), "score" to score, "status_url" to "", "subject_scores" to data.booksFor(exam).map { b ->
                    val s = pick(readiness(child, exam, b.subject))
                    mapOf("subject" to b.subject, "score" to s, "grade" to grade(s))
                })
            }
            Reply.ok(mapOf("exam" to data.exam(exam)?.name, "goal" to call.query("goal_code"), "user_type" to "student",
                "predicted_grade" to scores { it.first }, "projected_grade" to scores { it.second }))
        }
        on("GET", "achieve_ms/v3/exploreMastery/subjects") { call ->
            Reply.ok(mapOf("status" to 200, "message" to "ok", "data" to data.booksFor(exam(call)).map {
                mapOf("code" to it.subject.lowercase(), "name" to it.subject, "subject" to it.subject, "thumb" to "")
            }))
        }
        on("GET", "achieve_ms/v3/exploreMastery/chapters") { call ->
            val books = data.booksFor(exam(call)).filter { it.subject.equals(call.query("subject_code") ?: it.subject, true) }
            Reply.ok(mapOf("status" to 200, "message" to "ok", "data" to books.flatMap { it.chapters }.map { ch ->
                val videos = data.videosOf(ch).map { it.topic }.toSet()
                mapOf("code" to ch.code, "name" to ch.name, "topic_count" to ch.topics.size, "concept_count" to ch.topics.size,
                    "concept_coverage" to if (ch.topics.isEmpty()) 0 else videos.size * 100 / ch.topics.size)
            }))
        }
        on("GET", "achieve_ms/v3/exploreMastery/topics") { call ->
            val chapter = data.chapter(call.query("chapter_code")) ?: return@on Reply.error(404, "No such chapter")
            Reply.ok(mapOf("status" to 200, "message" to "ok", "data" to mapOf("topics" to chapter.topics.map { t ->
                mapOf("code" to t.code, "lmCode" to t.code, "name" to t.name, "concept_codes" to listOf(t.code), "concept_count" to 1,
                    "tags" to emptyList<String>(), "videoDetails" to data.videos.filter { it.topic == t.code }.map {
                        mapOf("id" to it.id.toInt(), "title" to it.title, "length" to it.length, "duration" to it.length,
                            "lm_code" to t.code, "cdn_url" to (System.getProperty(StandInServer.SETTING) ?: "") + it.url)
                    })
            })))
        }
        on("GET", "achieve_ms/v3/achieve/form/subjects") { call ->
            Reply.ok(mapOf("data" to data.booksFor(exam(call)).map { book ->
                mapOf("code" to book.subject.lowercase(), "name" to book.subject, "bg_thumb" to "", "totalChapterSelected" to 0,
                    "chapter_data" to book.chapters.map { mapOf("code" to it.code, "name" to it.name, "subjectName" to book.subject,
                        "bg_thumb" to "", "isSelected" to false, "chapterSelected" to false) })
            }))
        }
        on("GET", "achieve_ms/v3/achieve/exam-user-metadata") { call ->
            val child = call.profile()?.id?.toString() ?: return@on Reply.unauthorized()
            val exam = exam(call)
            Reply.ok(mapOf("status" to "200", "message" to "ok", "data" to mapOf("exam_supported" to (data.exam(exam) != null),
                "test_created" to synchronized(diagnostics) { diagnostics.any { it.first == child && it.second.exam == exam } },
                "paj_created" to synchronized(journeys) { journeys.any { it.child == child && it.test.exam == exam } })))
        }
        on("GET", "achieve_ms/v3/achieve/summary") { call ->
            // A step's id, or the journey's as the home's card sends it ("paj_id|step index").
            val journey = synchronized(journeys) { journeys.firstOrNull { j -> j.steps.any { it["step_id"] == call.query("step_id") } || j.id == call.query("step_id")?.substringBefore('|') } }
                ?: return@on Reply.error(404, "No such journey")
            val steps = journey.steps.take(journey.done)
            Reply.ok(mapOf("status" to 200, "message" to "ok", "data" to tiles(journey).filterKeys { it.endsWith("_score") } + mapOf(
                "videos" to steps.count { it["type"] == "video" }, "questions" to steps.filter { it["type"] == "practice" }
                    .sumOf { s -> data.questions.count { it.topic == s["concept_code"] } },
                "total_duration" to steps.sumOf { (it["details"] as Map<*, *>)["duration"] as Int })))
        }
        on("GET", "achieve_ms/v3/achieve/achievements") { call ->
            val journey = synchronized(journeys) { journeys.firstOrNull { j -> j.steps.any { it["step_id"] == call.query("step_id") } } }
                ?: return@on Reply.error(404, "No such journey")
            Reply.ok(mapOf("status" to 200, "message" to "ok", "data" to journey.steps.take(journey.done).map {
                mapOf("achievement" to ((it["details"] as Map<*, *>)["title"] as String), "direction" to "up")
            }))
        }
        on("POST", "achieve_ms/v3/achieve/test/generate") { call ->
            val chapters = call.json.getAsJsonArray("codes")?.mapNotNull { data.chapter(it.asString) }.orEmpty()
            if (chapters.isEmpty()) return@on Reply.error(400, "Choose at least one chapter")
            val book = data.bookOf(chapters.first())
            val child = call.profile()?.id?.toString() ?: call.str("childId")
            val test = TestRoutes.add(Test("", "Diagnostic: " + chapters.joinToString { it.name }, book.exam, book.subject, "diagnostic",
                chapters.sumOf { data.questionsOf(it).size } * 2, chapters.map { it.code }, chapters.flatMap { data.questionsOf(it) }.map { it.code }))
            synchronized(diagnostics) { diagnostics += child to test }
            Reply.ok(mapOf("data" to mapOf("session_id" to test.code)))
        }
        // Step two's form for a diagnostic named by its test (user_session): the grades to aim at, each with the minutes that
        // learning its chapters' videos and questions to that grade's share takes, then the daily minutes, the date and the name.
        on("GET", "achieve_ms/v3/achieve/form/diagnostic") { call ->
            val child = call.profile()?.id?.toString() ?: return@on Reply.unauthorized()
            val test = synchronized(diagnostics) { diagnostics.lastOrNull { it.first == child && it.second.name == call.query("user_session") } }?.second
                ?: return@on Reply.error(404, "No such diagnostic test")
            val seconds = test.chapters.mapNotNull { data.chapter(it) }.sumOf { ch -> data.videosOf(ch).sumOf { it.length } + data.questionsOf(ch).size * 90 }
            Reply.ok(mapOf("status" to 200, "message" to "ok", "data" to listOf(
                mapOf("question_id" to 1, "question_text" to "The grade you aim for", "question_type" to "single_select", "options" to
                    grades.reversed().mapIndexed { i, (score, grade) -> mapOf("choice_id" to i + 1, "option_text" to grade, "min_time" to seconds * score / 6000) }),
                mapOf("question_id" to 2, "question_text" to "Minutes a day", "question_type" to "spinner", "min" to "30", "max" to "180", "step_size" to 15),
                mapOf("question_id" to 3, "question_text" to "Your target date", "question_type" to "dd-mm-yyyy"),
                mapOf("question_id" to 4, "question_text" to "Name your journey", "question_type" to "text"))))
        }
        // A diagnostic session's tiles: its test (duration in seconds), unlocked until the learner has taken it, then complete.
        on("GET", "achieve_ms/v3/achieve/test/tiles") { call ->
            val test = TestRoutes.find(call.query("session_id")) ?: return@on Reply.error(404, "No such diagnostic test")
            val taken = call.profile()?.let { TestRoutes.score(test, it.id.toString()) } != null
            Reply.ok(mapOf("status" to 200, "message" to "ok", "data" to listOf(mapOf("name" to test.name, "test_code" to test.code,
                "bundle_code" to test.code, "category" to test.type, "type" to test.type, "duration" to test.duration * 60,
                "status" to if (taken) "complete" else "unlocked"))))
        }
    }

    private val data get() = StandInServer.data

    /** A personalised journey, named as the learner named it: a video step and a practice step for each topic the diagnostic test found weak. */
    class Journey(val id: String, val child: String, val test: Test, val steps: List<Map<String, Any?>>, val name: String, var done: Int = 0)

    private val journeys = mutableListOf<Journey>()
    private val diagnostics = mutableListOf<Pair<String?, Test>>()

    private fun journeyRoutes(server: StandInServer) = with(server) {
        on("POST", "achieve_ms/v3/achieve/paj/generate") { call ->
            val child = call.profile()?.id?.toString() ?: return@on Reply.unauthorized()
            val test = data.test(call.str("session_id")) ?: TestRoutes.find(call.str("session_id")) ?: return@on Reply.error(404, "No such diagnostic test")
            if (TestRoutes.score(test, child) == null) return@on Reply.error(409, "Take the diagnostic test first")
            val weak = TestRoutes.weakTopics(test, child)
            val id = synchronized(journeys) { "paj-${journeys.size + 1}" }
            val steps = weak.flatMap { topic ->
                val chapter = data.chapterOf(topic)
                val book = data.bookOf(chapter)
                val video = data.videos.firstOrNull { it.topic == topic.code }
                listOfNotNull(video?.let { v -> "video" to mapOf("title" to v.title, "mode" to "learn", "duration" to v.length, "video_id" to v.id,
                    "video_url" to (System.getProperty(StandInServer.SETTING) ?: "") + v.url, "lm_names" to listOf(ContentRoutes.learnmap(book, chapter, topic))) },
                    "practice" to mapOf("title" to "Practise ${topic.name}", "mode" to "practice", "duration" to data.questions.count { it.topic == topic.code } * 90,
                        "lm_names" to listOf(ContentRoutes.learnmap(book, chapter, topic))))
                    .map { (type, details) -> mapOf("type" to type, "concept_code" to topic.code, "details" to details) }
            }.mapIndexed { i, step -> step + mapOf("step_id" to "$id-${i + 1}", "session_id" to id, "milestone" to i + 1) }
            // Step two's answer to question 4 ("Name your journey") names it; without one, the test's name does.
            val name = call.json.getAsJsonArray("question_response")?.map { it.asJsonObject }?.firstOrNull { it.get("question_id")?.asInt == 4 }
                ?.get("value")?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() } ?: test.name
            synchronized(journeys) { journeys += Journey(id, child, test, steps, name) }
            Reply.ok(mapOf("status" to 200, "message" to "Journey of ${steps.size} steps", "data" to mapOf("paj_id" to id)))
        }
        // Whether the learner's journey from a diagnostic, named by its test as step three asks, is made.
        on("GET", "achieve_ms/v3/achieve/paj/status") { call ->
            val child = call.profile()?.id?.toString() ?: return@on Reply.unauthorized()
            val made = synchronized(journeys) { journeys.any { it.child == child && it.test.name == call.query("session_id") } }
            Reply.ok(mapOf("message" to "ok", "status" to if (made) "PAJ Generated" else "PAJ Generate Failed"))
        }
        on("GET", "achieve_ms/v3/achieve/paj/tiles") { call ->
            val journey = journey(call.query("paj_id")) ?: return@on Reply.error(404, "No such journey")
            Reply.ok(mapOf("status" to "200", "message" to "ok", "data" to tiles(journey) + mapOf("type" to "paj")))
        }
        // The current step is the first not done; asking for the next one marks the named step done.
        for ((path, advance) in listOf("achieve_ms/v3/achieve/paj/current_activity" to false, "achieve_ms/v3/achieve/paj/get_next_activity" to true)) {
            on("GET", path) { call ->
                val stepId = call.query("step_id")
                val journey = synchronized(journeys) { journeys.lastOrNull { j -> stepId == null || j.steps.any { it["step_id"] == stepId } || j.id == stepId } }
                    ?: return@on Reply.error(404, "No journey")
                synchronized(journeys) {
                    val index = journey.steps.indexOfFirst { it["step_id"] == stepId }
                    if (advance && index >= journey.done) journey.done = index + 1
                }
                val step = journey.steps.getOrNull(journey.done) ?: return@on Reply.ok(mapOf("status" to 200, "message" to "Journey complete"))
                Reply.ok(mapOf("status" to 200, "message" to "ok", "data" to step + mapOf("step_progress" to journey.done * 100 / journey.steps.size)))
            }
        }
    }

    private fun journey(id: String?) = synchronized(journeys) { journeys.firstOrNull { it.id == id } }

    /** A journey's tile: present is the diagnostic's score, predicted the readiness the home shows, achieved the share of steps done. */
    private fun tiles(journey: Journey): Map<String, Any?> {
        val progress = if (journey.steps.isEmpty()) 100 else journey.done * 100 / journey.steps.size
        return mapOf("paj_id" to journey.id, "name" to journey.name, "test_code" to journey.test.code, "session_id" to journey.id,
            "diagnosed_score" to TestRoutes.score(journey.test, journey.child)?.toString(), "predicted_score" to readiness(journey.child, journey.test.exam).first.toString(),
            "achieved_score" to progress.toString(), "progress" to progress, "current_step_index" to journey.done, "num_of_steps" to journey.steps.size,
            "syllabus" to journey.steps.mapNotNull { data.topic(it["concept_code"] as String?)?.name }.distinct(),
            "total_duration" to journey.steps.sumOf { (it["details"] as Map<*, *>)["duration"] as Int })
    }

    private fun exam(call: Call) = call.query("exam_code") ?: call.profile()?.primary_exam

    private val grades = listOf(91 to "A1", 81 to "A2", 71 to "B1", 61 to "B2", 51 to "C1", 41 to "C2", 33 to "D")

    private fun grade(score: Int) = grades.firstOrNull { score >= it.first }?.second ?: "E"

    /** Predicted and potential percentages over the profile's tests of the exam (of one subject if named). */
    private fun readiness(child: String, exam: String?, subject: String? = null): Pair<Int, Int> {
        val taken = data.tests.filter { it.exam == exam && (subject == null || it.subject == subject) }.mapNotNull { t -> TestRoutes.score(t, child)?.let { t to it } }
        val max = taken.sumOf { (t, _) -> t.questions.mapNotNull { data.question(it) }.sumOf { it.marks } }
        if (max == 0) return 0 to 0
        val earned = taken.sumOf { it.second }.coerceAtLeast(0)
        val lost = taken.sumOf { (t, _) -> TestRoutes.wrong(t, child) }
        return earned * 100 / max to ((earned + lost) * 100 / max).coerceAtMost(100)
    }
}
