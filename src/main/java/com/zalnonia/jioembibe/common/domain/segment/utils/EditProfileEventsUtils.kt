/*
 * Builds and sends analytics click events for the student profile screens: adding a profile,
 * editing one, and choosing one on the Who's Learning screen. Every public send method fixes the
 * screen, feature, category, action and label for one user action, adds the caller's values, and
 * delegates to sendSignInEvents. That method fills one EventParams, passes it with the action
 * string to commonClickEventSendApi, and returns it. Action strings starting PA go with the
 * add-profile screens, PE with the edit-profile ones, WL with the Who's Learning screen and MP
 * with the manageProfiles screen. The object keeps no state between calls except its var strings,
 * which each call reads when it runs.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

/**
 * As a Kotlin object it has one process-wide instance, so the var fields below are shared by every
 * caller that reads or assigns them.
 */
object EditProfileEventsUtils {
    /**
     * Declared var, not const, so each builder reads it at call time, and assigning a new value
     * changes the module name of every later event. sendSignInEvents writes the field's current
     * value into moduleName.
     */
    var StudentProfileModuleName = "Student Profile"
    /**
     * const vals are inlined into each call site at compile time, so changing one takes effect
     * only in code that is recompiled.
     */
    const val Search = "Search"
    /**
     * Select_Exam, Select_Language, Add_Profile, Edit_Profile and Select_Profile are each passed
     * as both eventName and eventCategory by the builders below.
     */
    const val Edit_Profile = "Edit_Profile"
    const val Select_Exam = "Select_Exam"
    const val Select_Goal = "Select_Goal"
    const val Select_Language = "Select_Language"
    const val Add_Profile = "Add_Profile"
    const val Select_Profile = "Select_Profile"
    /**
     * Mutable label read at call time by sendPAEditAvatarClick and sendPEEditAvatarClick.
     */
    var Edit_Avatar = "Edit Avatar"
    /**
     * Mutable label read at call time by sendPAChooseAvatar and sendPEChooseAvatar.
     */
    var ChooseAvatar = "Choose Avatar"
    /**
     * Mutable label read at call time by sendPEEditGoalsClick.
     */
    var EditGoals = "Edit Goals"
    var SearchInputKeyboard = "keyboard"
    var SearchInputVoice = "voice"
    var NoResultsFound = "No Results Found"

    //Add Profile Events
    const val manageProfiles = "Manage Profiles"

    /**
     * addProfileSuccess is the screen of sendPANewProfileAdded. addProfileExamSelection and
     * addProfileLanguageSelection each fill both screen_name and feature_name in their PA
     * builders.
     */
    const val addProfileSuccess = "Add Profile Success"
    const val addProfileAvatarSelection = "Add Profile - Avatar Selection"
    const val addProfileExamSelection = "Add Profile - Exam Selection"
    const val addProfileLanguageSelection = "Add Profile - Language Selection"
    const val addProfileGoalSelection = "Add Profile - Goal Selection"

    /**
     * addProfileScreenName and addProfileFeatureName hold the same text but are separate
     * constants, so screen and feature can be changed independently.
     */
    const val addProfileScreenName = "Add Profile"
    const val addProfileFeatureName = "Add Profile"
    /**
     * These alias Add_Profile. A const val may refer to another const, so they stay compile-time
     * constants.
     */
    const val addProfileEventName = Add_Profile
    const val addProfileEventCategory = Add_Profile
    const val addProfileEventLabel = "Add Profile"

    //Edit Profile Events
    const val editProfileEventLabel = "Edit Profile"
    /**
     * These are the edit-profile counterparts of the add-profile names, used as screen and feature
     * by the PE builders. editProfileSuccess is the screen of sendPEProfileUpdated.
     */
    const val editProfileSuccess = "Edit Profile Success"
    const val editProfileAvatarSelection = "Edit Profile - Avatar Selection"
    const val editProfileExamSelection = "Edit Profile - Exam Selection"
    const val editProfileLanguageSelection = "Edit Profile - Language Selection"
    const val editProfileGoalSelection = "Edit Profile - Goal Selection"

