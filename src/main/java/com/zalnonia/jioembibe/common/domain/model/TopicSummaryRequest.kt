/*
 * Holds the values of a topic summary as Gson maps them to JSON, keyed by each SerializedName;
 * most Kotlin names match their keys, but goalCode, examCode and topicLearnPathList do not.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null var with no default, so all nine values must be given when the
 * object is built.
 */
data class TopicSummaryRequest(


  @SerializedName("test_code")
  var test_code: String,

  @SerializedName("child_id")
  var child_id: String,

  @SerializedName("chapter_name")
  var chapter_name: String,

  @SerializedName("chapter_learning_map")
  var chapter_learning_map: String,

  @SerializedName("format_reference")
  var format_reference: String,

  @SerializedName("goal_code")
  var goalCode: String,

  @SerializedName("exam_code")
  var examCode: String,

  @SerializedName("version")
  var version: String,


  @SerializedName("topic_learnpath_list")
  var topicLearnPathList: MutableList<String>

)
