/*
 * Sends analytics events for the add-profile and edit-profile screens through the SegmentIO
 * singleton. Each function builds a fresh EventParams with apply, fills it with fixed values, and
 * passes it to screen for paint and some click events or to track for user actions. The send runs
 * inside an Anko doAsync block, so the function returns at once and SegmentIO is called off the
 * caller's thread. The object keeps no state of its own, and each function sends one event that
 * does not depend on any other call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.doAsync

/**
 * Stateless holder. Every function takes no arguments, returns Unit and always sends the same
 * event with the same values.
 */
object AddProfileSegmentUtils {

    fun trackEventWhenAddUserScreenStartsLoading() {
        // doAsync runs the block on a background executor, so a caller on the UI thread does not
        // wait for SegmentIO.
        doAsync {
            // Passes true as the trailing argument, while the matching end event leaves that
            // argument out and so gets screen's default.
            SegmentIO.getInstance().screen(
                "",
                "PA_Add_Child_Paint_Start",
                "",
                "Paint",
                EventParams().apply {
                    featureCode = "PA_Add_Child"
                    screen_name = "Profile - Add"
                    eventCategory = "Page"

                }, true
            )
        }
    }

    /**
     * End counterpart of the paint-start event. It shares the featureCode "PA_Add_Child" and
     * differs from it only by the _End event name and by the missing trailing flag.
     */
    fun trackEventWhenAddUserScreenStartsEnding() {
        doAsync {
            SegmentIO.getInstance().screen(
                "",
                "PA_Add_Child_Paint_End",
                "",
                "Paint",
                EventParams().apply {
                    screen_name = "Profile - Add"
                    eventCategory= "Page"
                    featureCode = "PA_Add_Child"
                }
            )
        }
    }

    /**
     * No featureCode is set here, so that field keeps whatever EventParams gives it by default.
     */
    fun trackEventWhenTheUserClicksOnTheAvatarIcon() {
        doAsync {
            SegmentIO.getInstance().track(
                "",
                "PA_Choose_Avatar_Click",
                "",
                "Click",
                EventParams().apply {
                    screen_name = "Profile - Add"
                    eventCategory = "Track"
                    eventGTMCategory = "Add_Profile"
                    // The empty label and title are explicit values rather than untouched fields,
                    // which keeps this event's shape the same as the other add-profile track
                    // events.
                    event_label = ""
                    title = ""
                    eventName = "Add_Profile"
                }
            )
        }
    }

    /**
     * Same params as trackEventWhenTheUserEntersTheNameOnTheTextField. The two differ only in the
     * event name (_Click versus _Type) and in this one passing true.
     */
    fun trackEventWhenTheUserEntersTheNameOnTheTextBoxToEnterTheName() {
        doAsync {
            SegmentIO.getInstance().track(
                "",
                "PA_Name_Click",
                "button",
                "Click",
                EventParams().apply {
                    featureCode = "PA_Name"
                    screen_name = "Profile - Add"
                    eventCategory = "Track"
                    eventGTMCategory = "Add_Profile"
                    event_label = ""
                    title = ""
                    eventName = "Add_Profile"
                },
                true
            )
        }
    }

    fun trackEventWhenTheUserEntersTheNameOnTheTextField() {
        doAsync {
            SegmentIO.getInstance().track(
                "",
                "PA_Name_Type",
                "button",
                "Click",
                EventParams().apply {
                    featureCode = "PA_Name"
                    screen_name = "Profile - Add"
                    eventCategory = "Track"
                    eventGTMCategory = "Add_Profile"
                    event_label = ""
                    title = ""
                    eventName = "Add_Profile"
                }
            )
        }
    }

    /**
     * The only add-profile event whose label and title are not empty, both set to "Proceed". Its
     * featureCode is upper case, unlike its event name.
     */
    fun trackEventWhenTheUserClicksOnTheProceedBtn() {
        doAsync {
            SegmentIO.getInstance().track(
                "",
                "PA_Proceed_Click",
                "",
                "Click",
                EventParams().apply {
                    featureCode = "PA_PROCEED"
                    screen_name = "Profile - Add"
                    eventCategory = "Track"
                    eventGTMCategory = "Add_Profile"
                    event_label = "Proceed"
                    title = "Proceed"
                    eventName = "Add_Profile"
                },
                true
            )
        }
    }

    /**
     * Its params match those of the avatar-icon click event exactly, so only the event name tells
     * the two apart.
     */
    fun trackEventWhenTheUserChoosesTheAvatar() {
        doAsync {
            SegmentIO.getInstance().track(
                "",
                "PA_Choose_Avatar_Chioce",
                "",
                "Click",
                EventParams().apply {
                    screen_name = "Profile - Add"
                    eventCategory = "Track"
                    eventGTMCategory = "Add_Profile"
                    event_label = ""
                    title = ""
                    eventName = "Add_Profile"
                }
            )
        }
    }

