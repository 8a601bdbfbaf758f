package server

import server.DataSet.Book
import server.DataSet.Chapter
import server.DataSet.Question
import server.DataSet.Topic
import server.DataSet.Video

/**
 * The stand-in's learn, practice and search answers (HomeSectionApi, ContentApi, CoobosApi,
 * FiberApi, SearchApi, DeepLinkApi), the web-view pages, and the video files they name. A content
 * item's learnmap id is "exam/subject/chapter[/topic]"; requests name chapters and topics by it.
 */
object ContentRoutes {

    fun register(server: StandInServer) = with(server) {
        // FiberApi names the practice home by a whole address (…/fiber_ms/v2/home/practice/).
        for (pattern in listOf("fiber_ms/v2/home/{section}/{subject}", "fiber_ms/v2/home/{section}")) on("GET", pattern) { call ->
            val exam = exam(call)
            val subject = call.params["subject"]?.takeUnless { it.equals("all", ignoreCase = true) }
            val books = data.booksFor(exam).filter { subject == null || it.subject.equals(subject, ignoreCase = true) }
            Reply.ok(when (call.param("section")) {
                // The practice home lists chapter practices, which the app draws as chapter cards.
                "practice" -> books.map { book -> section(call, book.subject, "practice", book.chapters.map { practice(book, it) + ("type" to "Chapter Practice") }) }
                "test" -> TestRoutes.sections(call, data.tests.filter { t -> books.any { it.exam == t.exam && it.subject == t.subject } })
                // The learn home: its hero banner section first (the hero-banners answer fills it), then a subject's books and
                // its videos, each a section (a section's card is of its first item's type); the app stores sections by their ids.
                else -> (listOf(section(call, "Featured", "HEROBANNER", emptyList())) + books.flatMap { book ->
                    listOf(section(call, book.subject, "books", listOf(bookItem(book))),
                        section(call, book.subject + " videos", "videos", book.chapters.flatMap { ch -> data.videosOf(ch).map { video(it) } }))
                } + listOf(section(call, "Free live classes", "FREE_LIVE_CLASSES", LiveClassRoutes.free(exam, call.profile()?.id?.toString())))).mapIndexed { i, section -> section + ("section_id" to i + 1) }
            })
        }
        // A further page of one section of the learn home (SectionApi with LearnFragment's path).
        on("POST", "fiber_ms/v1/home/sections") { call ->
            val type = call.str("content_section_type") ?: return@on Reply.error(400, "Name the section")
            val books = data.booksFor(call.str("exam_code") ?: exam(call)).filter { b -> call.str("subject")?.let { b.subject.equals(it, true) } ?: true }
            val all = when (type) {
                "practice" -> books.flatMap { b -> b.chapters.map { practice(b, it) } }
                "books" -> books.map { bookItem(it) }
                else -> books.flatMap { b -> b.chapters.flatMap { data.videosOf(it) } }.map { video(it) }
            }
            val offset = call.json.get("offset")?.asInt ?: 0
            val size = call.json.get("size")?.asInt ?: all.size
            Reply.ok(listOf(section(call, type, type, all.drop(offset).take(size)) + mapOf("offset" to offset, "total" to all.size)))
        }
        on("GET", "fiber_ms/book") { call ->
            val book = data.books.firstOrNull { it.id == call.query("book_id") } ?: return@on Reply.error(404, "No such book")
            Reply.ok(mapOf("success" to "true", "data" to bookItem(book) + mapOf(
                "data" to book.chapters.mapIndexed { i, ch ->
                    chapterItem(book, ch) + mapOf("section_id" to i + 1, "content" to ch.topics.map { topicItem(book, ch, it) })
                })))
        }
        // The book summary (BookSummaryApi, PracticeCountService): a level of the book named by its path, a book's chapters
        // with their videos in order ("book") or a chapter's topics ("book/chapter"), a chapter's topics, and the questions
        // on a chapter across the books of its exam.
        on("GET", "fiber_ms/book/toc") { call ->
            val path = call.query("book_id").orEmpty().split('/')
            val book = data.books.firstOrNull { it.id == path[0] } ?: return@on Reply.error(404, "No such book")
            val chapter = path.getOrNull(1)?.let { code -> book.chapters.firstOrNull { it.code == code } ?: return@on Reply.error(404, "No such chapter") }
            Reply.ok(if (chapter == null) mapOf("Chapter" to book.chapters.map { ch -> tocItem(book, ch, null, data.videosOf(ch)) })
                else mapOf("Topic" to chapter.topics.map { t -> tocItem(book, chapter, t, data.videos.filter { it.topic == t.code }) }))
        }
        on("GET", "fiber_ms/book/topics") { call ->
            val chapter = chapter(call.query("chapter_id")) ?: return@on Reply.ok(mapOf("Topic" to emptyList<Any>()))
            val book = data.bookOf(chapter)
            Reply.ok(mapOf("Topic" to chapter.topics.map { t -> tocItem(book, chapter, t, data.videos.filter { it.topic == t.code }) }))
        }
        on("GET", "fiber_ms/book/question-count") { call ->
            val chapter = chapter(call.query("learnpath_name")) ?: chapter(call.query("format_reference"))
            val books = chapter?.let { ch -> data.books.filter { b -> b.exam == data.bookOf(ch).exam && b.chapters.any { it.code == ch.code } } }.orEmpty()
            Reply.ok(mapOf("format_reference_id" to (call.query("format_reference") ?: ""), "learnpath_name" to (call.query("learnpath_name") ?: ""),
                "book_questions" to (chapter?.let { data.questionsOf(it).size } ?: 0), "books_count" to books.size))
        }
        // A book topic's videos (LearnApiService.getBookVideoDetails): the topic named by kv_code, its videos in
        // the order of the sequences sent.
        on("POST", "fiber_ms/v3/topic/videos") { call ->
            val order = call.json.getAsJsonArray("video_data")?.mapNotNull { it.asJsonObject }
                ?.associate { (it.get("id")?.asString ?: "") to (it.get("seq")?.asInt ?: 0) }.orEmpty()
            val topic = data.topic(call.str("kv_code")) ?: data.videos.firstOrNull { it.id in order }?.let { data.topic(it.topic) }
                ?: return@on Reply.ok(emptyList<Any>())
            val videos = data.videos.filter { it.topic == topic.code }.sortedBy { order[it.id] ?: Int.MAX_VALUE }
            Reply.ok(if (videos.isEmpty()) emptyList() else listOf(section(call, topic.name, "videos", videos.map { video(it) })))
        }
        on("GET", "fiber_ms/videos/{contentID}") { call ->
            val video = data.videos.firstOrNull { it.id == call.param("contentID") } ?: return@on Reply.error(404, "No such video")
            Reply.ok(mapOf("success" to "true", "data" to video(video)))
        }
        on("GET", "fiber_ms/topic/coobos") { call ->
            val topic = topic(call.query("learnmap_id")) ?: return@on Reply.ok(emptyList<Any>())
            Reply.ok(data.videos.filter { it.topic == topic.code }.map { video(it) })
        }
        on("GET", "fiber_ms/chapter/coobos") { call ->
            val chapter = chapter(call.query("learnmap_id")) ?: return@on Reply.ok(emptyList<Any>())
            Reply.ok(data.videosOf(chapter).map { video(it) })
        }
        on("GET", "fiber_ms/coobo") { call ->
            Reply.ok(data.videos.firstOrNull { it.id == call.query("coobo_id") }?.let { video(it) } ?: return@on Reply.error(404, "No such item"))
        }
        on("GET", "fiber_ms/coobos/related") { call ->
            val video = data.videos.firstOrNull { it.id == call.query("coobo_id") } ?: return@on Reply.error(404, "No such item")
            val chapter = data.chapterOf(data.topic(video.topic)!!)
            val related = data.videosOf(chapter).filter { it !== video }
            val offset = call.query("offset")?.toInt() ?: 0
            val size = call.query("size")?.toInt() ?: related.size
            Reply.ok(mapOf("success" to true, "data" to related.drop(offset).take(size).map { video(it) },
                "meta" to mapOf("offset" to offset, "size" to size, "total" to related.size)))
        }
        on("GET", "fiber_ms/chapters/chapterDetail/{practiceId}") { call ->
            val chapter = chapter(call.query("learnmap_id")) ?: data.chapter(call.param("practiceId")) ?: return@on Reply.error(404, "No such chapter")
            Reply.ok(mapOf("success" to true, "result" to practice(data.bookOf(chapter), chapter)))
        }
        on("POST", "fiber_ms/chapterPractices") { call ->
            val chapter = chapter(call.str("learnmap_id")) ?: return@on Reply.ok(emptyList<Any>())
            val book = data.bookOf(chapter)
            // The chapter's practice, as the summary's practice card lists it and hands it to the practice screen.
            Reply.ok(listOf(practice(book, chapter) + mapOf("section_name" to chapter.name, "content_section_type" to "practice",
                "content" to chapter.topics.map { topicItem(book, chapter, it) + mapOf("type" to "practice") })))
        }
        on("POST", "fiber_ms/v2/continuePractice") { call ->
            val exam = call.str("exam_code") ?: call.str("exam") ?: exam(call)
            val all = data.booksFor(exam).flatMap { b -> b.chapters.map { practice(b, it) } }
            Reply.ok(all.drop(call.json.get("offset")?.asInt ?: 0).take(call.json.get("size")?.asInt ?: all.size))
        }
        on("GET", "fiber_practice_ms/v1/practice/{chapterCode}/important/questions") { call ->
            val chapter = data.chapter(call.param("chapterCode")) ?: return@on Reply.error(404, "No such chapter")
            Reply.ok(mapOf("question_ids" to data.questionsOf(chapter).sortedByDescending { it.difficulty }.map { it.code }))
        }
        on("POST", "fiber_practice_ms/v1/practice/question/{question_id}") { call ->
            val q = data.question(call.param("question_id")) ?: return@on Reply.error(404, "No such question")
            Reply.ok(mapOf("success" to true, "result" to questionItem(q)))
        }
        on("GET", "fiber_ms/v2/search") { call -> search(call, null) }
        on("GET", "fiber_ms/v2/search/suggestions") { call ->
            Reply.ok(matches(call.query("query")).take(5).map {
                mapOf("entity_name" to it["title"], "entity_type" to it["type"], "entity_learnpath_name" to it["learnpath_name"])
            })
        }
        on("GET", "fiber_ms/v2/search/{type}") { call -> search(call, call.param("type")) }
        // Banners: the tests of the exam the learner hasn't taken, then the first video of each book.
        on("GET", "fiber_ms/hero-banners") { call ->
            val exam = call.query("examCode") ?: exam(call)
            val child = call.profile()?.id?.toString()
            val tests = data.tests.filter { it.exam == exam && (child == null || TestRoutes.score(it, child) == null) }.map { t ->
                mapOf("id" to t.code, "type" to "test", "title" to t.name, "description" to t.subject, "duration" to t.duration,
                    "question_count" to t.questions.size, "button_text" to "Take the test", "deep_link" to "test?test_code=${t.code}")
            }
            val videos = data.booksFor(exam).mapNotNull { b -> b.chapters.firstNotNullOfOrNull { data.videosOf(it).firstOrNull() } }.map { v ->
                mapOf("id" to v.id, "type" to "Video", "title" to v.title, "duration" to v.length, "button_text" to "Watch",
                    "cdn_url" to (System.getProperty(StandInServer.SETTING) ?: "") + v.url)
            }
            Reply.ok(mapOf("success" to "true", "message" to "ok", "data" to (tests + videos).mapIndexed { i, banner ->
                mapOf("id" to banner["id"], "type" to banner["type"], "featureType" to call.query("module"), "sequence" to i + 1, "data" to banner)
            }))
        }
        on("GET", "userhome/v1/tests/search") { call ->
            val tests = data.tests.filter { it.exam == (call.query("exam") ?: exam(call)) }
            Reply.ok(mapOf("tests" to page(call, tests).map { t ->
                mapOf("id" to t.code, "bundleCode" to t.code, "title" to t.name, "name" to t.name, "type" to "test", "testType" to t.type,
                    "subject" to t.subject, "questions" to t.questions.size.toString(), "duration" to t.duration.toString(), "status" to "ACTIVE", "locale" to "en")
            }))
        }
        on("GET", "userhome/v1/myVideos/watchlist") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val saved = synchronized(data) { data.bookmarks[profile.id].orEmpty().toSet() }
            // WatchListApiService reads the same list as playAll, in the content form.
            Reply.ok(mapOf("playAll" to page(call, data.videos.filter { it.id in saved }).map { video(it) }, "myVideos" to page(call, data.videos.filter { it.id in saved }).map { v ->
                mapOf("id" to v.id, "objectId" to v.id, "title" to v.title, "type" to "video", "length" to v.length.toString(),
                    "videoUrl" to (System.getProperty(StandInServer.SETTING) ?: "") + v.url, "subject" to data.bookOf(data.chapterOf(data.topic(v.topic)!!)).subject,
                    "status" to "SAVED", "locale" to "en")
            }))
        }
        on("GET", "cg-fiber-ms/cheat_sheets/{cheatsheetId}") { call ->
            val chapter = data.chapter(call.param("cheatsheetId")) ?: return@on Reply.error(404, "No such cheat sheet")
            val sheet = chapter.topics.joinToString("") { t ->
                "<h2>${esc(t.name)}</h2><ul>" + data.questions.filter { it.topic == t.code }
                    .joinToString("") { "<li>${esc(it.text)}: ${esc(it.options[it.answer])}</li>" } + "</ul>"
            }
            Reply.ok(mapOf("name" to chapter.name, "available_languages" to listOf("en"), "data" to "<h1>${esc(chapter.name)}</h1>$sheet"))
        }
        on("GET", "fiber_ms/search/books") { call ->
            Reply.ok(data.books.filter { b -> call.query("query")?.let { q -> b.title.contains(q, true) || b.subject.contains(q, true) } ?: true }
                .map { bookItem(it) })
        }
        on("GET", "fiber_ms/chapters/recommended-learning-objects") { call ->
            val chapter = chapter(call.query("learnMapId")) ?: return@on Reply.ok(emptyList<Any>())
            val book = data.bookOf(chapter)
            val types = call.query("contentTypes")?.split(',').orEmpty()
            Reply.ok(listOfNotNull(
                section(call, "Videos", "videos", data.videosOf(chapter).map { video(it) }).takeIf { types.isEmpty() || "video" in types || "videos" in types },
                section(call, "Practice", "practice", listOf(practice(book, chapter))).takeIf { types.isEmpty() || "practice" in types }))
        }
        on("GET", "fiber_ms/bookmark") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val id = call.query("content_id")
            val marked = id != null && synchronized(data) { data.bookmarks[profile.id]?.contains(id) == true }
            Reply.ok(mapOf("data" to if (!marked) emptyList() else listOf(mapOf("id" to "${profile.id}-$id", "activity_type" to "bookmark",
                "child_id" to profile.id, "content_id" to id, "content_type" to if (data.videos.any { it.id == id }) "video" else "question"))))
        }
        on("POST", "fiber_ms/bookmark") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val id = call.str("content_id") ?: call.str("video_id") ?: return@on Reply.error(400, "Name the content")
            val marks = synchronized(data) { data.bookmarks.getOrPut(profile.id) { mutableSetOf() } }
            val on = call.str("activity_type")?.contains("un", ignoreCase = true) != true
            synchronized(data) { if (on) marks += id else marks -= id }
            Reply.ok(mapOf("status" to 200, "message" to if (on) "Bookmarked" else "Bookmark removed"))
        }
        on("POST", "user_tracker/deep-link/url") { call ->
            val target = listOf("id", "video_id", "learnmap_id", "topic_learnpath_name", "content_id", "book_id")
                .mapNotNull { key -> (call.str(key) ?: call.json.getAsJsonObject("meta")?.get(key)?.takeIf { it.isJsonPrimitive }?.asString)
                    ?.let { "$key=${java.net.URLEncoder.encode(it, "UTF-8")}" } }
            if (target.isEmpty()) return@on Reply.error(400, "Nothing to link to")
            Reply.ok(mapOf("status" to 200, "message" to "ok", "service_name" to "user_tracker", "data" to mapOf(
                "deepLink" to call.base() + "/share?" + target.joinToString("&"),
                "branchRequestId" to Integer.toHexString(call.body.hashCode()), "failureMessage" to "", "success" to true)))
        }
        on("POST", "emtap-audit-system/audit/event") { call ->
            if (call.str("event_id") == null) Reply.error(400, "No event_id")
            else Reply.ok(mapOf("success" to "true", "message" to "Event ${call.str("event_id")} recorded", "message_code" to "OK"))
        }
        // The web views: practice, question lists, cheat sheets and summaries, as plain pages.
        for (pattern in listOf("web-view/{page}", "android-webview/{page}", "android-webview/{page}/{rest}")) {
            on("GET", pattern) { call -> page(call) }
        }
        // The app's version file (GeneralApi names it by a whole address): served from the data set.
        on("GET", "homework/versions.json") { Reply.ok(DataSet.text("versions.json")) }
        // The policy and terms pages the account screens show, named by their path.
        for (prefix in listOf("mobile-application-files", "production/web-assets/static_html")) on("GET", "$prefix/**") { call ->
            val name = call.param("**").split('/').last { it.isNotEmpty() }.substringBefore('.').replace('_', ' ')
            Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(name)}</title></head>" +
                "<body><h1>${esc(name.replaceFirstChar { it.uppercase() })}</h1></body></html>")
        }
        // The help centre (HelpCenterFragment, the homework drawer): <site>-<time>/helpdesk?tab=<tab>, a page for the tab asked.
        on("GET", "{site}/helpdesk") { call ->
            val tab = esc(call.query("tab") ?: "myhome")
            Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Help: $tab</title></head>" +
                "<body><h1>Help: $tab</h1><p>Questions and answers about the $tab tab.</p></body></html>")
        }
        on("GET", "media/videos/{file}") { call ->
            val id = call.param("file").substringBefore('.')
            if (data.videos.none { it.id == id }) Reply.error(404, "No such video")
            // A signing request (VimeoCdnApi) gets the address to play, valid for the asked seconds.
            else if (call.query("expiry") != null) Reply.ok(mapOf("url" to (System.getProperty(StandInServer.SETTING) ?: "") +
                "/media/videos/" + call.param("file") + "?token=" + id + "-" + call.query("expiry")))
            // The CDN's stream of a video (HLS, which the app's offline download reads): one segment of its sound.
            else if (call.param("file").endsWith(".m3u8")) Reply(200, "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n" +
                "#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:1.0,\n$id.aac\n#EXT-X-ENDLIST\n", type = "application/vnd.apple.mpegurl")
            // Its segment, and the video's own address (played as it is), are that sound.
            else Reply(200, adtsSilence(), type = "audio/aac")
        }
    }

    private val data get() = StandInServer.data

    /** Eight ADTS frames of AAC-LC, 44.1 kHz stereo, 64 bytes each with an empty payload: a segment's worth of silence. */
    private fun adtsSilence(): ByteArray = ByteArray(8 * 64).also { bytes ->
        for (frame in 0 until 8) byteArrayOf(0xFF.toByte(), 0xF1.toByte(), 0x50, 0x80.toByte(), 0x08, 0x1F, 0xFC.toByte())
            .copyInto(bytes, frame * 64)
    }

    /** The exam of the request: its exam_code or exam query, by code or by name as the app's session keeps it ("Class 10"), else the signed-in profile's. */
    fun exam(call: Call): String? = examCode(call.query("exam_code")) ?: examCode(call.query("exam")) ?: call.profile()?.primary_exam

    /** The code of the exam named by its code or its name (in any case: "class 10"). */
    fun examCode(named: String?): String? = data.goals.flatMap { it.exams }.firstOrNull { it.code == named || it.name.equals(named, ignoreCase = true) }?.code

    fun chapter(learnmap: String?): Chapter? =
        learnmap?.split('/', '|')?.firstNotNullOfOrNull { data.chapter(it) }
            ?: learnmap?.split('/', '|')?.firstNotNullOfOrNull { data.topic(it) }?.let { data.chapterOf(it) }

    fun topic(learnmap: String?): Topic? = learnmap?.split('/', '|')?.firstNotNullOfOrNull { data.topic(it) }

    fun learnmap(book: Book, chapter: Chapter? = null, topic: Topic? = null) =
        listOfNotNull(book.exam, book.subject.lowercase(), chapter?.code, topic?.code).joinToString("/")

    fun learningMap(book: Book, chapter: Chapter?, topic: Topic?) = mapOf(
        "exam_code" to book.exam, "goal_code" to data.goals.firstOrNull { g -> g.exams.any { it.code == book.exam } }?.code,
        "subject" to book.subject, "chapter" to chapter?.name, "topic_learnpath_name" to topic?.let { learnmap(book, chapter, it) },
        "learnpath_name" to learnmap(book, chapter, topic), "lm_code" to (topic?.code ?: chapter?.code), "format_id" to book.id,
        "format_reference_id" to book.id)

    fun section(call: Call, name: String, type: String, content: List<Map<String, Any?>>) = mapOf(
        "section_name" to name, "sectionName" to name, "content_section_type" to type, "subject" to name,
        "exam" to exam(call), "goal" to call.query("goal"), "locale" to (call.query("locale") ?: "en"),
        "offset" to 0, "size" to content.size, "total" to content.size, "content" to content)

    private fun bookItem(book: Book) = mapOf(
        "id" to book.id, "title" to book.title, "type" to "Book", "subject" to book.subject, "authors" to listOf(book.author),
        "description" to "${book.chapters.size} chapters", "learnmap_id" to learnmap(book), "learnpath_name" to learnmap(book),
        "format_id" to book.id, "kv_path" to book.id, "concept_count" to book.chapters.sumOf { it.topics.size }, "exam" to book.exam,
        "learning_map" to learningMap(book, null, null))

    private fun chapterItem(book: Book, chapter: Chapter) = mapOf(
        "id" to chapter.code, "title" to chapter.name, "type" to "chapter", "subject" to book.subject,
        "learnmap_id" to learnmap(book, chapter), "learnpath_name" to learnmap(book, chapter), "chapter_code" to chapter.code,
        "concept_count" to chapter.topics.size, "learning_map" to learningMap(book, chapter, null))

    private fun topicItem(book: Book, chapter: Chapter, topic: Topic) = mapOf(
        "id" to topic.code, "title" to topic.name, "type" to "topic", "subject" to book.subject, "code" to topic.code,
        "learnmap_id" to learnmap(book, chapter, topic), "learnpath_name" to learnmap(book, chapter, topic),
        "learning_map" to learningMap(book, chapter, topic))

    /** A chapter as a practice item: its questions, and its videos' length as learn time; a chapter names its cheat sheet by its code. */
    private fun tocItem(book: Book, chapter: Chapter, topic: Topic?, videos: List<Video>) = mapOf(
        "_id" to (topic?.code ?: chapter.code), "code" to (topic?.code ?: chapter.code), "type" to if (topic == null) "Chapter" else "Topic",
        "name" to (topic?.name ?: chapter.name), "display_name" to (topic?.name ?: chapter.name), "subject" to book.subject,
        "learnpath_name" to learnmap(book, chapter, topic), "learnpath_format_name" to "goal/exam/subject/unit/chapter/topic",
        "description" to (topic?.name ?: "${chapter.topics.size} topics"), "videos_count" to videos.size, "cheat_sheet" to chapter.code.takeIf { topic == null },
        "practice_count" to (topic?.let { t -> data.questions.count { it.topic == t.code } } ?: data.questionsOf(chapter).size),
        "videos" to videos.mapIndexedNotNull { i, v -> v.id.toIntOrNull()?.let { mapOf("id" to it, "sequence" to i + 1) } })

    /** A chapter as a practice item; its level ("exam--chapter") and codes (lpcode "exam--chapter") name it to the practice screen. */
    fun practice(book: Book, chapter: Chapter) = chapterItem(book, chapter) + mapOf(
        "learnpath_format_name" to "exam--chapter", "learning_map" to learningMap(book, chapter, null) + ("lpcode" to "${book.exam}--${chapter.code}"),
        "type" to "practice", "questions" to data.questionsOf(chapter).size, "practice_ids" to data.questionsOf(chapter).map { it.code },
        "practice_uri" to "practice?learnmap_id=" + learnmap(book, chapter),
        "time_duration" to mapOf("learn_duration" to data.videosOf(chapter).sumOf { it.length }.toString(),
            "practice_duration" to (data.questionsOf(chapter).size * 90).toString()))

    fun video(video: Video): Map<String, Any?> {
        val topic = data.topic(video.topic)!!
        val chapter = data.chapterOf(topic)
        val book = data.bookOf(chapter)
        return mapOf("id" to video.id, "content_id" to video.id, "title" to video.title, "type" to "Video",
            "subject" to book.subject, "length" to video.length, "url" to (System.getProperty(StandInServer.SETTING) ?: "") + video.url, "source" to "cdn",
            "cdn_url" to (System.getProperty(StandInServer.SETTING) ?: "") + video.url.replace(".mp4", ".m3u8"),
            "learnmap_id" to learnmap(book, chapter, topic), "learnpath_name" to learnmap(book, chapter, topic),
            "format_id" to book.id, "learning_map" to learningMap(book, chapter, topic))
    }

    private fun questionItem(q: Question) = mapOf(
        "question_id" to q.code, "code" to q.code, "question_txt" to q.text, "difficulty" to q.difficulty.toString(),
        "type" to q.type, "answers" to q.options.mapIndexed { i, o -> mapOf("code" to ('a' + i).toString(), "body" to o) })

    /** Books, chapters, topics, videos and questions whose title holds every word of the query. */
    private fun matches(query: String?): List<Map<String, Any?>> {
        val words = query.orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        if (words.isEmpty()) return emptyList()
        fun hit(text: String) = words.all { text.lowercase().contains(it) }
        val out = mutableListOf<Map<String, Any?>>()
        for (book in data.books) {
            if (hit(book.title)) out += bookItem(book)
            for (ch in book.chapters) {
                if (hit(ch.name)) out += chapterItem(book, ch)
                ch.topics.filter { hit(it.name) }.forEach { out += topicItem(book, ch, it) }
            }
        }
        data.videos.filter { hit(it.title) }.forEach { out += video(it) }
        data.questions.filter { hit(it.text) }.forEach { out += questionItem(it) + mapOf("type" to "question", "title" to it.text) }
        return out
    }

    private fun search(call: Call, type: String?): Reply {
        val all = matches(call.query("query")).filter { type == null || it["type"] == type }
        val offset = call.query("offset")?.toInt() ?: 0
        val size = call.query("size")?.toInt() ?: all.size
        return Reply.ok(mapOf("result" to all.drop(offset).take(size), "no_of_results" to all.size.toString(),
            "no_of_available_results" to all.size.toString(), "related_exams" to emptyList<Any>(), "did_you_mean" to emptyList<Any>()))
    }

    /** A web-view page: the questions of the chapter or topic named in the query (a learn path in "/" or "--" form), or the page's name. */
    private fun page(call: Call): Reply {
        val learnmap = listOf("learnmap_id", "lm_code", "learnpath_name", "lm_name", "chapter", "topic")
            .mapNotNull { call.query(it)?.replace("--", "/") }.firstOrNull { topic(it) != null || chapter(it) != null }
        val questions = topic(learnmap)?.let { t -> data.questions.filter { it.topic == t.code } }
            ?: chapter(learnmap)?.let { data.questionsOf(it) }
            ?: call.query("question_code")?.let { listOfNotNull(data.question(it)) }
            ?: emptyList()
        val title = call.param("page")
        val body = questions.joinToString("") { q ->
            "<li><p>${esc(q.text)}</p><ol type=\"a\">" + q.options.joinToString("") { "<li>${esc(it)}</li>" } + "</ol></li>"
        }
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head>" +
            "<body><h1>${esc(title)}</h1><ol>$body</ol></body></html>")
    }

    private fun <T> page(call: Call, all: List<T>): List<T> =
        all.drop(call.query("offset")?.toInt() ?: 0).take(call.query("size")?.toInt() ?: all.size)

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}