    const val editProfileScreenName = "Edit Profile"
    const val editProfileFeatureName = "Edit Profile"

    //Select Profile Events - Who's Learning
    const val manageProfileEventLabel = "Select Profile"
    /**
     * sendMPSelectProfile uses this as both its feature and its label.
     */
    const val manageProfileFeatureName = "Select Profile"

    /**
     * Returns the EventParams after it has been sent. The old goal and exam go in as selectedGoal
     * and selectedExam with isEditProfile true. They land in the edit-profile fields, while
     * primary_goal and exam_name keep sendSignInEvents' empty defaults. Example: oldPrimaryGoal
     * "A" gives selectedGoalOfEditProfile "A" and primary_goal "".
     */
    fun sendMPEditProfileClick(
        examCategory: String, userId: String,
        oldPrimaryGoal: String,
        oldPrimaryExam: String,
        selectedGoalCode: String? = null,
    ): EventParams {
        return sendSignInEvents(
            screenName = manageProfiles,
            moduleName = StudentProfileModuleName,
            featureName = editProfileFeatureName,
            eventName = Edit_Profile,
            eventCategory = Edit_Profile,
            eventAction = "MP_Edit_Profile_Click",
            eventLabel = editProfileEventLabel,
            examCategory = examCategory,
            userId = userId,
            isEditProfile = true,
            selectedGoal = oldPrimaryGoal,
            selectedExam = oldPrimaryExam,
            selectedGoalCode = selectedGoalCode
        )

    }

    /**
     * The block body discards the EventParams from sendSignInEvents, so this returns Unit. userId
     * is sent, but no edit-profile field is written because isEditProfile stays false.
     */
    fun sendMPSelectProfile(examCategory: String, userId: String) {
        sendSignInEvents(
            screenName = "Who's Learning",
            moduleName = StudentProfileModuleName,
            featureName = manageProfileFeatureName,
            eventName = Select_Profile,
            eventCategory = Select_Profile,
            eventAction = "WL_Select_Profile",
            eventLabel = manageProfileFeatureName,
            examCategory = examCategory,
            userId = userId
        )
    }

    /**
     * This back event covers every add step: the caller supplies the screen, feature, name,
     * category and label, and only the action is fixed. userId is not forwarded, so user_id is
     * empty.
     */
    fun sendPABackClick(
        screenName: String,
        featureName: String,
        eventName: String,
        eventCategory: String,
        eventLabel: String,
        examCategory: String
    ) =
        sendSignInEvents(
            screenName = screenName,
            moduleName = StudentProfileModuleName,
            featureName = featureName,
            eventName = eventName,
            eventCategory = eventCategory,
            eventAction = "PA_Back_Click",
            eventLabel = eventLabel,
            examCategory = examCategory,
        )

    /**
     * Fixed cancel event on the add screen. Only the exam category varies.
     */
    fun sendPACancelClick(
        examCategory: String,
    ) =
        sendSignInEvents(
            screenName = addProfileScreenName,
            moduleName = StudentProfileModuleName,
            featureName = "Add Profile - Profile Creation Cancel",
            eventName = Add_Profile,
            eventCategory = Add_Profile,
            eventAction = "PA_Cancel_Click",
            eventLabel = "Cancel New Profile Creation",
            examCategory = examCategory
        )

    /**
     * Both screen and feature are the avatar selection step. sendPAEditAvatarClick, by contrast,
     * reports from the main add screen with the same feature.
     */
    fun sendPAChooseAvatar(examCategory: String) =
        sendSignInEvents(
            screenName = addProfileAvatarSelection,
            moduleName = StudentProfileModuleName,
            featureName = addProfileAvatarSelection,
            eventName = Add_Profile,
            eventCategory = Add_Profile,
            eventAction = "PA_Choose_Avatar",
            eventLabel = ChooseAvatar,
            examCategory = examCategory
        )

    fun sendPAEditAvatarClick(
        examCategory: String,
    ) =
        sendSignInEvents(
            screenName = addProfileScreenName,
            moduleName = StudentProfileModuleName,
            featureName = addProfileAvatarSelection,
            eventName = Add_Profile,
            eventCategory = Add_Profile,
            eventAction = "PA_Edit_Avatar_Click",
            eventLabel = Edit_Avatar,
            examCategory = examCategory
        )