    //Launch Edit profile Clicking Edit Option
    fun trackEventWhenEditProfileScreenStarts() {
        // Paint event for the edit screen. Like the edit events below it, it still reports
        // screen_name "Profile - Add".
        doAsync {
            SegmentIO.getInstance().screen(
                "",
                "PE_ED_AV_Paint_Start",
                "",
                "Paint",
                EventParams().apply {
                    featureCode = "PE_ED_AV"
                    screen_name = "Profile - Add"
                    eventCategory = "Page"
                }
            )

        }

    }
    //<<<<<<<<<<<<<<<<<>>>>>>>>>>>>>>>>>>>>>Avatar item clicked>>>>>>>>>>>>>>>>>>>>>>>>

    fun trackEventWhenTheAvatarIsClickedInTheEditProfile() {
        // Sent through screen rather than track even though its category argument is "Click". Its
        // eventCategory therefore stays "Page", while the avatar choice event below uses "Track".
        doAsync {
            SegmentIO.getInstance().screen(
                "",
                "PE_ED_AV_Click",
                "button",
                "Click",
                EventParams().apply {
                    featureCode = "PE_ED_AV"
                    screen_name = "Profile - Add"
                    eventCategory = "Page"
                    eventGTMCategory = "Add_Profile"
                    event_label = "Edit_Profile"
                    title = "Edit_Profile"
                    eventName = "Add_Profile"
                }
                ,true
            )
        }

    }

    //>>>>>>>>>>>>>>>>>>>>>>>>Choose Avatar>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>.
    fun trackEventWhenTheUserSelectsEditParticularAvatar() {
        // Shares featureCode "PE_ED_AV" with the two events above. The event name and the label
        // and title "Avatar" distinguish it.
        doAsync {
            SegmentIO.getInstance().track(
                "",
                "PE_ED_AV_Choice",
                "button",
                "Click",
                EventParams().apply {
                    featureCode = "PE_ED_AV"
                    screen_name = "Profile - Add"
                    eventCategory = "Track"
                    eventGTMCategory = "Add_Profile"
                    event_label = "Avatar"
                    title = "Avatar"
                    eventName = "Add_Profile"
                },
                true
            )
        }

    }

    //>>>>>>>>>>>>>>>>>>>>>Done Btn clicked>>>>>>>>>>>>>>>>>>>

    fun trackEventWhenTheUserClicksOnTheDoneBtnOnTheEditProfile() {
        // The featureCode is the same string as the event name, "PE_PerD". It also sets
        // eventSource "Features" and the label and title "Goal_Complete".
        doAsync {
            SegmentIO.getInstance().track(
                "",
                "PE_PerD",
                "Button or similar",
                "Click",
                EventParams().apply {
                    featureCode = "PE_PerD"
                    eventSource = "Features"
                    screen_name = "Profile - Add"
                    eventCategory = "Track"
                    eventGTMCategory = "Add_Profile"
                    event_label = "Goal_Complete"
                    title = "Goal_Complete"
                    eventName = "Add_Profile"
                }
            )
        }

    }

    /**
     * Only four params are set, so screen_name, event_label, title and eventName keep their
     * EventParams defaults for this event.
     */
    fun trackEventWhenTheUserClicksTheExamField() {
        doAsync {
            SegmentIO.getInstance().track(
                "",
                "PE_ED_Ex_Click",
                "button",
                "Click",
                EventParams().apply {
                    featureCode = "PE_ED_Ex"
                    eventSource = "Features"
                    eventCategory = "Track"
                    eventGTMCategory = "Add_Profile"
                }
            )
        }

    }

    /**
     * Goal-change click inside edit profile. It carries label and title "Goal" and the full
     * add-profile GTM grouping.
     */
    fun trackEventWhenTheUserClicksGoalOptionForChanging() {
        doAsync {
            SegmentIO.getInstance().track(
                "",
                "PE_ED_G_Click",
                "button",
                "Click",
                EventParams().apply {
                    featureCode = "PE_ED_G"
                    eventSource = "Features"
                    screen_name = "Profile - Add"
                    eventCategory = "Track"
                    eventGTMCategory = "Add_Profile"
                    event_label = "Goal"
                    title = "Goal"
                    eventName = "Add_Profile"

                }
            )
        }

    }

    /**
     * Reuses the goal event's featureCode "PE_ED_G" but reports screen "Who's Learning" with
     * screenCode "WL". It sets no GTM category, label or title.
     */
    fun trackEventWhenTheUserWLClicksGoalOptionForChanging() {
        doAsync {
            SegmentIO.getInstance().track(
                "",
                "WL_Profile_Edit_Click",
                "button",
                "Click",
                EventParams().apply {
                    featureCode = "PE_ED_G"
                    screen_name = "Who's Learning"
                    eventCategory = "Track"
                    eventSource = "Features"
                    screenCode="WL"

                }
            )
        }

    }


}
