/*
 * Binds explore-mastery subject cards and marks the selected one by enlarging its card. bindData
 * sets the name and image and flags the card as selected. It then calls animateScale, which
 * animates X and Y scale together over 100 ms from the first factor to the second.
 */
package tileclick

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.SubjectCardBinding3
import app.explore.adapter.ExploreMasteryAdapter
import com.zalnonia.jioembibe.mobile.domain.ExploreMasterySubjectResponse
import com.zalnonia.jioembibe.stylekit.util.Utils

class ScaleAnimViewHolder(
    val binding: SubjectCardBinding3
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val VIEW_TYPE = 0
    }

    /**
     * Each call starts a new animation that first sets the view to scale1.
     */
    fun animateScale(view: View, scale1: Float, scale2: Float) {
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, scale1, scale2)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, scale1, scale2)

        val scaleUpAnim = AnimatorSet()
        scaleUpAnim.duration = 100
        scaleUpAnim.playTogether(scaleX, scaleY)

        scaleUpAnim.start()
    }

    /**
     * Binds one subject of the explore-mastery list: its name and picture, the selected card
     * scaled up, and a tap that hands the subject to the listener.
     */
    fun bindData(
        data: ExploreMasterySubjectResponse.ExploreMasterySubjectResponseData,
        position: Int,
        listener: ExploreMasteryAdapter.ExploreMasteryListener,
        isSelected: Boolean
    ) {
        binding.titleView.text = data.name
        // When there is no thumbnail, the placeholder drawable is chosen from the lower-cased
        // subject name.
        Utils.loadImage(binding.root.context, data.thumb, binding.iconView, Utils.getSubjectDrawable(data.name.lowercase()))
        binding.cardView.isSelected = isSelected
        // Every bind starts from 1.0, so a selected card grows to 1.1 again. An unselected,
        // recycled card is reset to 1.0, which undoes any earlier enlargement.
        animateScale(binding.cardView, 1.0f, if (isSelected) 1.1f else 1.0f)
        binding.root.setOnClickListener { listener.onSubjectClicked(position, data) }
    }
}
