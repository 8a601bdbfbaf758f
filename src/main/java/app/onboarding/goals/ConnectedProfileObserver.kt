/*
 * Turns a wrapped connected-profile response into stored sign-in state and onward navigation for
 * the language-selection fragment. On success it stores the trial count, master token and id,
 * optionally saves the profiles through the who-learning view model, and marks the user logged in.
 * A single student profile is mapped, pushed to CleverTapUtil, and written into PersistenceManager
 * keys and the UserSession object, using the fragment's goal list and its goal and exam data
 * manager. The profile locale is then applied and a "home" event is posted; any other success
 * tries to open the who-learning screen. Success and error both end by dismissing and clearing the
 * shared LoaderDialog.
 */
package app.onboarding.goals

import android.util.Log
import androidx.lifecycle.Observer
import bundles.BundleUtils
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleContextWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cleverTap.CleverTapUtil
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.Data
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.goals.FntSelectLanguageFragment
import app.dialog.LoaderDialog
import kotlin.jvm.internal.Ref
import app.listeners.LinkedProfileJson
import app.listeners.LinkedProfileMapper
import androidx.navigation.fragment.NavHostFragment
import app.notifications.UserSession
import java.util.Locale

/**
 * The fragment supplies everything the observer uses: persistence manager, view models, goal and
 * exam data manager, language list and navigation host. skipWhoLearning is a shared
 * Ref.BooleanRef, so its element is read at each emission rather than captured at construction.
 * The caller can change it after registering the observer, and the next response sees the new
 * value.
 */
