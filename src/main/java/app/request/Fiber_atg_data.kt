/*
 * Maps one large JSON object describing a test into fixed fields. Most fields are non-null, while
 * short_description, format_reference, learnpath_name_format and learnpath_name may be absent. It
 * nests a Test_meta object and is itself nested inside ProgressResponse.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Property names mostly repeat the JSON keys, but short_description is read into shortDescription
 * and learnpath_name_format into learnpath_format. So a property can be renamed without changing
 * the JSON, while changing a key string alters what is read. The keys liveTest and is_live_test
 * fill two separate fields. Because this is a data class, equals and copy cover every field,
 * including the nested test_meta and the subject_name list. Dates such as active_since and
 * created_at stay as raw strings.
 */
data class Fiber_atg_data(
    @SerializedName("liveTest")
    val liveTest: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("namespace")
    val namespace: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("learning_map_code")
    val learning_map_code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("short_description")
    val shortDescription: String?,
    @SerializedName("test_type")
    val test_type: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("mocktest_section_code")
    val mocktest_section_code: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("max_marks")
    val max_marks: Int,
    @SerializedName("question_count")
    val question_count: Int,
    @SerializedName("quality_score")
    val quality_score: Int,
    @SerializedName("sequence")
    val sequence: Int,
    @SerializedName("is_live_test")
    val is_live_test: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("old_xpath")
    val old_xpath: String,
    @SerializedName("active_since")
    val active_since: String,
    @SerializedName("active_till")
    val active_till: String,
    @SerializedName("created_by")
    val created_by: Int,
    @SerializedName("updated_by")
    val updated_by: Int,
    @SerializedName("approved_by")
    val approved_by: Int,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("updated_at")
    val updated_at: String,
    @SerializedName("mocktest_instruction_code")
    val mocktest_instruction_code: String,
    @SerializedName("unique_code")
    val unique_code: String,
    @SerializedName("target_scores")
    val target_scores: Int,
    @SerializedName("cutoff")
    val cutoff: Int,
    @SerializedName("path")
    val path: String,
    @SerializedName("goal_code")
    val goal_code: String,
    @SerializedName("test_meta")
    val test_meta: Test_meta,
    @SerializedName("chapter_count")
    val chapter_count: Int,
    @SerializedName("subject_name")
    val subject_name: List<String>,
    @SerializedName("format_reference")
    val format_reference: String?,
    @SerializedName("learnpath_name_format")
    val learnpath_format: String?,
    @SerializedName("learnpath_name")
    val learnpath_name: String?
)
