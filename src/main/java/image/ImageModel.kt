/*
 * Mutable image request data: an optional URL, width, height, quality and a dpr that defaults to
 * 2.0.
 */
package image

data class ImageModel(
    var imageUrl: String?,
    var widthCm: Int,
    var heightCm: Int,
    var quality: Int,
    var dpr: Float = 2.0f
) {
    override fun toString(): String {
        return "ZalnoniaImageModel(imageUrl=$imageUrl, widthCm=$widthCm, heightCm=$heightCm, quality=$quality, dpr=$dpr)"
    }
}