    /**
     * Records that a name was entered. The label is always Enter Name, and the typed name is not
     * sent.
     */
    fun sendPAInputName(
        examCategory: String,
    ) =
        sendSignInEvents(
            screenName = addProfileScreenName,
            moduleName = StudentProfileModuleName,
            featureName = addProfileFeatureName,
            eventName = Add_Profile,
            eventCategory = Add_Profile,
            eventAction = "PA_Input_Name",
            eventLabel = "Enter Name",
            examCategory = examCategory
        )

    /**
     * The value passed as selectedGoal becomes both event_label and title. Name and category are
     * Select_Language rather than Add_Profile.
     */
    fun sendPALanguageNext(
        selectedGoal: String,
        examCategory: String,
    ) =
        sendSignInEvents(
            screenName = addProfileLanguageSelection,
            moduleName = StudentProfileModuleName,
            featureName = addProfileLanguageSelection,
            eventName = Select_Language,
            eventCategory = Select_Language,
            eventAction = "PA_Language_Next",
            eventLabel = selectedGoal,
            examCategory = examCategory,

            )

    /**
     * Unlike most builders it returns Unit. It is the only PA builder that forwards
     * oldPrimaryGoal, oldPrimaryExam and userId, which fill primary_goal, exam_name and user_id.
     * selectedGoal, selectedExam and selectedGoalCode reach the event only when isEditProfile is
     * passed as true.
     */
    fun sendPANewProfileAdded(
        selected: String,
        examCategory: String,
        oldPrimaryGoal: String,
        oldPrimaryExam: String,
        userId: String,
        isEditProfile: Boolean = false,
        selectedGoal: String? = null,
        selectedExam: String? = null,
        selectedGoalCode: String? = null
    ) {
        // Runs before sendSignInEvents, so whatever this SegmentIO call records is in place before
        // commonClickEventSendApi sends the event.
        SegmentIO.getInstance().setUserIdAccountId()
        sendSignInEvents(
            screenName = addProfileSuccess,
            moduleName = StudentProfileModuleName,
            featureName = "Add Profile - Profile Creation Complete",
            eventName = Add_Profile,
            eventCategory = Add_Profile,
            eventAction = "PA_New_Profile_Added",
            eventLabel = selected,
            examCategory = examCategory,
            oldPrimaryGoal = oldPrimaryGoal,
            oldPrimaryExam = oldPrimaryExam,
            userId = userId, isEditProfile = isEditProfile,
            selectedGoal = selectedGoal,
            selectedExam = selectedExam,
            selectedGoalCode = selectedGoalCode
        )
    }

    /**
     * Proceed button on the add screen, with the fixed label Proceed.
     */
    fun sendPAProceedClick(examCategory: String) =
        sendSignInEvents(
            screenName = addProfileScreenName,
            moduleName = StudentProfileModuleName,
            featureName = addProfileFeatureName,
            eventName = Add_Profile,
            eventCategory = Add_Profile,
            eventAction = "PA_Proceed_Click",
            eventLabel = "Proceed",
            examCategory = examCategory
        )

    /**
     * Returns the sent EventParams. searchSource and searchTerm default to null, which
     * sendSignInEvents treats as "leave search_source and search_term as they are". An exam chosen
     * without passing them therefore writes no search field.
     */
    fun sendPASelectExamClick(
        selectedGoal: String,
        examCategory: String,
        searchSource: String? = null,
        searchTerm: String? = null
    ) : EventParams {
        val sendSignInEvents = sendSignInEvents(
            screenName = addProfileExamSelection,
            moduleName = StudentProfileModuleName,
            featureName = addProfileExamSelection,
            eventName = Select_Exam,
            eventCategory = Select_Exam,
            eventAction = "PA_Select_Exam_Click",
            eventLabel = selectedGoal,
             examCategory = examCategory,
            searchSource = searchSource,
            searchTerm = searchTerm
        )
        return sendSignInEvents
    }

