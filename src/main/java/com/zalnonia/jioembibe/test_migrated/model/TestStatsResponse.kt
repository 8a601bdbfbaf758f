/*
 * Maps test statistics JSON with total time spent, completed test count and accuracy, each read
 * from its matching snake_case key.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class TestStatsResponse(
    @SerializedName("total_time_spent")
    var total_time_spent: Float,
    @SerializedName("total_tests_completed")
   var total_tests_completed:Int,
    @SerializedName("accuracy")
   var accuracy:Float
)
