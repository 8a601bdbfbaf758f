/*
 * Describes one entry that Gson fills from JSON, with each field bound to a snake_case key through
 * @SerializedName. Entries form a tree, since child_groups holds further entries of the same type
 * and is nullable where a node has no children. The parent fields repeat the parent's identifiers
 * on each child.
 */
package com.zalnonia.jioembibe.common.domain.telnoLioV2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TelnoLioDataV2(
    @SerializedName("child_groups")
    val child_groups: List<TelnoLioDataV2>?,
    @SerializedName("code")
    val code: String,
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("display_name")
    val display_name: String,
    @SerializedName("format_reference")
    val format_reference: String,
    @SerializedName("grade")
    val grade: String,
    @SerializedName("group_type")
    val group_type: String,
    @SerializedName("learnpath_name")
    val learnpath_name: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("parent_code")
    val parent_code: String,
    @SerializedName("parent_display_name")
    val parent_display_name: String,
    @SerializedName("parent_name")
    val parent_name: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("supported")
    val supported: Boolean,
    @SerializedName("supported_languages")
    val supported_languages: ArrayList<String>,
    @SerializedName("title")
    val title: String,
    @SerializedName("xpath")
    val xpath: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("title_display_name")
    val title_display_name: String?
)
