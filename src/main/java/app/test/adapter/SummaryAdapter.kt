/*
 * Binds a fixed list of SummaryResponseItem into RecyclerView rows using one of two layouts. The
 * choice comes from FeatureFlags: when landscape is not disabled and isTab is set, rows use
 * ProgressSummaryBinding inside TabItemHolder; otherwise they use TestViewBinding inside
 * SearchItemHolder. onCreateViewHolder and onBindViewHolder test the same flag pair, and the cast
 * in binding only succeeds while both checks give the same answer. Each holder receives listener
 * when it is created, so listener must be assigned before the first rows are created.
 */
package app.test.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.click.ClickDispatcher3
import app.click.ClickDispatcher4
import app.click.MultiClickListener2
import app.click.ResourceResolver
import app.databinding6.ProgressSummaryBinding
import app.databinding6.TestViewBinding
import app.liveclass.adapter.TextBuilder
import app.liveclass.adapter.TextResourceBinder
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener

import assignment.ui._inflaterProvider

import extensions.setSubjectColor
import extensions.setSubjectGradient

import androidx.core.content.ContextCompat

import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.stylekit.util.Utils

import homework.holders.SearchItemHolder
import homework.holders.TabItemHolder

import config.FeatureFlags

/**
 * items is only read by position and counted. The adapter never adds to it or removes from it.
 */
