/*
 * Lacks `@SerializedName`, so Gson would use these camelCase property names as JSON keys.
 */
package app.request

data class RecommendedLearningRequest(
    var formatReferenceId: String?,
    var learnPath: String?,
    var testCode: String?,
    var version: String?,
    var goalCode: String?,
    var examCode: String?
)
