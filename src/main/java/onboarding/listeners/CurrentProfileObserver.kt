/*
 * Handles a successful connected-profile response on the goals and exam screen. It stores the
 * master token and id, may save the profiles to the database, and marks the user as logged in.
 * When the response holds exactly one student profile, that profile becomes a LinkedProfile and is
 * pushed to CleverTap. Its goal, exam, board, grade and locale are then copied into
 * PersistenceManager and the UserSession singleton, followed by an analytics event and navigation
 * onward. Any other set of profiles leads to the who-learning screen. All state goes through the
 * host fragment and process-wide singletons, so the order of writes decides which value is kept.
 */
package onboarding.listeners

import android.os.Bundle
import androidx.lifecycle.Observer
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cleverTap.CleverTapUtil
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.onboarding.OnBoardingFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import app.listeners.LinkedProfileMapper
import androidx.navigation.fragment.NavHostFragment
import app.notifications.UserSession
import kotlin.jvm.internal.Ref

/**
 * LiveData observer bound to one goals and exam fragment, whose persistence, view model, data
 * manager, goal list and selections it reads and writes. The guard is a shared mutable boolean
 * holder read on each change. This observer only reads it, so the caller decides when the database
 * write is skipped.
 */
class CurrentProfileObserver(   private val fragment: WL_GoalsExamFragment,
                            private val guard: Ref.BooleanRef) : Observer<DataWrapper<*>> {



    /**
     * Runs on each emission. Only SUCCESS does any work; every other status falls into the empty
     * else branch and is ignored.
     */
    override fun onChanged(it: DataWrapper<*>) {
        when (it.status) {
            DataWrapper.Status.SUCCESS -> {

                // Uses the trial period as the retry count. If the data, the inner response or the
                // trial period is null, the count becomes 0.
                AppConstants.retryCount = (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.trialPeriod ?: 0


                // The response is cast again at each use. A payload of another type would throw
                // ClassCastException, while a null payload yields nulls through the safe calls.
                val token = (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.zalnoniaToken
                // Kotlin's toString on a null receiver returns the text "null", so a missing id is
                // stored as that string rather than skipped.
                val id = (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.id.toString()

                // A null token leaves any previously stored master token in place.
                if (token != null) {
                    fragment.persistenceManager.setMasterZalnoniaToken(token)
                }

                fragment.persistenceManager.setMasterId(id)

                // When the shared guard is true, the profiles are not written to the database.
                // Token, id and login flag are saved either way.
                if (!guard.element) {
                    fragment.whoLearningViewmodel.setConnectProfilesToDb(it.data as ConnectedProfileResponse?)
                }

                // Set on every successful response, before the profile count is checked. Both
                // branches below therefore run with the user already marked as logged in.
                fragment.persistenceManager.putBoolean2("logged_in",true)


                // Only a response with exactly one connected profile of user type 1 takes this
                // path. A null list, an empty list, several profiles or a single profile of another
                // type go to the who-learning screen instead.
                if ((it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.list?.size == 1 &&
                    (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.list?.firstOrNull()?.userDetails?.user_type_id == 1){
                    // The returned sign-in data is not assigned or used by the code that follows.
                    fragment.persistenceManager.getString2("sign_in_data")

                    // Kept as a local so later lines can use smart-cast access instead of
                    // repeating the cast.
                    val response = it.data as ConnectedProfileResponse?
                    if (response != null) {
                        // Map the student profiles (user type 1) to linked profiles
                        val linkedProfiles = ArrayList<LinkedProfile>()
                        // Holds both the profile list and the account-level userDetails that the
                        // CleverTap push reads below.
                        val connectedProfile = response.connectedProfileResponse
                        // Guards the mapping so a null or empty list adds nothing. The outer size
                        // check already ensures one entry here.
                        if (!connectedProfile?.list.isNullOrEmpty()) {
                            connectedProfile?.list
                                ?.filter { it.userDetails?.user_type_id == 1 }
                                ?.forEach { profile ->
                                    val linkedProfile = LinkedProfile()
                                    // The mapper fills the first name on linkedProfile. The object
                                    // it returns is only used to test the secondary exam, while
                                    // the value assigned comes from profile.profileDetails.
                                    val profileDetails = LinkedProfileMapper.applyFirstName(
                                        linkedProfile, profile.profileDetails?.first_name, profile
                                    )
                                    // A secondary exam is set only when the secondary exam is
                                    // non-empty.
                                    if (!profileDetails?.secondary_exam.isNullOrEmpty()) {
                                        linkedProfile.secondaryExams = profile.profileDetails?.secondary_exam
                                    }
                                    // Last name, primary exam code and primary goal code are
                                    // copied as-is and may be null. Later goal and exam lookups
                                    // all key on these two codes.
                                    linkedProfile.lastName = profile.profileDetails?.last_name
                                    linkedProfile.primaryExamCode = profile.profileDetails?.primary_exam
                                    linkedProfile.primaryGoalCode = profile.profileDetails?.primary_goal
                                    // The object this mapper returns supplies the email. The
                                    // mobile number is read straight from the profile's own
                                    // userDetails.
                                    val userDetails = LinkedProfileMapper.mapLinkedProfile(
                                        linkedProfile, profile.profileDetails?.profile_pic, profile
                                    )
                                    linkedProfile.email = userDetails?.email
                                    linkedProfile.mobile = profile.userDetails?.mobile
                                    // Missing meta defaults to not onboarded and to locale "en".
                                    // That locale is what LocaleHelper saves further down.
                                    linkedProfile.isOnBoarded = profile.profileDetails?.meta?.onboarded ?: false
                                    linkedProfile.locale = profile.profileDetails?.meta?.locale ?: "en"
                                    linkedProfiles.add(linkedProfile)
                                    // Pictures are appended to the fragment's shared list. Nothing
                                    // in this observer clears it, so each successful emission adds
                                    // its entries again.
                                    linkedProfile.profilePic?.let { pic ->
                                        fragment.profilePics.add(pic)
                                    }
                                }
                        }

                        // The single profile has user_type_id 1, so linkedProfiles holds it.
                        val childProfile  = linkedProfiles[0]

                        // Pushes the profile to CleverTap. First name, user id, goal and exam come
                        // from the child, but email and mobile come from the connected account's
                        // top-level userDetails. The goal and exam names are resolved from their
                        // codes by the data manager.
                        CleverTapUtil.buildAndPushProfile(
                            childProfile.firstName, childProfile.userId,
                            connectedProfile!!.userDetails!!.email,
                            connectedProfile.userDetails!!.mobile,
                            childProfile.primaryGoalCode,
                            fragment.goalsExamDataManager.getGoalNameByGoalCode(childProfile.primaryGoalCode),
                            childProfile.primaryExamCode,
                            fragment.goalsExamDataManager.getExamByGoalCodeExamCode(
                                childProfile.primaryGoalCode,
                                childProfile.primaryExamCode
                            ),
                            true,
                            childProfile.locale,
                            true,
                            fragment.persistenceManager.getBoolean2("whatsappcheckbox")
                        )
                        // Removes the checkbox flag so a later flow does not reuse this answer.
                        // The change is written asynchronously by SharedPreferences.Editor.apply.
                        fragment.persistenceManager.preferences.edit()?.apply {
                            this.remove("whatsappcheckbox")
                            this.apply()
                        }


                        // Serialized through New Relic's Gson wrapper at this point. Fields set on
                        // childProfile afterwards, such as grade and board, are not in this JSON.
                        val child = GsonInstrumentation.toJson(Gson(), childProfile)
                        val persistence = PersistenceManager(fragment.context)
                        persistence.putString2("user_id", childProfile.userId.toString())
                        // The child's own token, if present, is stored under KEY_ZALNONIA_TOKEN,
                        // separate from the master token saved at the start.
                        childProfile.zalnoniaToken?.apply {
                            PersistenceManager(fragment.context).putString2("KEY_ZALNONIA_TOKEN", this)
                        }

                        //for user session
                        UserSession.cachedStepName = childProfile.userType ?: "student"


                        // toString turns a null email into the text "null" rather than leaving the
                        // session email empty.
                        UserSession.setEmail(childProfile.email.toString())

                        // The exam type is found from the primary goal and exam codes. A null
                        // result becomes "null" through toString.
                        UserSession.primaryExam = fragment.goalsExamDataManager.getType(
                                childProfile.primaryGoalCode,
                                childProfile.primaryExamCode
                            ).toString()
                        // Copies whatever grade the session holds at this moment. The session
                        // grade is updated later in the goal loop and again near the end.
                        childProfile.grade = UserSession.grade

                        // Looked up with the primary goal code and the secondary goal code as
                        // strings. A null result becomes an empty string here, unlike the primary
                        // exam above.
                        UserSession.secondaryExam = fragment.goalsExamDataManager.getType(
                                childProfile.primaryGoalCode.toString(),
                                childProfile.secondaryGoalCode.toString()
                            ) ?: ""

                        UserSession.setGoal(childProfile.primaryGoalCode.toString())
                        UserSession.primaryGoalCode = childProfile.primaryGoalCode.toString()
                        // The board comes from a lookup by goal code and is copied onto the
                        // profile right after. The goal loop below may replace the session board
                        // with the goal's display name.
                        UserSession.setBoard(
                            fragment.goalsExamDataManager.getBoard(
                                childProfile.primaryGoalCode.toString()
                            ).toString()
                        )
                        childProfile.board = UserSession.board


                        // These three session fields take the profile's state id, city and school
                        // unchanged.
                        UserSession.cachedExtra = childProfile.stateId
                        UserSession.cachedResponse = childProfile.city
                        UserSession.cachedPayload = childProfile.school


                        UserSession.setMobile(childProfile.mobile.toString())


                        UserSession.setUserId(childProfile.userId.toString())
                        // Saves the profile locale, which is "en" when the profile meta gave none.
                        LocaleHelper.saveLocale(childProfile.locale)
                        childProfile.zalnoniaToken?.apply {
                            PersistenceManager(fragment.context).putString2("KEY_ZALNONIA_TOKEN", this)
                        }

                        // Stores the JSON made earlier as the current child profile.
                        fragment.persistenceManager.putString2("current_child", child)

                        // Walks the fragment's goal list and finds each goal whose code equals the
                        // primary goal code. For each match it writes the goal name, the display
                        // name (as "board") and the details of the matching exam to storage and
                        // the session.
                        val goals = fragment.goals
                        for (k in goals!!.indices) {
                            if (goals!![k].code == childProfile.primaryGoalCode) {
                                goals!![k].name?.let {
                                    PersistenceManager(fragment.context).putString2(
                                        "goal", it
                                    )
                                    UserSession.setGoal(it)
                                }
                                goals!![k].displayName?.let {
                                    PersistenceManager(fragment.context).putString2(
                                        "board", it
                                    )
                                    UserSession.setBoard(it)
                                }
                                // A goal with no exam list leaves the exam-related keys unchanged.
                                val examIndices = goals!![k].exam?.indices
                                if (examIndices != null) {
                                    for (j: Int in examIndices) {
                                        // Exam entries are matched against primaryExamCode. Every
                                        // matching entry writes the same keys, so the last match's
                                        // values remain.
                                        if (goals!![k].exam?.get(j)?.code == childProfile.primaryExamCode) {
                                            // Name, display name and plain exam name are written
                                            // only when the exam has a name. An exam without one
                                            // keeps the previous values of all three keys.
                                            goals!![k].exam?.get(j)?.name?.let {
                                                PersistenceManager(fragment.context).putString2(
                                                    "exam_name", it
                                                )
                                                PersistenceManager(fragment.context).putString2(
                                                    "exam_display_name",
                                                    goals!![k].exam?.get(j)?.displayName ?: ""
                                                )
                                                UserSession.setExamDisplayName(
                                                    goals!![k].exam?.get(
                                                        j
                                                    )?.displayName ?: ""
                                                )
                                                UserSession.setExamName(it)
                                                PersistenceManager(fragment.context).putString2(
                                                    "exam", it
                                                )
                                                UserSession.setExam(it)
                                            }
                                            goals!![k].exam?.get(j)?.slug?.let {
                                                PersistenceManager(fragment.context).putString2(
                                                    "exam_slug_name", it
                                                )

                                                UserSession.examSlugName = it
                                            }

                                            goals!![k].exam?.get(j)?.code?.let {
                                                PersistenceManager(fragment.context).putString2(
                                                    "exam_code", it
                                                )
                                                UserSession.setExamCode(it)
                                            }

                                            // Only a ClassCastException raised while reading or
                                            // storing the grade is caught and printed. The loop
                                            // goes on and the fields after it are still written.
                                            try {

                                                goals!![k].exam?.get(j)?.grade?.let {
                                                    PersistenceManager(fragment.context).putString2(
                                                        "exam_grade", it
                                                    )
                                                    UserSession.setGrade(
                                                        it
                                                    )
                                                }

                                            } catch (e: ClassCastException) {
                                                e.printStackTrace()
                                            }

                                            // Format reference and learn path name are stored when
                                            // present. Both are overwritten in storage and in the
                                            // session after the loop.
                                            goals!![k].exam?.get(j)?.formatReference?.let {
                                                PersistenceManager(fragment.context).putString2(
                                                    "format_reference", it
                                                )
                                                UserSession
                                                    .formatReference = it
                                            }
                                            goals!![k].exam?.get(j)?.learnpathName?.let {
                                                PersistenceManager(fragment.context).putString2(
                                                    "learn_path_name", it
                                                )
                                                UserSession
                                                    .learnPathName = it
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        // From here the data manager's lookups by goal and exam code set many
                        // session values again. Goal, exam, exam name, slug, display name, grade,
                        // format reference and learn path name all finish with these results, not
                        // the loop's.
                        fragment.goalsExamDataManager.getExamByGoalCodeExamCode(
                            childProfile.primaryGoalCode,
                            childProfile.primaryExamCode
                        )
                            ?.let {
                                PersistenceManager(fragment.context).putString2("primary_exam", it)

                            }
                        // An absent primary goal code is stored as an empty string.
                        PersistenceManager(fragment.context).putString2(
                            "pref_primary_goal_code",
                            childProfile.primaryGoalCode ?: ""
                        )
                        fragment.goalsExamDataManager.getGoalNameByGoalCode(childProfile.primaryGoalCode)?.let {
                            PersistenceManager(fragment.context).putString2("primary_goal", it)

                        }


                        UserSession.primaryExam = fragment.goalsExamDataManager.getType(
                                childProfile.primaryGoalCode,
                                childProfile.primaryExamCode
                            ).toString()

                        // The grade text is computed here, but the result is not kept.
                        fragment.goalsExamDataManager.getExamGradeByGoalCodeExamCode(
                            childProfile.primaryGoalCode,
                            childProfile.primaryExamCode
                        ).toString()

                        // Sets the session user id that the Segment call below reads.
                        UserSession.setUserId(childProfile.userId)

                        UserSession.setExamCode(childProfile.primaryExamCode.toString())

                        UserSession.setGoal(
                            fragment.goalsExamDataManager.getGoalNameByGoalCode(
                                childProfile.primaryGoalCode
                            ).toString()
                        )

                        // Exam and exam name both take the same lookup result. A null result
                        // becomes "null" through toString.
                        UserSession.setExam(
                            fragment.goalsExamDataManager.getExamByGoalCodeExamCode(
                                childProfile.primaryGoalCode,
                                childProfile.primaryExamCode
                            )
                                .toString()
                        )
                        UserSession.setExamName(
                            fragment.goalsExamDataManager.getExamByGoalCodeExamCode(
                                childProfile.primaryGoalCode,
                                childProfile.primaryExamCode
                            )
                                .toString()
                        )

                        UserSession.examSlugName = fragment.goalsExamDataManager.getExamSlugByGoalCodeExamCode(
                                childProfile.primaryGoalCode,
                                childProfile.primaryExamCode
                            ).toString()
                        UserSession.setExamDisplayName(
                            fragment.goalsExamDataManager.getExamByGoalCodeExamDisplayName(
                                childProfile.primaryGoalCode,
                                childProfile.primaryExamCode
                            ).toString()
                        )


                        // First name is stored and set in the session only when present. Otherwise
                        // the earlier values stay.
                        childProfile.firstName?.let {
                            PersistenceManager(fragment.context).putString2("first_name", it)
                            UserSession.setFirstName(it)
                        }
                        UserSession.preference = childProfile.profilePic ?: ""
                        UserSession.primaryGoalCode = childProfile.primaryGoalCode ?: ""

                        // Final grade for the session. It replaces any grade set inside the goal
                        // loop.
                        UserSession.setGrade(
                            fragment.goalsExamDataManager.getExamGradeByGoalCodeExamCode(
                                childProfile.primaryGoalCode,
                                childProfile.primaryExamCode
                            ).toString()
                        )


                        //user session
                        UserSession.formatReference = fragment.goalsExamDataManager.getExamFormatReferenceByGoalCodeExamCodee(
                                childProfile.primaryGoalCode,
                                childProfile.primaryExamCode
                            ).toString()
                        UserSession.learnPathName = fragment.goalsExamDataManager.getExamlearnpathNameByGoalCodeExamCodee(
                                childProfile.primaryGoalCode,
                                childProfile.primaryExamCode
                            ).toString()
                        // Writes the session values just computed back to storage, replacing the
                        // learn path and format reference the loop may have stored.
                        PersistenceManager(fragment.context)
                            ?.putString2(
                                "learn_path_name",
                                UserSession.learnPathName
                            )
                        PersistenceManager(fragment.context)
                            ?.putString2(
                                "format_reference",
                                UserSession.formatReference
                            )



                        // Uses the session user id set just above, so Segment events after this
                        // point go to the child profile.
                        SegmentUtils.setUserIdToSegment(UserSession.userId)
                        // Unlike the rest of this branch, the type comes from the goal and exam
                        // the user picked on this screen, not from the stored profile. A missing
                        // pick gives the code text "null".
                        val type = fragment.goalsExamDataManager?.getType(
                            fragment.selectedGoals.get("primary_goal")?.code.toString(),
                            fragment.selectedExams.get("primary_exam")?.code.toString()
                        ) ?: ""
                        // The event label joins the picked goal name, exam name and language
                        // subtitle with " | ", for example "goal | exam | subtitle". Missing parts
                        // appear as "null".
                        SegmentUtils.trackSignUpProceedClick(
                            "" + fragment.selectedGoals.get("primary_goal")?.name + " | " +
                                    fragment.selectedExams.get("primary_exam")?.name + " | " +
                                    fragment.languageAdapter?.selectedModel?.subTitle, type,
                            fragment.selectedGoals.get("primary_goal")?.name.toString(),
                            fragment.selectedExams.get("primary_exam")?.name.toString(),
                        )


                        // Inside onboarding (grandparent is OnBoardingFragment) the flow goes to
                        // the home destination. Otherwise it pops back in the navigation stack.
                        if (fragment.parentFragment?.parentFragment is OnBoardingFragment) {
                            fragment.navigateTo("home", Bundle())
                        } else {
                            NavHostFragment.findNavController(fragment).navigateUp()
                        }
                    }

                }
                else {
                    // Used for a null or empty list, several profiles, or one profile that is not
                    // user type 1.
                    try {
                        NavHostFragment.findNavController(fragment).let {
                            val currentDestination = it.currentDestination
                            // Navigates only when the current destination defines this action. A
                            // second emission after the screen has already moved on then does
                            // nothing instead of failing.
                            if (currentDestination != null && currentDestination.getAction(
                                    R.id.action_goals_to_who_learning_fragment
                                ) != null
                            ) {
                                it.navigate(R.id.action_goals_to_who_learning_fragment, null, null)
                            }
                        }

                    }
                    catch (e: Exception){
                        // Any exception from finding the nav controller or navigating is printed,
                        // and the observer stays on the current screen.
                        e.printStackTrace()
                    }
                }
            }
            else -> {}


        }
    }
}
