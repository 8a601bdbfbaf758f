/*
 * Mutable holder of test-generation inputs; only locale starts non-null, defaulting to "en".
 */
package com.zalnonia.jioembibe.mobile.achieve.model

class GenerateAchieveTestModel {
    var childId: String? = null
    var examCode: String? = null
    var goalCode: String? = null
    var locale: String = "en"
    var codes: List<String>? = null
}
