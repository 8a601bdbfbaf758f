/*
 * Resolves goals and exams from JSON cached through DataRepo under three keys: a flat exam list, a
 * goal/exam tree, and a goal list of Data. Each list is parsed with Gson on first use and kept in
 * companion-object fields, so every instance shares one cache, and a cache that is still empty is
 * read again on the next lookup. Most lookup methods first call a loader, then run a linear find
 * on the cached list by code or name, returning null or an empty string when nothing matches. The
 * store methods write the user's chosen goal and exam codes to persistenceManager, or write whole
 * lists back to DataRepo. checkSelectedExamIfNull reads a saved profile and the session and
 * compares them with the cached exams to decide whether to open selection.
 */
package com.zalnonia.jioembibe.common.domain.segment

import android.os.Bundle
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.data.goals.OfflineData
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import logging.Logger
import app.notifications.UserSession
import storage.StoreResultsCallback
import bundles.BundleUtils

@Instrumented
class GoalsExamDataManager {
    /**
     * Must be assigned before any store method or checkSelectedExamIfNull runs, or reading it
     * throws UninitializedPropertyAccessException; the lookup methods never touch it.
     */
    lateinit var persistenceManager: PersistenceManager

    /**
     * Returns the parsed flat exam list, or an empty list if the read, parse or cast fails. If
     * getData returns null all three times, Gson yields null for the null input, the cast to a
     * non-null List throws, and the catch turns that into an empty list.
     */
    private fun fetchExamsListV2(): List<TelnoLioDataV2> {
        return try {
            var goalsExamsListJson: String? = ""

            // Up to three attempts to read the cached JSON
            for (attempt in 1..3) {
                // A fresh DataRepo is used on each attempt, and the loop stops at the first
                // non-null result.
                goalsExamsListJson = DataRepo().getData("EXAMS_ENTITY")

                if (goalsExamsListJson != null) {
                    break
                }
            }
            val goalsExamsListType =
                object : TypeToken<List<TelnoLioDataV2>>() {

                }.type
            val goalsExamsList =
                GsonInstrumentation.fromJson(Gson(), goalsExamsListJson, goalsExamsListType)
                        as List<TelnoLioDataV2>

            // Gson builds an ArrayList for a List target, and both fallbacks are arrayListOf,
            // which is what lets getExamListV2 cast the result to ArrayList.
            goalsExamsList.ifEmpty { arrayListOf() }
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * Loads goalsExamsV2 only while it is empty, so a store that parses to nothing causes a new
     * three-try read on every call. Once filled, the list is not reloaded here, even after
     * storeExamsListV2ToDb writes new data.
     */
    fun getExamListV2(): List<TelnoLioDataV2> {
        if (goalsExamsV2.isEmpty()) {
            goalsExamsV2 = fetchExamsListV2() as ArrayList<TelnoLioDataV2>
        }
        return goalsExamsV2
    }

    // Flattens the goal tree, collecting only the leaf exams
    fun createExamListV2(goals: List<TelnoLioDataV2>): ArrayList<TelnoLioDataV2> {
        // Appends into the shared goalsExamsV2 without clearing it, and the recursive calls append
        // to the same list, so leaves arrive in depth-first order. Example: goal A with children B
        // (a leaf) and C (holding leaf D) adds B, then D.
        goals.forEach { exam ->
            if (exam.child_groups.isNullOrEmpty()) {
                goalsExamsV2.add(exam)
            } else {
                createExamListV2(exam.child_groups!!)
            }
        }
        return goalsExamsV2
    }

    /**
     * Each V2 lookup below has this shape: getExamListV2 makes sure the cache is loaded, then find
     * returns the first entry with an equal code. Duplicate codes resolve to the earliest entry,
     * and a null examCode matches only an entry whose code is null.
     */
    fun getExamByExamCodeV2(examCode: String?): TelnoLioDataV2? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.code == examCode }
        } else {
            null
        }
    }

    fun getGoalCodeByExamCodeV2(examCode: String?): String? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.code == examCode }?.parent_code
        } else {
            null
        }
    }

    fun getGoalNameByExamCodeV2(examCode: String?): String? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.code == examCode }?.parent_name
        } else {
            null
        }
    }

    /**
     * Matches parent_name ignoring case, and the first exam under that parent supplies
     * parent_code.
     */
    fun getGoalCodeByGoalNameV2(parentName: String?): String? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.parent_name.equals(parentName, true) }?.parent_code
        } else {
            null
        }
    }

    fun getGoalParentDisplayNameByExamCodeV2(examCode: String?): String? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.code == examCode }?.parent_display_name
        } else {
            null
        }
    }

    fun getExamNameByExamCodeV2(examCode: String?): String? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.code == examCode }?.name
        } else {
            null
        }
    }

    fun getExamSlugByExamCodeV2(examCode: String?): String? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.code == examCode }?.slug
        } else {
            null
        }
    }

    fun getExamDisplayNameByExamCodeV2(examCode: String?): String? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.code == examCode }?.display_name
        } else {
            null
        }
    }

    fun getFormatReferenceByExamCodeV2(examCode: String?): String? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.code == examCode }?.format_reference
        } else {
            null
        }
    }

    fun getGradeByExamCodeV2(examCode: String?): String? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.code == examCode }?.type
        } else {
            null
        }
    }

    fun getGradeByGoalCodeV2(goalCode: String?): String? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.parent_name == goalCode }?.type
        } else {
            null
        }
    }

    fun getLangListByExamCodeV2(examCode: String?): ArrayList<String>? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.code == examCode }?.supported_languages
        } else {
            null
        }
    }

    fun getLearnPathByExamCodeV2(examCode: String?): String? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.code == examCode }?.learnpath_name
        } else {
            null
        }
    }

    /**
     * The name comparison ignores case, unlike the code lookups above.
     */
    fun getExamCodeByExamNameV2(examName: String?): String? {
        return if (getExamListV2().isNotEmpty()) {
            goalsExamsV2.find { it.name.equals(examName, true) }?.code
        } else {
            null
        }
    }

    /**
     * Parses the goal list and returns it sorted by each goal's default field, highest first.
     * sortedByDescending is stable, so goals with equal values keep their cached order. Failures
     * fall back to an empty list, as in fetchExamsListV2.
     */
    private fun fetchGoalExamsList(): List<Data> {
        return try {
            var goalsExamsListJson: String? = ""

            // Up to three attempts to read the cached JSON
            for (attempt in 1..3) {
                goalsExamsListJson = DataRepo().getData("Data")

                if (goalsExamsListJson != null) {
                    break
                }
            }

            val goalsExamsListType =
                object : TypeToken<List<Data>>() {

                }.type
            val goalsExamsList =
                GsonInstrumentation.fromJson(Gson(), goalsExamsListJson, goalsExamsListType)
                        as MutableList<Data>

            if (goalsExamsList.isNotEmpty()) {
                goalsExamsList.sortedByDescending { it.default }
            } else {
                arrayListOf()
            }
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * Follows the same read, parse and sort path as fetchGoalExamsList, but for the goal tree
     * under the key that storeGoalsExamsListV2ToDb writes.
     */
    private fun fetchGoalExamsListV2(): List<TelnoLioDataV2> {
        return try {
            var goalsExamsListJson: String? = ""

            // Up to three attempts to read the cached JSON
            for (attempt in 1..3) {
                goalsExamsListJson = DataRepo().getData("GoalExamDataV2")

                if (goalsExamsListJson != null) {
                    break
                }
            }

            val goalsExamsListType =
                object : TypeToken<List<TelnoLioDataV2>>() {

                }.type
            val goalsExamsList =
                GsonInstrumentation.fromJson(Gson(), goalsExamsListJson, goalsExamsListType)
                        as MutableList<TelnoLioDataV2>

            if (goalsExamsList.isNotEmpty()) {
                goalsExamsList.sortedByDescending { it.default }
            } else {
                arrayListOf()
            }
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * All the Data-based lookups below go through here, so each of them also runs
     * getTelnoLioListV2, which reloads the tree whenever it is empty.
     */
    fun getGoalsExamsList(): List<Data> {
        if (goalsExams.isNullOrEmpty()) {
            goalsExams = fetchGoalExamsList()
        }
        // Also warms goalsV2. The public getGoalParentTitle reads goalsV2 directly without loading
        // it, so it returns "" until this or getTelnoLioListV2 has run.
        getTelnoLioListV2()

        return goalsExams
    }

    /**
     * Refills goalsV2 only while it is empty, and keeps the tree as parsed rather than flattened.
     */
    fun getTelnoLioListV2(): List<TelnoLioDataV2> {
        if (goalsV2.isEmpty()) {
            goalsV2 = fetchGoalExamsListV2()
        }

        return goalsV2
    }

    // Searches the child groups recursively for a leaf with the given exam code
    private fun containsExamCode(
        titleName: String,
        examCode: String,
        childs: List<TelnoLioDataV2>?
    ): Boolean {
        // A node with non-empty child_groups is only descended into and never compared itself;
        // only leaves are matched by code. A true from any branch returns at once, and titleName
        // plays no part in the match.
        childs?.forEach { exam ->
            if (!exam.child_groups.isNullOrEmpty()) {
                val flag = containsExamCode(titleName, examCode, exam.child_groups)
                if (flag) return true
            } else if (exam.code == examCode) {
                return true
            }
        }
        return false
    }

    /**
     * Scans the top-level groups in order and returns the first title_display_name whose subtree
     * holds the exam as a leaf; groups without a title are skipped. Example: if two titled groups
     * both contain leaf E1, the earlier one wins. With no match, or with goalsV2 not yet loaded,
     * the result is an empty string.
     */
    fun getGoalParentTitle(examCode: String): String {
        goalsV2.forEach {
            if (it.title_display_name != null) {
                val flag =
                    containsExamCode(it.title_display_name!!, examCode, it.child_groups)
                if (flag) {
                    return it.title_display_name ?: ""
                }
            }
        }
        return ""
    }

    /**
     * Filters on the exact, case-sensitive type string, as do the two filters below.
     */
    fun getGoalsForExcelInSchool(): List<Data> {
        return getGoalsExamsList().filter {
            it.type == "K12"
        }
    }

    fun getGoalsForDreamClg(): List<Data> {
        return getGoalsExamsList().filter {
            it.type == "PreUG"
        }
    }

    fun getGoalsForDreamJob(): List<Data> {
        return getGoalsExamsList().filter {
            it.type == "PrePG"
        }
    }

    fun getGoal(goalCode: String?): Data? {
        return getGoalsExamsList().find { it.code == goalCode }
    }

    fun getGoalNameByGoalCode(goalCode: String?): String? {
        return getGoalsExamsList().find { it.code == goalCode }?.name
    }

    fun getGoalCodeUsingGoalName(goalName: String?): String? {
        return getGoalsExamsList().find { it.displayName.equals(goalName, true) }?.code
    }

    fun getBoard(goalCode: String?): String? {
        return getGoalsExamsList().find { it.code == goalCode }?.displayName
    }

    fun getBoardNameFromGoalCode(goalCode: String): String? {
        return getGoalsExamsList().find { it.code == goalCode }?.displayName
    }

    /**
     * Clears selected on the cached goals in place. It does not load the list, so it has no effect
     * before the first getGoalsExamsList call.
     */
    fun resetGoalsExamResponse() {
        goalsExams.forEach {
            it.selected = false

        }
    }

    /**
     * Loops over every goal without stopping early, so when an exam code appears under several
     * goals, the last one in sorted order wins. Example: E1 under both G1 and G2 gives G2's code.
     * No match, or a goal with a null code, gives an empty string.
     */
    fun getGoalCodeByExamCode(examCode: String?): String {
        var goalCode = ""
        getGoalsExamsList().forEach { goal ->
            goal.exam?.forEach { exam ->
                if (exam.code == examCode) {
                    goalCode = goal.code ?: ""
                }
            }
        }
        return goalCode
    }

    /**
     * Returns primaryExam itself only if that exam is listed under primaryGoal, and an empty
     * string otherwise, so it works as a membership check.
     */
    fun getExamCodeByGoalCode(primaryExam: String, primaryGoal: String?): String {
        return getGoalsExamsList().find { it.code == primaryGoal }?.exam?.find { it.code == primaryExam }?.code
            ?: ""
    }

    /**
     * Both the goal code and the exam displayName are compared ignoring case.
     */
    fun getExamCodeUsingExamName(goalCode: String?, examName: String?): String? {
        return getGoalsExamsList().find { it.code.equals(goalCode, true) }?.exam?.find {
            it.displayName.equals(
                examName,
                true
            )
        }?.code
    }

    /**
     * When the goal is missing or has no exam list, an empty list is searched, so the result is
     * null instead of an exception; the methods below use the same fallback.
     */
    fun getExamByGoalCodeExam(goalCode: String?, examCode: String?): String? {
        val exam = getGoalsExamsList().find {
            it.code == goalCode
        }

        val examsList = exam?.exam ?: arrayListOf()

        return examsList.find {
            it.code == examCode
        }?.name
    }

    fun getExamByGoalCodeExamCode(goalCode: String?, examCode: String?): String? {
        val exam = getGoalsExamsList().find {
            it.code == goalCode
        }

        val examsList = exam?.exam ?: arrayListOf()

        return examsList.find {
            it.code == examCode
        }?.name
    }

    fun getExamSlugByGoalCodeExamCode(goalCode: String?, examCode: String?): String? {
        val exam = getGoalsExamsList().find {
            it.code == goalCode
        }

        val examsList = exam?.exam ?: arrayListOf()

        return examsList.find {
            it.code == examCode
        }?.slug
    }

    fun getExamDisplayNameByGoalCodeExam(goalCode: String?, examCode: String?): String? {
        val exam = getGoalsExamsList().find {
            it.code == goalCode
        }

        val examsList = exam?.exam ?: arrayListOf()
        return (examsList.find {
            it.code == examCode
        })?.displayName
    }

    /**
     * Matches on exam code and returns displayName, giving the same result as
     * getExamDisplayNameByGoalCodeExam.
     */
    fun getExamByGoalCodeExamDisplayName(goalCode: String?, examCode: String?): String? {
        val exam = getGoalsExamsList().find {
            it.code == goalCode
        }

        val examsList = exam?.exam ?: arrayListOf()
        return (examsList.find {
            it.code == examCode
        })?.displayName
    }

    /**
     * Unlike its neighbours, it returns an empty string instead of null when the goal, exam or
     * grade is missing.
     */
    fun getExamGradeByGoalCodeExamCode(goalCode: String?, examCode: String?): String {
        val exam = getGoalsExamsList().find {
            it.code == goalCode
        }

        val examsList = exam?.exam ?: arrayListOf()
        return (examsList.find {
            it.code == examCode
        })?.grade ?: ""
    }

    fun getExamFormatReferenceByGoalCodeExamCodee(goalCode: String?, examCode: String?): String? {
        val exam = getGoalsExamsList().find {
            it.code == goalCode
        }

        val examsList = exam?.exam ?: arrayListOf()

        return examsList.find {
            it.code == examCode
        }?.formatReference
    }

    fun getExamlearnpathNameByGoalCodeExamCodee(goalCode: String?, examCode: String?): String? {
        val exam = getGoalsExamsList().find {
            it.code == goalCode
        }

        val examsList = exam?.exam ?: arrayListOf()

        return examsList.find {
            it.code == examCode
        }?.learnpathName
    }

    fun getExamNameByGoalCodeExamCode(goalCode: String?, examCode: String?): String {
        return getGoalsExamsList().find { it.code == goalCode }?.exam?.find { it.code == examCode }?.name
            ?: ""
    }

    /**
     * Reads the fixed keys primary_goal and primary_exam from the maps. Kotlin's toString on a
     * null value gives the text "null", so a missing entry is stored as that string rather than
     * skipped.
     */
    fun storePrimaryTelnoLioSelection(
        selectedPrimaryGoalsHashmap: MutableMap<String, Data>,
        selectedPrimaryExamsHashmap: MutableMap<String, Exam>
    ) {
        persistenceManager.putString2(
            "primary_goal",
            selectedPrimaryGoalsHashmap["primary_goal"]?.code.toString()
        )
        persistenceManager.putString2(
            "primary_exam",
            selectedPrimaryExamsHashmap["primary_exam"]?.code.toString()
        )
        persistenceManager.putString2(
            "current_grade",
            selectedPrimaryExamsHashmap["primary_exam"]?.grade.toString()
        )
    }

    /**
     * Saves the exam's parent_code as the goal, so the goal and exam stored here come from the
     * same tree node. A null argument stores the text "null" under all four keys.
     */
    fun storePrimaryTelnoLioSelection(telnoLioDataV2: TelnoLioDataV2?) {
        persistenceManager.putString2(
            "primary_goal",
            telnoLioDataV2?.parent_code.toString()
        )
        persistenceManager.putString2(
            "primary_exam",
            telnoLioDataV2?.code.toString()
        )
        persistenceManager.putString2(
            "current_grade",
            telnoLioDataV2?.type.toString()
        )
        persistenceManager.putString2(
            "current user_grade",
            telnoLioDataV2?.grade.toString()
        )
    }

    /**
     * Uses the same null handling as the primary store; no grade is saved for the secondary pair.
     */
    fun storeSecondaryGoalsExamSelection(
        selectedSecondaryGoalsHashmap: MutableMap<String, Data>,
        selectedSecondaryExamsHashmap: MutableMap<String, Exam>
    ) {
        persistenceManager.putString2(
            "secondary_goal",
            selectedSecondaryGoalsHashmap["secondary_goal"]?.code.toString()
        )
        persistenceManager.putString2(
            "secondary_exam",
            selectedSecondaryExamsHashmap["secondary_exam"]?.code.toString()
        )
    }

    /**
     * Overwrites the DataRepo entry that fetchExamsListV2 reads, but leaves goalsExamsV2 as it is,
     * so a cache that is already filled keeps serving the old list until it is emptied.
     */
    fun storeExamsListV2ToDb(goalsExams: List<TelnoLioDataV2>) {
        val dataRepo = DataRepo()
        val goalsExamsJson =
            GsonInstrumentation.toJson(Gson(), goalsExams)
        dataRepo.storeResultsToDbAsString(
            OfflineData(0, "EXAMS_ENTITY", goalsExamsJson),
            callback = StoreResultsCallback
        )
    }

    /**
     * Writes the key that fetchGoalExamsListV2 reads; goalsV2 is not refreshed either.
     */
    fun storeGoalsExamsListV2ToDb(goalsExams: List<TelnoLioDataV2>) {
        val dataRepo = DataRepo()
        val goalsExamsJson =
            GsonInstrumentation.toJson(Gson(), goalsExams)
        dataRepo.storeResultsToDbAsString(
            OfflineData(0, "GoalExamDataV2", goalsExamsJson),
            callback = StoreResultsCallback
        )
    }

    fun getPrimaryGoals(): List<Data> {
        return getGoalsExamsList()
    }

    /**
     * Returns the matching goal's type, or an empty string when no goal matches or its type is
     * null. Exceptions inside the search are logged and also give an empty string.
     */
    fun getType(codeName: String?, flag: String? = null): String {
        val goalsExamsList = getGoalsExamsList()
        return try {
            goalsExamsList.find { it.code == codeName }?.type.orEmpty()
        } catch (e: Exception) {
            Logger.e("msg: ${e.message}")
            ""
        }
    }

    fun getExamCodeByGoalCodeExamName(goalCode: String, primaryExamName: String): String {
        return getGoalsExamsList().find { it.code == goalCode }?.exam?.find { it.name == primaryExamName }?.code
            ?: ""
    }

    /**
     * Returns an empty list when the goal is absent or its exam list is null.
     */
    fun getExamList(goalCode: String): List<Exam> {
        return getGoalsExamsList().find { it.code == goalCode }?.exam ?: arrayListOf()
    }

    /**
     * Takes the first exam in the goal's stored order, or null when the goal is missing or has no
     * exams.
     */
    fun getFirstExamByGoalCode(goalCode: String?): String? {
        val defaultExam = getGoalsExamsList().find { it.code == goalCode }?.exam ?: arrayListOf()

        return defaultExam.firstOrNull()?.code
    }

    fun getLangListByGoalCodeExamCode(goalCode: String?, examCode: String?): ArrayList<String>? {
        return (getGoalsExamsList().find {
            it.code == goalCode
        })?.exam?.find {
            it.code == examCode
        }?.supported_languages
    }

    /**
     * Matches on goal code, so it returns primaryGoal itself when that goal exists and an empty
     * string otherwise.
     */
    fun getGoalCodebyGoalName(primaryGoal: String): String {
        return getGoalsExamsList().find { it.code == primaryGoal }?.code ?: ""
    }

    fun checkSelectedExamIfNull(navigate: (id: String, args: Bundle?) -> Unit) {
        // current_child is parsed as a LinkedProfile JSON string. An empty value leaves
        // linkedProfile null.
        val currentChild = persistenceManager.getString2("current_child")
        val linkedProfile: LinkedProfile? = if (currentChild.isNotEmpty()) {
            GsonInstrumentation.fromJson(
                Gson(),
                currentChild,
                object : TypeToken<LinkedProfile>() {}.type
            )
        } else {
            null
        }
        // Navigates if any of these holds: the profile's primaryExamCode is not among the
        // flattened exams; the session has no exam or exam display name, including the stored text
        // "null"; or the exam's parent_code differs from the profile's primaryGoalCode. Example:
        // exam E1 found with parent G1 while the profile says G2 sends the user to selection.
        if (
            getExamListV2().find {
                it.code == linkedProfile?.primaryExamCode
            } == null || (
                    UserSession.exam.isEmpty() ||
                            UserSession.examDisplayName.isEmpty() ||
                            UserSession.examDisplayName == "null"
                    ) || getExamByExamCodeV2(linkedProfile?.primaryExamCode)?.parent_code != linkedProfile?.primaryGoalCode
        ) {
            navigate("to_goal_exam_selection", BundleUtils.createBundle())
        }
    }

    /**
     * These fields are process-wide caches shared by every instance. They start empty and are
     * filled lazily by the loaders above.
     */
    companion object {
        private var goalsExams: List<Data> = arrayListOf()
        /**
         * Public and mutable, so callers elsewhere can replace or fill the flat exam list;
         * createExamListV2 appends to it.
         */
        var goalsExamsV2: ArrayList<TelnoLioDataV2> = arrayListOf()
        var goalsV2: List<TelnoLioDataV2> = arrayListOf()
    }
}
