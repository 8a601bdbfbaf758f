/*
 * Renders a vertical list of home carousels, one header-plus-row item per entry of data, all built
 * from the same ListHeaderBaseBinding layout inside a SimpleViewHolder. Binding first clears the
 * header's click listener and sets or hides the title, then switches on the carousel type. For
 * "new_journey" the header becomes a tap target that sends "to_select_chapters" with the carousel
 * to the listener, and the nested row is hidden. For "continue" and "full_syllabus" the nested
 * horizontal RecyclerView gets JourneyCardAdapter or the imported full-syllabus adapter, both
 * handed the same listener. Because getItemCount reads data directly, replacing data needs a
 * RecyclerView notify call before the list redraws.
 */
package app.achieve.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ListHeaderBaseBinding
import com.zalnonia.homework.R
import listeners.SdkListener
import tileclick.SimpleViewHolder
import adapters2.AchieveHomeAdapter as FullSyllabusAdapter
import com.zalnonia.jioembibe.mobile.domain.AchieveHomeCarousel
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder

class AchieveHomeAdapter(
    private val mContext: Context,
    private val frescoDrawerController: PipelineDraweeControllerBuilder,
    var data: ArrayList<AchieveHomeCarousel>,
    private val listener: SdkListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SimpleViewHolder).apply {
            val carousel = this@AchieveHomeAdapter.data[position]
            // Holders are recycled, so a holder that last showed a "new_journey" card would
            // otherwise keep sending "to_select_chapters" when its header is tapped.
            binding.tvHeader.setOnClickListener(null)
            // A null title hides the header.
            carousel.title?.let {
                binding.tvHeader.text = it
                binding.tvHeader.visibility = View.VISIBLE
            } ?: run {
                binding.tvHeader.text = null
                binding.tvHeader.visibility = View.GONE
            }
            // A null type skips the whole when, so only the title is set and the nested row's
            // visibility and adapter are left as they were.
            carousel.type?.let { carouselItem ->
                when (carouselItem) {
                    "new_journey" -> {
                        // The card that creates a journey: a tap asks the host for the chapter choice.
                        binding.tvHeader.setText(R.string.start_new_journey)
                        // The header is forced visible even when the title was null, since the
                        // localized start-journey text replaces it.
                        binding.tvHeader.visibility = View.VISIBLE
                        binding.tvHeader.setOnClickListener { listener.send("to_select_chapters", carousel) }
                        binding.recyclerView.visibility = View.GONE
                    }
                    "continue" -> {
                        binding.recyclerView.visibility = View.VISIBLE
                        // With no data the row stays visible with no nested adapter, so it shows
                        // no cards.
                        if (carousel.data == null) {
                            binding.recyclerView.adapter = null
                            return@apply
                        }
                        // The cast requires carousel.data to hold AchieveHomeData items, and a
                        // fresh nested adapter is built on every bind.
                        val adapter = JourneyCardAdapter(mContext, carousel.data as ArrayList<AchieveHomeData>, listener)
                        binding.recyclerView.run {
                            // The layout manager is also replaced on each bind; scrolling is
                            // horizontal and not reversed.
                            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                            this.adapter = adapter
                            adapter.notifyDataSetChanged()
                        }

                    }
                    "full_syllabus" -> {
                        binding.recyclerView.visibility = View.VISIBLE
                        // The null check works the same way as in the "continue" branch: the row
                        // stays visible but shows no cards.
                        if (carousel.data == null) {
                            binding.recyclerView.adapter = null
                            return@apply
                        }
                        // The listener passed here is the same one the header uses, so taps on the
                        // nested cards reach the same host.
                        val adapter = FullSyllabusAdapter(
                            mContext, "from_achieve_home",
                            frescoDrawerController, carousel.data as ArrayList<AchieveHomeData>,
                            listener, false
                        )
                        binding.recyclerView.run {
                            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                            this.adapter = adapter
                        }
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored because every carousel uses the same layout, and attachToParent is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).run {
            return SimpleViewHolder(
                ListHeaderBaseBinding.inflate(this,
                parent,
                false), mContext)
        }
    }
}
