/*
 * Holds user, exam, journey and homework values as process-wide mutable state in a single object.
 * Many String properties pair a backing field with a storage key: assigning one sets only the
 * field, and every read returns LocaleHelper.getStoredValue(field, key). journeyStepIndex,
 * subscription and getAuthToken instead read through a PersistenceManager built on the
 * AppContextHolder context, giving 0 or "" when there is no context. clearSession resets a subset
 * of the fields, and the trailing functions expose the same properties as getter and setter calls,
 * most of them under explicit JVM names.
 */
package app.notifications

import android.os.Bundle
import appcontext.AppContextHolder
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.LocaleHelper

/**
 * Created once on first access and shared by all callers, which is also when avatarUrl picks its
 * random entry.
 */
object UserSession {
    /** The feedback of a test just taken, which the test tab opens when it shows again. */
    var feedbackBundle: android.os.Bundle? = null
    /**
     * Reads never return the field directly: they return getStoredValue with the field and this
     * key, a pattern that each keyed property below repeats.
     */
    var sessionId: String = ""
        get() = LocaleHelper.getStoredValue(field, "session_id")

    var primaryExam: String = ""
        get() = LocaleHelper.getStoredValue(field, "primary_exam")
    /**
     * Plain field, unlike primaryExam: a read returns exactly the last assigned value, starting
     * empty.
     */
    var secondaryExam: String = ""

    var goal: String = ""
        get() = LocaleHelper.getStoredValue(field, "goal")

    var examName: String = ""
        get() = LocaleHelper.getStoredValue(field, "exam_name")

    var exam: String = ""
        get() = LocaleHelper.getStoredValue(field, "exam")

    var examCode: String = ""
        get() = LocaleHelper.getStoredValue(field, "exam_code")

    var board: String = ""
        get() = LocaleHelper.getStoredValue(field, "board")

    var examDisplayName: String = ""
        get() = LocaleHelper.getStoredValue(field, "exam_display_name_new")

    var primaryGoalCode: String = ""
        get() = LocaleHelper.getStoredValue(field, "pref_primary_goal_code")

    var accountId: String = ""
        get() = LocaleHelper.getStoredValue(field, "event_account_id")

    var journeyName: String = ""
    /**
     * Assigns "" to the journey, exam, goal, selection, homework and pending fields listed here
     * and resets two AppConstants values. sessionId, board, email, mobile, firstName, the cached
     * objects and others keep their values. For keyed properties only the backing field changes,
     * so later reads still go through getStoredValue.
     */
    fun clearSession() {
        journeyName=""
        exam=""
        userId=""
        primaryGoalCode=""
        examCode=""
        goal=""
        examName=""
        selectedId=""
        homeWorkSelectedUserName=""
        homeWorkClassId=""
        pendingClassId=""
        homeWorkExamCode=""
        homeWorkGoalCode=""
        pendingLabel=""

        AppConstants.lastScreenName=null
        AppConstants.launchCount =0

    }

    var userId: String = ""
        get() = LocaleHelper.getStoredValue(field, "user_id")

    var journeyStateName: String = ""
    var journeyStepName: String = ""

