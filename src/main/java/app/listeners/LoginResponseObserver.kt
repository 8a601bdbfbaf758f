/*
 * Observes the result of a connected-profile request and, on success, copies the account's token,
 * id, verticals, subscription and feature values into persistence and global holders such as
 * AppConstants and UserSession. It then takes one of three paths. With showMonetisation set, it
 * builds linked profiles, makes the first one the current user and navigates home. With the
 * fragment's isFromHeroBanner set, it reapplies the locale and navigates home. Otherwise it shows
 * a success dialog. All state is read from and written through the NewLanguageFragment it was
 * built with, so that fragment must have its persistence manager and view models ready before the
 * LiveData emits.
 */
package app.listeners

import app.listeners.LinkedProfileMapper
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.notifications.UserSession
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleContextWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.cleverTap.CleverTapUtil
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.NewLanguageFragment
import com.google.gson.Gson
import java.util.Locale
import kotlin.jvm.internal.Ref
import onboarding.listeners.WL_ProfileUpdateSuccessFragment

/**
 * The LoginResponseObserver class handles the connected profile response received after login.
 * On a successful response it stores the session and subscription data and then either opens
 * the home screen or shows the success dialog.
 *
 * @param fragment The NewLanguageFragment where the observer is attached.
 * @param saveProfileFlag When not set, the response is handed to the who-is-learning view model.
 * @param showMonetisation Whether the first linked profile becomes the current profile and home
 * is opened on the monetisation screen.
 *
 * @see NewLanguageFragment
 */
