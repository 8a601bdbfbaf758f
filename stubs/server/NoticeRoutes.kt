/*
 * Each notification's id joins the profile id and the notice id or test code with a dash, and its
 * status is kept in one shared map under that id: notices() reads it (UNREAD when absent) and
 * leaves out DELETED ones, while mark() writes it in upper case for those ids in in_app_record_ids
 * that start with the caller's profile id. Listing filters by the status query, ignoring case,
 * then pages with a default size of 10. Preferences merge each posted JSON field into the
 * profile's map, and each form with a non-blank field is appended to reports, all held in memory.
 */
package server

/**
 * The stand-in's in-app notifications (InAppNotificationApi), the chat bot's page, notification preferences, push
 * token, sign-on token, app events (EventService), account feedback reasons and user feedback
 * (GeneralApi, AccountApi, OtpAuthApi). A
 * profile's notifications are made from the data set: those addressed to it in notifications.json,
 * whose link is a page of this server, then one for each test of its exam.
 */
object NoticeRoutes {
    class Notice(val id: String = "", val profiles: List<Int> = emptyList(), val title: String = "", val body: String = "",
        val type: String = "", val tags: List<String> = emptyList(), val link: String = "", val created_at: Long = 0)

    private val addressed: List<Notice> by lazy {
        StandInServer.gson.fromJson(DataSet.text("notifications.json"), object : com.google.gson.reflect.TypeToken<List<Notice>>() {}.type)
    }
    private val status = mutableMapOf<String, String>()
    private val preferences = mutableMapOf<Int, MutableMap<String, Any?>>()
    private val reports = mutableListOf<Map<String, String>>()

    fun register(server: StandInServer) = with(server) {
        on("GET", "notification-ms-v2/in-app") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val all = notices(profile).filter { n -> call.query("status")?.let { it.equals(n["status"] as String, true) } ?: true }
            val size = call.query("pageSize")?.toInt()?.coerceAtLeast(1) ?: 10
            val page = call.query("page")?.toInt() ?: 0
            val pages = (all.size + size - 1) / size
            Reply.ok(mapOf("success" to true, "payload" to mapOf("content" to all.drop(page * size).take(size),
                "totalPages" to pages, "totalElements" to all.size, "last" to (page >= pages - 1), "size" to size, "number" to page)))
        }
        on("PATCH", "notification-ms-v2/in-app") { call -> mark(call, call.str("status") ?: "READ") }
        on("DELETE", "notification-ms-v2/in-app") { call -> mark(call, "DELETED") }
        // The chat bot's page (YMChat's bot server): it greets the learner its payload names.
        on("GET", "ymchat/bot/{id}") { call ->
            val payload = runCatching { com.google.gson.JsonParser.parseString(call.query("payload")).asJsonObject }.getOrNull()
                ?: return@on Reply.error(400, "Send the payload")
            Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Ask a doubt</title></head><body><h1>Ask a doubt</h1>" +
                "<p>Hi! Ask me anything about ${payload.get("exam")?.asString ?: "your exam"}.</p></body></html>")
        }
        on("GET", "notification-ms-v2/notification-preferences") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            Reply.ok(mapOf("success" to true, "account_id" to data.userOf(profile).id,
                "payload" to mapOf("common" to synchronized(preferences) { preferences[profile.id].orEmpty().toMap() })))
        }
        on("POST", "notification-ms-v2/notification-preferences") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val saved = synchronized(preferences) {
                preferences.getOrPut(profile.id) { mutableMapOf() }.apply {
                    call.json.entrySet().forEach { (key, value) -> put(key, StandInServer.gson.fromJson(value, Any::class.java)) }
                }.toMap()
            }
            Reply.ok(mapOf("success" to true, "account_id" to data.userOf(profile).id, "payload" to mapOf("common" to saved)))
        }
        on("POST", "emtap-recommendation-engine-v2/fcm-token") { call ->
            call.profile() ?: return@on Reply.unauthorized()
            Reply.ok(mapOf("success" to 1, "message_code" to "TOKEN_SAVED", "message" to "Token saved"))
        }
        on("POST", "de/events/push/bulk/v2") { call ->
            call.profile() ?: return@on Reply.unauthorized()
            val events = runCatching { com.google.gson.JsonParser.parseString(call.body).asJsonArray.size() }.getOrNull()
                ?: return@on Reply.error(400, "Send a list of events")
            Reply.ok(mapOf("success" to true, "topic" to call.query("topic"), "received" to events))
        }
        on("POST", "user_auth_ms/sso/token") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            Reply.ok(mapOf("status" to 200, "message" to "ok", "data" to mapOf("ssoToken" to data.tokenFor(profile))))
        }
        on("GET", "user_auth_ms/account_operation_feedback") { call ->
            val type = call.query("operation_type") ?: "delete"
            val reasons = listOf("I have another account", "I no longer study for this exam", "I don't find the content useful", "Other")
            Reply.ok(mapOf("status" to 200, "message" to "ok", "data" to mapOf("accountOperationType" to type,
                "feedbackReasonList" to reasons.mapIndexed { i, text -> mapOf("id" to i + 1, "text" to text) })))
        }
        on("POST", "coobo_ms/report-mobile-issue") { call ->
            call.profile() ?: return@on Reply.unauthorized()
            val form = call.form()
            if (form.values.all { it.isBlank() }) return@on Reply.error(400, "Nothing to report")
            synchronized(reports) { reports += form }
            Reply.ok(mapOf("status" to true, "reported" to "Report ${reports.size} received"))
        }
    }

    private val data get() = StandInServer.data

    private fun notices(profile: DataSet.Profile): List<Map<String, Any?>> = addressed.filter { profile.id in it.profiles }.mapNotNull { n ->
        val id = "${profile.id}-${n.id}"
        val state = synchronized(status) { status[id] } ?: "UNREAD"
        if (state == "DELETED") null
        else mapOf("id" to id, "status" to state, "created_at" to n.created_at, "updated_at" to n.created_at, "message_details" to mapOf(
            "title" to n.title, "body" to n.body, "type" to n.type, "tags" to n.tags, "deep_link" to (System.getProperty(StandInServer.SETTING) ?: "") + n.link,
            "in_app_priority_status" to "normal", "type_params" to mapOf("screen_name" to n.type)))
    } + data.tests.filter { it.exam == profile.primary_exam }.mapNotNull { test ->
            val id = "${profile.id}-${test.code}"
            val state = synchronized(status) { status[id] } ?: "UNREAD"
            if (state == "DELETED") null
            else mapOf("id" to id, "status" to state, "viewType" to "notification", "dateType" to "today", "categoryLabel" to "Tests",
                "created_at" to 0L, "updated_at" to 0L, "collapsed" to true, "message_details" to mapOf(
                    "title" to "New test: ${test.name}", "body" to "${test.questions.size} questions in ${test.duration} minutes",
                    "type" to "test", "tags" to listOf(test.subject), "deep_link" to "test?test_code=${test.code}",
                    "in_app_priority_status" to "normal", "type_params" to mapOf("screen_name" to "test")))
        }

    private fun mark(call: Call, state: String): Reply {
        val profile = call.profile() ?: return Reply.unauthorized()
        val ids = call.json.getAsJsonArray("in_app_record_ids")?.map { it.asString }.orEmpty()
            .filter { it.startsWith("${profile.id}-") }
        if (ids.isEmpty()) return Reply.error(400, "Name the notifications")
        synchronized(status) { ids.forEach { status[it] = state.uppercase() } }
        return Reply.ok(mapOf("success" to true))
    }
}
