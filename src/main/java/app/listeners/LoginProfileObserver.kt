/*
 * Turns the result of a connected-profile request on the login screen into stored state and the
 * next screen. A LoginFragment builds the observer, and each emitted DataWrapper is handled by
 * status. On SUCCESS, top-level response fields go into AppConstants and the fragment's
 * persistence manager, and the profiles are handed to the view model for the database. If there
 * are linked profiles, the first one fills UserSession and preference keys, matched against the
 * fragment's goal list and its goalsExamDataManager, before navigating home and sending analytics;
 * with none, login goes to OTP. On ERROR, an error message is shown on the fragment's error
 * screen.
 */
package app.listeners

import android.os.Bundle
import androidx.lifecycle.Observer
import app.notifications.UserSession
import logging.Logger
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.cleverTap.CleverTapUtil
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.test_migrated.application.App

/**
 * Holds the fragment for its whole life and reaches through it for persistence, view models, goal
 * data, views and navigation, so it should only receive values while that fragment is attached.
 */
class LoginProfileObserver(private val loginFragment: LoginFragment) :
    Observer<Any?> {
    /**
     * The cast assumes every emitted value is a DataWrapper. Statuses other than SUCCESS and ERROR
     * fall to the empty else branch and change nothing.
     */
    override fun onChanged(response: Any?) {
        val callback = response as DataWrapper<*>
        when (callback.status) {
            DataWrapper.Status.SUCCESS -> {
                val trialPeriod =
                    (callback.data as ConnectedProfileResponse?)?.connectedProfileResponse?.trialPeriod
                // A missing trialPeriod is stored as 0, so retryCount is never left at an earlier
                // value.
                AppConstants.retryCount = trialPeriod ?: 0
                val zalnoniaToken =
                    ((callback.data) as ConnectedProfileResponse?)?.connectedProfileResponse?.zalnoniaToken
                // Calling toString on the nullable id yields the text "null" when the response has
                // no id, and that text is what setMasterId stores.
                val id =
                    ((callback.data) as ConnectedProfileResponse?)?.connectedProfileResponse?.id
                        .toString()
                // The master token is only written when present, so an earlier stored token
                // survives a response without one.
                if (zalnoniaToken != null) {
                    loginFragment.persistenceManager.setMasterZalnoniaToken(zalnoniaToken)
                }
                loginFragment.persistenceManager.setMasterId(id)
                (callback.data as ConnectedProfileResponse?)?.connectedProfileResponse?.category.also {
                    AppConstants
                        .lastScreenName = it; }

            (callback.data as ConnectedProfileResponse?)?.connectedProfileResponse?.featureFlags?.liveClass
                        .also {
                            // A missing liveClass flag becomes 0 in launchCount; the monetization
                            // flag below is handled the same way for notificationCount.
                            AppConstants
                                .launchCount = it ?: 0; }

            (callback.data as ConnectedProfileResponse?)?.connectedProfileResponse?.featureFlags?.monetization
                        .also {
                            AppConstants
                                .notificationCount = it ?: 0; }

            (callback.data as ConnectedProfileResponse?)?.connectedProfileResponse?.profileDetails?.meta?.founderNoteDisplayed
                        .also {
                            // founderNoteDisplayed is copied as is, null included, into
                            // isReviewRequired.
                            AppConstants
                                .isReviewRequired = it; }

            // With no view model, the ?. call skips saving profiles to the database, but the rest
            // of the handling still runs.
            loginFragment.userProfileViewModel?.setConnectProfilesToDb((callback.data) as ConnectedProfileResponse?)
                val linkedProfiles =
                    loginFragment.getLinkedProfiles((callback.data) as ConnectedProfileResponse?)
                // A non-empty list means a profile can be selected and the user goes home. An
                // empty list sends the user to OTP instead, and logged_in is set in both cases.
                if (linkedProfiles.isNotEmpty()) {
                    val firstProfile = linkedProfiles[0]
                    // The !! requires the first entry to be non-null; a null entry throws before
                    // anything about the profile is stored.
                    val json = LinkedProfileJson.toJson(firstProfile!!)
                    loginFragment.persistenceManager.putString2("current_child", json)
                    val zalnoniaToken = firstProfile.zalnoniaToken
                    if (zalnoniaToken != null) {
                        PersistenceManager(loginFragment.context)
                            .putString("KEY_ZALNONIA_TOKEN", zalnoniaToken)
                    }
                    val childJson = LinkedProfileJson.toJson(firstProfile)
                    loginFragment.persistenceManager.putString2("current_child", childJson)
                    App.context
                    // Stores the profile's user id under the "user_id" key through a fresh
                    // PersistenceManager on the fragment's context.
                    LinkedProfileUtils.saveUserIdToSharedPref(
                        firstProfile,
                        PersistenceManager(loginFragment.context),
                        "user_id"
                    )

                    // Each toString here but the email's and the mobile's turns a null field into
                    // the text "null" rather than leaving it empty.
                    UserSession.cachedStepName = firstProfile.userType.toString()
                    UserSession.email = firstProfile.email?.toString() ?: ""
                    UserSession.mobile = firstProfile.mobile?.toString() ?: ""
                    UserSession.setGoal(firstProfile.primaryGoalCode.toString())
                    // Integer.parseInt needs userId to be a decimal integer string. Anything else
                    // throws NumberFormatException, and nothing after this line in the branch
                    // runs, including navigation.
                    UserSession.selectedUserId = Integer.parseInt(firstProfile.userId)
                    // unlockAchieveExamCodes is turned into text with toString and kept in
                    // sessionStatus.
                    UserSession.sessionStatus = firstProfile.unlockAchieveExamCodes.toString()
                    UserSession.setBoard(firstProfile.board.toString())
                    val token = firstProfile.zalnoniaToken
                    if (token != null) {
                        PersistenceManager(loginFragment.context)
                            .putString("KEY_ZALNONIA_TOKEN", token)
                    }
                    // Comparing with true treats a null isOnBoarded like false, so the onboarding
                    // flag is always written one way or the other.
                    if (firstProfile.isOnBoarded == true) {
                        loginFragment.persistenceManager.putBoolean2(
                            "learn_screen_video_on_boarding",
                            true
                        )
                    } else {
                        loginFragment.persistenceManager.putBoolean2(
                            "learn_screen_video_on_boarding",
                            false
                        )
                    }

                    // Store the goal and exam details that match the profile's primary goal code
                    for (i in loginFragment.dataList.indices) {
                        // The loop has no break, so if several goal entries share the primary goal
                        // code, the values of the last match are the ones left stored.
                        if (loginFragment.dataList[i].code == firstProfile.primaryGoalCode) {
                            if (loginFragment.dataList[i].name != null) {
                                PersistenceManager(loginFragment.context).putString2(
                                    "goal",
                                    loginFragment.dataList[i].name
                                )
                                // This replaces the goal set from primaryGoalCode earlier, and the
                                // data-manager lookup further down replaces it again; the last
                                // write wins.
                                UserSession.setGoal(loginFragment.dataList[i].name!!)
                            }
                            if (loginFragment.dataList[i].displayName != null) {
                                PersistenceManager(loginFragment.context).putString2(
                                    "board",
                                    loginFragment.dataList[i].displayName
                                )
                                UserSession.setBoard(loginFragment.dataList[i].displayName!!)
                            }
                            if (loginFragment.dataList[i].exam != null) {
                                for (j in loginFragment.dataList[i].exam!!.indices) {
                                    // Only exams under the matched goal are searched, and again
                                    // without a break, so a later exam with the same code
                                    // overwrites the stored values.
                                    if (loginFragment.dataList[i].exam!![j].code == firstProfile.primaryExamCode) {
                                        if (loginFragment.dataList[i].exam!![j].name != null) {
                                            PersistenceManager(loginFragment.context).putString2(
                                                "exam_name",
                                                loginFragment.dataList[i].exam!![j].name
                                            )
                                            // A null exam displayName is stored as an empty string
                                            // rather than skipped, unlike the other keys here.
                                            PersistenceManager(loginFragment.context).putString2(
                                                "exam_display_name",
                                                if (loginFragment.dataList[i].exam!![j].displayName == null) "" else loginFragment.dataList[i].exam!![j].displayName
                                            )
                                            // Same empty-string fallback as the stored value, so
                                            // UserSession and preferences agree when displayName
                                            // is null.
                                            var examDisplayName =
                                                loginFragment.dataList[i].exam!![j].displayName
                                            if (examDisplayName == null) examDisplayName = ""
                                            UserSession.setExamDisplayName(
                                                examDisplayName
                                            )
                                            UserSession.setExamName(loginFragment.dataList[i].exam!![j].name!!)
                                            PersistenceManager(loginFragment.context).putString2(
                                                "exam",
                                                loginFragment.dataList[i].exam!![j].name
                                            )
                                            UserSession.setExam(loginFragment.dataList[i].exam!![j].name!!)
                                        }
                                        // examSlugName set here is later overwritten by the
                                        // data-manager slug lookup below.
                                        if (loginFragment.dataList[i].exam!![j].slug != null) {
                                            PersistenceManager(loginFragment.context).putString2(
                                                "exam_slug_name",
                                                loginFragment.dataList[i].exam!![j].slug
                                            )
                                            UserSession.examSlugName = loginFragment.dataList[i].exam!![j].slug!!
                                        }
                                        if (loginFragment.dataList[i].exam!![j].code != null) {
                                            PersistenceManager(loginFragment.context).putString2(
                                                "exam_code",
                                                loginFragment.dataList[i].exam!![j].code
                                            )
                                            UserSession.setExamCode(loginFragment.dataList[i].exam!![j].code!!)
                                        }
                                        // A ClassCastException while reading or storing grade is
                                        // printed and swallowed. The format reference and learn
                                        // path steps that follow still run for this exam.
                                        try {
                                            if (loginFragment.dataList[i].exam!![j].grade != null) {
                                                PersistenceManager(loginFragment.context).putString2(
                                                    "exam_grade",
                                                    loginFragment.dataList[i].exam!![j].grade
                                                )
                                                UserSession.homeWorkDisplayName = loginFragment.dataList[i].exam!![j]
                                                        .grade!!
                                            }
                                        } catch (e: ClassCastException) {
                                            e.printStackTrace()
                                        }

                                        if (loginFragment.dataList[i].exam!![j].formatReference != null) {
                                            PersistenceManager(loginFragment.context).putString2(
                                                "format_reference",
                                                loginFragment.dataList[i].exam!![j].formatReference
                                            )
                                            // Later replaced by the data-manager format reference
                                            // below, whose text is what ends up persisted under
                                            // "format_reference".
                                            UserSession.formatReference = loginFragment.dataList[i].exam!![j].formatReference!!
                                        }
                                        if (loginFragment.dataList[i].exam!![j].learnpathName != null) {
                                            PersistenceManager(loginFragment.context).putString2(
                                                "learn_path_name",
                                                loginFragment.dataList[i].exam!![j].learnpathName
                                            )
                                            UserSession.learnPathName = loginFragment.dataList[i].exam!![j].learnpathName!!
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    // The data-manager lookups below key on primaryExamCode alone, independent of
                    // whether the goal-list loop found a match.
                    val examName =
                        loginFragment.goalsExamDataManager.getExamNameByExamCodeV2(firstProfile.primaryExamCode)
                    if (examName != null) {
                        // primary_exam is only written when the lookup finds a name. The
                        // UserSession setters below instead use toString, so a missing name
                        // becomes the text "null" there.
                        PersistenceManager(loginFragment.context).putString2(
                            "primary_exam",
                            examName
                        )
                    }
                    // A null primary goal code is stored as an empty string.
                    PersistenceManager(loginFragment.context).putString2(
                        "pref_primary_goal_code",
                        firstProfile.primaryGoalCode ?: ""
                    )
                    val goalName =
                        loginFragment.goalsExamDataManager.getGoalNameByExamCodeV2(firstProfile.primaryExamCode)
                    if (goalName != null) {
                        PersistenceManager(loginFragment.context).putString2(
                            "primary_goal",
                            goalName
                        )
                    }
                    // getGradeByExamCodeV2 is assigned to primaryExamUserSession through toString,
                    // so a null grade becomes the text "null".
                    UserSession.primaryExam = loginFragment.goalsExamDataManager.getGradeByExamCodeV2(
                            firstProfile.primaryExamCode
                        ).toString()
                    UserSession.userId = firstProfile.userId
                    UserSession.setExamCode(firstProfile.primaryExamCode.toString())
                    // Last goal assignment in this branch, and it overrides both earlier setGoal
                    // calls. Example: if the lookup returns null, the goal becomes "null" even
                    // when the goal-list loop stored a real name.
                    UserSession.setGoal(
                        loginFragment.goalsExamDataManager.getGoalNameByExamCodeV2(
                            firstProfile.primaryExamCode
                        ).toString()
                    )
                    // setExam and setExamName both take the exam-name lookup here, overriding
                    // values set inside the goal-list loop.
                    UserSession.setExam(
                        loginFragment.goalsExamDataManager.getExamNameByExamCodeV2(
                            firstProfile.primaryExamCode
                        ).toString()
                    )
                    UserSession.setExamName(
                        loginFragment.goalsExamDataManager.getExamNameByExamCodeV2(
                            firstProfile.primaryExamCode
                        ).toString()
                    )
                    UserSession.examSlugName = loginFragment.goalsExamDataManager.getExamSlugByExamCodeV2(
                            firstProfile.primaryExamCode
                        ).toString()
                    UserSession.setExamDisplayName(
                        loginFragment.goalsExamDataManager.getExamDisplayNameByExamCodeV2(
                            firstProfile.primaryExamCode
                        ).toString()
                    )

                    // first_name and homeWorkSelectedUserName are left unchanged when the profile
                    // has no first name.
                    if (firstProfile.firstName != null) {
                        PersistenceManager(loginFragment.context).putString2(
                            "first_name",
                            firstProfile.firstName
                        )
                        UserSession.homeWorkSelectedUserName = firstProfile.firstName.toString()
                    }
                    UserSession.preference = firstProfile.profilePic ?: ""
                    UserSession.primaryGoalCode = firstProfile.primaryGoalCode ?: ""
                    // Overwrites any exam grade set inside the goal-list loop with the
                    // data-manager grade, turned into text.
                    UserSession.homeWorkDisplayName = loginFragment.goalsExamDataManager
                            .getGradeByExamCodeV2(firstProfile.primaryExamCode).toString()
                    UserSession.formatReference = loginFragment.goalsExamDataManager.getFormatReferenceByExamCodeV2(
                            firstProfile.primaryExamCode
                        ).toString()
                    // The learn path name comes from UserSession's helper using the data manager,
                    // not from the goal-list loop's value.
                    val learnpathName =
                        UserSession.getLearnpathNameFromDataManager(
                            firstProfile.primaryExamCode,
                            loginFragment.goalsExamDataManager
                        )
                    // Nothing is stored here when no learn path name is found for primaryExamCode.
                    if (learnpathName != null) {
                        PersistenceManager(loginFragment.context).putString2(
                            "learn_path_name",
                            learnpathName
                        )
                    }
                    // Read back from UserSession after the data-manager format reference was
                    // assigned above.
                    val formatReference = UserSession.formatReference
                    PersistenceManager(loginFragment.context).putString2(
                        "format_reference",
                        formatReference!!
                    )
                    // Segment gets the user id as UserSession reports it after the assignments
                    // above.
                    SegmentUtils.setUserIdToSegment(UserSession.getUserId())
                    LocaleHelper.setLocale(firstProfile.locale)
                    // Navigation is requested before the analytics and logging steps, which still
                    // run in this same call afterwards.
                    loginFragment.navigateToScreen("home", Bundle())
                    val firstItem = linkedProfiles[0]
                    // The name falls back to "student". Email and mobile come from the response's
                    // userDetails rather than from the linked profile.
                    CleverTapUtil.updateProfile(
                        firstItem!!.firstName ?: "student",
                        firstItem.userId,
                        (callback.data as ConnectedProfileResponse?)
                            ?.connectedProfileResponse?.userDetails?.email,
                        (callback.data as ConnectedProfileResponse?)
                            ?.connectedProfileResponse?.userDetails?.mobile,
                        firstItem.primaryGoalCode,
                        loginFragment.goalsExamDataManager
                            .getGoalNameByExamCodeV2(firstItem.primaryExamCode),
                        firstItem.primaryExamCode,
                        loginFragment.goalsExamDataManager
                            .getExamNameByExamCodeV2(firstItem.primaryExamCode),
                        locale = firstItem.locale
                    )
                    // Looks up the connected profile whose id equals the first linked profile's
                    // parsed userId to read its platform session.
                    val linkProfileId = callback.data as ConnectedProfileResponse?
                    val profileList =
                        linkProfileId?.connectedProfileResponse?.list?.filter { it.id == Integer.parseInt(linkedProfiles[0].userId) }
                    // get(0) needs at least one match; an empty filtered list throws
                    // IndexOutOfBoundsException, while a null list makes sessionId null.
                    val sessionId = profileList?.get(0)?.platformSession
                    // The session id, UserSession and the matching profiles are built into one
                    // message and written at error level.
                    Logger.e(
                        MessageBuilder.buildMessage(
                            sessionId?.sessionId,
                            UserSession,
                            "setSessionId ",
                            profileList
                        )
                    )
                    val gradeName =
                        loginFragment.goalsExamDataManager.getGradeByExamCodeV2(linkedProfiles[0].primaryExamCode)
                    // A missing grade is sent to sign-in tracking as an empty string.
                    val grade = gradeName ?: ""
                    SignSignUpSegmentUtils.trackSignInSuccess(
                        linkedProfiles[0].userId.toString(),
                        grade
                    )

                } else {
                    // The !! operators need both binding and emailEdit to exist. Spaces are
                    // removed from the typed text before it is passed on, so "98 76 5" becomes
                    // "98765".
                    loginFragment.navigateToOtp(loginFragment.binding!!.emailEdit!!.text.toString()
                        .replace(" ", ""))
                }


                // Runs after both the home and the OTP paths, so a successful response always
                // marks the user as logged in.
                loginFragment.persistenceManager.putBoolean2("logged_in", true)

            }

            // The error text is chosen from the wrapper's statusCode and written into the error
            // screen's two text views.
            DataWrapper.Status.ERROR -> {
                loginFragment.childFragmentManager
                loginFragment.binding?.let {
                    val context = loginFragment.context
                    // Nothing is shown when the view binding or context is already gone.
                    if (context != null) {
                        ErrorMessageHelper.showErrorDefaults(
                            context,
                            callback.statusCode,
                            it.errorScreen.tvMsg2,
                            it.errorScreen.tvMsg1
                        )
                    }
                }
            }

            else -> {}
        }
    }

}
