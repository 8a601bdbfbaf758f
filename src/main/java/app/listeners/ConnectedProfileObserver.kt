/*
 * Reacts to the result of a connected-profiles request shown on ProfileDetailFragment. On success
 * it finds the entry whose id matches the fragment's linkedProfile.userId and builds a
 * LinkedProfile from it, using the fragment's goalsExamDataManager to turn exam codes into goal,
 * grade and display names. That profile is stored on the fragment and drives the text of the bound
 * views. When it is the signed-in user, it also refreshes UserSession and writes a few values to
 * persistence. A failure or an empty list shows a generic snackbar.
 */
package app.listeners

import androidx.lifecycle.Observer
import app.notifications.UserSession
import recycler.RecyclerViewUtils
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.NewLinkedProfile
import com.zalnonia.jioembibe.onboarding.view.fragments.ProfileDetailFragment

/**
 * Typed as Observer of Any?, so onChanged must cast; a value that is not a DataWrapper throws
 * ClassCastException.
 */
class ConnectedProfileObserver(val fragment: ProfileDetailFragment) :
    Observer<Any?> {
    override fun onChanged(response: Any?) {
        // status ordinal 0 carries the loaded data, 1 marks a failed request
        when ((response as DataWrapper<*>).status.ordinal) {
            0 -> {
                // Set before the list is checked, so even an empty success updates retryCount; a
                // missing response, data or trialPeriod yields 0.
                AppConstants.retryCount = (response.data as ConnectedProfileResponse?)?.connectedProfileResponse?.trialPeriod ?:0
                if (!(response.data as ConnectedProfileResponse?)?.connectedProfileResponse?.list.isNullOrEmpty()) {
                    fragment.let {
                        var id: NewLinkedProfile
                        // The outer check already rules out an empty list, so orEmpty only keeps
                        // the loop type non-null.
                        for (i in (response.data as ConnectedProfileResponse?)?.connectedProfileResponse?.list.orEmpty()) {
                            // A null element in the list throws NullPointerException here.
                            id = i!!
                            // Matches by the string form of the entry id. If no entry matches,
                            // nothing changes on screen and no snackbar is shown.
                            if (id.id.toString() == fragment.linkedProfile?.userId) {
                                var profile: LinkedProfile = LinkedProfile()
                                profile.userId = id.id.toString()
                                profile.firstName = id.profileDetails?.first_name
                                profile.lastName = id.profileDetails?.last_name
                                // Looked up only when primary_exam is present, otherwise the goal
                                // code stays null.
                                profile.primaryGoalCode = id.profileDetails?.primary_exam?.let { exam ->
                                    fragment.goalsExamDataManager.getGoalCodeByExamCodeV2(exam)
                                }
                                // Falls back to an empty string, so the lookups below receive an
                                // empty code instead of null.
                                profile.primaryExamCode = id.profileDetails?.primary_exam ?:""
                                profile.secondaryGoalCode = id.profileDetails?.secondary_goal
                                profile.secondaryExams = id.profileDetails?.secondary_exam
                                profile.board = fragment.goalsExamDataManager.getGoalNameByExamCodeV2(profile.primaryExamCode).toString()
                                profile.email = id.userDetails?.email
                                profile.grade = fragment.goalsExamDataManager.getGradeByExamCodeV2(profile.primaryExamCode)
                                profile.gender = id.profileDetails?.gender
                                profile.zalnoniaToken = id.zalnonia_token
                                profile.profilePic = id.profileDetails?.profile_pic
                                profile.isOnBoarded = id.profileDetails?.meta?.onboarded ?: false
                                // Assigned before the UI block, which relies on this to read
                                // fragment.profile with !!.
                                fragment.profile = profile

                                // Reloads the cached avatar only when a URL is cached, the view is
                                // bound and the fragment has an activity, so the !! calls below
                                // hold.
                                if (AvatarHelper.lastAvatarUrl
                                        .isNotEmpty() && fragment.binding?.avatarView != null && fragment.activity != null
                                ) {
                                    AvatarHelper.loadAvatar(
                                        fragment.activity!!,
                                        fragment.binding!!.avatarView,
                                        AvatarHelper.lastAvatarUrl
                                    )
                                }
                                // Session and stored values change only when the matched profile
                                // is the signed-in user; viewing another linked profile only
                                // updates this screen.
                                if (profile.userId == UserSession.instance.getUserId()) {
                                    UserSession.instance.setBoard(
                                        fragment.goalsExamDataManager.getGoalNameByExamCodeV2(profile.primaryExamCode) ?:""
                                    )
                                    UserSession.instance.setUserId(profile.userId.toString())
                                    UserSession.instance.setExamName(
                                        fragment.goalsExamDataManager.getExamNameByExamCodeV2(
                                            profile.primaryExamCode
                                        ).toString()
                                    )
                                    UserSession.instance.examSlugName = (
                                        fragment.goalsExamDataManager.getExamSlugByExamCodeV2(
                                            profile.primaryExamCode
                                        ).toString()
                                    )
                                    UserSession.instance.setExamDisplayName(
                                        fragment.goalsExamDataManager.getExamDisplayNameByExamCodeV2(
                                            profile.primaryExamCode
                                        ).toString()
                                    )
                                    // Written right after the session value is set, so the
                                    // persisted display name matches the session's.
                                    fragment.persistenceManager.putString2(
                                        "exam_display_name_new",
                                        UserSession.instance.getExamDisplayName()
                                    )

                                    UserSession.instance.primaryExam = (
                                        fragment.goalsExamDataManager.getGradeByExamCodeV2(profile.primaryExamCode).toString()
                                    )
                                    UserSession.instance.setGoal(
                                        fragment.goalsExamDataManager.getGoalNameByExamCodeV2(profile.primaryExamCode.toString())
                                            .toString()
                                    )
                                    // Same pairing as above, for the goal name just set on the
                                    // session.
                                    fragment.persistenceManager.putString2(
                                        "goal_display_name_new",
                                        UserSession.instance.getGoal()
                                    )
                                    UserSession.instance.setExamCode(profile.primaryExamCode.toString())
                                    UserSession.instance.setExam(
                                        fragment.goalsExamDataManager.getExamNameByGoalCodeExamCode(
                                            profile.primaryGoalCode,
                                            profile.primaryExamCode
                                        ).toString()
                                    )
                                    UserSession.instance.homeWorkDisplayName = (
                                        fragment.goalsExamDataManager.getGradeByExamCodeV2(profile.primaryExamCode)
                                            .toString()
                                    )
                                    // Persisted only when a token is present, through a new
                                    // PersistenceManager built from the fragment's context rather
                                    // than fragment.persistenceManager.
                                    profile.zalnoniaToken?.let { zalnoniaToken ->
                                        PersistenceManager(fragment.context).putString2(
                                            "KEY_ZALNONIA_TOKEN", zalnoniaToken
                                        )
                                    }
                                }
                                fragment.let {
                                    // Safe only because fragment.profile was set above; the
                                    // inputField shows the first name.
                                    it.binding?.inputField?.setText(it.profile!!.firstName)
                                    if (it.profile!!.board?.isNotEmpty() == true) {
                                        it.profile!!.board = profile.board ?: ""
                                    }
                                    profile.primaryExamCode?.let { goalCode ->
                                        val grade =
                                            profile.primaryExamCode?.let { it1 ->
                                                it.goalsExamDataManager.getGradeByExamCodeV2(
                                                    it1
                                                )
                                            }
                                        val goalParentTitle =
                                            profile.primaryExamCode?.let { it1 ->
                                                it.goalsExamDataManager.getGoalParentTitle(
                                                    it1
                                                )
                                            }
                                        // The goal parent title goes into emailView.
                                        it.binding?.emailView?.setText(goalParentTitle)

                                        // A grade of PrePG relabels both the gender and school
                                        // headers, PreUG only the school header, and any other
                                        // grade, including null, leaves both labels as they are.
                                        if (grade.equals("PrePG")) {
                                            it.binding?.genderView?.setText(it.context?.getString(R.string.goal_my_goal_header))
                                            it.binding?.schoolView?.setText(it.context?.getString(R.string.goal_my_exam_header))
                                        } else if (grade.equals("PreUG")) {
                                            it.binding?.schoolView?.setText(it.context?.getString(R.string.goal_my_exam_header))
                                        }

                                        val goalDisplayName =
                                            profile.primaryExamCode?.let { it1 ->
                                                it.goalsExamDataManager.getGoalParentDisplayNameByExamCodeV2(
                                                    it1
                                                )
                                            }
                                        // dobView changes only when a display name is found,
                                        // otherwise it keeps its previous text.
                                        goalDisplayName?.let { it1 ->
                                            it.binding?.dobView?.setText(it1)
                                        }
                                        // The primary exam display name fills gradeView, again
                                        // only when it is non-null.
                                        val exam = it.goalsExamDataManager.getExamDisplayNameByExamCodeV2(
                                            profile.primaryExamCode)
                                        exam?.let { it1 ->
                                            it.binding?.gradeView?.setText(it1)
                                        }
                                        // With secondary exams present, labelView shows their goal
                                        // name, or a hyphen when the lookup returns null; without
                                        // them the view is left unchanged.
                                        profile.secondaryExams?.let { secondaryExam ->
                                            val board =
                                                it.goalsExamDataManager.getGoalNameByExamCodeV2(
                                                    secondaryExam
                                                )
                                            it.binding?.labelView?.setText(
                                                board ?: it.context?.getString(
                                                    R.string.hyphen
                                                )
                                            )

                                        }
                                        // Same pattern for hintView, filled with the exam name of
                                        // the secondary exams.
                                        profile.secondaryExams?.let { secondaryExam ->
                                            val school =
                                                it.goalsExamDataManager.getExamNameByExamCodeV2(
                                                    secondaryExam
                                                )
                                            it.binding?.hintView?.setText(
                                                school ?: it.context?.getString(
                                                    R.string.hyphen
                                                )
                                            )

                                        }
                                    }
                                }
                                // Stops at the first matching entry, so later entries with the
                                // same id are ignored.
                                break
                            }
                        }
                    }
                } else {
                    // Reached on a successful status whose list is null or empty; it reports the
                    // same generic error as a failure.
                    fragment.showSnackbar(
                        fragment.getString(R.string.something_went_wrong)
                    )
                }
            }
            // On failure the progress bar is hidden, if bound, before the error snackbar is shown;
            // the success branch never hides it here.
            1 -> {
                val progressBar = fragment.binding?.progressBar
                if (progressBar != null) {
                    RecyclerViewUtils.hide(progressBar)
                }
                fragment.showSnackbar(
                    fragment.getString(R.string.something_went_wrong)
                )
            }
            else -> {}
        }
    }
}
