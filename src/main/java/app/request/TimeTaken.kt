/*
 * Holds one label name, value and background `Int` for a time display.
 */
package app.request

data class TimeTaken (
    val labelName: String,
    val labelValue: String,
    val labelBG: Int
        )