class LoginResponseObserver(
    private val fragment: NewLanguageFragment,
    private val saveProfileFlag: Ref.BooleanRef,
    showMonetisation: Boolean
) : Observer<DataWrapper<*>> {

    /**
     * Copied from the constructor argument and never reassigned here, so it fixes which branch
     * onChanged takes for the observer's lifetime.
     */
    private var showMonetisation: Boolean = showMonetisation

    /**
     * Called when the LiveData associated with the observer has new data.
     *
     * @param it The new DataWrapper containing the response status and data.
     */
    override fun onChanged(it: DataWrapper<*>) {
        // Only SUCCESS does any work; ERROR and LOADING emissions are ignored, leaving stored
        // session data untouched.
        when (it.status) {
            DataWrapper.Status.SUCCESS -> {
                // The response's trialPeriod is stored in retryCount, falling back to 0 when the
                // response, its body or the field is null.
                AppConstants.retryCount =
                    (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.trialPeriod
                        ?: 0
                // Inside apply, unqualified names such as persistenceManager, systemViewModel and
                // examCode resolve to the fragment, while it still refers to the emitted
                // DataWrapper.
                fragment.apply {
                    val mastertoken =
                        (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.zalnoniaToken
                    val masterId =
                        (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.id
                            ?.toString()
                    // Token and id are only written when present, so a response without them keeps
                    // whatever master values were stored before.
                    mastertoken?.let {
                        persistenceManager.setMasterZalnoniaToken(it)
                    }
                    masterId?.let {
                        persistenceManager.setMasterId(masterId)
                    }

                    // saveProfileFlag is a shared Ref read on each emission, so a change the owner
                    // makes after construction is honoured here.
                    if (!saveProfileFlag.element) {
                        whoLearningViewmodel.setConnectProfilesToDb(it.data as ConnectedProfileResponse?)
                    }

                    val verticals =
                        (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.verticals
                    // Verticals are only overwritten when the response carries them.
                    if (verticals != null) {
                        persistenceManager.setAllowedVerticals(verticals)
                    }

                    // Missing subscription fields are stored as an empty string for type and
                    // status, and as 0 for validity, so readers never see an absent key after
                    // login.
                    persistenceManager.putString2(
                        "SUBSCRIPTION_TYPE",
                        (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.subscription?.type
                            ?: ""
                    )
                    persistenceManager.putString2(
                        "USER_SUBSCRIPTION_STATUS",
                        (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.subscription?.status
                            ?: ""
                    )
                    persistenceManager.putLong2(
                        "VALIDITY",
                        (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.subscription?.validity
                            ?: 0
                    )
                    // The logged-in flag is set on every successful response, whether or not a
                    // token was present.
                    persistenceManager.putBoolean2("logged_in", true)
                    // Unlike the values above, these assignments have no fallback and store null
                    // when the response lacks the field.
                    AppConstants.lastScreenName =
                        (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.category
                    AppConstants.launchCount =
                        (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.featureFlags?.liveClass
                            ?: 0
                    AppConstants.notificationCount =
                        (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.featureFlags?.monetization
                            ?: 0
                    AppConstants.isReviewRequired =
                        (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.profileDetails?.meta?.founderNoteDisplayed
                    UserSession.SessionKeys.primaryKey =
                        (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.userDetails?.email
                    UserSession.SessionKeys.secondaryKey =
                        (it.data as ConnectedProfileResponse?)?.connectedProfileResponse?.userDetails?.mobile
                    // Branch order matters: showMonetisation wins over isFromHeroBanner, and the
                    // dialog is shown only when neither is set.
                    if (showMonetisation) {
                        // The connected profile response is turned into linked profiles;
                        // the first one becomes the current profile before home is opened.
                        val connectedProfileResponse: ConnectedProfileResponse? =
                            (it.data as ConnectedProfileResponse?)
                        if (connectedProfileResponse != null) {
                            val processedProfiles = ArrayList<LinkedProfile>()
                            val streamList = connectedProfileResponse.connectedProfileResponse?.list
                                ?.filter { it.userDetails?.user_type_id == 1 }
                            // Only entries whose user_type_id is 1 survive; a null or fully
                            // filtered list leaves processedProfiles empty.
                            if (!streamList.isNullOrEmpty()) {
                                processedProfiles.addAll(streamList.map { it ->
                                    LinkedProfile()
                                        .also { profile ->
                                            profile.apply {
                                                // secondaryExams is set only when the mapper
                                                // returns a non-empty secondary_exam; otherwise it
                                                // keeps its default.
                                                if (LinkedProfileMapper.applyFirstName(
                                                        profile,
                                                        it.profileDetails?.first_name,
                                                        it
                                                    )?.secondary_exam
                                                        ?.isNotEmpty() == true
                                                ) {
                                                    // The value comes from profileDetails, not from the
                                                    // mapper's result; the mapper result only decides
                                                    // whether it is assigned.
                                                    secondaryExams =
                                                        it.profileDetails?.secondary_exam
                                                }
                                                lastName = it.profileDetails?.last_name
                                                primaryExamCode = it.profileDetails?.primary_exam
                                                primaryGoalCode = it.profileDetails?.primary_goal
                                                // email is read from what
                                                // UserDetailMapper.mapLinkedProfile returns for this
                                                // profile and picture, and becomes null if the
                                                // mapper returns null.
                                                email = UserDetailMapper.mapLinkedProfile(
                                                    profile,
                                                    it.profileDetails?.profile_pic,
                                                    it
                                                )?.email
                                                mobile = it.userDetails?.mobile
                                                // A missing onboarded flag counts as not onboarded,
                                                // and a missing locale defaults to "en".
                                                isOnBoarded = it.profileDetails?.meta?.onboarded ?: false
                                                locale = it.profileDetails?.meta?.locale ?: "en"
                                            }
                                        }
                                }.map { profile ->
                                    profile.apply {
                                        // Each profile with a non-null profilePic has it appended
                                        // to selectedLanguageCodes; profiles without one pass
                                        // through unchanged.
                                        profilePic?.let { selectedLanguageCodes.add(it) }
                                    }
                                })
                            }
                            // With no profile left, return@apply leaves the fragment block, so
                            // nothing further is stored and no navigation happens.
                            val randomAvatar = processedProfiles.firstOrNull() ?: return@apply
                            val userProfileData = connectedProfileResponse.connectedProfileResponse
                            // The !! assertions require the response body and its userDetails to
                            // be non-null here; otherwise a NullPointerException is thrown before
                            // any profile data is saved.
                            CleverTapUtil.buildAndPushProfile(
                                randomAvatar.firstName,
                                randomAvatar.userId,
                                userProfileData!!.userDetails!!.email,
                                userProfileData.userDetails!!.mobile,
                                randomAvatar.primaryGoalCode,
                                goalsExamDataManager.getGoalNameByExamCodeV2(randomAvatar.primaryExamCode),
                                randomAvatar.primaryExamCode,
                                goalsExamDataManager.getExamNameByExamCodeV2(
                                    randomAvatar.primaryExamCode
                                ),
                                true,
                                randomAvatar.locale,
                                true,
                                persistenceManager.getBoolean2("whatsappcheckbox")
                            )
                            // The whatsapp checkbox value is consumed once: it is pushed above and
                            // then removed, so a later login reads it afresh.
                            persistenceManager.preferences.edit()?.remove("whatsappcheckbox")
                                ?.apply()
                            // The JSON is taken now, before grade and board are assigned to
                            // randomAvatar further down, so the stored current_child holds the
                            // earlier values of those two fields.
                            val randomStudentJson = Gson().toJson(randomAvatar)
                            // examCode belongs to the fragment, not to the chosen profile, so
                            // selectedExam reflects the fragment's selection.
                            val selectedExam =
                                goalsExamDataManager.getExamByExamCodeV2(examCode)
                            // A new PersistenceManager is built from the fragment context for
                            // these writes instead of the fragment's persistenceManager instance.
                            PersistenceManager(context).putString2(
                                "user_id", randomAvatar.userId.toString()
                            )
                            randomAvatar.zalnoniaToken?.let {
                                PersistenceManager(context).putString2(
                                    "KEY_ZALNONIA_TOKEN", it
                                )
                            }
                            // Inside let, it is UserSession itself; its fields are filled from
                            // randomAvatar and the goals/exam lookups.
                            UserSession.let {
                                it.cachedStepName =
                                    randomAvatar.userType ?: "student"
                                it.email = randomAvatar?.email?.toString() ?: ""
                                var primaryExamCodeGrade =
                                    goalsExamDataManager.getGradeByExamCodeV2(
                                        randomAvatar.primaryExamCode
                                    )
                                // toString on a null grade yields the text "null", whereas grade
                                // two lines below falls back to an empty string.
                                it.primaryExam = primaryExamCodeGrade.toString()
                                randomAvatar.grade = it.primaryExam
                                it.grade = goalsExamDataManager.getGradeByExamCodeV2(
                                    randomAvatar.primaryExamCode
                                ) ?: ""
                                // A null primaryGoalCode also becomes the text "null" in goal and
                                // primaryGoalCode.
                                it.goal = randomAvatar?.primaryGoalCode.toString()
                                it.primaryGoalCode = randomAvatar?.primaryGoalCode.toString()
                                it.board = goalsExamDataManager.getGoalNameByExamCodeV2(
                                    randomAvatar.primaryExamCode
                                ).toString()
                                randomAvatar.board = it.board
                                it.cachedExtra = randomAvatar.stateId
                                it.cachedPayload = randomAvatar.city
                                it.cachedResponse = randomAvatar.school
                                it.mobile = randomAvatar?.mobile?.toString() ?: ""
                                it.userId = randomAvatar.userId.toString()
                            }
                            // The profile's locale is saved first, and the Locale is then built
                            // from LocaleHelper.currentLocale, so the configuration applied
                            // reflects the saved value.
                            LocaleHelper.saveLocale(randomAvatar.locale)
                            val locale2 =
                                Locale(LocaleHelper.currentLocale)
                            applyConfiguration(LocaleContextWrapper.createConfiguration(locale2))
                            // isSaving is raised just before the current child is stored and
                            // navigation is requested.
                            systemViewModel.isSaving.value = true
                            randomAvatar.zalnoniaToken?.let {
                                PersistenceManager(context).putString2(
                                    "KEY_ZALNONIA_TOKEN", it
                                )
                            }
                            persistenceManager.putString2(
                                "current_child",
                                randomStudentJson
                            )
                            whoLearningViewmodel.setCurrentUserData(randomAvatar)
                            // Reads back the userId written into UserSession above, so this step
                            // must stay after that block.
                            val userId = UserSession.userId
                            SegmentUtils.setUserIdToSegment(userId)
                            // A null selectedExam turns parent_code into "null" before the type
                            // lookup; a null lookup result becomes an empty string.
                            val type = goalsExamDataManager?.getType(
                                selectedExam?.parent_code.toString()
                            ) ?: ""
                            // The label joins parent name, exam name and language subtitle with "
                            // | ", for example "A | B | C"; any missing part appears as "null".
                            SegmentUtils.trackSignUpProceedClick(
                                "${selectedExam?.parent_name} | ${selectedExam?.name} | ${languageAdapter?.selectedLanguage?.subTitle}",
                                type,
                                selectedExam?.parent_code.toString(),
                                selectedExam?.name.toString()
                            )
                            // This code only runs when showMonetisation is true, so the bundle
                            // always carries screen MONETISATION.
                            this.systemViewModel.navigationEvents.setValue(
                                Pair(
                                    "home",
                                    if (showMonetisation) bundleOf("screen" to "MONETISATION") else bundleOf()
                                )
                            )
                        }
                    } else if (isFromHeroBanner) {
                        // The hero-banner path saves no profile and reapplies the locale already
                        // current before navigating.
                        val locale2 =
                            Locale(LocaleHelper.currentLocale)
                        applyConfiguration(LocaleContextWrapper.createConfiguration(locale2))
                        systemViewModel.isSaving.value = true
                        // The target screen is passed through from the fragment's arguments and is
                        // null if the arguments or the key are absent.
                        this.systemViewModel.navigationEvents.setValue(
                            Pair(
                                "home",
                                bundleOf("screen" to arguments?.getString("screen"))
                            )
                        )
                    } else {
                        // The dialog receives the fragment as its viewModel and is shown in the
                        // fragment's child manager under the tag successDialog.
                        WL_ProfileUpdateSuccessFragment().apply {
                            this.viewModel = this@LoginResponseObserver.fragment
                            show(
                                this@LoginResponseObserver.fragment.childFragmentManager,
                                "successDialog"
                            )
                        }
                    }
                }
            }

            // Errors produce no feedback or state change here.
            DataWrapper.Status.ERROR -> {

            }

            // Loading emissions are ignored here.
            DataWrapper.Status.LOADING -> {

            }
        }
    }
}