    /**
     * Uses the same screen, feature, name and category as sendPALanguageNext. Only the action
     * string tells the two apart.
     */
    fun sendPASelectLanguageClick(
        selectedGoal: String,
        examCategory: String,
    ) =
        sendSignInEvents(
            screenName = addProfileLanguageSelection,
            moduleName = StudentProfileModuleName,
            featureName = addProfileLanguageSelection,
            eventName = Select_Language,
            eventCategory = Select_Language,
            eventAction = "PA_Select_Language_Click",
            eventLabel = selectedGoal,
            examCategory = examCategory
        )

    /**
     * These three selection parameters default to null, not to the empty strings of
     * sendSignInEvents. With isEditProfile true and no selections given, the edit-profile fields
     * become null rather than "".
     */
    fun sendPEBackClick(
        screenName: String, featureName: String, eventName: String, eventCategory: String,
        eventLabel: String, examCategory: String, userId: String, isEditProfile: Boolean = false,
        selectedGoal: String? = null,
        selectedExam: String? = null,
        selectedGoalCode: String? = null
    ) =
        sendSignInEvents(
            screenName = screenName,
            moduleName = StudentProfileModuleName,
            featureName = featureName,
            eventName = eventName,
            eventCategory = eventCategory,
            eventAction = "PE_Back_Click",
            eventLabel = eventLabel,
            examCategory = examCategory,
            userId = userId,
            isEditProfile = isEditProfile,
            selectedGoal = selectedGoal,
            selectedExam = selectedExam,
            selectedGoalCode = selectedGoalCode
        )

    /**
     * Mirrors sendPAChooseAvatar but also forwards userId. When isEditProfile is true, it also
     * forwards the profile's goal, exam and goal code.
     */
    fun sendPEChooseAvatar(
        examCategory: String, userId: String,
        isEditProfile: Boolean = false,
        selectedGoal: String? = null,
        selectedExam: String? = null,
        selectedGoalCode: String? = null
    ) =
        sendSignInEvents(
            screenName = editProfileAvatarSelection,
            moduleName = StudentProfileModuleName,
            featureName = editProfileAvatarSelection,
            eventName = Edit_Profile,
            eventCategory = Edit_Profile,
            eventAction = "PE_Choose_Avatar",
            eventLabel = ChooseAvatar,
            examCategory = examCategory,
            userId = userId,
            isEditProfile = isEditProfile,
            selectedGoal = selectedGoal,
            selectedExam = selectedExam,
            selectedGoalCode = selectedGoalCode
        )

    /**
     * Reports from the main edit screen with the avatar selection feature, matching the split used
     * by sendPAEditAvatarClick.
     */
    fun sendPEEditAvatarClick(
        examCategory: String, userId: String,
        isEditProfile: Boolean = false,
        selectedGoal: String? = null,
        selectedExam: String? = null,
        selectedGoalCode: String? = null
    ) =
        sendSignInEvents(
            screenName = editProfileScreenName,
            moduleName = StudentProfileModuleName,
            featureName = editProfileAvatarSelection,
            eventName = Edit_Profile,
            eventCategory = Edit_Profile,
            eventAction = "PE_Edit_Avatar_Click",
            eventLabel = Edit_Avatar,
            examCategory = examCategory,
            userId = userId,
            isEditProfile = isEditProfile,
            selectedGoal = selectedGoal,
            selectedExam = selectedExam,
            selectedGoalCode = selectedGoalCode
        )

    /**
     * Screen and feature are both the edit screen. The label comes from the mutable EditGoals
     * field.
     */
    fun sendPEEditGoalsClick(
        examCategory: String, userId: String,
        isEditProfile: Boolean = false,
        selectedGoal: String? = null,
        selectedExam: String? = null,
        selectedGoalCode: String? = null
    ) =
        sendSignInEvents(
            screenName = editProfileScreenName,
            moduleName = StudentProfileModuleName,
            featureName = editProfileScreenName,
            eventName = Edit_Profile,
            eventCategory = Edit_Profile,
            eventAction = "PE_Edit_Goals_Click",
            eventLabel = EditGoals,
            examCategory = examCategory,
            userId = userId,
            isEditProfile = isEditProfile,
            selectedGoal = selectedGoal,
            selectedExam = selectedExam,
            selectedGoalCode = selectedGoalCode
        )

