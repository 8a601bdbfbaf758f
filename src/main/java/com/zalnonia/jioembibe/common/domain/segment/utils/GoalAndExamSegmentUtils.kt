/*
 * Builds analytics click events for the goal-level, exam and language selection steps, which are
 * shared by the edit-profile, add-profile and sign-up flows. The screen_Name key picks the flow:
 * "profile" and "add_profile" get their own screen names, module and action prefixes, and any
 * other value, empty included, falls to the sign-up wording. Each track function derives module,
 * screen and action strings through the naming helpers, then hands them to getEventParams, which
 * fills an EventParams and sends it at once. The naming helpers also store their latest result in
 * the object's shared vars.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

object GoalAndExamSegmentUtils {
    /**
     * Each of these vars holds the last string its matching helper returned; every call overwrites
     * it, so a read reflects whichever flow asked most recently.
     */
    var goalScreenName: String = ""
    var examScreenName: String = ""
    var languageScreenName: String = ""
    var module: String = ""
    var screenName: String = ""

    /**
     * The level is inserted as given, so ("profile", 2) yields "Edit Profile - Goal Level 2
     * Selection", while ("signup", 3) yields "Signup - Goal Level 3 Selection".
     */
    fun goalScreenName(screen_Name: String, level: Int): String {
        goalScreenName = when (screen_Name) {
            "profile" -> "Edit Profile - Goal Level $level Selection"
            "add_profile" -> "Add Profile - Goal Level $level Selection"
            else -> "Signup - Goal Level ${level} Selection"
        }
        return goalScreenName
    }


    fun examScreenName(screen_Name: String): String {
        examScreenName = when (screen_Name) {
            "profile" -> "Edit Profile - Exam Selection"
            "add_profile" -> "Add Profile - Exam Selection"
            else -> "SignUp - Exam Selection"
        }
        return examScreenName
    }

    fun languageScreenName(screen_Name: String): String {
        languageScreenName = when (screen_Name) {
            "profile" -> "Edit Profile - Language Selection"
            "add_profile" -> "Add Profile - Language Selection"
            else -> "SignUp - Language Selection"
        }
        return languageScreenName
    }


    /**
     * Both profile keys share one module name, so only screen names and action prefixes tell edit
     * from add.
     */
    fun moduleName(screen_Name: String): String {
        module = when (screen_Name) {
            "profile" -> "Student Profile"
            "add_profile" -> "Student Profile"
            else -> "Sign Up"
        }
        return module
    }

    /**
     * With isBackClick set, every level-derived string uses level + 1, so a back press arriving
     * with level 2 is reported as the level 3 screen and event. With isBackClick false, the level
     * is used as passed.
     */
    fun trackEventsForGoalLevel(
        selectedTag: String?,
        screen_Name: String,
        level: Int,
        searchSource: String? = null,
        searchTerm: String? = null,
        isBackClick : Boolean
    ) {
        // For example, ("add_profile", level 1, not back) sends screen "Add Profile - Goal Level 1
        // Selection", event and category "Select_Level_1_Goal", and action
        // "PA_Select_Level_1_Goal". The label is selectedTag or "" when null.
        getEventParams(
            moduleName = moduleName(screen_Name),
            screenName = if(isBackClick) goalScreenName(screen_Name, level+1) else goalScreenName(screen_Name, level),
            featureName = if(isBackClick) goalScreenName(screen_Name, level + 1) else goalScreenName(screen_Name, level),
            eventName = if(isBackClick) ("Select_Level_" +(level+1) +"_Goal") else "Select_Level_" + level + "_Goal",
            eventCategory = if(isBackClick) ("Select_Level_" +(level+1) +"_Goal") else "Select_Level_" + level + "_Goal",
            eventLabel = selectedTag ?: "",
            searchTerm = searchTerm ?: "",
            searchSource = searchSource ?: "",
            eventAction = if(isBackClick) {
                // A back click yields a fixed action per flow with no level in it, so the level
                // shows up only in the event and screen fields.
                when(screen_Name){
                    "profile"  ,   "add_profile" -> "PE_Back_Click"

                    else -> "GS_Back_Click"
                }


            }else {
                when (screen_Name) {
                    "profile" -> "PE_Select_Level_" + level + "_Goal"
                    "add_profile" -> "PA_Select_Level_" + level + "_Goal"
                    else -> "GS_Select_Level_" + level + "_Goal"
                }
            }
        )
    }

    /**
     * Goal and exam codes are passed through unchanged to the event. The label and search fields
     * are sent empty because a back press carries no selection.
     */
    fun trackBackPressEventsForLanguage(screen_Name: String, goalcode: String, examcode: String) {
        getEventParams(
            moduleName = moduleName(screen_Name),
            screenName = languageScreenName(screen_Name),
            featureName = languageScreenName(screen_Name),
            eventName = "Select_Language",
            eventCategory = "Select_Language",
            eventLabel = "",
            searchTerm = "",
            searchSource = "",
            goalcode = goalcode,
            examcode = examcode,
            eventAction = when (screen_Name) {
                "profile" -> "PE_Back_Click"
                "add_profile" -> "PA_Back_Click"
                else -> "GS_Back_Click"
            }
        )
    }


    fun trackBackPressEventsForExam(screen_Name: String, goalcode: String, examcode: String) {
        getEventParams(
            moduleName = moduleName(screen_Name),
            screenName = examScreenName(screen_Name),
            featureName = examScreenName(screen_Name),
            eventName = "Select_Exam",
            eventCategory = "Select_Exam",
            eventLabel = "",
            searchTerm = "",
            searchSource = "",
            goalcode = goalcode,
            examcode = examcode,
            eventAction = when (screen_Name) {
                "profile" -> "PE_Back_Click"
                "add_profile" -> "PA_Back_Click"
                else -> "GS_Back_Click"
            }
        )
    }

    /**
     * No goal or exam code is passed here, so both go out as the "" defaults. The label is the
     * item's title, or "" when it is null.
     */
    fun trackEventsForExam(
        item: TelnoLioDataV2,
        screen_Name: String,
        searchSource: String? = null,
        searchTerm: String? = null
    ) {
        getEventParams(
            moduleName = moduleName(screen_Name),
            screenName = examScreenName(screen_Name),
            featureName = examScreenName(screen_Name),
            eventName = "Select_Exam",
            eventCategory = "Select_Exam",
            eventLabel = item.title ?: "",
            searchTerm = searchTerm ?: "",
            searchSource = searchSource ?: "",
            eventAction = when (screen_Name) {
                "profile" -> "PE_Select_Exam"
                "add_profile" -> "PA_Select_Exam"
                else -> "GS_Select_Exam"
            },
        )
    }

    /**
     * The chosen language becomes the event label, and the goal and exam codes from the earlier
     * steps ride along with it.
     */
    fun trackEventsForLanguageSelection(
        selectedLanguage: String,
        screen_Name: String,
        goalcode: String,
        examcode: String
    ) {
        getEventParams(
            moduleName = moduleName(screen_Name),
            screenName = languageScreenName(screen_Name),
            featureName = languageScreenName(screen_Name),
            eventName = "Select_Language",
            eventCategory = "Select_Language",
            eventLabel = selectedLanguage,
            searchTerm = "",
            searchSource = "",
            goalcode = goalcode,
            examcode = examcode,
            eventAction = when (screen_Name) {
                "profile" -> "PE_Select_Language_Click"
                "add_profile" -> "PA_Select_Language_Click"
                else -> "GS_Select_Language_Click"
            }
        )
    }

    /**
     * Sets every EventParams field explicitly, forcing content and exam-category fields to "",
     * then sends the event before returning. Defaults let callers omit screen, feature, search,
     * code and action values, which then go out as "".
     */
    fun getEventParams(
        moduleName: String, screenName: String = "",
        featureName: String = "", eventName: String,
        eventCategory: String, eventLabel: String, searchTerm: String = "",
        searchSource: String = "",
        goalcode: String = "",
        examcode: String = "",
        eventAction: String = ""
    ): EventParams {
        val eventParams = EventParams()
        eventParams.eventGTMCategory = eventCategory
        eventParams.event_label = eventLabel
        // The title reuses the label, so one selected value fills both fields.
        eventParams.title = eventLabel
        eventParams.eventName = eventCategory
        eventParams.feature_name = featureName
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.screen_name = screenName
        eventParams.moduleName = moduleName
        eventParams.examCategory = ""
        eventParams.search_term = searchTerm
        eventParams.search_source = searchSource
        eventParams.goalCode = goalcode
        eventParams.examCode = examcode
        // Sending happens here, as a side effect of building the params. The returned instance is
        // the one just sent, and the track functions above discard it.
        eventParams.commonClickEventSendApi(eventParams, eventAction)
        return eventParams
    }
}
