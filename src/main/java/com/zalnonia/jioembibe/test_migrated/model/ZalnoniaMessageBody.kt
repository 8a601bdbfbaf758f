/*
 * Bundles an optional context, a required intent and an optional update string.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class ZalnoniaMessageBody(val context: ZalnoniaContext?, val intent: String, val update: String?)
