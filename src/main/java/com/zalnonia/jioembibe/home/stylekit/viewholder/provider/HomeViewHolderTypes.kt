/*
 * Lists the carousel kinds, each tied to the type string found on a carousel. When the companion
 * is initialized, it builds a map from each string back to its constant, and the view type
 * providers use that map to turn a carousel's type into a constant.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.provider

import java.util.EnumSet

/** View holder types, looked up by their carousel type key through [Companion.fromKey]. */

enum class HomeViewHolderTypes constructor(val typeKey: String) {
    HEROBANNER("bannerInfo"),
    School_PRE_REQUISITE_READINESS("School_PRE_REQUISITE_READINESS"),
    RENLEREL("renleRel"),
    ZALNONIA_LIVE_CLASSES("zalnonia-class"),
    BOOKS("book"),
    TEST("test"),
    ELCTEST("School_TEST"),
    BIGBOOKS("bigbooks"),
    WATCHLIST("video"),
    BOOKMARK("bookmarks"),
    DOWNLOADS("downloads"),
    MYPROGRESS("myprogress"),
    PROGRESS("progress"),
    PERFORMANCE("performance"),
    CHEAT_SHEET("cheatsheet"),
    ASSIGNMENT("assignments"),
    SCHOOLASSIGNMENTS("SchoolAssignments"),
    SCHOOLASSIGNMENT("SchoolAssignment"),
    PREREQUISITREADINESS("PreRequisiteReadiness"),
    RECAPVIDEOS("RecapVideos"),

    MYCLASSES("class"),
    SCHOOLTEST("SchoolTest"),
    School_HOMEWORK("School_HOMEWORK"),
    MODULE("Module"),
    ASSIGNED_TEST("AssignedTest"),
    COMPLETED_TEST("CompletedTest"),
    NEXT_TEST("NextTest"),
    COMMON_HEADING("CommonHeading"),
    BANNER_HOME_PAGE("BannerHomePage")
    ;

    companion object {
        /**
         * Keys are matched exactly, case included, so "SchoolAssignment" and "SchoolAssignments"
         * are different entries.
         */
        val typeMap = HashMap<String?, HomeViewHolderTypes?>()

        fun fromKey(key: String?): HomeViewHolderTypes? {
            // Returns null for a null key or for any string that is not one of the typeKey values.
            // Callers turn that null into -1.
            return typeMap[key]
        }

        init {
            val allTypes = EnumSet.allOf(HomeViewHolderTypes::class.java)

            // EnumSet iterates in declaration order. Every typeKey shown is distinct, so each of
            // the 29 constants gets its own entry.
            for (type in allTypes) typeMap[type.typeKey] = type
        }
    }
}