class SummaryAdapter(val items: List<SummaryResponseItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The current value is passed into each holder's constructor, so assigning a new listener
     * later does not reach holders that already exist.
     */
    var listener: NavigationListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This must stay identical to the check in onCreateViewHolder, or the cast below fails for
        // recycled holders.
        if (!FeatureFlags.isLandscapeDisabled && FeatureFlags.isTab) {
            val tabItemHolder = holder as TabItemHolder
            val item = items[position]
            // The footer is hidden on every bind, so a recycled row never shows it.
            tabItemHolder.binding.footerText.visibility = View.GONE

            // categoryUrl goes into icon and thumb goes into arrowImage, and both use
            // chapter_placeholder.
            Utils.loadImage(tabItemHolder.binding.root.context, item.categoryUrl, tabItemHolder.binding.icon, R.drawable.chapter_placeholder)

            Utils.loadImage(tabItemHolder.binding.root.context, item.thumb, tabItemHolder.binding.arrowImage, R.drawable.chapter_placeholder)

            // When watchedDuration is null, the bar stays hidden. Zero hides the bar.
            tabItemHolder.binding.progressBar.visibility = View.GONE
            // No max is set in this branch, so the value is shown against whatever max the bar
            // already has.
            item.watchedDuration?.toInt()?.let {
                if (it == 0 ) {
                    tabItemHolder.binding.progressBar.visibility = View.GONE
                } else {
                    tabItemHolder.binding.progressBar.progress = it
                    tabItemHolder.binding.progressBar.visibility = View.VISIBLE
                }

            }
            // cardView and titleText are nullable bindings, so they are skipped when the layout
            // variant lacks them.
            tabItemHolder.binding.cardView?.visibility = View.GONE
            // The match is exact and case-sensitive, so "Finished" counts as not finished.
            item.testStatus?.let {
                if (it == "finished") {
                    tabItemHolder.binding.cardView?.visibility = View.VISIBLE
                    tabItemHolder.binding.titleText?.apply {
                        // This gives "Completed" from a literal, not from a string resource.
                        text = "completed".capitalize()
                    }
                } else {
                    tabItemHolder.binding.cardView?.visibility = View.GONE
                }

            }
            item.totalMarks?.toInt()?.let {
                // Builds the text from TextBuilder.buildKey(it, ' ') followed by the localized
                // marks label.
                tabItemHolder.binding.countText.text = TextBuilder.buildKey(it, ' ').append(tabItemHolder.binding.root.context.getString(R.string.marks)).toString()
            }
            item.duration?.toInt()?.let {
                // Integer division drops the remainder. For example, 150 becomes "2 " followed by
                // the minutes label, and 59 becomes "0 ".
                tabItemHolder.binding.subtitleText.text = "${(it/60)} " + tabItemHolder.binding.root.context?.getString(R.string.minutes)
            }
            item.questions?.toInt()?.let {
                tabItemHolder.binding.labelText.text = TextBuilder.buildKey(it, ' ').append(tabItemHolder.binding.root.context.getString(R.string.questions)).toString()
            }

            item.testQualityScore?.toInt()?.let {
                // For example, 87 gives "87% " followed by the quality-score label.
                tabItemHolder.binding.valueText.text = "$it% " + tabItemHolder.binding.root.context?.getString(R.string.test_quality_score)
            }
            // INVISIBLE keeps the divider's space in the layout. When testStatus is null, the
            // divider's visibility is left as it was.
            item.testStatus?.let {
                if (it == "finished") {
                    tabItemHolder.binding.divider.visibility = View.VISIBLE
                } else {
                    tabItemHolder.binding.divider.visibility = View.INVISIBLE
                }
            }
            // A new ClickDispatcher4 is built on every bind, so a recycled row's click refers to
            // the current item.
            tabItemHolder.binding.divider.setSafeOnClickListener(ClickDispatcher4(item, tabItemHolder))

            tabItemHolder.binding.arrowImage.setOnClickListener(MultiClickListener2(tabItemHolder, item))

        } else {

            // This is the layout used when the tab condition above is false.
            val searchItemHolder = holder as SearchItemHolder
            val item = items[position]
            searchItemHolder.binding.rightCard.visibility = View.GONE


            Utils.loadImage(searchItemHolder.binding.root.context, item.categoryUrl, searchItemHolder.binding.iconImage, R.drawable.chapter_placeholder)

            Utils.loadImage(searchItemHolder.binding.root.context, item.thumb, searchItemHolder.binding.logoImage, R.drawable.chapter_placeholder)


            // Unlike the tab branch, a null watchedDuration leaves loadingBar as it was from
            // earlier binds.
            item.watchedDuration?.toInt()?.let {
                if (it == 0) {
                    searchItemHolder.binding.loadingBar.visibility = View.GONE
                } else {
                    // If length is null, max falls back to 0. For example, length 300 with watched
                    // 120 fills 40% of the bar.
                    searchItemHolder.binding.loadingBar.max = item.length?.toInt() ?: 0
                    searchItemHolder.binding.loadingBar.progress = it
                    searchItemHolder.binding.loadingBar.visibility = View.VISIBLE
                }

            }
            item.testStatus?.let {
                if (it == "finished") {
                    searchItemHolder.binding.topCard.visibility = View.VISIBLE

                    // The completed label comes from a string resource through TextResourceBinder.
                    searchItemHolder.binding.apply { TextResourceBinder.setTextFromResource(root, R.string.completed, titleText) }


                } else {
                    searchItemHolder.binding.topCard.visibility = View.GONE
                }

            }
            searchItemHolder.binding.leftCard.setOnClickListener(ClickDispatcher3(searchItemHolder, item))


            // A null type is not equal to "create_test", so such rows still get the subject row.
            if (!item.type.equals("create_test")) {
                if (item.subject.isNullOrEmpty()) {
                    searchItemHolder.binding.secondaryText.visibility = View.GONE
                } else {
                    searchItemHolder.binding.secondaryText.visibility = View.VISIBLE
                    // subject is non-empty here, and the display name is preferred when present.
                    searchItemHolder.binding.descriptionText.text = item.subjectDisplayName ?: item.subject
                    // ResourceResolver.resolveId returns a value that is either the gradient
                    // marker or a colour passed to setSubjectColor.
                    item.subject?.let { sub ->
                        val color = ResourceResolver.resolveId(searchItemHolder.binding.root, "binding.root.context", Utils, sub)
                        // 100 marks a subject drawn with a gradient instead of a plain colour
                        if(color == 100) {
                            ContextCompat.getDrawable(searchItemHolder.binding.descriptionText.context, R.drawable.science_gradient)?.let {
                                searchItemHolder.binding.descriptionText.setSubjectGradient(R.drawable.science_gradient)
                            }
                        } else {
                            searchItemHolder.binding.descriptionText.setSubjectColor(color)
                        }

                    }
                    // The match is case-insensitive, so "Science" also gets the gradient
                    // background, on top of any colour set above.
                    if(item.subject != null && item.subject.equals("science",true)) {
                        searchItemHolder.binding.descriptionText.setBackgroundResource(R.drawable.science_gradient)
                    }
                }
            }


        }
    }


    /**
     * viewType is ignored, and the layout follows only the flags.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = _inflaterProvider(parent)
        if (!FeatureFlags.isLandscapeDisabled && FeatureFlags.isTab) {
            val binding = ProgressSummaryBinding.inflate(layoutInflater, parent, false)
            return TabItemHolder(binding, listener)
        } else {
            val binding = TestViewBinding.inflate(layoutInflater, parent, false)
            return SearchItemHolder(binding, listener)
        }
    }

    /**
     * The row count is the size of items.
     */
    override fun getItemCount() = items.size
}
