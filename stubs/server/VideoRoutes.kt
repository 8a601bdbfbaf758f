package server

import java.util.concurrent.ConcurrentHashMap

/**
 * The stand-in's answers for the video player (app.remote.source.VideoPlayerApi, VimeoApi and
 * VimeoCdnApi): a video's files, its signed CDN address, the watched position kept per user and
 * video, and the recommendations after a video or a topic's first video (the other videos of its
 * chapter, then the chapter's practice, the next one to autoplay), and the topic whose video the
 * topic summary plays.
 */
object VideoRoutes {
    /** Watched seconds and status by user and video. */
    private val watched = ConcurrentHashMap<String, Pair<Int, String>>()

    fun register(server: StandInServer) = with(server) {
        on("GET", "videos/{videoId}") { call ->
            val video = data.videos.firstOrNull { it.id == call.param("videoId") } ?: return@on Reply.error(404, "No such video")
            val link = (System.getProperty(StandInServer.SETTING) ?: "") + video.url
            Reply.ok(mapOf("video_id" to video.id, "data" to listOf(mapOf("name" to video.title, "duration" to video.length, "link" to link,
                "files" to listOf(mapOf("quality" to "hls", "link" to link), mapOf("quality" to "hd", "link" to link))))))
        }
        on("GET", "fiber_ms/content-status") { call ->
            val user = call.profile() ?: return@on Reply.unauthorized()
            val id = call.query("content_id") ?: return@on Reply.error(400, "content_id missing")
            val (seconds, status) = watched["${user.id}/$id"] ?: (0 to "NOT_STARTED")
            Reply.ok(mapOf("success" to true, "message" to "ok", "data" to mapOf("content_id" to id, "content_type" to "video",
                "watched_duration" to seconds, "content_status" to status, "is_watched" to (status == "COMPLETED"),
                "module" to call.query("workspace_id"))))
        }
        for (path in listOf("fiber_ms/content-status", "fiber_ms/v3/content-status")) on("POST", path) { call ->
            val user = call.profile() ?: return@on Reply.unauthorized()
            val id = call.str("content_id") ?: return@on Reply.error(400, "content_id missing")
            val seconds = call.json.get("watched_duration")?.takeIf { it.isJsonPrimitive }?.asDouble?.toInt() ?: 0
            watched["${user.id}/$id"] = seconds to (call.str("content_status") ?: "INPROGRESS")
            Reply.ok(mapOf("success" to true, "message" to "Status updated"))
        }
        // The topic summary's topic (TopicSummaryApi.getTopicDetails sends the topic's id as learnmap_id and
        // its learn path as subject), with the first video of the topic as the one its Learn button plays, and its learning
        // map, whose topic learn path the summary asks the learner's sincerity under.
        on("GET", "fiber_ms/topic") { call ->
            val topic = listOfNotNull(call.query("learnmap_id"), call.query("subject")).flatMap { it.split('/', '|') }
                .firstNotNullOfOrNull { data.topic(it) } ?: return@on Reply.error(404, "No such topic")
            val chapter = data.chapterOf(topic)
            val video = data.videos.firstOrNull { it.topic == topic.code }?.let { ContentRoutes.video(it) }
            Reply.ok(mapOf("success" to true, "message" to "ok", "data" to mapOf("id" to topic.code, "content_id" to topic.code,
                "title" to topic.name, "type" to "topic", "subject" to data.bookOf(chapter).subject, "url" to video?.get("url"),
                "length" to video?.get("length"), "learnmap_id" to ContentRoutes.learnmap(data.bookOf(chapter), chapter, topic),
                "learning_map" to ContentRoutes.learningMap(data.bookOf(chapter), chapter, topic))))
        }
        on("GET", "fiber_ms/v2/recommendations") { call ->
            val video = data.videos.firstOrNull { it.id == call.query("content_id") }
                ?: data.videos.firstOrNull { it.topic == call.query("content_id") } ?: return@on Reply.error(404, "No such video")
            val chapter = data.chapterOf(data.topic(video.topic)!!)
            val others = data.videosOf(chapter).filter { it !== video }.map { ContentRoutes.video(it) }
            Reply.ok(mapOf("success" to true, "data" to mapOf(
                "recommendations" to listOf(ContentRoutes.section(call, "More videos", "videos", others),
                    ContentRoutes.section(call, "Practice", "practice", listOf(ContentRoutes.practice(data.bookOf(chapter), chapter)))),
                "autoplay" to listOf(mapOf("section_name" to "Up next", "section_id" to 1, "content" to others.take(1))))))
        }
    }

    private val data get() = StandInServer.data
}