class ConnectedProfileObserver(
    val fragment: FntSelectLanguageFragment,
    val skipWhoLearning: Ref.BooleanRef
) : Observer<DataWrapper<ConnectedProfileResponse>> {


    /**
     * Only the status picks the branch. SUCCESS does all the work and ERROR only clears the
     * loader. Any other status is ignored, so the loader keeps showing until a later SUCCESS or
     * ERROR arrives.
     */
    override fun onChanged(t: DataWrapper<ConnectedProfileResponse>) {
        when ((t).status) {
            Status.SUCCESS -> {
                // A missing response or trialPeriod stores 0 in AppConstants.retryCount, so a
                // value from an earlier response is replaced rather than kept.
                AppConstants.retryCount = (t).data?.connectedProfileResponse?.trialPeriod ?: 0

                val totalMasterIdPics = t.data?.connectedProfileResponse?.zalnoniaToken
                // Kotlin's toString on a null id yields the text "null", and setMasterId receives
                // that text when the response lacks an id. The token, by contrast, is written only
                // when present.
                val totalMasterId = t.data?.connectedProfileResponse?.id.toString()
                if (totalMasterIdPics != null) {
                    fragment.persistenceManager.setMasterZalnoniaToken(totalMasterIdPics)
                }
                fragment.persistenceManager
                    .setMasterId(totalMasterId)

                // When the flag is set, the connected profiles are not handed to the who-learning
                // view model's database write; everything else below still runs.
                if (!skipWhoLearning.element) {
                    fragment.whoLearningViewModel.setConnectProfilesToDb(t.data)
                }

                // The logged-in flag is set before the branch, so both the home route and the
                // who-learning route start with the user marked logged in.
                fragment.persistenceManager.putBoolean2("logged_in", true)

                // Exactly one connected profile of user type 1 sets up the session and goes home.
                // Zero, two or more profiles, a single profile of another type, or a missing list,
                // go to the who-learning screen instead.
                if (t.data?.connectedProfileResponse?.list?.size == 1 &&
                    t.data?.connectedProfileResponse?.list?.firstOrNull()?.userDetails?.user_type_id == 1
                ) {
                    fragment.persistenceManager.getString2("sign_in_data")
                    val connectedProfileResponse = t.data
                    if (connectedProfileResponse != null) {
                        // Only student profiles (user type 1) are mapped
                        val linkedProfileList = arrayListOf<LinkedProfile>()
                        connectedProfileResponse.connectedProfileResponse?.list?.let { it ->
                            it.forEach {
                                if (it.userDetails?.user_type_id == 1) {
                                    val linkedProf = LinkedProfile()
                                    // applyFirstName receives the new profile, the first name and
                                    // the raw entry. Its return value is used only to decide
                                    // whether secondary exams are copied.
                                    val details = LinkedProfileMapper.applyFirstName(
                                        linkedProf,
                                        it.profileDetails?.first_name,
                                        it
                                    )
                                    // Secondary exams are copied from the entry's profileDetails,
                                    // but the non-empty check runs on the object applyFirstName
                                    // returned. If that object is null or has no secondary_exam,
                                    // the field stays unset.
                                    if (!details?.secondary_exam.isNullOrEmpty()) {
                                        linkedProf.secondaryExams = it.profileDetails?.secondary_exam
                                    }
                                    linkedProf.lastName = it.profileDetails?.last_name

                                    linkedProf.primaryExamCode = it.profileDetails?.primary_exam
                                    linkedProf.primaryGoalCode = it.profileDetails?.primary_goal

                                    val prof = LinkedProfileMapper.mapLinkedProfile(
                                        linkedProf,
                                        it.profileDetails?.profile_pic,
                                        it
                                    )
                                    // Only the email is taken from mapLinkedProfile's result, and
                                    // a null result leaves the email null; the mobile comes from
                                    // the entry's userDetails.
                                    linkedProf.email = prof?.email
                                    linkedProf.mobile = it.userDetails?.mobile
                                    // Missing meta values default to not onboarded and the locale
                                    // "en". That locale later drives LocaleHelper.setLocale and
                                    // the configuration applied to the fragment.
                                    linkedProf.isOnBoarded = it.profileDetails?.meta?.onboarded ?: false
                                    linkedProf.locale = it.profileDetails?.meta?.locale ?: "en"
                                    linkedProfileList.add(linkedProf)
                                    // A non-null profilePic is appended to the fragment's
                                    // languageList; a null picture leaves the list unchanged.
                                    linkedProf.profilePic?.let { pic ->
                                        fragment.languageList.add(pic)
                                    }
                                }
                            }
                        }
                        // This branch runs only when the list has exactly one entry of user type
                        // 1, so linkedProfileList holds that mapped entry.
                        val linkedProfileResponse = linkedProfileList[0]
                        val connectedProfileResponseDetails = connectedProfileResponse.connectedProfileResponse

                        // The goal and exam names passed here are looked up by the profile's
                        // primary exam code. Email and mobile come from the response's top-level
                        // userDetails rather than from the mapped profile.
                        CleverTapUtil
                            .buildAndPushProfile(
                                linkedProfileResponse.firstName,
                                linkedProfileResponse.userId,
                                connectedProfileResponseDetails.userDetails.email,
                                connectedProfileResponseDetails.userDetails.mobile,
                                linkedProfileResponse.primaryGoalCode,
                                fragment.goalsExamDataManager.getGoalNameByExamCodeV2(linkedProfileResponse.primaryExamCode),
                                linkedProfileResponse.primaryExamCode,
                                fragment.goalsExamDataManager.getExamNameByExamCodeV2(linkedProfileResponse.primaryExamCode),
                                true,
                                linkedProfileResponse.locale,
                                true,
                                fragment.persistenceManager.getBoolean2("whatsappcheckbox")
                            )
                        // The whatsappcheckbox preference was just read for the push above and is
                        // removed here, so it is reported once. The safe call skips removal when
                        // no editor is returned.
                        fragment.persistenceManager.preferences.edit()?.let {
                            it.remove("whatsappcheckbox")
                            it.apply()
                        }

                        // The JSON string is built before the grade and board assignments below,
                        // so the values written to the profile afterwards are not part of what
                        // current_child stores.
                        val json = LinkedProfileJson.toJson(linkedProfileResponse)
                        // These writes go through a new PersistenceManager built from the
                        // fragment's context rather than fragment.persistenceManager. The token is
                        // stored only when the profile carries one.
                        PersistenceManager(fragment.context).putString2("user_id", linkedProfileResponse.userId.toString())
                        linkedProfileResponse.zalnoniaToken?.let {
                            PersistenceManager(fragment.context).putString2("KEY_ZALNONIA_TOKEN", it)
                        }

                        // Records that the first sign-up step is finished, under
                        // is_sign_up_flow_completed.
                        fragment.persistenceManager.putString2("is_sign_up_flow_completed", "signup_flow_step_one_finished")
                        val userSession = UserSession
                        // A profile without a userType is cached as "student".
                        UserSession.cachedStepName = linkedProfileResponse.userType ?: "student"
                        // Nullable profile values passed through toString, here and for mobile and
                        // user id below, reach UserSession as the text "null" when absent.
                        userSession.setEmail(linkedProfileResponse.email.toString())
                        // primaryExam is set from the primary goal and exam codes here. It is
                        // replaced further down by a lookup that uses the secondary goal code
                        // instead.
                        userSession.primaryExam = fragment.goalsExamDataManager.getType(linkedProfileResponse.primaryGoalCode, linkedProfileResponse.primaryExamCode).toString()

                        linkedProfileResponse.grade = userSession.getPrimaryExam()
                        val goalAndExamCode = fragment.goalsExamDataManager
                            .getType(
                                linkedProfileResponse.primaryGoalCode.toString(),
                                linkedProfileResponse.secondaryGoalCode.toString()
                            ) ?: ""
                        // Goal and board set here, from the raw goal code and the exam-code
                        // lookup, are provisional. The goal-list walk and the lookups after it
                        // overwrite both, and the last write wins.
                        userSession.setGoal(linkedProfileResponse.primaryGoalCode.toString())
                        userSession.primaryGoalCode = linkedProfileResponse.primaryGoalCode.toString()
                        userSession.setBoard(fragment.goalsExamDataManager.getGoalNameByExamCodeV2(linkedProfileResponse.primaryExamCode).toString())
                        linkedProfileResponse.board = userSession.board
                        // stateId, city and school are held in the generic cached fields of
                        // UserSession.
                        userSession.cachedExtra = linkedProfileResponse.stateId
                        userSession.cachedPayload = linkedProfileResponse.city
                        userSession.cachedResponse = linkedProfileResponse.school
                        userSession.setMobile(linkedProfileResponse.mobile.toString())
                        userSession.setUserId(linkedProfileResponse.userId.toString())

                        LocaleHelper
                            .setLocale(linkedProfileResponse.locale)
                        linkedProfileResponse.zalnoniaToken?.let {
                            PersistenceManager(fragment.context).putString2("KEY_ZALNONIA_TOKEN", it)
                        }

                        // current_child receives the profile JSON built earlier, through
                        // fragment.persistenceManager.
                        fragment.persistenceManager.putString2("current_child", json)
                        // Walks the fragment's goal list to fill the goal, board and exam keys.
                        // With goals coded A, B, C and a profile goal of B, only index 1 is
                        // processed. If B's exams are coded X and Y and the profile exam is Y,
                        // only the Y entry writes exam keys. The loops do not stop at a match, so
                        // a later entry with the same code overwrites earlier writes. A null
                        // viewModel or goal list skips the walk.
                        val models: List<Data>? = fragment.viewModel?.goalDataList
                        models?.let {
                            for (i in models.indices) {
                                if (models[i].code == linkedProfileResponse.primaryGoalCode) {
                                    val goalName = models[i].name
                                    if (goalName != null) {
                                        PersistenceManager(fragment.context).putString2("goal", goalName)
                                        userSession.setGoal(goalName)
                                    }
                                    val goalDisplayName = models[i].displayName
                                    if (goalDisplayName != null) {
                                        PersistenceManager(fragment.context).putString2("board", goalDisplayName)
                                        userSession.setBoard(goalDisplayName)
                                    }
                                    // A matching goal with no exam list writes only goal and
                                    // board.
                                    val examIndices = models[i].exam?.indices
                                    if (examIndices != null) {
                                        for (j in examIndices) {
                                            if (models[i].exam?.get(j)?.code == linkedProfileResponse.primaryExamCode) {
                                                val exam = models[i].exam?.get(j)
                                                val examName = exam?.name
                                                // exam_name and exam both get the exam's name, and
                                                // the display name falls back to an empty string.
                                                // All of these writes are skipped when the name is
                                                // null.
                                                if (examName != null) {
                                                    PersistenceManager(fragment.context).putString2("exam_name", examName)
                                                    PersistenceManager(fragment.context).putString2("exam_display_name", exam?.displayName ?: "")
                                                    userSession.setExamDisplayName(exam?.displayName ?: "")
                                                    userSession.setExamName(examName)
                                                    PersistenceManager(fragment.context).putString2("exam", examName)
                                                    userSession.setExam(examName)
                                                }
                                                // Slug, code, format reference and learn path name
                                                // are each written only when non-null. A matched
                                                // exam missing one of them leaves that key's
                                                // previously stored value in place.
                                                val slug = exam?.slug
                                                if (slug != null) {
                                                    PersistenceManager(fragment.context).putString2("exam_slug_name", slug)
                                                    userSession.examSlugName = slug
                                                }
                                                val examCode = exam?.code
                                                if (examCode != null) {
                                                    PersistenceManager(fragment.context).putString2("exam_code", examCode)
                                                    userSession.setExamCode(examCode)
                                                }
                                                if (exam != null) {
                                                    // The grade is cast to String. Any other type throws
                                                    // ClassCastException, which is caught and printed,
                                                    // leaving exam_grade and homeWorkDisplayName as they
                                                    // were.
                                                    try {
                                                        val grade = exam.grade
                                                        if (grade != null) {
                                                            PersistenceManager(fragment.context).putString2("exam_grade", grade as String)
                                                            userSession.homeWorkDisplayName = grade
                                                        }
                                                    } catch (e: ClassCastException) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                                val formatReference = exam?.formatReference
                                                if (formatReference != null) {
                                                    PersistenceManager(fragment.context).putString2("format_reference", formatReference)
                                                    userSession.formatReference = formatReference
                                                }
                                                val learnpathName = exam?.learnpathName
                                                if (learnpathName != null) {
                                                    PersistenceManager(fragment.context).putString2("learn_path_name", learnpathName)
                                                    userSession.learnPathName = learnpathName
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // These data-manager lookups run whether or not the goal-list walk
                        // matched. primary_exam and primary_goal are stored only when the lookup
                        // is non-null, while a missing goal code is stored as an empty string.
                        val primaryExam = fragment.goalsExamDataManager
                            .getExamByGoalCodeExamCode(
                                linkedProfileResponse.primaryGoalCode,
                                linkedProfileResponse.primaryExamCode
                            )
                        if (primaryExam != null) {
                            PersistenceManager(fragment.context).putString2("primary_exam", primaryExam)
                        }
                        PersistenceManager(fragment.context).putString2("pref_primary_goal_code", linkedProfileResponse.primaryGoalCode ?: "")
                        val primaryGoal = fragment.goalsExamDataManager
                            .getGoalNameByGoalCode(linkedProfileResponse.primaryGoalCode)
                        if (primaryGoal != null) {
                            PersistenceManager(fragment.context).putString2("primary_goal", primaryGoal)
                        }
                        // From here, UserSession fields are set again from data-manager lookups,
                        // replacing what the goal-list walk wrote. Each result goes through
                        // toString, so a lookup that returns null becomes the text "null".
                        userSession.primaryExam = fragment.goalsExamDataManager
                                .getType(
                                    linkedProfileResponse.primaryGoalCode,
                                    linkedProfileResponse.secondaryGoalCode
                                ).toString()

                        fragment.goalsExamDataManager
                            .getExamGradeByGoalCodeExamCode(
                                linkedProfileResponse.primaryGoalCode,
                                linkedProfileResponse.primaryExamCode
                            ).toString()

                        userSession.setUserId(linkedProfileResponse.userId)
                        userSession.setExamCode(linkedProfileResponse.primaryExamCode.toString())
                        userSession.setGoal(
                            fragment.goalsExamDataManager
                                .getGoalNameByGoalCode(linkedProfileResponse.primaryGoalCode).toString()
                        )
                        userSession.setExam(
                            fragment.goalsExamDataManager
                                .getExamByGoalCodeExamCode(
                                    linkedProfileResponse.primaryGoalCode,
                                    linkedProfileResponse.primaryExamCode
                                ).toString()
                        )
                        userSession.setExamName(
                            fragment.goalsExamDataManager
                                .getExamByGoalCodeExamCode(
                                    linkedProfileResponse.primaryGoalCode,
                                    linkedProfileResponse.primaryExamCode
                                ).toString()
                        )
                        userSession.examSlugName = fragment.goalsExamDataManager
                                .getExamSlugByGoalCodeExamCode(
                                    linkedProfileResponse.primaryGoalCode,
                                    linkedProfileResponse.primaryExamCode
                                ).toString()
                        userSession.setExamDisplayName(
                            (fragment.goalsExamDataManager
                                .getExamByGoalCodeExamDisplayName(
                                    linkedProfileResponse.primaryGoalCode,
                                    linkedProfileResponse.primaryExamCode
                                )).toString()
                        )

                        // first_name is stored and set only when the profile has a first name; the
                        // picture and goal code fall back to empty strings.
                        val firstName = linkedProfileResponse.firstName
                        if (firstName != null) {
                            PersistenceManager(fragment.context).putString2("first_name", firstName)
                            userSession.setFirstName(firstName)
                        }
                        userSession.preference = linkedProfileResponse.profilePic ?: ""
                        userSession.primaryGoalCode = linkedProfileResponse.primaryGoalCode ?: ""
                        // homeWorkDisplayName, formatReference and learnPathName come from the
                        // data manager. The latter two are then written to learn_path_name and
                        // format_reference, replacing the values the exam loop stored.
                        userSession.homeWorkDisplayName = (fragment.goalsExamDataManager
                                .getExamGradeByGoalCodeExamCode(
                                    linkedProfileResponse.primaryGoalCode,
                                    linkedProfileResponse.primaryExamCode
                                )).toString()

                        userSession.formatReference = (fragment.goalsExamDataManager
                                .getExamFormatReferenceByGoalCodeExamCodee(
                                    linkedProfileResponse.primaryGoalCode,
                                    linkedProfileResponse.primaryExamCode
                                )).toString()
                        userSession.learnPathName = (fragment.goalsExamDataManager
                                .getExamlearnpathNameByGoalCodeExamCodee(
                                    linkedProfileResponse.primaryGoalCode,
                                    linkedProfileResponse.primaryExamCode
                                )).toString()
                        PersistenceManager(fragment.context).putString2("learn_path_name", userSession.learnPathName)
                        PersistenceManager(fragment.context).putString2("format_reference", userSession.formatReference)

                        // Segment receives the user id only after setUserId above has run, so it
                        // sees the profile's id.
                        SegmentUtils.setUserIdToSegment(userSession.userId)

                        // This tracking uses the view model's currently selected goal and exam,
                        // not the profile's codes, and null codes or names become the text "null".
                        // The label joins goal name, exam name and language subtitle with " | ",
                        // so names A, B and C give "A | B | C".
                        val goalAndExam = fragment.goalsExamDataManager?.getType(
                            fragment.viewModel?.selectedGoal?.code.toString(),
                            fragment.viewModel?.selectedExam?.code.toString()
                        ) ?: ""
                        SegmentUtils.trackSignUpProceedClick(
                            "${fragment.viewModel?.selectedGoal?.name} | ${fragment.viewModel?.selectedExam?.name} | ${fragment.viewModel?.languageModel?.subTitle}",
                            goalAndExam,
                            fragment.viewModel?.selectedExam?.name.toString(),
                            fragment.viewModel?.selectedExam?.name.toString()
                        )

                        // The configuration is built from LocaleHelper.currentLocale after setLocale ran
                        // with the profile's locale, so the fragment picks up the profile language
                        // before leaving.
                        fragment.applyConfiguration(
                            LocaleContextWrapper.createConfiguration(Locale(LocaleHelper.currentLocale))
                        )

                        // Home navigation is requested by posting a "home" event, with a bundle
                        // from BundleUtils, through the profile view model. A null
                        // profileViewModel posts nothing.
                        fragment.profileViewModel?.navigationEvents?.setValue(
                            Pair("home", BundleUtils.createBundle())
                        )
                    }
                } else {
                    // Any other success goes to the who-learning screen. The action is looked up
                    // on the current destination first, because NavController.navigate throws
                    // IllegalArgumentException for an action the destination lacks, as when the
                    // fragment has already moved on. The broad catch also covers findNavController
                    // failing when the fragment has no NavController.
                    try {
                        val navController = NavHostFragment.findNavController(fragment)
                        if (navController.currentDestination != null) {
                            if (navController.currentDestination!!.getAction(R.id.action_goals_to_who_learning_fragment) != null) {
                                navController.navigate(
                                    R.id.action_goals_to_who_learning_fragment,
                                    null,
                                    null
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs after either route. The static dialog is dismissed only while showing and
                // is then cleared. Dismissing a dialog whose window is no longer attached can
                // throw IllegalArgumentException, which is logged rather than escaping the
                // observer.
                try {
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog?.isShowing == true) {
                        LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (iae: IllegalArgumentException) {
                    Log.e("Exception", iae.localizedMessage)
                }
            }

            // An error stores nothing and navigates nowhere; it only tears down the loader the
            // same way the success path does.
            Status.ERROR -> {
                try {
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog?.isShowing == true) {
                        LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (iae: IllegalArgumentException) {
                    Log.e("Exception", iae.localizedMessage)
                }
            }

            else -> {}
        }

    }

}
