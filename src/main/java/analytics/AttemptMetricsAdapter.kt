/*
 * Fills one card per AttemptMetricsModel. Each card gets a styled "progress/total type" text, the
 * model bound to its layout, and a progress bar tinted by cardType. The card's background comes
 * from the model's cardBg resource. onCreateViewHolder inflates item_attempt_metric and attaches a
 * click listener once per holder. onBindViewHolder then redoes all styling each time, because
 * holders are recycled between positions.
 */
package analytics

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.click.ClickHandler
import app.databinding7.AttemptMetricsBinding2
import assignment.ui._inflaterProvider
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.application.App
import com.zalnonia.jioembibe.test_migrated.model.AttemptMetricsModel

class AttemptMetricsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each element supplies progress, totalCount, cardType and cardBg; after changing the list the
     * caller must notify the adapter.
     */
    var items: ArrayList<AttemptMetricsModel> = ArrayList()

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val attemptMetricsViewHolder = holder as AttemptMetricsViewHolder
        val viewModel = items!![position]
        // Example: progress 7, totalCount 20 and cardType "Correct" give "7" here and "20 Correct"
        // below.
        var firstValueStr = ""+viewModel.progress.toString()
        var secondValueStr = ""+ viewModel.totalCount+ " "+ viewModel.cardType


        var length:Int=firstValueStr.length
        var spanBold = SpannableString(firstValueStr)
        // The span covers the whole first string, so the progress number is drawn 1.8 times the
        // view's text size in the attempts color.
        spanBold.setSpan(RelativeSizeSpan(1.8f), 0, length, 0) // set size
        spanBold.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(App.context, R.color.colorAttempts)),
            0,
            length,
            0
        ) // set color

        // The slash is added to the second part so it stays at normal size; with the example above
        // this is "/20 Correct".
        var slashedSecondValueStr = "/"+secondValueStr
        var length1:Int=slashedSecondValueStr.length
        var spanNormal = SpannableString(slashedSecondValueStr)
        spanNormal.setSpan(RelativeSizeSpan(1.0f), 0, length1, 0) // set size
        spanNormal.setSpan(ForegroundColorSpan(ContextCompat.getColor(App.context, R.color.colorAttempts)), 0, length1, 0) // set color

        // TextUtils.concat keeps the spans of each part, so the view shows "7/20 Correct" with
        // only "7" enlarged. The empty middle string adds nothing.
        attemptMetricsViewHolder.binding.valueThree.setText(
            TextUtils.concat(
                spanBold,
                "",
                spanNormal
            )
        ) // SPANNABLE


        attemptMetricsViewHolder.binding.setAttemptMetrics(viewModel)

        // Each branch applies SRC_IN color filters to layers 0 and 1 of the bar's LayerDrawable,
        // which repaints each layer in a single color. The cast requires a LayerDrawable with at
        // least two layers. Any other cardType leaves the filters unchanged, so a recycled card
        // keeps the colors of the last type bound to it.
        when (viewModel.cardType) {
            "Correct" -> {
                val viewHolder = attemptMetricsViewHolder.binding.progressBar

                var context = attemptMetricsViewHolder.itemView
                var drawable = viewHolder.progressDrawable
                var layerDrawable = drawable as LayerDrawable
                var progressDrawable = layerDrawable.getDrawable(0)
                var progressDrawable1 = layerDrawable.getDrawable(1)

                progressDrawable.setColorFilter(
                    ContextCompat.getColor(context.context, R.color.colorGreenProgressBg),
                    PorterDuff.Mode.SRC_IN
                )
                progressDrawable1.setColorFilter(
                    ContextCompat.getColor(context.context, R.color.colorFeedbackGreen),
                    PorterDuff.Mode.SRC_IN
                )
            }
            "Incorrect" -> {
                val viewHolder = attemptMetricsViewHolder.binding.progressBar
                var context = attemptMetricsViewHolder.itemView
                var drawable = viewHolder.progressDrawable
                var layerDrawable = drawable as LayerDrawable
                var progressDrawable = layerDrawable.getDrawable(0)
                var progressDrawable1 = layerDrawable.getDrawable(1)

                progressDrawable.setColorFilter(
                    ContextCompat.getColor(context.context, R.color.colorOffRed2),
                    PorterDuff.Mode.SRC_IN
                )
                progressDrawable1.setColorFilter(
                    ContextCompat.getColor(context.context, R.color.colorRed),
                    PorterDuff.Mode.SRC_IN
                )
            }
            "Unattempted" -> {
                val viewHolder = attemptMetricsViewHolder.binding.progressBar
                var context = attemptMetricsViewHolder.itemView
                var drawable = viewHolder.progressDrawable
                var layerDrawable = drawable as LayerDrawable
                var progressDrawable = layerDrawable.getDrawable(0)
                var progressDrawable1 = layerDrawable.getDrawable(1)

                progressDrawable.setColorFilter(
                    ContextCompat.getColor(context.context, R.color.colorSilverBg),
                    PorterDuff.Mode.SRC_IN
                )
                progressDrawable1.setColorFilter(
                    ContextCompat.getColor(context.context, R.color.colorSilverDark2),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }


        // This applies the bound model at once rather than on the next frame, so the card is
        // complete before it is laid out.
        attemptMetricsViewHolder.binding.executePendingBindings()

        // This is the same element as viewModel above.
        var attemptMetricsList = items[position]

        // cardBg must be a drawable resource id, and it is resolved through the item view's
        // context.
        attemptMetricsViewHolder.binding.containerLayout.setBackground(
            attemptMetricsViewHolder.itemView.context.getDrawable(
                attemptMetricsList.cardBg
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            _inflaterProvider(parent),
            R.layout.item_attempt_metric,
            parent,
            false
        )

        // The cast requires item_attempt_metric to generate AttemptMetricsBinding2; any other
        // binding class throws a ClassCastException here.
        return AttemptMetricsViewHolder(binding as AttemptMetricsBinding2)
    }

    inner class AttemptMetricsViewHolder(val binding: AttemptMetricsBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once, when the holder is created, not on each bind. It receives
            // both this adapter and this holder.
            itemView.setOnClickListener(ClickHandler(this@AttemptMetricsAdapter, this))
        }
    }

    companion object {

        private val DEFAULT_TYPE = 0
    }


}
