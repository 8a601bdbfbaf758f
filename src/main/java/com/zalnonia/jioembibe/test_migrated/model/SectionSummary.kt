/*
 * Section code, name and question summaries; reading a lateinit property before it is assigned
 * throws.
 */
package com.zalnonia.jioembibe.test_migrated.model

import java.util.ArrayList

class SectionSummary {
    lateinit var code: String
    lateinit var name: String
    lateinit var questionSummary: ArrayList<QuestionSummary>
}
