package server

import com.google.gson.reflect.TypeToken
import java.util.UUID

/**
 * The stand-in server's data: users with their profiles, goals with their exams, books with their
 * chapters and topics, videos, questions, tests and plans, read from the JSON files in
 * stubs/server/data, and what calls change: tokens, OTPs, new users and profiles, orders, test
 * sessions and bookmarks. Nothing here is ever paid: the subscription answer is a trial that ends
 * trial_period days after the user's created_at.
 */
class DataSet(
    val users: MutableList<User>,
    val goals: List<Goal>,
    val books: List<Book>,
    val videos: List<Video>,
    val questions: List<Question>,
    val tests: List<Test>,
    val plans: List<Plan>,
) {
    class User(
        var id: Int = 0, var email: String? = null, var mobile: String? = null, var password: String? = null,
        var first_name: String = "", var last_name: String? = null, var created_at: Long = 0, var trial_period: Int = 0,
        var profiles: MutableList<Profile> = mutableListOf(), var deactivated: Boolean = false, var skip_password_count: Int = 0,
        /** Spins of the checkout's wheel that the account has earned. */
        var spins: Int = 0,
    )

    class Profile(
        var id: Int = 0, var first_name: String = "", var last_name: String? = null, var gender: String? = null,
        var primary_goal: String? = null, var primary_exam: String? = null, var profile_pic: String? = null,
        var grade: String? = null, var board: String? = null, var locale: String? = "en", var onboarded: Boolean = false,
        var unlock_achieve_exam_code: String? = null,
        /** Left deactivated when its account was restored without its profiles. */
        var deactivated: Boolean = false,
    )

    class Goal(val code: String = "", val name: String = "", val vertical: String = "", val grade: String = "", val exams: List<Exam> = emptyList())
    class Exam(val code: String = "", val name: String = "", val languages: List<String> = emptyList())
    class Book(
        val id: String = "", val title: String = "", val subject: String = "", val exam: String = "", val author: String = "",
        val chapters: List<Chapter> = emptyList(),
    )
    class Chapter(val code: String = "", val name: String = "", val topics: List<Topic> = emptyList())
    class Topic(val code: String = "", val name: String = "")
    class Video(val id: String = "", val title: String = "", val topic: String = "", val length: Int = 0, val url: String = "")
    class Question(
        val code: String = "", val topic: String = "", val type: String = "", val text: String = "",
        val options: List<String> = emptyList(), val answer: Int = 0, val difficulty: Int = 0, val marks: Int = 0, val negative: Int = 0,
    )
    class Test(
        val code: String = "", val name: String = "", val exam: String = "", val subject: String = "", val type: String = "",
        val duration: Int = 0, val chapters: List<String> = emptyList(), val questions: List<String> = emptyList(),
        /** The test screen the test opens in: "v1" the classic one, "v2" the light one. */
        val uiStyle: String = "v2",
    )
    class Plan(val id: String = "", val title: String = "", val description: String = "", val amount: Int = 0, val currency: String = "", val months: Int = 0,
        /** The vertical (a goal's type) whose exams the plan is for. */
        val vertical: String = "")

    /** An OTP sent to a login (mobile or email) under an otp-token, for a purpose such as "login". */
    class Otp(val login: String, val code: String, val purpose: String)

    private val tokens = mutableMapOf<String, Int>()
    private val otps = mutableMapOf<String, Otp>()
    private val resetTokens = mutableMapOf<String, String>()
    val orders = mutableListOf<MutableMap<String, Any?>>()
    val sessions = mutableMapOf<String, MutableMap<String, Any?>>()
    val bookmarks = mutableMapOf<Int, MutableSet<String>>()

    fun userByLogin(login: String?): User? =
        login?.let { l -> users.firstOrNull { it.mobile == l || it.email.equals(l, ignoreCase = true) } }

    fun userOf(profile: Profile): User = users.first { profile in it.profiles }

    @Synchronized
    fun tokenFor(profile: Profile): String =
        tokens.entries.firstOrNull { it.value == profile.id }?.key ?: UUID.randomUUID().toString().also { tokens[it] = profile.id }

    @Synchronized
    fun profileByToken(token: String?): Profile? =
        tokens[token]?.let { id -> users.flatMap { it.profiles }.firstOrNull { it.id == id } }

    @Synchronized
    fun signOut(profile: Profile) {
        tokens.values.removeAll { it == profile.id }
    }

    /** Sends an OTP: a new random code under a new otp-token; the "SMS" is a line on standard output. */
    @Synchronized
    fun sendOtp(login: String, purpose: String, token: String = UUID.randomUUID().toString()): String {
        val code = (100000..999999).random().toString()   // six digits, as OtpFragment and the SMS reader take
        otps[token] = Otp(login, code, purpose)
        println("stand-in server: OTP $code for $login ($purpose)")
        return token
    }

    @Synchronized
    fun otp(token: String?): Otp? = otps[token]

    @Synchronized
    fun verifyOtp(token: String?, code: String?, purpose: String): Otp? =
        otps[token]?.takeIf { it.code == code && it.purpose == purpose }?.also { otps.remove(token) }

    @Synchronized
    fun resetTokenFor(login: String): String = UUID.randomUUID().toString().also { resetTokens[it] = login }

    @Synchronized
    fun loginForReset(token: String?): String? = resetTokens.remove(token)

    @Synchronized
    fun addUser(email: String?, mobile: String?, password: String?, firstName: String): User {
        val user = User(nextId(), email, mobile, password, firstName, null, System.currentTimeMillis(), 0)
        user.profiles += Profile(user.id + 1, firstName)
        users += user
        return user
    }

    @Synchronized
    fun nextId(): Int = (users.flatMap { it.profiles.map { p -> p.id } + it.id }.maxOrNull() ?: 0) + 1

    fun goal(code: String?) = goals.firstOrNull { it.code == code }
    fun exam(code: String?) = goals.flatMap { it.exams }.firstOrNull { it.code == code }
    fun booksFor(exam: String?) = books.filter { exam == null || it.exam == exam }.ifEmpty { books }
    fun chapter(code: String?) = books.flatMap { it.chapters }.firstOrNull { it.code == code }
    fun bookOf(chapter: Chapter) = books.first { chapter in it.chapters }
    fun topic(code: String?) = books.flatMap { it.chapters }.flatMap { it.topics }.firstOrNull { it.code == code }
    fun chapterOf(topic: Topic) = books.flatMap { it.chapters }.first { topic in it.topics }
    fun videosOf(chapter: Chapter) = videos.filter { v -> chapter.topics.any { it.code == v.topic } }
    fun questionsOf(chapter: Chapter) = questions.filter { q -> chapter.topics.any { it.code == q.topic } }
    fun question(code: String?) = questions.firstOrNull { it.code == code }
    fun test(code: String?) = tests.firstOrNull { it.code == code }

    companion object {
        fun load(): DataSet = DataSet(
            read("users.json", object : TypeToken<MutableList<User>>() {}),
            read("goals.json", object : TypeToken<List<Goal>>() {}),
            read("books.json", object : TypeToken<List<Book>>() {}),
            read("videos.json", object : TypeToken<List<Video>>() {}),
            read("questions.json", object : TypeToken<List<Question>>() {}),
            read("tests.json", object : TypeToken<List<Test>>() {}),
            read("plans.json", object : TypeToken<List<Plan>>() {}),
        )

        private fun <T> read(name: String, type: TypeToken<T>): T = StandInServer.gson.fromJson(text(name), type.type)

        fun text(name: String): String {
            val stream = DataSet::class.java.getResourceAsStream("/server/data/$name")
                ?: error("stubs/server/data/$name is not on the class path")
            return stream.reader().use { it.readText() }
        }
    }
}
