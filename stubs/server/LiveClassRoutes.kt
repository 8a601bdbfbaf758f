package server

import com.google.gson.reflect.TypeToken

/**
 * The stand-in's live classes (LiveClassApi) from stubs/server/data/live_classes.json: lists by
 * state (live now, upcoming, recorded, from the clock), a class's summary, and registration. A
 * class is live from its start for its length; a past class plays its recording (a video of the
 * data set). A class given by `startsIn` starts that many minutes after the server starts. A
 * learner's status in a class reads "registered" or "unregistered", as the app reads it.
 */
object LiveClassRoutes {
    class LiveClass(
        val id: String = "", val title: String = "", val exam: String = "", val subject: String = "", val chapter: String = "",
        val topics: List<String> = emptyList(), val teacher: String = "", val startTime: Long = 0, val minutes: Int = 0,
        val reward: Int = 0, val recording: String? = null, val free: Boolean = false, val startsIn: Int? = null,
    ) {
        val start get() = startsIn?.let { started + it * 60_000L } ?: startTime
    }

    private val started = System.currentTimeMillis()

    val classes: List<LiveClass> by lazy {
        StandInServer.gson.fromJson(DataSet.text("live_classes.json"), object : TypeToken<List<LiveClass>>() {}.type)
    }
    private val registered = mutableMapOf<String, MutableSet<String>>()
    private val states = listOf("INPROGRESS" to "Live now", "UPCOMING" to "Upcoming classes", "COMPLETED" to "Recorded classes")

