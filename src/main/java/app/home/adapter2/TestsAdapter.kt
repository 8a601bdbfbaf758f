/*
 * Shows home test cards in a RecyclerView using two layouts: items typed "more_tests" get a
 * MoreItemViewHolder, and all others get a HomeItemViewHolder. getItemViewType picks 0 or 1, and
 * onCreateViewHolder inflates the matching binding and hands it actionListener. onBindViewHolder
 * copies each Data item into the holder and sets text, images, visibility and subject styling.
 * actionListener must be set before holders are created, because it is only passed at
 * construction; viewTypeTitle is read at every bind.
 */
package app.home.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener
import app.click.ResourceResolver
import app.databinding6.CardContainerBinding as MoreTestsTakenBinding
import app.databinding6.TestViewBinding
import app.liveclass.adapter.TextResourceBinder
import recycler.RecyclerViewUtils
import extensions.setSubjectColor
import app.webbridge.NavigationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.viewholder.more.MoreItemViewHolder
import home.card2.HomeItemViewHolder

class TestsAdapter(private val items: List<Data>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var actionListener: NavigationListener? = null
    /**
     * Read at bind time by click listeners and more-tests holders; it stays empty until the owner
     * assigns it.
     */
    var viewTypeTitle = ""
    override fun getItemViewType(position: Int): Int {
        var type = 0
        // Any failure while reading the item is swallowed, and the item falls back to the regular
        // card layout (0).
        try {
            if (!items[position].type.isNullOrEmpty() && items[position].type == "more_tests") {
                type = 1
            }
        } catch (e: Exception) {
        }
        return type
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder classes follow onCreateViewHolder, so the casts below match: type 0 is always a
        // HomeItemViewHolder and type 1 a MoreItemViewHolder.
        when (holder.itemViewType) {
            0 -> {
                val viewHolder = holder as HomeItemViewHolder
                val model = items[position]
                val content = viewHolder.content
                val binding = viewHolder.binding

                // Fields are copied on every bind because a recycled holder would otherwise keep
                // the previous item's values.
                content.learningMap = model.learning_map
                content.title = model.title
                content.videoUrl = model.videoUrl
                content.thumb = model.thumbUrl
                content.category = model.categoryUrl
                content.embiumCoins = model.currency
                content.type = model.type
                content.subject = model.subject
                content.contentId = model.objectId
                content.test_type = model.testType ?: ""
                content.testStatus = model.status
                content.subjectDisplayName = model.subjectDisplayName


                // A new listener is created on each bind with the current title, model and holder,
                // replacing the one from any earlier item.
                binding.rightCard.setOnClickListener(
                    DispatchingClickListener(
                        viewTypeTitle,
                        model,
                        viewHolder
                    )
                )

                // A null status hides topCard.
                binding.topCard.visibility = View.GONE
                if (content.testStatus != null) {

                    val status = content.testStatus

                    // Only "finished" shows the completed banner; any other status keeps it
                    // hidden, so recycled cards never show a stale badge.
                    if (status == "finished") {
                        binding.topCard.visibility = View.VISIBLE
                        TextResourceBinder.setTextFromResource(binding.root, R.string.completed, binding.titleText)
                    }else{
                        binding.topCard.visibility = View.GONE
                    }
                }

                val utils = Utils.helper

                val context = binding.root.context

                utils.loadImage(
                    context,
                    content.categoryUrl,
                    binding.iconImage,
                    R.drawable.ic_test_placeholder
                );

                utils.loadImage( context, model.thumbUrl, binding.imageViewOne,R.drawable.test_placeholder )

                val card = binding.rightCard
                // The footer is hidden on every card in this list.
                binding.footerLayout.visibility = View.GONE
                // Custom tests, in either spelling of the type, show their title as secondary
                // text; all other types hide it, so both branches reset a recycled view.
                if(model.testType == "custom_test" || model.testType == "CustomTest"){
                    binding.secondaryText.visibility = View.VISIBLE
                    binding.secondaryText.text = model.title ?: ""
                }else{
                    binding.secondaryText.visibility = View.GONE
                }

                // INVISIBLE keeps the subject tag's space when there is no display name, while its
                // text still falls back to the raw subject.
                binding.leftCard.visibility =
                    if (content.subjectDisplayName.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                binding.tvTestType.text =
                    content.subjectDisplayName ?: content.subject

                val subjectLabel = model.subject

                // A null subject leaves the visibility set above; an empty subject hides the tag
                // completely and overrides it.
                if (subjectLabel != null) {
                    if (subjectLabel.isEmpty()) {
                        binding.leftCard.visibility = View.GONE
                    } else {
                        val resId = ResourceResolver.resolveId(
                            binding.root,
                            "binding.root.context",
                            utils,
                            subjectLabel
                        )

                        // 100 selects the science gradient instead of a text colour
                        if (resId == 100) {
                            // The gradient is applied only if the drawable resolves in this
                            // context; otherwise the tag keeps its current background.
                            if (androidx.core.content.ContextCompat.getDrawable(
                                    binding.tvTestType.context,
                                    R.drawable.science_gradient
                                ) != null
                            ) {
                                RecyclerViewUtils.setDrawableBackground(
                                    binding.tvTestType,
                                    R.drawable.science_gradient
                                )
                            }
                        } else {
                            // Any other resolved id is applied as the subject colour through the
                            // setSubjectColor extension.
                            binding.tvTestType.setSubjectColor(resId)
                        }
                    }
                }

            }
            1 -> {
                val viewHolder = holder as MoreItemViewHolder
                val model = items[position]
                // More-tests cards bind themselves from the model and the current viewTypeTitle.
                viewHolder.bind(model, viewTypeTitle)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 0 gets the more-tests layout; getItemViewType only ever returns
        // 0 or 1.
        if (viewType == 0) {
            val binding = TestViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HomeItemViewHolder(binding, actionListener)
        } else {
            return MoreItemViewHolder(
                MoreTestsTakenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,false),
                actionListener
            )
        }

    }
}
