/*
 * Shows TestBehaviour items as video cards in a RecyclerView: each row fills a fixed header, the
 * behaviour name and description, loads its thumbnail through Fresco and gets a ClickHandler of
 * kind 0 that tracks the tap and opens the video. Callers fill behaviours directly.
 */
package app.feedback.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.VideoCardBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.feedback.TestBehaviour
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder

class TestBehaviourAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var behaviours: ArrayList<TestBehaviour> = arrayListOf()
    override fun getItemCount(): Int {
        return behaviours.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BehaviourViewHolder).let { holder ->
            behaviours[position].let { model ->
                holder.binding.headerText.text = "Sincerity Score"
                holder.binding.secondText.text = model.behavior_name
                holder.binding.descriptionText.text = model.description

                // No controller is set when content_thumb is null. An empty thumb takes the first
                // branch, where the inner isNotEmpty check fails, so the image request is null; a
                // non-empty thumb is loaded with setUri.
                model.content_thumb?.let { thumb ->
                    val result = Fresco.newDraweeControllerBuilder()
                    result.setAutoPlayAnimations(true)
                    if (thumb.isEmpty()) {
                        result.setImageRequest(if (thumb.isNotEmpty()) {
                            Uri.parse(thumb)?.let { ImageRequestBuilder.newBuilderWithSource(it).build() }
                        } else null)
                    } else result.setUri(Uri.parse(thumb))
                    holder.binding.backgroundImage.controller = result.build()
                }

                // A new handler is attached on every bind, so it always refers to the model now
                // bound to this row.
                holder.itemView.setOnClickListener(ClickHandler(model, holder))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BehaviourViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_improvement_strategy,
                parent,
                false
            )
        )
    }

    /**
     * Returning the position gives each row its own view type, so a recycled holder is reused only
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class BehaviourViewHolder(var binding: VideoCardBinding) : RecyclerView.ViewHolder(binding.root)
}
