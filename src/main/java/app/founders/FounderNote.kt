/*
 * Wraps the list of notes; the list defaults to empty when none is passed.
 */
package app.founders

import com.google.gson.annotations.SerializedName

data class FounderNote(@SerializedName("notes") val notes: List<Note> = emptyList())
