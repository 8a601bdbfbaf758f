package app.home.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The tick on a home book card (book_view's img_tick): selected while the book is picked, with
 * its place among the picked books in selectedOrder (-1 for none).
 */
class BookTickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var selectedOrder: Int = -1
}
