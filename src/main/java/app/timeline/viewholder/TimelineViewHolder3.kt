/*
 * Fills one timeline row from a TimelineItem. It builds the practice title from the activity's
 * source, banner title, subject and exam, loads the main thumbnail, and lays out a source card
 * whose form depends on how many comma-separated source thumbnails there are. It also toggles
 * badges, captions and the expandable practice list. bind drives everything: it calls
 * setupPracticeList only for expandable rows with practice data, and both end by calling
 * setSourceInfo, so its choices for the bottom separator and concept summary override earlier
 * steps. Views come from the held binding and are shown or hidden explicitly because rows get
 * reused for other items.
 */
package app.timeline.viewholder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import app.analytics4.SectionConfigHelper
import app.animation3.ItemClickListener
import app.binding2.AbstractPracticeItemBinding
import app.practice.ui.PracticeActivityAdapter
import com.bumptech.glide.Glide
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.track.domain.TimelineItem
import listener.TimelineListener
import image.request.ImageRequestOptions
import java.util.Locale
import app.util2.hide
import app.util2.show

/**
 * goalsExamDataManager turns exam codes into names, persistenceManager supplies the stored
 * "language" value, and listener is passed on to each PracticeActivityAdapter built by
 * setupPracticeList.
 */
class TimelineViewHolder3(
    val binding: AbstractPracticeItemBinding,
    val mContext: Context,
    val listener: TimelineListener,
    val goalsExamDataManager: GoalsExamDataManager,
    val persistenceManager: PersistenceManager
) : TimelineViewHolder(binding.root) {

    /**
     * The mContext parameter shadows the property inside bind, while setupPracticeList uses the
     * property. Every read of item goes through a safe call, so a null item reaches the views as
     * null text, hidden badges and a collapsed list. Position is used only by the click listener.
     */
    fun bind(mContext: Context, item: TimelineItem?, position: Int, expandable: Boolean) {
        binding.apply {
            // A null timestamp sets the text to null, which clears the time left by a previously
            // bound item.
            tvSubTime.text = item?.timestamp?.let { formatTime(it.toLong()) }
            // A null embium count falls back to NONE, so the badge shows only for positive counts,
            // e.g. 5 gives "+5".
            if ((item?.activity?.embiums ?: NONE) > NONE) {
                llEmbium.show()
                tvEmbium.text = "+${item?.activity?.embiums}"
            } else {
                llEmbium.hide()
            }
            // Starts as the plain source; only rows whose source reference matches the
            // "Assignment" section combine it with the banner title.
            var bannerSource = item?.activity?.source
            if (item?.activity?.source_reference == SectionConfigHelper.getSectionReference("Assignment")) {
                // The combined string goes into bannerSource, not the item, and the title steps below
                // read it from there. For source "Math" and banner "Test": "hi" gives "Test Math",
                // and other languages give "Math Test". With an empty banner, "hi" keeps the
                // source unchanged, while other languages still append a space.
                bannerSource =
                    if (persistenceManager.getStringOrDefault("language", "en") == "hi") {
                        if (!item?.activity?.source_banner_title.isNullOrEmpty()) {
                            "${item?.activity?.source_banner_title
                                ?: ""} ${item?.activity?.source}"
                        } else {
                            item?.activity?.source
                        }
                    } else {
                        "${item?.activity?.source} ${item?.activity?.source_banner_title
                            ?: ""}"
                    }
            }
            // Source references whose title gets the exam name added
            val examsId = listOf(21, 22, 23)
            // Null when the source is null, and every later replace step keeps it null.
            var title = bannerSource
            // The lambda ends in an if with no else, so let returns Unit for any non-null subject,
            // even an empty one, and the run branch is taken only when subject, activity or item
            // is null.
            item?.activity?.subject?.let { subject ->
                if (subject.isNotEmpty()) {
                    // A one-letter subject is kept as given, so "m" stays lower case, while
                    // "PHYSICS" becomes "Physics".
                    val capitalized = if (subject.length > 1) {
                        subject.substring(0, 1).uppercase(Locale.getDefault()) +
                            subject.substring(1).lowercase(Locale.getDefault())
                    } else {
                        subject
                    }
                    // "Subject" gets the raw value and "{subject}" the capitalized one; the first
                    // replace is case-sensitive, so it leaves "{subject}" alone. With subject
                    // "MATHS", "Practice {subject}" becomes "Practice Maths".
                    title = title?.replace("Subject", subject)?.replace("{subject}", capitalized)
                }
            } ?: run {
                // Runs only when there is no subject at all, and hands the current title and the
                // whole item to subjectTitle.
                title = subjectTitle(title, item)
            }

            // A null source reference becomes NONE, which is not in the list, so such rows take
            // the plain title path.
            if (examsId.contains(item?.activity?.source_reference ?: NONE)) {
                // When title, goal or exam is null, no title text is written on this path.
                if (title != null && item?.activity?.goal != null) {
                    item?.activity?.exam?.let { exam ->
                        val mExamName = if (!exam.contains("kve")) {
                            var mExam = exam
                            // A one-letter exam code is used unchanged, while "NEET" becomes
                            // "Neet".
                            if (exam.isNotEmpty() && exam.length > 1) {
                                mExam = exam.substring(0, 1).uppercase(Locale.getDefault()) +
                                    exam.substring(1).lowercase(Locale.getDefault())
                            }
                            // With title "Mock Test" and exam "jee" there is no placeholder, so
                            // the result is "Mock Test Jee"; "{exam} Mock" would give "Jee Mock".
                            if (title?.contains("{exam}") == true) {
                                removeExamPlaceholder(title?.replace("{exam}", mExam) ?: "")
                            } else {
                                removeExamPlaceholder("$title $mExam")
                            }
                        } else {
                            val examName = goalsExamDataManager.getExamNameByExamCodeV2(exam)
                            // The looked-up name fills an "{exam}" placeholder, or is appended
                            // after a space. A null name counts as empty.
                            if (title?.contains("{exam}") == true) {
                                removeExamPlaceholder(title?.replace("{exam}", examName ?: "") ?: "")
                            } else {
                                removeExamPlaceholder("$title ${examName ?: ""}")
                            }
                        }
                        // The if expression above yields the finished string for either exam
                        // branch.
                        tvPracticeTitle.text = mExamName
                    }
                }
            } else {
                // The title may still be null here and is passed to removeExamPlaceholder as it
                // is.
                tvPracticeTitle.text = removeExamPlaceholder(title)
            }
            run {
                // The activity thumbnail goes into ivPractice, with ic_placeholder passed as the
                // fallback drawable.
                Utils.helper.loadImage(
                    binding.root.context,
                    item?.activity?.thumb,
                    binding.ivPractice, R.drawable.ic_placeholder
                )
            }
            run {
                // A null or empty sourcethumb splits into one blank entry, so it takes the
                // single-image path. "a,b,c" gives three entries.
                val thumbImgArr = (item?.activity?.sourcethumb ?: "").split(",")
                // Both are shown here, but setSourceInfo at the end of bind hides them again when
                // there is no separate source thumbnail.
                binding.seperatorBottom.show()
                binding.rlConceptSummary.show()
                // "Book TOC" rows always use the book card with only the first entry, whatever the
                // count, and hide the expand strip.
                if (item?.activity?.sub_type == "Book TOC") {
                    binding.cardSourceRef.show()
                    binding.cardSourceRefNormal.hide()
                    binding.llExpand?.hide()
                    Utils.helper.loadImage(
                        binding.root.context,
                        thumbImgArr[0],
                        binding.ivSourceRefBook, R.drawable.books_placeholder
                    )
                } else if (thumbImgArr.isNotEmpty()) {
                    // Several thumbnails switch to the stacked layout in includedTrackImage and
                    // hide both single-image cards.
                    if (thumbImgArr.size > 1) {
                        binding.cardSourceRef.hide()
                        binding.cardSourceRefNormal.hide()
                        binding.llExpand?.show()
                        val options = ImageRequestOptions()
                        options.placeholder(R.drawable.video_placeholder)
                        options.error(R.drawable.video_placeholder)
                        binding.includedTrackImage.let {
                            when {
                                // The size checks run from largest to smallest, so seven entries
                                // fill the five slots with entries 0 to 4 and ignore the rest.
                                thumbImgArr.size >= 5 -> {
                                    it?.cvStack1?.show()
                                    it?.cvStack2?.show()
                                    it?.cvStack3?.show()
                                    it?.cvStack4?.show()
                                    it?.cvStack5?.show()
                                    it?.ivStack1?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[0],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                    it?.ivStack2?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[1],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                    it?.ivStack3?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[2],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                    it?.ivStack4?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[3],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                    it?.ivStack5?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[4],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                }
                                // Four entries fill slots 1 to 4; slot 5 is hidden so it drops a
                                // reused row's fifth image.
                                thumbImgArr.size >= 4 -> {
                                    it?.cvStack1?.show()
                                    it?.cvStack2?.show()
                                    it?.cvStack3?.show()
                                    it?.cvStack4?.show()
                                    it?.cvStack5?.hide()
                                    it?.ivStack1?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[0],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                    it?.ivStack2?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[1],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                    it?.ivStack3?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[2],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                    it?.ivStack4?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[3],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                }
                                // Three entries fill slots 1 to 3 and hide slots 4 and 5.
                                thumbImgArr.size >= 3 -> {
                                    it?.cvStack1?.show()
                                    it?.cvStack2?.show()
                                    it?.cvStack3?.show()
                                    it?.cvStack4?.hide()
                                    it?.cvStack5?.hide()
                                    it?.ivStack1?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[0],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                    it?.ivStack2?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[1],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                    it?.ivStack3?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[2],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                }
                                // Two entries go into slots 1 and 3 and leave slot 2 hidden, so
                                // "a,b" puts "a" in slot 1 and "b" in slot 3.
                                thumbImgArr.size == 2 -> {
                                    it?.cvStack1?.show()
                                    it?.cvStack2?.hide()
                                    it?.cvStack3?.show()
                                    it?.cvStack4?.hide()
                                    it?.cvStack5?.hide()
                                    it?.ivStack1?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[0],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                    it?.ivStack3?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[1],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                }
                                else -> {
                                    it?.cvStack1?.show()
                                    it?.cvStack2?.hide()
                                    it?.cvStack3?.hide()
                                    it?.cvStack4?.hide()
                                    it?.cvStack5?.hide()
                                    it?.ivStack1?.let { it1 ->
                                        Utils.helper.loadImage(
                                            binding.root.context,
                                            thumbImgArr[0],
                                            it1, R.drawable.video_placeholder
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // With exactly one entry, the whole sourcethumb string, which equals that
                        // entry, is loaded into the normal card.
                        binding.cardSourceRef.hide()
                        binding.cardSourceRefNormal.show()
                        binding.llExpand?.hide()
                        Utils.helper.loadImage(
                            binding.root.context,
                            item?.activity?.sourcethumb,
                            binding.ivSourceRefNormal, R.drawable.books_placeholder
                        )
                    }
                } else {
                    binding.cardSourceRef.hide()
                    binding.cardSourceRefNormal.show()
                    binding.llExpand?.hide()
                    Utils.helper.loadImage(
                        binding.root.context,
                        item?.activity?.sourcethumb,
                        binding.ivSourceRefNormal, R.drawable.books_placeholder
                    )
                }
            }
            // Hidden first, so a recycled row drops the previous item's badge when category_url is
            // null or empty.
            binding.ivCategory.hide()
            // Inside run, this is the category URL, which is passed straight to loadImage.
            item?.activity?.category_url?.run {
                if (isNotEmpty()) {
                    binding.ivCategory.show()
                    Utils.helper.loadImage(
                        binding.root.context,
                        this,
                        binding.ivCategory, R.drawable.ic_badge_zalnonia
                    )
                }
            }
            // All three caption views start hidden, and only a non-empty thumb_img_title turns any
            // of them back on.
            binding.tvCustomTitle?.hide()
            binding.tvCustomSubTitle?.hide()
            binding.tvCustomSubTitleRefBook?.hide()
            item?.activity?.thumb_img_title?.let {
                if (it.isNotEmpty()) {
                    binding.tvCustomTitle?.show()
                    binding.tvCustomTitle?.text = it
                    // Book TOC rows put the caption under the book card; other rows use the normal
                    // subtitle and hide the book one.
                    if (item?.activity?.sub_type == "Book TOC") {
                        binding.tvCustomSubTitleRefBook?.show()
                        binding.tvCustomSubTitle?.hide()
                        binding.tvCustomSubTitleRefBook?.text = it
                    } else {
                        binding.tvCustomSubTitle.show()
                        binding.tvCustomSubTitleRefBook?.hide()
                        binding.tvCustomSubTitle.text = it
                    }
                }
            }

            // The header label is hidden on each bind and shown only for RevisionList or
            // MyBookmarks rows.
            binding.tvHeaderType?.hide()
            if (item?.activity?.source_reference == SectionConfigHelper.getSectionReference("RevisionList")
                || item?.activity?.source_reference == SectionConfigHelper.getSectionReference("MyBookmarks")) {
                // For these rows the chapter name replaces any caption set from thumb_img_title,
                // and a null chapter shows as empty text.
                binding.tvCustomTitle?.text = item?.activity?.chapter ?: ""
                binding.tvCustomTitle?.show()
                binding.tvHeaderType?.show()

                // This request for ivPractice comes after the thumbnail request at the top of
                // bind, so these rows get the fixed thumbnail image.
                Glide.with(mContext).load(R.drawable.image_thumbnail)
                    .centerCrop()
                    .dontAnimate()
                    .into(binding.ivPractice)
            }


            // Shown only for a non-empty behaviour value; inside run, this is that string.
            item?.activity?.behaviour?.run {
                if (isNotEmpty()) {
                    binding.ivBehaviour.show()
                    Utils.helper.loadImage(
                        binding.root.context, this, binding.ivBehaviour, R.drawable.ic_badge_zalnonia_rounded
                    )
                }
            }

            // The progress view is hidden on every bind.
            binding.progress.hide()
            // Expandable rows with practice data get the minus icon and a built list. Expandable
            // rows without data get the plus icon and leave the list's visibility as it is. Rows
            // that are not expandable get the plus icon and hide the list and its separator.
            if (expandable) {
                if ((item?.activity?.practiceData?.size ?: NONE) > NONE) {
                    ivExpand.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_minus_white))
                    setupPracticeList(item)
                } else {
                    ivExpand.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_plus_white))
                }
            } else {
                ivExpand.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_plus_white))
                rvPractice.hide()
                seperatorMiddle.hide()
            }

            // A new ItemClickListener replaces the old one on each bind, so clicks report the
            // current item and position.
            root.setOnClickListener(ItemClickListener(this@TimelineViewHolder3,item, mContext, position))
            // Called last so its source check has the final say over the bottom separator, concept
            // summary and caption views.
            setSourceInfo(item?.activity?.sourcethumb,item?.activity?.thumb,item?.activity?.source_banner_title)
        }
    }

    /**
     * When sourceThumb is null, empty or equal to thumb, for example both "a.png", the separators
     * and concept summary are hidden. Otherwise the summary shows bannerTitle in the subtitle,
     * with null shown as empty, and hides the custom title, replacing captions set earlier in
     * bind.
     */
    fun setSourceInfo(sourceThumb: String?, thumb: String?, bannerTitle: String?) {
        if (sourceThumb.isNullOrEmpty() || sourceThumb == thumb) {
            binding.seperatorBottom.hide()
            binding.seperatorPractice?.hide()
            binding.rlConceptSummary.hide()
        } else {
            binding.seperatorBottom.show()
            binding.rlConceptSummary.show()
            binding.tvCustomTitle.hide()
            binding.tvCustomSubTitle.show()
            binding.tvCustomSubTitle.text = bannerTitle ?: ""
        }
    }

    /**
     * Builds a new vertical layout manager and adapter on every call, so a reused row always shows
     * the current item's practiceData, which may be null.
     */
    fun setupPracticeList(item: TimelineItem?) {
        binding.seperatorBottom.show()
        binding.seperatorPractice?.show()
        binding.rvPractice.show()
        binding.seperatorMiddle.show()
        binding.rvPractice.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvPractice.adapter =
            PracticeActivityAdapter(mContext, item?.activity?.practiceData, listener)
        // Runs after the separators are shown above, so a row without a distinct source thumbnail
        // has seperatorBottom and seperatorPractice hidden again.
        setSourceInfo(item?.activity?.sourcethumb,item?.activity?.thumb,item?.activity?.source_banner_title)
    }
    companion object {
        /**
         * Zero, used as the fallback for null counts and source references, so those comparisons
         * treat missing values as zero.
         */
        const val NONE = 0
    }
}
