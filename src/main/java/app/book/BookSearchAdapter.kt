/*
 * Binds a list of Content items into search result rows in one of two layouts, chosen by
 * FeatureFlags2.isCompactLayout. onCreateViewHolder inflates search_book_view into a
 * ListItemViewHolder, or book_search_tablet_view into a ContentViewHolder, and hands each the
 * clickListener and pageTag set at that moment. onBindViewHolder reads the same flag again to cast
 * the holder back before filling it. Compact rows get their text fields, description and click
 * handlers set one at a time, while the other layout takes the whole Content through data binding
 * plus a DispatchClickListener built with viewTypeTitle.
 */
package app.book

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchClickListener
import app.click.MultiClickListener
import app.util2.FeatureFlags2
import app.databinding6.ExpandableDescriptionBinding
import app.databinding6.VideoBannerBindingBase
import app.homework.section.ContentViewHolder
import app.homework.section.ListItemViewHolder
import app.text.TextBuilders
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import onboarding.listeners.ClickDispatcher
import java.util.Locale

/**
 * itemCount is the full size of dataList; itemLimit does not cap it and only reaches
 * MultiClickListener in compact rows.
 */
class BookSearchAdapter(
    val dataList: List<Content>,
    val itemLimit: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * clickListener and pageTag are read only in onCreateViewHolder, so values set after holders
     * exist reach only holders created later; viewTypeTitle and sectionBookType are read on every
     * bind.
     */
    var clickListener: NavigationListener? = null
    var pageTag: String? = null
    var viewTypeTitle: String = ""
    var sectionBookType: String = ""

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast below holds only while the flag has the same value it had when this holder was
        // created.
        if (FeatureFlags2.isCompactLayout) {

            val mHolder = holder as ListItemViewHolder
            val content = dataList[position]

            content?.let { bundle ->

                val limit = itemLimit

                Utils.loadImage(
                    mHolder.binding.root.context,
                    content.thumb,
                    mHolder.binding.imgBanner,
                    R.drawable.books_placeholder
                )

                mHolder.binding.imgBanner.setSafeOnClickListener(
                    MultiClickListener(
                        content,
                        mHolder,
                        limit
                    )
                )

                // Each optional field is made VISIBLE first because holders are reused, and a row
                // hidden for an earlier item must show again. Null or empty text hides the field
                // with INVISIBLE, so its space stays.
                mHolder.binding.booksCountView.visibility = View.VISIBLE
                // The name is capitalized only when the current language is "en"; other languages
                // show it as stored.
                if (content.subjectDisplayName != null && content.subjectDisplayName.toString().length > 0)
                    mHolder.binding.booksCountView
                        .text =
                        if (LocaleHelper.currentLanguage() == "en") Utils
                            .capitalize(
                                content.subjectDisplayName ?: ""
                            ) else content.subjectDisplayName
                else mHolder.binding.booksCountView.visibility = View.INVISIBLE

                mHolder.binding.booksFromView.text =
                    mHolder.binding.root.context.getString(R.string.book)

                mHolder.binding.questionFromView.visibility = View.VISIBLE
                // goal and exam are upper-cased with the device default locale, e.g. "main"
                // becomes "MAIN".
                if (content.goal != null && content.goal.toString().length > 0)
                    mHolder.binding.questionFromView.text = content.goal.toString().uppercase(Locale.getDefault())
                else mHolder.binding.questionFromView.visibility = View.INVISIBLE

                mHolder.binding.questionCountView.visibility = View.VISIBLE
                if (content.exam != null && content.exam.toString().length > 0)
                    mHolder.binding.questionCountView.text = content.exam.toString().uppercase(Locale.getDefault())
                else
                    mHolder.binding.questionCountView.visibility = View.INVISIBLE

                // A missing description uses GONE on both the text and its icon, so the row
                // collapses instead of keeping blank space.
                if (content.description != null && content.description.toString().length > 0) {
                    mHolder.binding.descriptionView.visibility = View.VISIBLE
                    mHolder.binding.iconView.visibility = View.VISIBLE
                    mHolder.binding.descriptionView.setText(content.descriptionContent())
                    // The less link is set up before the more link, both on descriptionView with
                    // the "text" key, and only then is the line count set to 2.
                    ShowMoreHelper.appendText(
                        mHolder.binding.root,
                        R.string.less,
                        TextBuilders.create(' '),
                        mHolder.binding.descriptionView,
                        "text",
                    )
                    ShowMoreHelper.appendText(
                        mHolder.binding.root,
                        R.string.more,
                        StringBuilder().append("... "),
                        mHolder.binding.descriptionView,
                        "text",
                    )
                    mHolder.binding.descriptionView.setShowingLine(2)
                } else {
                    mHolder.binding.descriptionView.visibility = View.GONE
                    mHolder.binding.iconView.visibility = View.GONE
                }

                // This listener is set even when the description is empty and the icon is GONE.
                mHolder.binding.iconView.setOnClickListener(
                    ClickDispatcher(
                        mHolder
                    )
                )
            }
        } else {
            val mHolder = holder as ContentViewHolder
            val content = dataList[position]

            content?.let { bundle ->

                val title = viewTypeTitle

                // setContent hands the whole item to the tablet layout's data binding; only the
                // image and its click are set here by hand.
                mHolder.binding.setContent(content)

                Utils.loadImage(
                    mHolder.binding.root.context,
                    content.thumb,
                    mHolder.binding.imgBanner,
                    R.drawable.books_placeholder
                )

                // expanded is cleared for a null or empty title and set for a title containing
                // "subject" in any case, e.g. "Subject Books"; any other title leaves it as it
                // was.
                if (mHolder.title == null || mHolder.title!!.isEmpty()) mHolder.expanded = false
                else if (mHolder.title?.contains("subject", true) == true) {
                    mHolder.expanded = true
                }

                mHolder.binding.imgBanner.setSafeOnClickListener(
                    DispatchClickListener(title, content, mHolder)
                )
            }
            // A blank sectionBookType leaves the holder's title unchanged.
            if (sectionBookType.isNotEmpty()) {
                mHolder.title = sectionBookType
            }
        }
    }

    /**
     * viewType is not consulted; the flag alone picks the layout, and each inflated binding must
     * be of the type cast at the end.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binder: ViewDataBinding = if (FeatureFlags2.isCompactLayout) {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.search_book_view,
                parent,
                false
            )
        } else {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.book_search_tablet_view,
                parent,
                false
            )
        }
        return if (FeatureFlags2.isCompactLayout) {
            ListItemViewHolder(binder as ExpandableDescriptionBinding, clickListener, pageTag)
        } else {
            ContentViewHolder(binder as VideoBannerBindingBase, clickListener, pageTag)
        }
    }
}
