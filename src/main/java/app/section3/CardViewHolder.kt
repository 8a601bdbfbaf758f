/*
 * Holds a subject card's binding plus a mutable tag, and scales any view as a short animation.
 */
package app.section3

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.SubjectCardBinding3

class CardViewHolder(val binding: SubjectCardBinding3, var tag: String?) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Each call builds a new set that scales X and Y together over 100 ms. For example, 1f to 1.1f
     * grows the view by a tenth.
     */
    fun animateScale(view: View, fromValue: Float, toValue: Float) {
        val set = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, fromValue, toValue)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, fromValue, toValue)
        set.setDuration(100L)
        set.playTogether(scaleX, scaleY)
        set.start()
    }
}
