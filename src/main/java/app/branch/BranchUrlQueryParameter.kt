/*
 * Mutable holder for a URL query parameter with a timestamp, a deep-link flag and a validity
 * window.
 */
package app.branch

import java.util.Date

data class BranchUrlQueryParameter
(
var name: String? = null,
var value: String? = null,
var timestamp: Date? = null,
var isDeepLink: Boolean = false,
var validityWindow: Long = 0
)