    // Read from the stored preferences; 0 while no context is available
    var journeyStepIndex: Int = 0
        get() {
            // Creating the holder on first read keeps the !! below from failing. A holder whose
            // context is null yields 0, and each read builds a new PersistenceManager, so the
            // value comes from the stored preference every time.
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = AppContextHolder()
            }
            val context = AppContextHolder.instance!!.context
            return if (context != null) PersistenceManager(context).getIntPref("journey_step_index") else 0
        }

    /** The learn path of an exam from the goals and exams catalogue, kept as the session's learnPathName; null when the exam has none. */
    fun getLearnpathNameFromDataManager(examCode: String?, dataManager: com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager): String? =
        dataManager.getLearnPathByExamCodeV2(examCode)?.also { learnPathName = it }

    /** The signed-in user's subscription type, as the log-in stored it; "" while no context is available. */
    val subscription: String
        get() = AppContextHolder.instance?.context?.let { PersistenceManager(it).getString2("SUBSCRIPTION_TYPE") } ?: ""

    /** The signed-in user's token, as the persistence manager keeps it; "" while no context is available. */
    fun getAuthToken(): String {
        // Same lazy holder creation as journeyStepIndex; subscription, by contrast, only reads an
        // existing holder and returns "" without creating one.
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = AppContextHolder()
        }
        val context = AppContextHolder.instance!!.context
        return if (context != null) PersistenceManager(context).getZalnoniaToken() else ""
    }

    var mobile: String = ""
        get() = LocaleHelper.getStoredValue(field, "mobile")
    var email: String = ""
        get() = LocaleHelper.getStoredValue(field, "email")

    var firstName: String = ""
        get() = LocaleHelper.getStoredValue(field, "first_name")

    var examSlugName: String = ""
        get() = LocaleHelper.getStoredValue(field, "exam_slug_name")

    var learnPathName: String = ""
        get() = LocaleHelper.getStoredValue(field, "learn_path_name")

    var formatReference: String = ""
        get() = LocaleHelper.getStoredValue(field, "format_reference")

    var journeyStepCompletedStatus = ""
    var preference = ""
    var telnoLioLabel = "Goal--Exam"

    var homeWorkSelectedUserName: String = ""
        get() = LocaleHelper.getStoredValue(field, "home_Work_selected_user_name")

    var homeWorkClassId: String = ""
        get() = LocaleHelper.getStoredValue(field, "home_Work_class_id")

    var correctStatus: String? = ""

    var lastSyncState: String? = ""


    var homeWorkExamCode: String = ""
    var homeWorkGoalCode: String = ""
    var pendingLabel: String = ""

    /**
     * Untyped slots: readers cast them back to whatever was stored, and clearSession leaves them
     * as they are.
     */
    var cachedResponse: Any? = null
    var cachedExtra: Any? = null
    var cachedPayload: Any? = null
    var selectedUserId: Int? = null

    /** The account's login count from the connected profiles, which the in-app review reads. */
    var loginCount: Int = 0

    var pendingClassId: String = ""


    var lastHomeworkClassId: String = ""


    var homeWorkDisplayName: String? = ""

    /**
     * A nested object that is initialized separately from UserSession; clearSession does not touch
     * its keys.
     */
    object  SessionKeys {
         var primaryKey: String? = null
         var secondaryKey: String? = null
     }


    var selectedId: String = ""

    var sessionBundle: Bundle? = null

    /**
     * Picked once at initialization from indices 0 to 4; for example, random() giving 3 takes
     * avatarUrls[3]. avatarUrls needs at least five entries, or initializing UserSession fails.
     */
    var avatarUrl: String = AvatarHelper.avatarUrls[listOf(0,1, 2, 3, 4).random()]
    var loggedIn: Boolean = false
    var sessionStatus: String? = null

    var cachedStepName: String? = null

    var pendingDetail: String? = null
    var nextCoverageHeading: String? = null
    var pendingUserName: String = ""
    var pendingHint: String? = null
    var pendingNote: String? = null
    var examGrade: String = ""
    var pendingBundle: Bundle? = null
    var testParams: Bundle? = null
    var grade: String = ""
    /**
     * No backing field: both accessors forward to primaryGoalCode. Reads therefore pass through
     * its stored-value getter, and clearSession's reset of primaryGoalCode covers this name too.
     */
    var goalCode: String get() = primaryGoalCode
        set(value) { primaryGoalCode = value }
    var userType: String = ""
    var stateId: Any? = null
    var city: Any? = null
    var numericUserId: Int? = null
    var school: Any? = null
    var profilePic: String = ""

    // The object itself and the getters and setters, for the callers that name them so
    val instance: UserSession get() = this
    @JvmName("examCodeOf") fun getExamCode() = examCode
    @JvmName("userIdOf") fun getUserId() = userId
    @JvmName("primaryGoalCodeOf") fun getPrimaryGoalCode() = primaryGoalCode
    @JvmName("primaryExamOf") fun getPrimaryExam() = primaryExam
    @JvmName("examOf") fun getExam() = exam
    // The exam whose plans the plan page shows
    @JvmName("verticalOf") fun getVertical() = primaryExam
    @JvmName("goalOf") fun getGoal() = goal
    @JvmName("examDisplayNameOf") fun getExamDisplayName() = examDisplayName
    @JvmName("journeyStepIndexOf") fun getJourneyStepIndex() = journeyStepIndex
    @JvmName("goalTo") fun setGoal(value: String) { goal = value }
    @JvmName("instanceOf") fun getInstance() = this
    // The learner the session is for: the user id
    fun getChildId() = userId
    fun currentUserId() = userId
    @JvmName("goalCodeOf") fun getGoalCode() = goalCode
    @JvmName("examNameOf") fun getExamName() = examName
    @JvmName("boardOf") fun getBoard() = board
    @JvmName("gradeOf") fun getGrade() = grade
    @JvmName("userIdTo") fun setUserId(value: String) { userId = value }
    @JvmName("boardTo") fun setBoard(value: String) { board = value }
    @JvmName("gradeTo") fun setGrade(value: String) { grade = value }
    @JvmName("examTo") fun setExam(value: String) { exam = value }
    @JvmName("examCodeTo") fun setExamCode(value: String) { examCode = value }
    @JvmName("examNameTo") fun setExamName(value: String) { examName = value }
    @JvmName("examDisplayNameTo") fun setExamDisplayName(value: String) { examDisplayName = value }
    @JvmName("emailTo") fun setEmail(value: String) { email = value }
    @JvmName("firstNameTo") fun setFirstName(value: String) { firstName = value }
    @JvmName("mobileTo") fun setMobile(value: String) { mobile = value }
}
