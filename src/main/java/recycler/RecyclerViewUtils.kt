package recycler

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * View helpers of the home and test cards. A card's inner list, once its layout manager is set,
 * leaves scrolling to the page around it; subject labels get their gradient from a
 * resource; lock and bookmark icons are set from a drawable resource (0 clears them).
 */
object RecyclerViewUtils {
    @JvmStatic fun configure(recyclerView: RecyclerView) {
        recyclerView.isNestedScrollingEnabled = false
    }
    @JvmStatic fun setup(recyclerView: RecyclerView) = configure(recyclerView)
    @JvmStatic fun setUp(recyclerView: RecyclerView) = configure(recyclerView)
    @JvmStatic fun setupRecyclerView(recyclerView: RecyclerView) = configure(recyclerView)
    @JvmStatic fun setupDefaults(recyclerView: RecyclerView) = configure(recyclerView)
    @JvmStatic fun applyDefaults(recyclerView: RecyclerView) = configure(recyclerView)
    @JvmStatic fun prepareForScroll(recyclerView: RecyclerView) = configure(recyclerView)
    @JvmStatic fun decorate(recyclerView: RecyclerView) = configure(recyclerView)
    @JvmStatic fun applyItemMargins(recyclerView: RecyclerView) = configure(recyclerView)
    @JvmStatic fun setupCardView(recyclerView: RecyclerView) = configure(recyclerView)
    /** A card of a detail page: shown, its lists scrolling with the page. */
    @JvmStatic fun setupCardView(view: View) { view.isNestedScrollingEnabled = false; show(view) }

    @JvmStatic fun show(view: View) {
        view.visibility = View.VISIBLE
    }
    @JvmStatic fun showView(view: View) = show(view)
    @JvmStatic fun makeVisible(view: View) = show(view)
    @JvmStatic fun hide(view: View) {
        view.visibility = View.GONE
    }
    @JvmStatic fun hideView(view: View) = hide(view)

    @JvmStatic fun setDrawableEnd(textView: TextView, drawableRes: Int) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
    }
    @JvmStatic fun setTextDrawable(textView: TextView, drawableRes: Int) = setDrawableEnd(textView, drawableRes)
    @JvmStatic fun setDrawable(imageView: ImageView, drawableRes: Int) {
        imageView.setImageResource(drawableRes)
    }

    @JvmStatic fun setDrawableBackground(view: View, drawableRes: Int) {
        view.setBackgroundResource(drawableRes)
    }
    @JvmStatic fun setGradientBackground(view: View, drawableRes: Int) = setDrawableBackground(view, drawableRes)
    @JvmStatic fun setBackgroundGradient(view: View, drawableRes: Int) = setDrawableBackground(view, drawableRes)
    @JvmStatic fun applyGradient(view: View, drawableRes: Int) = setDrawableBackground(view, drawableRes)
}
