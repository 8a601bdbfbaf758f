package server

import server.DataSet.Profile
import server.DataSet.User

/**
 * The stand-in's sign-up, log-in, OTP, password, profile, goal and order answers (the paths of
 * OtpAuthApi, AccountApi, GeneralApi and SessionApi). Tokens travel in the headers the app reads:
 * zalnonia-token, otp-token, zalnonia-password-reset-token and org-token.
 */
object AccountRoutes {
    private const val DAY = 24L * 60 * 60 * 1000

    fun register(server: StandInServer) = with(server) {
        manage(server)
        on("GET", "user_auth_ms/organization/exists") { call ->
            val origin = call.header("origin") ?: ""
            Reply.ok(mapOf("status" to "200", "message" to "Organisation exists", "service_name" to "user_auth_ms"),
                mapOf("org-token" to "org-" + Integer.toHexString(origin.hashCode())))
        }
        on("POST", "user_auth_ms/exists") { call ->
            val d = data
            val email = call.str("email")?.let { d.userByLogin(it) != null } ?: false
            val mobile = call.str("mobile")?.let { d.userByLogin(it) != null } ?: false
            Reply.ok(mapOf("status" to 200, "message" to "ok", "data" to mapOf("email" to email, "mobile" to mobile)))
        }
        on("POST", "user_auth_ms/sign-in") { call ->
            val user = data.userByLogin(call.str("mobile") ?: call.str("email"))
            if (user == null || user.password == null || user.password != call.str("password")) Reply.error(401, "Wrong login or password")
            else signedIn(user, user.profiles.first(), "Signed in")
        }
        on("POST", "user_auth_ms/send-login-otp") { call ->
            val login = call.str("mobile") ?: call.str("email")
            val user = data.userByLogin(login) ?: return@on Reply.error(404, "No account for $login")
            val token = data.sendOtp(login!!, "login")
            Reply.ok(mapOf("status" to 200, "message" to "OTP sent", "data" to mapOf(
                "id" to user.id, "mobile" to user.mobile, "deviceId" to call.str("device_id"), "org_id" to "1", "user_type_id" to 1,
                "country_code_id" to 1, "email_verified" to (user.email != null), "mobile_verified" to (user.mobile != null),
                "user_status_id" to 1)), mapOf("otp-token" to token))
        }
        on("POST", "user_auth_ms/resend_otp") { call ->
            val token = call.header("otp-token")
            val otp = data.otp(token) ?: return@on Reply.error(400, "Unknown otp-token")
            data.sendOtp(otp.login, otp.purpose, token!!)
            Reply.ok(mapOf("status" to "200", "message" to "OTP sent again"), mapOf("otp-token" to token))
        }
        on("POST", "user_auth_ms/verifyOtp") { call ->
            val otp = data.verifyOtp(call.header("otp-token"), call.str("otp"), "login") ?: return@on Reply.error(400, "Wrong OTP")
            val user = data.userByLogin(otp.login)!!
            signedIn(user, user.profiles.first(), "OTP verified")
        }
        on("POST", "user_auth_ms/sign-up") { call ->
            val email = call.str("email")
            val mobile = call.str("mobile")
            if (email == null && mobile == null) return@on Reply.error(400, "Give an email or a mobile number")
            if (data.userByLogin(email) != null || data.userByLogin(mobile) != null) return@on Reply.error(409, "Account exists")
            val user = data.addUser(email, mobile, call.str("password"), call.str("first_name") ?: "")
            val profile = user.profiles.first()
            profile.profile_pic = call.str("profile_pic")
            val token = data.tokenFor(profile)
            // A new account: 201, and an OTP to the login it gave, which the app verifies next.
            Reply.ok(mapOf("status" to "201", "message" to "Signed up", "data" to mapOf(
                "zalnonia_token" to token, "linked_profiles" to emptyList<Any>(), "profile_details" to profileDetails(profile),
                "user_details" to mapOf("id" to user.id, "first_name" to user.first_name, "mobile" to user.mobile,
                    "org_id" to "1", "email_verified" to (email != null), "mobile_verified" to (mobile != null),
                    "country_code_id" to 1, "user_status_id" to 1, "user_type_id" to 1))),
                mapOf("zalnonia-token" to token, "otp-token" to data.sendOtp((mobile ?: email)!!, "login")))
        }
        on("POST", "user_auth_ms/send_password_reset_otp") { call ->
            val login = call.str("mobile") ?: call.str("email")
            if (data.userByLogin(login) == null) return@on Reply.error(404, "No account for $login")
            Reply.ok(mapOf("status" to "200", "message" to "OTP sent"), mapOf("otp-token" to data.sendOtp(login!!, "reset")))
        }
        on("POST", "user_auth_ms/verify_password_reset_otp") { call ->
            val otp = data.verifyOtp(call.header("otp-token"), call.str("otp"), "reset") ?: return@on Reply.error(400, "Wrong OTP")
            Reply.ok(mapOf("status" to "200", "message" to "OTP verified"),
                mapOf("zalnonia-password-reset-token" to data.resetTokenFor(otp.login)))
        }
        on("POST", "user_auth_ms/reset_password") { call ->
            val user = data.userByLogin(data.loginForReset(call.header("zalnonia-password-reset-token")))
                ?: return@on Reply.error(401, "Reset token unknown or used")
            user.password = call.str("new_password") ?: return@on Reply.error(400, "Give a new password")
            Reply.ok(mapOf("status" to 200, "message" to "Password reset", "service_name" to "user_auth_ms"))
        }
        on("PUT", "user_auth_ms/update_password") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            if (user.password != call.str("old_password")) return@on Reply.error(400, "Old password is wrong")
            user.password = call.str("new_password")
            Reply.ok(updated("Password updated"))
        }
        on("GET", "user_auth_ms/connected_profiles") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            Reply.ok(mapOf("status" to "200", "message" to "ok", "data" to connected(data.userOf(profile), profile)))
        }
        on("POST", "user_auth_ms/add_profile") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val profile = Profile(data.nextId(), call.str("first_name") ?: "", call.str("last_name"))
            edit(profile, call)
            synchronized(data) { user.profiles += profile }
            Reply.ok(mapOf("status" to "200", "message" to "Profile added", "service_name" to "user_auth_ms",
                "data" to connected(user, profile)))
        }
        on("PUT", "user_auth_ms/edit_profile") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            call.str("first_name")?.let { profile.first_name = it }
            call.str("last_name")?.let { profile.last_name = it }
            edit(profile, call)
            Reply.ok(mapOf("status" to 200, "message" to "Profile updated",
                "data" to mapOf("id" to profile.id, "profile_details" to profileDetails(profile))))
        }
        on("GET", "user_auth_ms/get-session") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            Reply.ok(mapOf("status" to "200", "message" to "ok", "data" to session(profile)))
        }
        on("POST", "user_auth_ms/sign-out") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            if (call.json.get("clear_all_sessions")?.asBoolean == true) data.userOf(profile).profiles.forEach(data::signOut)
            else data.signOut(profile)
            Reply.ok(mapOf("status" to 200, "message" to "Signed out"))
        }
        on("GET", "content_ms_fiber/v1/zalnonia/en/fiber-countries-goals-exams-v2") { call ->
            val locale = call.query("locale") ?: "en"
            Reply.ok(mapOf("success" to true, "data" to data.goals.map { goal ->
                group(goal.code, goal.name, "goal", goal.vertical, goal.grade, listOf("en"), "") + mapOf(
                    "child_groups" to goal.exams.map { exam ->
                        group(exam.code, exam.name, "exam", goal.vertical, goal.grade, exam.languages, goal.code) +
                            mapOf("supported" to (locale in exam.languages))
                    })
            }))
        }
        on("GET", "subscription/order") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            Reply.ok(mapOf("success" to true, "statusCode" to 200, "message" to "ok",
                "data" to synchronized(data) { data.orders.filter { it["accountId"] == user.id.toString() } }))
        }
        on("GET", "subscription/order/{orderId}/download") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val order = synchronized(data) { data.orders.firstOrNull { it["orderId"] == call.param("orderId") && it["accountId"] == user.id.toString() } }
                ?: return@on Reply.error(404, "No such order")
            // Only a paid order has an invoice, and no order through the stand-in is paid.
            Reply.error(409, "Order ${order["orderId"]} is ${order["transactionStatus"]}: no invoice")
        }
    }

    /** The answer to a successful sign-in: the connected profile, with the token in the header too. */
    private fun signedIn(user: User, profile: Profile, message: String): Reply =
        Reply.ok(mapOf("status" to "200", "message" to message, "data" to connected(user, profile),
            "meta" to mapOf("is_account_deactivated" to user.deactivated, "inactive_profile_count" to if (user.deactivated) user.profiles.size else 0)),
            mapOf("zalnonia-token" to StandInServer.data.tokenFor(profile)))

    /** Deactivating, restoring, changing the login and the skipped password. */
    private fun manage(server: StandInServer) = with(server) {
        on("POST", "user_auth_ms/send_deactivate_otp") { call ->
            val user = data.userByLogin(call.query("mobile")) ?: return@on Reply.error(404, "No account for ${call.query("mobile")}")
            val token = data.sendOtp(user.mobile!!, call.query("operation_type") ?: "deactivate")
            Reply.ok(mapOf("status" to 200, "message" to "OTP sent", "data" to mapOf("status" to 200, "result" to "OTP sent",
                "service_name" to "user_auth_ms")), mapOf("otp-token" to token))
        }
        on("DELETE", "user_auth_ms/verify_deactivate_otp") { call ->
            val pending = data.otp(call.header("otp-token")) ?: return@on Reply.error(400, "Unknown otp-token")
            data.verifyOtp(call.header("otp-token"), call.str("otp"), pending.purpose) ?: return@on Reply.error(400, "Wrong OTP")
            val user = data.userByLogin(pending.login)!!
            if (pending.purpose.contains("delete", ignoreCase = true)) synchronized(data) { data.users -= user }
            else user.deactivated = true
            user.profiles.forEach(data::signOut)
            Reply.ok(mapOf("email" to user.email, "first_name" to user.first_name, "linked_profiles" to emptyList<Any>()))
        }
        on("PUT", "user_auth_ms/restore_account") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            data.userOf(profile).deactivated = false
            // Restored without its profiles, the account's old learners stay deactivated.
            data.userOf(profile).profiles.forEach { it.deactivated = call.query("restore_profiles") != "true" }
            Reply.ok(mapOf("status" to 200, "message" to "Account restored", "data" to mapOf("restore_account" to true,
                "restore_profiles" to (call.query("restore_profiles") == "true"))))
        }
        on("PUT", "user_auth_ms/update_login") { call ->
            call.profile() ?: return@on Reply.unauthorized()
            val login = call.str("mobile") ?: call.str("email") ?: return@on Reply.error(400, "Give the new mobile number or email")
            if (data.userByLogin(login) != null) return@on Reply.error(409, "$login is taken")
            Reply.ok(updated("OTP sent to $login"), mapOf("otp-token" to data.sendOtp(login, "update_login")))
        }
        on("POST", "user_auth_ms/update_login") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val otp = data.verifyOtp(call.header("otp-token"), call.str("otp"), "update_login") ?: return@on Reply.error(400, "Wrong OTP")
            if (otp.login.contains('@')) user.email = otp.login else user.mobile = otp.login
            Reply.ok(updated("Login updated"))
        }
        on("PUT", "user_auth_ms/skip_password/count") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            user.skip_password_count++
            Reply.ok(mapOf("status" to "200", "message" to "Skipped ${user.skip_password_count} times"))
        }
        on("PUT", "user_auth_ms/skip_password/password") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            if (user.password != null) return@on Reply.error(409, "Password already set")
            user.password = call.str("new_password") ?: return@on Reply.error(400, "Give a password")
            Reply.ok(mapOf("status" to "200", "message" to "Password set"))
        }
    }

    /**
     * ConnectedProfileData: the profile, the account's learners and the (unpaid) subscription. The
     * learners (linked_profiles) are the account's active profiles that have a goal, its own first, as the
     * app takes the first as the learner; a new account's own profile has none until the goal screens
     * add its first learner, and the app sends an account without learners to them.
     */
    fun connected(user: User, profile: Profile): Map<String, Any?> {
        val d = StandInServer.data
        val validity = user.created_at + user.trial_period * DAY
        return mapOf(
            "id" to profile.id, "category" to "student",
            "user_details" to userDetails(user),
            "profile_details" to profileDetails(profile),
            "zalnonia_token" to d.tokenFor(profile),
            "linked_profiles" to user.profiles.filter { it.primary_goal != null && !it.deactivated }.map {
                mapOf("id" to it.id, "user_details" to userDetails(user), "profile_details" to profileDetails(it),
                    "platform_session" to session(it), "zalnonia_token" to d.tokenFor(it))
            },
            "login_count" to 1,
            "feature_flags" to mapOf("live_class" to 1, "monetization" to 1),
            "skip_password" to (user.password == null), "skip_password_count" to user.skip_password_count,
            "subscription" to mapOf("type" to "TRIAL", "validity" to validity,
                "status" to if (validity > System.currentTimeMillis()) "ACTIVE" else "EXPIRED"),
            "trial_period" to user.trial_period,
            "goalExams" to d.goals.filter { g -> g.code == profile.primary_goal }.map { goal ->
                item(goal.code, goal.name, goal.grade, "goal", listOf("en")) +
                    mapOf("exams" to goal.exams.map { item(it.code, it.name, goal.grade, "exam", it.languages) + mapOf("parent" to goal.code) })
            },
            "verticals" to d.goals.filter { it.code == profile.primary_goal }.map { it.vertical },
        )
    }

    private fun userDetails(user: User) = mapOf(
        "id" to user.id, "email" to user.email, "mobile" to user.mobile, "first_name" to user.first_name,
        "last_name" to user.last_name, "org_id" to "1", "user_type_id" to 1, "country_code_id" to 1,
        "email_verified" to (user.email != null), "mobile_verified" to (user.mobile != null))

    fun profileDetails(p: Profile) = mapOf(
        "gender" to p.gender, "first_name" to p.first_name, "last_name" to p.last_name,
        "primary_goal" to p.primary_goal, "primary_exam" to p.primary_exam, "profile_pic" to p.profile_pic,
        "meta" to mapOf("onboarded" to p.onboarded, "locale" to (p.locale ?: "en"), "board" to p.board, "grade" to p.grade,
            "unlock_achieve_exam_code" to p.unlock_achieve_exam_code))

    private fun session(p: Profile) = mapOf("sessionId" to "session-${p.id}", "isNew" to false)

    private fun updated(message: String) = mapOf("status" to 200, "message" to message,
        "data" to mapOf("result" to message, "service_name" to "user_auth_ms", "status" to 200))

    /** Takes the goal, exam, picture and meta fields of an add or edit request into the profile. */
    private fun edit(profile: Profile, call: Call) {
        call.str("primary_goal")?.let { profile.primary_goal = it }
        call.str("primary_exam")?.let { profile.primary_exam = it }
        call.str("profile_pic")?.let { profile.profile_pic = it }
        val meta = call.json.getAsJsonObject("meta") ?: return
        meta.get("grade")?.takeIf { it.isJsonPrimitive }?.let { profile.grade = it.asString }
        meta.get("board")?.takeIf { it.isJsonPrimitive }?.let { profile.board = it.asString }
        meta.get("locale")?.takeIf { it.isJsonPrimitive }?.let { profile.locale = it.asString }
        meta.get("onboarded")?.takeIf { it.isJsonPrimitive }?.let { profile.onboarded = it.asBoolean }
    }

    private fun group(code: String, name: String, type: String, vertical: String, grade: String, languages: List<String>, parent: String) = mapOf(
        "code" to code, "name" to name, "display_name" to name, "title" to name, "title_display_name" to name,
        "type" to vertical, "group_type" to if (type == "goal") "subgroup" else type, "grade" to grade, "slug" to code, "xpath" to code,
        "learnpath_name" to code, "format_reference" to code, "default" to false, "supported" to true,
        "supported_languages" to languages, "parent_code" to parent, "parent_name" to parent, "parent_display_name" to parent)

    private fun item(code: String, name: String, grade: String, level: String, languages: List<String>) = mapOf(
        "id" to code, "title" to name, "slug" to code, "xpath" to code, "learnpathName" to code, "formatId" to code,
        "level" to level, "vertical" to grade, "supportedLocales" to languages)
}
