/*
 * Seven nullable query parameters without annotations, so serializers see the property names
 * exactly as written.
 */
package app.request

data class MoreTestsRequest(
    var size: Int?,
    var format_reference_id: String?,
    var test_code: String?,
    var source: String?,
    var query: String?,
    var section: String?,
    var learn_path: String?
)
