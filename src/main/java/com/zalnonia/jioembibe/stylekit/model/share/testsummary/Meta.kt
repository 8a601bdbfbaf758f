/*
 * Describes the test that a test-summary share link points to; Gson writes it under snake_case
 * keys inside TestSummaryDeepLink's meta field.
 */
package com.zalnonia.jioembibe.stylekit.model.share.testsummary

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("screen_name")
    var screenName: String = "test_summary",
    @SerializedName("goal_code")
    var goalCode: String? = null,
    @SerializedName("exam_code")
    var examCode: String? = null,
    @SerializedName("locale")
    var locale: String? = null,
    @SerializedName("test_name")
    var testName: String? = null,
    @SerializedName("test_description")
    var testDescription: String? = null,
    @SerializedName("test_thumbnail")
    var testThumbnail: String? = null,
    @SerializedName("test_type")
    var testType: String? = null,
    @SerializedName("test_url")
    var testUrl: String? = null,
    @SerializedName("bundle_code")
    var bundleCode: String? = null,
    @SerializedName("test_code")
    var testCode: String? = null
)
