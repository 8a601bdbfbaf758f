/*
 * Carries a status string with optional untyped data and a nullable placeholder flag.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class ZalnoniaGuideData(
    var status: String,
    val data: Any?,
    val placeHolder : Boolean?
) {
    /**
     * The no-argument form gives an empty status and sets placeholder to true.
     */
    constructor() : this("", null, true)
    constructor(status: String) : this(status, null, null)
    constructor(status: String, data: Any) : this(status, data, null)
    constructor(status: String, b: Boolean?) : this(status, null, b)
}
