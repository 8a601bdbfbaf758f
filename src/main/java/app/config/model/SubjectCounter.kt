/*
 * Pairs a subject title with its count of selected chapters.
 */
package app.config.model

data class SubjectCounter(
    val title : String,
    val selectedChapCount: Int
){
}