    /**
     * The label is always Edit Name. The new name itself is not part of the event.
     */
    fun sendPEEditName(
        examCategory: String,
        userId: String,
        isEditProfile: Boolean = false,
        selectedGoal: String? = null,
        selectedExam: String? = null,
        selectedGoalCode: String? = null
    ) =
        sendSignInEvents(
            screenName = editProfileScreenName,
            moduleName = StudentProfileModuleName,
            featureName = editProfileScreenName,
            eventName = Edit_Profile,
            eventCategory = Edit_Profile,
            eventAction = "PE_Edit_Name",
            eventLabel = "Edit Name",
            examCategory = examCategory,
            userId = userId,
            isEditProfile = isEditProfile,
            selectedGoal = selectedGoal,
            selectedExam = selectedExam,
            selectedGoalCode = selectedGoalCode
        )

    /**
     * selectedLanguage is only the label. selectedGoal, selectedExam and selectedGoalCode describe
     * the profile and reach the event only when isEditProfile is true.
     */
    fun sendPELanguageNext(
        selectedLanguage: String,
        examCategory: String,
        userId: String,
        isEditProfile: Boolean = false,
        selectedGoal: String? = null,
        selectedExam: String? = null,
        selectedGoalCode: String? = null
    ) =
        sendSignInEvents(
            screenName = editProfileLanguageSelection,
            moduleName = StudentProfileModuleName,
            featureName = editProfileLanguageSelection,
            eventName = Select_Language,
            eventCategory = Select_Language,
            eventAction = "PE_Language_Next",
            eventLabel = selectedLanguage,
            examCategory = examCategory,
            userId = userId,
            isEditProfile = isEditProfile,
            selectedGoal = selectedGoal,
            selectedExam = selectedExam,
            selectedGoalCode = selectedGoalCode
        )

    /**
     * isEditProfile is fixed to true, so the three selection fields are always written, including
     * when they are null. userId is not a parameter, so user_id is empty.
     */
    fun sendPEProfileUpdated(
        selected: String,
        examCategory: String,
        selectedGoal: String? = null,
        selectedExam: String? = null,
        selectedGoalCode: String? = null
    ) =
        sendSignInEvents(
            screenName = editProfileSuccess,
            moduleName = StudentProfileModuleName,
            featureName = "Edit Profile - Profile Updated",
            eventName = Edit_Profile,
            eventCategory = Edit_Profile,
            eventAction = "PE_Profile_Updated",
            eventLabel = selected,
            examCategory = examCategory,
            isEditProfile = true,
            selectedGoal = selectedGoal,
            selectedExam = selectedExam,
            selectedGoalCode = selectedGoalCode
        )

    /**
     * The two exam parameters play different roles. selectedExam becomes the label, while
     * selectedExamOfEditProfile is passed on as sendSignInEvents' selectedExam and is stored only
     * when isEditProfile is true. Example: selectedExam "B" and selectedExamOfEditProfile "A" give
     * label B and selectedExamOfEditProfile A.
     */
    fun sendPESelectExamClick(
        selectedExam: String,
        examCategory: String,
        userId: String,
        isEditProfile: Boolean = false,
        selectedGoal: String? = null,
        selectedExamOfEditProfile: String? = null,
        selectedGoalCode: String? = null,
        searchSource: String? = null,
        searchTerm: String? = null
    ): EventParams {
        val signInEvents = sendSignInEvents(
            screenName = editProfileExamSelection,
            moduleName = StudentProfileModuleName,
            featureName = editProfileExamSelection,
            eventName = Select_Exam,
            eventCategory = Select_Exam,
            eventAction = "PE_Select_Exam_Click",
            eventLabel = selectedExam,
            examCategory = examCategory,
            userId = userId,
            isEditProfile = isEditProfile,
            selectedGoal = selectedGoal,
            selectedExam = selectedExamOfEditProfile,
            selectedGoalCode = selectedGoalCode,
            searchSource = searchSource,
            searchTerm = searchTerm
        )
        return signInEvents
    }

