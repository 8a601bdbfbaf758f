/*
 * Reacts to the result of a connected-profile login request and turns it into stored preferences,
 * in-memory session state, analytics calls and navigation for the login fragment it is bound to.
 * On success it first copies account-wide values from the response, then builds linked profiles
 * from the student entries and picks one of three routes: home with the first student profile, the
 * OTP screen, or the goal-selection screen. Nearly every write goes through the fragment's
 * persistence manager and the UserSession singleton, so the order of the writes decides which
 * value is left in each key. On error it shows a message that depends on the status code. Any
 * status ordinal other than 0 or 1 is ignored.
 */
package onboarding.listeners

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cleverTap.CleverTapUtil
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LoginFragment
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.test_migrated.application.App
import app.notifications.UserSession
import app.listeners.LinkedProfileJson
import app.listeners.LinkedProfileUtils
import app.listeners.MessageBuilder
import app.listeners.LinkedProfileMapper
import app.home.observers.ExamSlugResolver
import app.home.observers.FirstNameResolver
import app.home.observers.LearnPathResolver
import androidx.navigation.fragment.NavHostFragment
import logging.Logger
import validation.InputValidator

class LoginProfileObserver (
    private val fragment: WL_LoginFragment,
) : Observer<Any> {

    override fun onChanged(t: Any) {
        // The observer is typed for Any, so the cast assumes every emitted value is a DataWrapper
        // of ConnectedProfileResponse. The branch is then chosen by the status enum's ordinal
        // position rather than by its name.
        val response = (t as (DataWrapper<ConnectedProfileResponse?>))

        when (response.status.ordinal) {
            // success
            0 -> {
                // Each of these AppConstants fields takes a value from the root of the response,
                // and numeric fields fall back to 0 when any link in the chain is null. For
                // example, a missing featureFlags gives 0 for both launchCount and
                // notificationCount.
                AppConstants.retryCount =
                    response.data?.connectedProfileResponse?.trialPeriod ?: 0

                val zalnoniaToken = response.data?.connectedProfileResponse?.zalnoniaToken
                // Kotlin's toString on a null receiver returns the text "null", so a missing id is
                // stored under user_id as that four-letter string rather than being skipped.
                val connectedProfileId = response.data?.connectedProfileResponse?.id.toString()
                // setZalnoniaToken is called only when the response carries a token.
                zalnoniaToken?.let {
                    fragment.persistenceManager.putString2("KEY_ZALNONIA_TOKEN", it)
                }
                // This user_id write happens for every success. It is overwritten later only on
                // the home route, when saveUserId runs for the first linked profile.
                fragment.persistenceManager.putString2("user_id", connectedProfileId)

                // Unlike the numeric fields above, lastScreenName and isReviewRequired get no
                // default, so they can end up null.
                AppConstants.lastScreenName =
                    response.data?.connectedProfileResponse?.category


                AppConstants.launchCount =
                    response.data?.connectedProfileResponse?.featureFlags?.liveClass ?: 0

                AppConstants.notificationCount =
                    response.data?.connectedProfileResponse?.featureFlags?.monetization ?: 0

                AppConstants.isReviewRequired =
                    response.data?.connectedProfileResponse?.profileDetails?.meta?.founderNoteDisplayed

                UserSession.SessionKeys.primaryKey = response.data?.connectedProfileResponse?.userDetails?.email

                UserSession.SessionKeys.secondaryKey = response.data?.connectedProfileResponse?.userDetails?.mobile
                // Store allowed verticals from login
                response.data?.connectedProfileResponse?.verticals?.let {
                    // Verticals are saved only when the response carries a list, and any earlier
                    // stored value is otherwise left as it was.
                    fragment.persistenceManager.setAllowedVerticals(it)
                }

                // If the fragment has no view model, this call is skipped. The mapping block below
                // then yields an empty list, which sends control to the OTP or goal branch instead
                // of home.
                fragment.viewModel?.setConnectProfilesToDb(response.data)

                // Map the student profiles (user type 1) of the response to linked profiles
                val linkedProfileResponse: List<LinkedProfile> = fragment.viewModel?.let { viewModel ->
                    val linkedProfiles = ArrayList<LinkedProfile>()
                    val connectedProfileData = response.data?.connectedProfileResponse
                    // The null-or-empty check and the filter together mean that a response with no
                    // entries, or with no entry whose user_type_id equals 1, produces an empty
                    // list.
                    if (!connectedProfileData?.list.isNullOrEmpty()) {
                        connectedProfileData?.list
                            ?.filter { it.userDetails?.user_type_id == 1 }
                            ?.forEach { profile ->
                                val linkedProfile = LinkedProfile()
                                val details = LinkedProfileMapper.applyFirstName(
                                    linkedProfile,
                                    profile.profileDetails?.first_name,
                                    profile
                                )
                                // secondaryExams is set only when the mapped details report a
                                // non-empty secondary exam; otherwise it keeps the LinkedProfile
                                // default.
                                if (!details?.secondary_exam.isNullOrEmpty()) {
                                    linkedProfile.secondaryExams = profile.profileDetails?.secondary_exam
                                }
                                linkedProfile.lastName = profile.profileDetails?.last_name
                                linkedProfile.primaryExamCode = profile.profileDetails?.primary_exam
                                linkedProfile.primaryGoalCode = profile.profileDetails?.primary_goal
                                // The value returned by mapLinkedProfile is the only source of the
                                // email assigned below. The mobile number, by contrast, is read
                                // straight from the profile's userDetails.
                                val userDetail = LinkedProfileMapper.mapLinkedProfile(
                                    linkedProfile,
                                    profile.profileDetails?.profile_pic,
                                    profile
                                )
                                linkedProfile.email = userDetail?.email
                                linkedProfile.mobile = profile.userDetails?.mobile
                                // A missing onboarded flag counts as false and a missing schoolId
                                // becomes an empty string, so these two fields are never null on
                                // the built profile.
                                linkedProfile.isOnBoarded = profile.profileDetails?.meta?.onboarded ?: false
                                linkedProfile.schoolId = profile.profileDetails?.meta?.schoolId ?: ""
                                linkedProfile.locale = profile.profileDetails?.meta?.locale
                                linkedProfile.unlockAchieveExamCodes =
                                    profile.profileDetails?.meta?.unlockAchieveExamCodes
                                // board is the goal name looked up by the primary exam code and
                                // passed through toString. A failed lookup therefore stores the
                                // text "null" rather than a null value.
                                linkedProfile.board = viewModel.goalsExamDataManager
                                    .getGoalNameByExamCodeV2(linkedProfile.primaryExamCode).toString()
                                linkedProfile.grade = viewModel.goalsExamDataManager
                                    .getGradeByExamCodeV2(linkedProfile.primaryExamCode)
                                linkedProfiles.add(linkedProfile)
                            }
                    }
                    // The list keeps the order of the response entries, so index 0 below is the
                    // first student entry in the response.
                    linkedProfiles
                } ?: emptyList()

                // The cases are tested in order. Student profiles always lead home; without them,
                // an account with neither mobile nor email verified goes to OTP; any other account
                // goes to goal selection.
                when {
                    linkedProfileResponse.isNotEmpty() -> {
                        for (profile in linkedProfileResponse) {
                            // The profile picture of every linked profile, not only the first, is
                            // queued in the fragment's pending items. Profiles with no picture are
                            // skipped.
                            profile.profilePic?.let { fragment.pendingItems.add(it) }
                        }
                        // save current child json
                        val singleCurrentChildJson = LinkedProfileJson.toJson(linkedProfileResponse[0])
                        // Only the first linked profile becomes the current child. Its JSON is
                        // written under current_child here and again a few lines below.
                        fragment.persistenceManager.putString2("current_child",singleCurrentChildJson)

                        // When the first profile carries its own token, it replaces the token
                        // stored earlier from the response root under the same key. It is written
                        // through a fresh PersistenceManager built on the fragment's context.
                        linkedProfileResponse[0].zalnoniaToken?.let {
                            val persistenceManager = PersistenceManager(fragment.context)
                            persistenceManager.putString2("KEY_ZALNONIA_TOKEN", it)
                        }

                        // 1. Save current child
                        val currentChildJson = LinkedProfileJson.toJson(linkedProfileResponse[0])
                        fragment.persistenceManager.putString2("current_child",currentChildJson)

                        // 2. Reset
                        App.clearAllBoxes()

                        // 3. user_id into prefs
                        val prefs = PersistenceManager(fragment.context)
                        // saveUserId receives a new PersistenceManager and the key name, and takes
                        // the user id from the first profile.
                        LinkedProfileUtils.saveUserId(linkedProfileResponse[0], prefs, "user_id")

                        //now update user session singleton
                        UserSession.apply {
                            cachedStepName = linkedProfileResponse[0].userType
                                .toString()//step name-> re-purposing as user_type_id
                            email = linkedProfileResponse[0].email?.toString() ?: ""
                            mobile = linkedProfileResponse[0].mobile?.toString() ?: ""
                            goal = linkedProfileResponse[0].primaryGoalCode.toString()
                            // selectedUserId holds the first profile's userId converted to Int.
                            // The same value is later used to find the matching entry for the
                            // session id.
                            selectedUserId = linkedProfileResponse[0].userId.toInt()

                            sessionStatus = linkedProfileResponse[0].unlockAchieveExamCodes.toString()
                            board = linkedProfileResponse[0].board.toString()
                        }

                        linkedProfileResponse[0].zalnoniaToken?.let {
                            val persistenceManager = PersistenceManager(fragment.context)
                            persistenceManager.putString2("KEY_ZALNONIA_TOKEN", it)
                        }

                        // The video-onboarding flag is true only when isOnBoarded is exactly true;
                        // false or null both store false.
                        if (linkedProfileResponse[0].isOnBoarded == true) {
                            fragment.persistenceManager.putBoolean2("learn_screen_video_on_boarding",true)
                        } else {
                            fragment.persistenceManager.putBoolean2("learn_screen_video_on_boarding",false)
                        }

                        val profileExamCode = linkedProfileResponse[0].primaryExamCode
                        // The first exam in the fragment's exam list whose code equals the
                        // profile's primary exam code is used. If none matches, this whole block
                        // is skipped and only the lookups further down fill these values.
                        val filteredExam = fragment.examListV2.find { it.code == profileExamCode }
                        if (filteredExam != null) {

                            // Save Goal
                            val goal = filteredExam.name
                            // goal, exam_name and exam all take the exam's name, while board and
                            // both display-name keys take its display_name. For example, an exam
                            // named X with display name Y gives goal X and board Y.
                            fragment.persistenceManager.putString2("goal", goal)
                            UserSession.goal = goal
                            fragment.persistenceManager.putString2("goal_display_name_new", goal)

                            // Save Board
                            val board = filteredExam.display_name
                            fragment.persistenceManager.putString2("board", board)
                            UserSession.board = board

                            // Save Exam Name
                            val examName = filteredExam.name
                            fragment.persistenceManager.putString2("exam_name", examName)

                            // Continue saving other exam info
                            fragment.persistenceManager.putString2("exam_display_name", filteredExam.display_name ?: "")
                            fragment.persistenceManager.putString2("exam_display_name_new", filteredExam.display_name ?: "")
                            UserSession.examDisplayName = filteredExam.display_name ?: ""
                            UserSession.examName = examName
                            fragment.persistenceManager.putString2("exam", examName)
                            UserSession.exam = examName

                            // The slug resolver receives the session, the preferences and the
                            // display-name key along with the matched exam. A null result leaves
                            // the stored slug and the session slug unchanged.
                            val examSlugName = ExamSlugResolver.resolve(
                                UserSession,
                                fragment.persistenceManager,
                                "exam_display_name_new",
                                filteredExam
                            )

                            if (examSlugName != null) {
                                fragment.persistenceManager.putString2("exam_slug_name", examSlugName)
                                UserSession.examSlugName = examSlugName
                            }


                            filteredExam.code?.let {
                                fragment.persistenceManager.putString2("exam_code", it)
                                UserSession.examCode = it
                            }

                            // A ClassCastException thrown while reading or storing the grade is
                            // only printed. The format reference and learn path below are still
                            // saved afterwards.
                            try {
                                filteredExam.grade?.let {
                                    fragment.persistenceManager.putString2("exam_grade", it)
                                    UserSession.homeWorkDisplayName = it
                                }
                            } catch (e: ClassCastException) {
                                e.printStackTrace()
                            }

                            // Save format_reference
                            filteredExam.format_reference?.let {
                                fragment.persistenceManager.putString2("format_reference", it)
                                UserSession.formatReference = it
                            }

                            filteredExam.learnpath_name?.let {
                                fragment.persistenceManager.putString2("learn_path_name", it)
                                UserSession.learnPathName = it
                            }
                        }

                        // The lookups from here on run whether or not an exam was matched above.
                        // Many of them overwrite the same UserSession fields and preference keys,
                        // so these later values are the ones that remain.
                        val primaryExamCode = linkedProfileResponse[0].primaryExamCode
                        val primaryExamName = fragment
                            .goalsExamDataManager.getExamNameByExamCodeV2(primaryExamCode)
                        primaryExamName?.let {
                            fragment.persistenceManager
                                .putString2("primary_exam", it)
                        }

                        // A null primary goal code is stored as an empty string. primary_exam and
                        // primary_goal are written only when their lookups return non-null.
                        fragment.persistenceManager.putString2("pref_primary_goal_code",linkedProfileResponse[0].primaryGoalCode ?: "")
                        val primaryExamGoal = fragment.goalsExamDataManager
                            .getGoalNameByExamCodeV2(primaryExamCode)
                        primaryExamGoal?.let {
                            fragment.persistenceManager
                                .putString2("primary_goal", it)
                        }
                        // Inside apply, bare names such as goal and examName refer to UserSession
                        // members. The goal stored under goal_display_name_new on the next lines
                        // is therefore the one just assigned. Values passed through toString
                        // become the text "null" when their lookup fails.
                        UserSession.apply {
                            primaryExam = fragment.goalsExamDataManager
                                .getGradeByExamCodeV2(primaryExamCode).toString()
                            userId = linkedProfileResponse[0].userId
                            examCode = primaryExamCode.toString()
                            goal = fragment.goalsExamDataManager
                                .getGoalNameByExamCodeV2(primaryExamCode)
                                .toString()
                            fragment.persistenceManager.putString2("goal_display_name_new", goal)
                            exam = fragment.goalsExamDataManager
                                .getExamNameByExamCodeV2(primaryExamCode)
                                .toString()
                            examName = fragment.goalsExamDataManager
                                .getExamNameByExamCodeV2(primaryExamCode)
                                .toString()

                            examSlugName = fragment.goalsExamDataManager
                                .getExamSlugByExamCodeV2(primaryExamCode)
                                .toString()

                            examDisplayName = fragment.goalsExamDataManager
                                .getExamDisplayNameByExamCodeV2(primaryExamCode)
                                .toString()

                            // The first name is stored and set in the session only when the
                            // resolver returns non-null. Otherwise any earlier first_name is kept.
                            FirstNameResolver.resolve(
                                UserSession,
                                fragment.persistenceManager,
                                "exam_display_name_new",
                                linkedProfileResponse[0]
                            )?.let {
                                fragment.persistenceManager.putString2("first_name", it)
                                firstName = it
                            }
                            preference = linkedProfileResponse[0].profilePic ?: ""
                            primaryGoalCode =
                                linkedProfileResponse[0].primaryGoalCode ?: ""

                            homeWorkDisplayName = fragment.goalsExamDataManager
                                .getGradeByExamCodeV2(primaryExamCode).toString()
                            formatReference = fragment.goalsExamDataManager
                                .getFormatReferenceByExamCodeV2(primaryExamCode).toString()

                            // The learn path from the resolver and the formatReference just
                            // assigned replace the learn_path_name and format_reference keys,
                            // including any values written from the matched exam.
                            val learnPathName = LearnPathResolver.resolve(
                                linkedProfileResponse[0],
                                fragment.goalsExamDataManager,
                                UserSession
                            )
                            fragment.persistenceManager.putString2("learn_path_name", learnPathName)
                            fragment.persistenceManager.putString2("format_reference", formatReference)
                        }

                        // This runs after the session block so that Segment receives the userId
                        // just assigned from the first profile.
                        SegmentUtils.setUserIdToSegment(UserSession.userId)

                        LocaleHelper.saveLocale(linkedProfileResponse[0].locale)

                        // The navigation request is made before the analytics calls below, and the
                        // code after it still runs in the same call.
                        fragment.navigateTo("home", Bundle())

                        // Set in Clever Tap
                        val profile = linkedProfileResponse[0]
                        // The name falls back to "student". Email and phone come from the response
                        // root's userDetails rather than from the linked profile, while the goal
                        // and exam names come from lookups on the profile's primary exam code.
                        CleverTapUtil.updateProfile(
                            name = profile.firstName ?: "student",
                            userId = profile.userId,
                            email = response.data?.connectedProfileResponse?.userDetails?.email,
                            phone = response.data?.connectedProfileResponse?.userDetails?.mobile,
                            goalCode = profile.primaryGoalCode,
                            goalNameEmail = fragment.goalsExamDataManager.getGoalNameByExamCodeV2(profile.primaryExamCode),
                            examCode = profile.primaryExamCode,
                            examName = fragment.goalsExamDataManager.getExamNameByExamCodeV2(profile.primaryExamCode),
                            locale = profile.locale
                        )


                        // Only entries of the full response list whose id equals the first
                        // profile's userId, converted to Int, are kept. Their first match supplies
                        // the platform session id.
                        val segmentProfileIdByUserRole = response.data?.connectedProfileResponse?.list?.filter {
                            it.id == linkedProfileResponse[0].userId.toInt()
                        }
                        val sessionId = segmentProfileIdByUserRole?.get(0)?.platformSession?.sessionId
                        // The session id, the session singleton and the matched entries are turned
                        // into one message and logged at error level.
                        Logger.error(
                            MessageBuilder.buildMessage(sessionId, UserSession, "setSessionId ", segmentProfileIdByUserRole as ArrayList<*>?)
                        )
                        // The sign-in event carries the user id as text and the grade for the
                        // primary exam, or an empty string when there is no grade.
                        SignSignUpSegmentUtils.trackSignInSuccess(
                            linkedProfileResponse[0].userId.toString(),
                            fragment.goalsExamDataManager
                                .getGradeByExamCodeV2(linkedProfileResponse[0].primaryExamCode) ?: ""
                        )
                    }

                    // Comparing with != true treats null as unverified. For example,
                    // mobile_verified null with email_verified false sends the user to OTP with
                    // whatever text is in the first input field.
                    response.data?.connectedProfileResponse?.userDetails?.mobile_verified != true
                            && response.data?.connectedProfileResponse?.userDetails?.email_verified != true -> {
                        fragment.navigateToOtp(fragment.binding?.firstInput?.text.toString())
                    }

                    else -> {
                        // This branch is reached when there are no student profiles and at least
                        // one of mobile or email is verified.
                        val verifiedParcelableUser = response.data?.connectedProfileResponse?.userDetails
                        val input = fragment.binding?.firstInput?.text.toString()

                        try {
                            val loginSuccessData = Bundle().apply {
                                putString("user_name", verifiedParcelableUser?.first_name ?: "Student")
                                // The raw input fills email_id only if it validates as an email,
                                // and mobile_no only if it validates as a mobile number. In every
                                // other case the key holds null.
                                putString("email_id", if (InputValidator.isValidEmail(input)) input else null)
                                putString("screen_name", "otp")
                                putString("from_screen", "otp")
                                putString("mobile_no", if (InputValidator.isValidMobile(input)) input else null)
                                // The random index is one of 0 to 4, which picks one of the first
                                // five avatar URLs.
                                putString("avatar_url", AvatarHelper.avatarUrls[listOf(0, 1, 2, 3, 4).random()])
                            }

                            // The whatsappcheckbox preference stores the fragment's passwordReady
                            // value.
                            fragment.persistenceManager.putBoolean2("whatsappcheckbox", fragment.passwordReady)

                            val navController = NavHostFragment.findNavController(fragment)
                            // Navigation is attempted only when the current destination defines
                            // this action. The navigation library would otherwise throw when asked
                            // for an action it cannot resolve.
                            navController.currentDestination?.getAction(R.id.action_login_to_goal_fragment)?.let {
                                navController.navigate(R.id.action_login_to_goal_fragment, loginSuccessData, null)
                            }

                        } catch (e: Exception) {
                            // Any exception from building the bundle, saving the flag or
                            // navigating is printed and logged with the login fragment's tag, and
                            // the success branch then carries on.
                            e.printStackTrace()
                            Log.e("WL_LoginFragment", e.message.toString())

                        }
                    }
                }
                // These writes run after whichever route was taken, for every success. A missing
                // subscription stores empty strings and a validity of 0, and logged_in is always
                // set to true.
                fragment.persistenceManager.putString2("SUBSCRIPTION_TYPE",response.data?.connectedProfileResponse?.subscription?.type ?: "")
                fragment.persistenceManager.putString2("USER_SUBSCRIPTION_STATUS",response.data?.connectedProfileResponse?.subscription?.status ?: "")
                fragment.persistenceManager.putLong2("VALIDITY",response.data?.connectedProfileResponse?.subscription?.validity ?: 0L)
                fragment.persistenceManager.putBoolean2("logged_in",true)
            }

            // error
            1 -> {
                fragment.childFragmentManager
                val binding = fragment.binding
                // The error is shown only when the binding, the context and the app bar caption
                // are all non-null. If any of them is missing, the error passes silently.
                if (binding != null) {
                    val context = fragment.context
                    val caption = binding.appBar?.caption
                    if (context != null && caption != null) {
                        // The status code from the response decides the message, which is placed
                        // in the caption together with the app bar image.
                        ErrorMessageHelper.showErrorForCode(
                            context,
                            response.statusCode,
                            caption,
                            binding.appBar?.image
                        )
                    }
                }
            }
        }
    }
}
