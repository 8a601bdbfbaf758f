package app.model

import android.widget.ImageView

/**
 * A subject's point on the progress card's speed-and-accuracy plot: speed (0 to 6 across the plot),
 * accuracy (a fraction, 1 at the top), the point's image and its place in the subject list.
 */
class XYModel {
    var speed = 0f
    var accuracy = 0f
    var subject = ""
    var imageView: ImageView? = null
    var index = 0
}
