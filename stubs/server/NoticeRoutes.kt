package server

/**
 * The stand-in's in-app notifications (InAppNotificationApi), notification preferences, push
 * token, sign-on token, app events (EventService), account feedback reasons and user feedback
 * (GeneralApi, AccountApi, OtpAuthApi). A
 * profile's notifications are made from the data set: one for each test of its exam.
 */
object NoticeRoutes {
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

    private fun notices(profile: DataSet.Profile): List<Map<String, Any?>> =
        data.tests.filter { it.exam == profile.primary_exam }.mapNotNull { test ->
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
