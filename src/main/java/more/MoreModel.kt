/*
 * A labelled row holding image and color resource ids; only subName is mutable.
 */
package more

data class MoreModel(
        val name: String,
        val drawableImage:Int,
        var subName:String?,
        val drawableSubImage: Int? = null,
        val colorRes:Int
)
