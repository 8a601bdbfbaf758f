package com.zalnonia.jioembibe.test_migrated.model

/**
 * The context of a ZalnoniaMessageBody: the content of the option the user picked.
 */
data class ZalnoniaContext(val content: String)
