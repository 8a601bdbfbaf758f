package tileclick

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.SubjectCardBinding3

class ScaleAnimViewHolder(
    val binding: SubjectCardBinding3
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val VIEW_TYPE = 0
    }

    /**
     * Scales both axes together from scale1 to scale2, keeping proportions; 1.0f to 1.1f grows it
     * 10%.
     */
    fun animateScale(view: View, scale1: Float, scale2: Float) {
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, scale1, scale2)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, scale1, scale2)

        val scaleUpAnim = AnimatorSet()
        // The set's 100 ms duration applies to both child animators.
        scaleUpAnim.duration = 100
        scaleUpAnim.playTogether(scaleX, scaleY)

        scaleUpAnim.start()
    }
}
