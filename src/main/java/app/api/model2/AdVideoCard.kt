/*
 * Video ad card data; only videoUrl is required, others default to null.
 */
package app.api.model2

data class AdVideoCard(
    var title: String? = null,
    var btn: String? = null,
    var videoUrl: String,
    var image: Int? = null
)
