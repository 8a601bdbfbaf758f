/*
 * Shows a list of test behaviour cards. Each card shows the adapter-wide sincerity text on a green
 * or red background and an auto-playing image loaded through Fresco. Row clicks go through
 * FeedbackClickListener, which passes the tapped item to clickListener. items and sincerityText
 * are read at bind time, so changing them affects only rows bound afterwards unless the adapter is
 * notified.
 */
package app.feedback.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.TestBehaviourBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.feedback.TestBehaviour
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder

class SincerityScoreAdapter : RecyclerView.Adapter<SincerityScoreAdapter.ViewHolder>() {

    var items: ArrayList<TestBehaviour> = arrayListOf()
    var sincerityText = ""
    var clickListener: ((TestBehaviour) -> Unit)? = null


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Set in onCreateViewHolder and read during bind. Creation precedes binding, so the lateinit
     * is set before use, and each new holder replaces the builder that all rows share.
     */
    private lateinit var frescoDrawerController: PipelineDraweeControllerBuilder

    fun getFrescoDrawerController(): PipelineDraweeControllerBuilder {
        return frescoDrawerController
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        frescoDrawerController = Fresco.newDraweeControllerBuilder()
        val binding: TestBehaviourBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.card_test_summary_sincerity_score_negative,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a recycled holder is reused only for the same
        // position.
        return position
    }

    inner class ViewHolder(var binding: TestBehaviourBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TestBehaviour) {
            binding.setBehaviour(item)
            binding.subtitleText.run {
                text = sincerityText
                // Green only when the text equals the localized positive string exactly. The empty
                // default and any other text get red.
                background = if (sincerityText == context.getString(R.string.positive)) {
                    ContextCompat.getDrawable(context, R.drawable.bg_green_rounded)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.bg_red_rounded)
                }
            }

            binding.imageView.controller = getFrescoDrawerController().setAutoPlayAnimations(true).setUri(Uri.parse(item.content_thumb)).build()

            // A new listener on each bind carries this row's item to clickListener.
            itemView.setOnClickListener(FeedbackClickListener(this@SincerityScoreAdapter, item))
        }
    }
}