    /**
     * Edit-flow twin of sendPASelectLanguageClick. It differs by its PE action and by forwarding
     * userId and the edit-profile values.
     */
    fun sendPESelectLanguageClick(
        selectedLanguage: String,
        examCategory: String,
        userId: String,
        isEditProfile: Boolean = false,
        selectedGoal: String? = null,
        selectedExam: String? = null,
        selectedGoalCode: String? = null
    ) =
        sendSignInEvents(
            screenName = editProfileLanguageSelection,
            moduleName = StudentProfileModuleName,
            featureName = editProfileLanguageSelection,
            eventName = Select_Language,
            eventCategory = Select_Language,
            eventAction = "PE_Select_Language_Click",
            eventLabel = selectedLanguage,
            examCategory = examCategory,
            userId = userId,
            isEditProfile = isEditProfile,
            selectedGoal = selectedGoal,
            selectedExam = selectedExam,
            selectedGoalCode = selectedGoalCode
        )

    /**
     * Add-profile entry point on the Who's Learning screen. Its feature is addProfileEventLabel,
     * which has the same text as addProfileFeatureName.
     */
    fun sendWLAddProfileClick(
        examCategory: String,
    ) = sendSignInEvents(
        screenName = "Who's Learning",
        moduleName = StudentProfileModuleName,
        featureName = addProfileEventLabel,
        eventName = Add_Profile,
        eventCategory = Add_Profile,
        eventAction = "WL_Add_Profile_Click",
        eventLabel = "Add New Profile",
        examCategory = examCategory
    )

    /**
     * Builds one EventParams, sends it through commonClickEventSendApi with eventAction, and
     * returns it so callers can read what was sent. The non-null string fields default to "" and
     * are always written. The nullable selection fields also default to "", but the search fields
     * default to null. Example: with only the required arguments, user_id, primary_goal and
     * exam_name are "", and no edit-profile or search field is touched.
     */
    fun sendSignInEvents(
        screenName: String,
        moduleName: String = StudentProfileModuleName,
        featureName: String,
        eventName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        examCategory: String,
        userId: String = "",
        oldPrimaryGoal: String = "",
        oldPrimaryExam: String = "",
        isEditProfile: Boolean = false,
        selectedGoal: String? = "",
        selectedExam: String? = "",
        selectedGoalCode: String? = "",
        searchSource: String? = null,
        searchTerm: String? = null
    ): EventParams {
        // apply runs its block on the new instance and returns that instance, so the chained
        // second apply receives the filled object, and so does the caller.
        return EventParams().apply {
            eventGTMCategory = eventCategory
            event_label = eventLabel
            // The label is written twice, to event_label and to title, so the two always match.
            title = eventLabel
            this.eventName = eventCategory
            this.feature_name = featureName
            // content_type and content_subtype are always set to empty strings for these profile
            // events.
            content_type = ""
            content_subtype =""
            this.screen_name = screenName
            this.moduleName = StudentProfileModuleName
            this.examCategory = examCategory
            // Empty unless the caller passes userId. Of the add-flow builders, only
            // sendPANewProfileAdded passes it.
            this.user_id = userId
            // Only sendPANewProfileAdded supplies these two values. Every other builder leaves
            // them as "".
            this.primary_goal = oldPrimaryGoal
            exam_name = oldPrimaryExam
            // The edit-profile fields are written only in edit mode. When the flag is false they
            // keep EventParams' own values, and when it is true a null argument is stored as null.
            if (isEditProfile) {
                this.selectedGoalCodeOfEditProfile = selectedGoalCode
                selectedGoalOfEditProfile = selectedGoal
                selectedExamOfEditProfile = selectedExam
            }
            // Null means the value was not supplied and leaves the field unchanged. An empty
            // string still overwrites it.
            if (searchSource != null) search_source = searchSource
            if (searchTerm != null) search_term = searchTerm

        }.apply {
            // The send runs only after the first apply has set every field, so commonClickEventSendApi
            // sees the complete object. Moving it earlier would send partly filled events.
            commonClickEventSendApi(this, eventAction)
        }

    }

}
