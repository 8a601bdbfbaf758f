/*
 * Maps a JSON test item with its name, code, learning map, test types, languages and breadcrumbs.
 * The properties are non-null types, but Gson sets fields reflectively, so a missing key can still
 * leave one null.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class TestResultData(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("practice_url")
    val practice_url: String,
    @SerializedName("learning_map")
    val learning_map: LearningMap,
    @SerializedName("test_types")
    val test_types: ArrayList<TestTypes>,
    @SerializedName("available_languages")
    val available_languages: ArrayList<String>,
    @SerializedName("breadcrumb")
    val breadcrumb: ArrayList<BreadCrumb>
)
