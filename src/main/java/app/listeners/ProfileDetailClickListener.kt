/*
 * Handles clicks on the profile detail screen. Every branch does nothing while fragment.profile is
 * null. Editing the goal copies the linked profile's picture and the entered name into
 * fragment.profile before sending it as a parcel to the goals screen. Editing the avatar empties
 * the shared AvatarHelper.lastAvatarUrl. Saving reads that value back, so the save uses a newly
 * chosen avatar only if something sets it after that reset. The save sends a NewEditProfileRequest
 * through the fragment's view model and leaves the result to ProfileUpdateObserver.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.Meta
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.view.fragments.ProfileDetailFragment
import androidx.navigation.fragment.NavHostFragment
import kotlin.jvm.internal.Ref

/**
 * The exam category, goal and exam are the ones the screen had when it built this listener.
 * Action 0 edits the goal, 1 and 2 edit the avatar, and any other value saves.
 */
class ProfileDetailClickListener(
    private val fragment: ProfileDetailFragment,
    private val examCategory: String,
    private val primaryGoal: String,
    private val primaryExam: String,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> { // Edit Goal
                if (fragment.profile != null) {
                    EditProfileEventsUtils.sendPEEditGoalsClick(
                        examCategory, fragment.linkedProfile?.userId ?: "", true,
                        primaryGoal, primaryExam, fragment.linkedProfile?.primaryGoalCode
                    )
                    // The apply block changes fragment.profile itself, so the new picture and name
                    // stay on the fragment even when the navigation below is skipped.
                    val args = Bundle().apply {
                        putString("from_screen", "profile")
                        fragment.profile?.profilePic = fragment.linkedProfile?.profilePic
                        fragment.profile?.firstName = fragment.getEnteredName()
                        putParcelable("bundle_linked_profile", fragment.profile)
                    }
                    val navController = NavHostFragment.findNavController(fragment)
                    val destination = navController.currentDestination
                    // navigate throws IllegalArgumentException for an action that the current
                    // destination does not define, for example on a second tap after the screen
                    // has already moved on. This check turns that case into a no-op.
                    if (destination != null &&
                        destination.getAction(R.id.action_nav_profile_detail_to_goalsExamFragment3) != null
                    ) {
                        navController.navigate(R.id.action_nav_profile_detail_to_goalsExamFragment3, args, null)
                    }
                }
            }

            1, 2 -> { // Edit Avatar
                if (fragment.profile != null) {
                    EditProfileEventsUtils.sendPEEditAvatarClick(
                        examCategory, fragment.linkedProfile?.userId ?: "", true,
                        primaryGoal, primaryExam, fragment.linkedProfile?.primaryGoalCode
                    )
                    // An empty value makes the save branch fall back to linkedProfile's picture
                    // until a new avatar URL is stored.
                    AvatarHelper.lastAvatarUrl = ""
                    fragment.navigateToAvatarSelection()
                }
            }

            else -> { // Save profile
                if (fragment.profile != null) {
                    // titleView is disabled before the request starts, and nothing in this
                    // listener enables it again.
                    fragment.binding?.titleView?.isEnabled = false
                    val primaryNameStr = fragment.getEnteredName() ?: ""
                    val primaryGoalStr = fragment.profile?.primaryGoalCode ?: ""
                    val primaryExamStr = fragment.profile?.primaryExamCode ?: ""
                    val secondaryExam = fragment.profile?.secondaryExams ?: ""
                    val secondaryGoal = fragment.profile?.secondaryGoalCode ?: ""
                    // Example: with lastAvatarUrl "" and a linked profile picture "a.png", the
                    // request uses "a.png". If both are missing, it sends "".
                    val avatarUrl = if (AvatarHelper.lastAvatarUrl.isNotEmpty()) {
                        AvatarHelper.lastAvatarUrl
                    } else {
                        fragment.linkedProfile?.profilePic ?: ""
                    }
                    val isOnBoardedStrg = fragment.profile?.isOnBoarded ?: false
                    val meta = Meta(isOnBoardedStrg)
                    // Missing profile fields become "", and isOnBoarded defaults to false inside
                    // Meta. The second argument is always "".
                    val profileData = NewEditProfileRequest(
                        primaryNameStr,
                        "",
                        primaryGoalStr,
                        primaryExamStr,
                        secondaryGoal,
                        secondaryExam,
                        avatarUrl,
                        meta
                    )
                    // If viewModel is null, no request is sent and nothing is observed, so
                    // titleView stays disabled. Otherwise the observer is bound to
                    // viewLifecycleOwner.
                    fragment.viewModel?.editProfile(profileData)
                        ?.observe(fragment.viewLifecycleOwner, ProfileUpdateObserver(fragment))
                    // The name-edit event is sent only when isTextEdited is set. Like the other
                    // events, it carries the goal and exam passed to the constructor, not the
                    // codes now on fragment.profile.
                    if (fragment.isTextEdited) {
                        EditProfileEventsUtils.sendPEEditName(
                            examCategory, fragment.linkedProfile?.userId ?: "", true,
                            primaryGoal, primaryExam, fragment.linkedProfile?.primaryGoalCode
                        )
                    }
                }
            }
        }
    }
}