    fun register(server: StandInServer) = with(server) {
        on("GET", "userhome/renlerel/v1") { call ->
            val child = child(call)
            val mine = classes.filter { it.exam == exam(call) }
            Reply.ok(states.mapIndexedNotNull { i, (state, title) ->
                mine.filter { status(it) == state }.takeIf { it.isNotEmpty() }?.let { list -> carousel(state, title, i + 1, list.map { model(it, child) }) }
            })
        }
        on("GET", "userhome/renlerel/v1/page") { call ->
            val state = call.query("cType") ?: "UPCOMING"
            val list = classes.filter { it.exam == exam(call) && status(it) == state && (call.query("liveClassId")?.let { id -> it.id != id } ?: true) }
            val size = call.query("pageSize")?.toInt()?.coerceAtLeast(1) ?: list.size.coerceAtLeast(1)
            val page = call.query("page")?.toInt() ?: 0
            Reply.ok(carousel(state, states.firstOrNull { it.first == state }?.second ?: state, 1,
                list.drop(page * size).take(size).map { model(it, child(call)) }))
        }
        for (kind in listOf("presummary", "postsummary")) on("GET", "userhome/renlerel/v2/detail/$kind") { call ->
            val live = classes.firstOrNull { it.id == call.query("liveClassId") } ?: return@on Reply.error(404, "No such class")
            // The learner's status needs the learner: without a token, the app sends it again with one.
            val child = child(call) ?: return@on Reply.unauthorized()
            val related = classes.filter { it !== live && it.exam == live.exam && it.subject == live.subject }
            Reply.ok(mapOf("bannerInfo" to model(live, child),
                "carousels" to listOf(carousel("RELATED", "More ${live.subject} classes", 1, related.map { model(it, child) }) + ("type" to "renleRel"))))
        }
        on("GET", "userhome/renlerel/v1/in-class-performance") { call ->
            val live = classes.firstOrNull { it.id == call.query("liveClassId") } ?: return@on Reply.error(404, "No such class")
            Reply.ok(model(live, child(call)))
        }
        on("GET", "live/{id}") { call ->
            val live = classes.firstOrNull { it.id == call.param("id") } ?: return@on Reply.error(404, "No such class")
            Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${live.title}</title></head>" +
                "<body><h1>${live.title}</h1><p>${live.teacher}, ${status(live).lowercase()}</p></body></html>")
        }
        on("POST", "userhome/v1/registerClass") { call ->
            val items = call.json.getAsJsonArray("renleRel")?.map { it.asJsonObject }.orEmpty()
            if (items.isEmpty()) return@on Reply.error(400, "Name the classes")
            val out = items.map { item ->
                val id = item.get("liveClassId")?.asString
                // The signed-in learner (the token's profile) registers; without a token, the one named.
                val user = call.profile()?.id?.toString() ?: item.get("userId")?.asString
                val live = classes.firstOrNull { it.id == id }
                val state = when {
                    live == null -> "NOT_FOUND"
                    status(live) == "COMPLETED" -> "CLOSED"
                    item.get("status")?.asString == "unregister" ->
                        synchronized(registered) { registered[live.id]?.remove(user.orEmpty()) }.let { "unregistered" }
                    else -> synchronized(registered) { registered.getOrPut(live.id) { mutableSetOf() } += user.orEmpty() }.let { "registered" }
                }
                mapOf("liveClassId" to id, "userId" to user?.toIntOrNull(), "status" to state)
            }
            Reply.ok(mapOf("examCode" to call.str("examCode"), "goalCode" to call.str("goalCode"), "renleRel" to out))
        }
    }

    /** The learn home's section of the exam's free classes, as content items (cards of type live_class, with their teacher). */
    fun free(exam: String?, child: String?) = classes.filter { it.exam == exam && it.free }.map { live ->
        model(live, child).let { it + mapOf("type" to "live_class", "teacher" to (it["teachers"] as List<*>).first()) }
    }

    private fun exam(call: Call) = call.query("examCode") ?: call.query("exam") ?: call.profile()?.primary_exam

    private fun child(call: Call) = call.query("childId") ?: call.profile()?.id?.toString()

    fun status(live: LiveClass): String {
        val now = System.currentTimeMillis()
        val end = live.start + live.minutes * 60_000L
        return when { now < live.start -> "UPCOMING"; now < end -> "INPROGRESS"; else -> "COMPLETED" }
    }

    private fun carousel(cid: String, title: String, srl: Int, data: List<Map<String, Any?>>) =
        mapOf("cid" to cid, "title" to title, "srlNo" to srl, "type" to "live_class", "cType" to cid, "data" to data)

    private fun model(live: LiveClass, child: String?): Map<String, Any?> {
        val base = System.getProperty(StandInServer.SETTING) ?: ""
        val status = status(live)
        val students = synchronized(registered) { registered[live.id].orEmpty().toSet() }
        return mapOf("id" to live.id, "title" to live.title, "subject" to live.subject, "chapterCode" to live.chapter,
            "description" to live.topics.mapNotNull { StandInServer.data.topic(it)?.name }.joinToString(", "),
            "topics" to live.topics.mapNotNull { StandInServer.data.topic(it)?.name },
            "startTime" to live.start, "endTime" to live.start + live.minutes * 60_000L, "currentTime" to System.currentTimeMillis(),
            "classDuration" to live.minutes.toString(), "duration" to live.minutes, "reward" to live.reward, "status" to status,
            "isRegistrationOpen" to (status != "COMPLETED"), "registeredStudents" to students.size,
            "studentStatus" to if (child != null && child in students) "registered" else "unregistered",
            "teachers" to listOf(mapOf("id" to live.teacher.lowercase().replace(' ', '-'), "name" to live.teacher)),
            "liveStreamDetails" to mapOf("platform" to "web", "url" to "$base/live/${live.id}"),
            "meetingDetails" to mapOf("platform" to "web", "url" to "$base/live/${live.id}"), "isFree" to live.free,
            "recordingDetails" to live.recording?.takeIf { status == "COMPLETED" }?.let { id ->
                StandInServer.data.videos.firstOrNull { it.id == id }?.let { mapOf("platform" to "cdn", "url" to base + it.url, "recordedDuration" to it.length.toString()) }
            })
    }
}
