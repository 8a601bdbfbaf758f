/*
 * Fills one expanded timeline card from a TimelineItem through a single bind call. That call works
 * out the title text, the thumbnail layout, the badge, the reward count and the progress. The
 * title goes through three stages in order: an optional banner for assignment items, then subject
 * substitution, then exam insertion for a fixed set of section references. The thumbnail area
 * picks one of three layouts from the comma-separated sourcethumb field. Rows are recycled, so
 * bind resets many views before deciding what to show, and later checks can override earlier ones,
 * which makes the order of the blocks matter.
 */
package app.timeline.viewholder

import android.content.Context
import app.analytics4.SectionConfigHelper
import app.binding2.ExpandedCardBinding
import logging.Logger
import app.text.TextBuilders
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.track.domain.TimelineItem
import image.request.ImageRequestOptions
import java.util.Locale
import app.util2.hide
import app.util2.show

/**
 * Holds the card binding and two collaborators: persistenceManager supplies the stored "language"
 * setting (default "en"), and goalsExamDataManager maps exam codes to exam names.
 */
class TimelineViewHolder2(private val binding: ExpandedCardBinding,mContext : Context,private val goalsExamDataManager: GoalsExamDataManager,private val persistenceManager: PersistenceManager) :
    TimelineViewHolder(binding.root) {
    /**
     * Accepts a null item and reads every field through safe calls.
     */
    fun bind(mContext : Context, item: TimelineItem?) {
        // The timestamp is converted with toLong before formatting, so it must hold a whole
        // number; a null item or timestamp sets the text to null.
        binding.subTimeText.text = item?.timestamp?.let { formatTime(it.toLong()) }

        // Only assignment items get the banner title. It is kept in bannerSource, not written
        // back into item.activity.source, so the source read below includes it.
        val isAssignmentTask = item?.activity?.source_reference == SectionConfigHelper.getSectionReference("Assignment")
        var bannerSource = item?.activity?.source
        if (isAssignmentTask) {
            // For example, source "Physics" with banner "Test" gives "Test Physics" when the
            // language is "hi" and "Physics Test" otherwise; under "hi", an empty or missing
            // banner leaves the source unchanged.
            bannerSource = if (persistenceManager.getStringOrDefault("language", "en") == "hi") {
                if(!item?.activity?.source_banner_title.isNullOrEmpty()) {
                     (item?.activity?.source_banner_title.orEmpty() + " " + item?.activity?.source)
                }else{
                    item?.activity?.source
                }
            } else {
                (item?.activity?.source + " " + item?.activity?.source_banner_title.orEmpty())
            }
        }

            // section references whose title gets the exam name
            val goalsNotRequired = listOf(21, 22, 23)
            var source = bannerSource
                // A non-null subject is substituted into the title, and an empty subject leaves
                // the title untouched; only a null subject falls back to subjectTitle.
                if(item?.activity?.subject != null){
                    val subject  = item?.activity?.subject
                    if(subject?.isNotEmpty() == true) {
                        var formatSubject = subject
                        // Subjects longer than one character are recased, so "PHYSICS" becomes
                        // "Physics"; a one-character subject is used as it is.
                        if (subject.length>1) {
                            formatSubject = subject.substring(0, 1).uppercase(Locale.getDefault()) + subject.substring(1).lowercase(Locale.getDefault())
                        }
                        // The replacements are case-sensitive, so "Subject" takes the raw subject
                        // without touching "{subject}", which takes the recased form on the next
                        // line.
                        source = source?.replace("Subject",subject)
                        source = source?.replace("{subject}",formatSubject)
                    }
                }else{
                    source = subjectTitle(source,item)
                }
            // A null source_reference becomes 0, which is not in the list, so such items take the
            // plain-title branch.
            if ( goalsNotRequired.contains(item?.activity?.source_reference ?: 0)) {
                // For these references the exam step runs only when source, item, goal and exam
                // are all non-null.
                if (source != null && item!= null && item.activity?.goal!=null) {
                    item.activity?.exam?.let { exam ->
                        val correctExam =  if(exam.contains("kve"))
                        {
                            val examName = goalsExamDataManager.getExamNameByExamCodeV2(exam) ?: ""
                            // The name replaces an "{exam}" placeholder if the title has one;
                            // otherwise it is appended after a space, so "Mock test" with name "X"
                            // gives "Mock test X".
                            if (source.contains("{exam}")) {
                                source.replace("{exam}", examName).removeExamPlaceholder()
                            } else {
                                StringBuilder().append(source).append(" ").append(examName).toString().removeExamPlaceholder()
                            }
                        }
                        else
                        {
                            var formatExam = exam
                            if(formatExam.isNotEmpty() && formatExam.length>1) {
                                // Plain exam values are recased the same way as the subject, so
                                // "JEE" becomes "Jee".
                                formatExam = formatExam.substring(0,1).uppercase(Locale.getDefault()) + formatExam.substring(1).lowercase(Locale.getDefault())
                            }
                            if (source.contains("{exam}")) {
                                source.replace("{exam}", formatExam).removeExamPlaceholder()
                            }else {
                                "$source $formatExam".removeExamPlaceholder()
                            }
                        }
                        binding.learnTitle.text = correctExam
                    }
                }

            } else {
                binding.learnTitle.text = source.removeExamPlaceholder()
            }

        // The check compares against the exact string "Book TOC", so any other casing counts as
        // not a book.
        val isBookTOC = if (item?.activity?.sub_type == "Book TOC") true else false


        // The activity thumbnail goes to videoIcon whichever source layout is chosen below.
        Utils.loadImage(binding.root.context, item?.activity?.thumb, binding.videoIcon, 2131231219)
        // A null or empty sourcethumb splits into one empty entry, so the list holds at least one
        // element and get(0) below stays in range; "a,b" gives two entries.
        val sourcethumbList = (item?.activity?.sourcethumb ?: "").split(",")
        // The separator and summary start out visible on each bind; the sourcethumb and
        // RevisionList checks further down may hide them again.
        binding.bottomSeparator.show()
        binding.conceptSummaryLayout.show()

        // A Book TOC item always uses the book card with the first thumbnail, even when several
        // are listed.
        if (isBookTOC) {
            binding.sourceRefBookCard.show()
            binding.sourceRefCard.hide()
            binding.imageStackContainer?.hide()



            Utils.loadImage(binding.root.context,
                sourcethumbList.get(0),
                binding.sourceRefBookIcon,
                R.drawable.books_placeholder)

        }
        else {
            if (sourcethumbList.isNotEmpty()) {
                // More than one thumbnail switches to the overlapping image stack and hides both
                // single-image cards.
                if (sourcethumbList.size > 1) {
                    binding.sourceRefBookCard.hide()
                    binding.sourceRefCard.hide()
                    binding.imageStackContainer?.show()
                    val options = ImageRequestOptions().apply {
                        placeholder(R.drawable.video_placeholder)
                        error(R.drawable.video_placeholder)
                    }

                    // The branches test from the largest count down, so each list gets the widest
                    // layout that fits; with seven entries, the first five are shown and the rest
                    // are ignored.
                    if (sourcethumbList.size >= 5) {
                        binding.trackImageStack?.cvStack1?.show()
                        binding.trackImageStack?.cvStack2?.show()
                        binding.trackImageStack?.cvStack3?.show()
                        binding.trackImageStack?.cvStack4?.show()
                        binding.trackImageStack?.cvStack5?.show()
                        binding.trackImageStack?.ivStack1?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(0), it, R.drawable.video_placeholder) }
                        binding.trackImageStack?.ivStack2?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(1), it, R.drawable.video_placeholder) }
                        binding.trackImageStack?.ivStack3?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(2), it, R.drawable.video_placeholder) }
                        binding.trackImageStack?.ivStack4?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(3), it, R.drawable.video_placeholder) }
                        binding.trackImageStack?.ivStack5?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(4), it, R.drawable.video_placeholder) }
                    } else if (sourcethumbList.size >= 4) {
                        binding.trackImageStack?.cvStack1?.show()
                        binding.trackImageStack?.cvStack2?.show()
                        binding.trackImageStack?.cvStack3?.show()
                        binding.trackImageStack?.cvStack4?.show()
                        binding.trackImageStack?.cvStack5?.hide()
                        binding.trackImageStack?.ivStack1?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(0), it, R.drawable.video_placeholder) }
                        binding.trackImageStack?.ivStack2?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(1), it, R.drawable.video_placeholder) }
                        binding.trackImageStack?.ivStack3?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(2), it, R.drawable.video_placeholder) }
                        binding.trackImageStack?.ivStack4?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(3), it, R.drawable.video_placeholder) }
                    } else if (sourcethumbList.size >= 3) {
                        binding.trackImageStack?.cvStack1?.show()
                        binding.trackImageStack?.cvStack2?.show()
                        binding.trackImageStack?.cvStack3?.show()
                        binding.trackImageStack?.cvStack4?.hide()
                        binding.trackImageStack?.cvStack5?.hide()
                        binding.trackImageStack?.ivStack1?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(0), it, R.drawable.video_placeholder) }
                        binding.trackImageStack?.ivStack2?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(1), it, R.drawable.video_placeholder) }
                        binding.trackImageStack?.ivStack3?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(2), it, R.drawable.video_placeholder) }
                    } else if (sourcethumbList.size == 2) {
                        binding.trackImageStack?.cvStack1?.show()
                        binding.trackImageStack?.cvStack2?.hide()
                        binding.trackImageStack?.cvStack3?.show()
                        binding.trackImageStack?.cvStack4?.hide()
                        binding.trackImageStack?.cvStack5?.hide()
                        binding.trackImageStack?.ivStack1?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(0), it, R.drawable.video_placeholder) }
                        binding.trackImageStack?.ivStack3?.let { Utils.loadImage(binding.root.context, sourcethumbList.get(1), it, R.drawable.video_placeholder) }
                    } else {
                        binding.trackImageStack?.cvStack1?.show()
                        binding.trackImageStack?.cvStack2?.hide()
                        binding.trackImageStack?.cvStack3?.hide()
                        binding.trackImageStack?.cvStack4?.hide()
                        binding.trackImageStack?.cvStack5?.hide()
                        binding.trackImageStack?.ivStack1?.let {
                            Utils.loadImage(binding.root.context, sourcethumbList.get(0), it,
                                R.drawable.video_placeholder)
                        }
                    }
                } else {
                    // A single thumbnail uses the plain source card and loads the whole
                    // sourcethumb string, which equals the only list entry when there is no comma.
                    binding.sourceRefBookCard.hide()
                    binding.sourceRefCard.show()
                    binding.imageStackContainer?.hide()
                    Utils.loadImage(binding.root.context,
                        item?.activity?.sourcethumb,
                        binding.sourceRefIcon,
                        R.drawable.books_placeholder)
                }

            } else {

                binding.sourceRefBookCard.hide()
                binding.sourceRefCard.show()
                binding.imageStackContainer?.hide()
                Utils.loadImage(binding.root.context,
                    item?.activity?.sourcethumb,
                    binding.sourceRefIcon,
                    R.drawable.books_placeholder)
            }
        }
        // Hidden first, so a recycled row drops the previous item's badge when category_url is null
        // or empty.
        binding.categoryIcon.hide()
        item?.activity?.category_url?.let { url ->
            if (!url.isEmpty()) {
                binding.categoryIcon.show()
                Utils.loadImage(binding.root.context, url, binding.categoryIcon, R.drawable.ic_badge_zalnonia)
            }
        }
        // The titles are reset first so a recycled view only shows what the checks below turn
        // back on.
        binding.customTitle.hide()
        binding.customSubTitle.hide()
        binding.customSubTitleRefBook?.hide()

        item?.activity?.thumb_img_title?.let { customTitle ->
            if (customTitle.isNotEmpty()) {
                // The custom title is placed only when both sourcethumb and thumb are present.
                // When they are equal, it goes under the book card for Book TOC items and under
                // the regular subtitle otherwise.
                if (item?.activity?.sourcethumb != null && item?.activity?.thumb != null) {
                    if (item.activity?.sourcethumb == item.activity?.thumb) {
                        if(item.activity?.sub_type == "Book TOC"){
                            binding.customSubTitle.hide()
                            binding.customSubTitleRefBook?.show()
                            binding.customSubTitleRefBook?.setText(customTitle)
                        }else{
                            binding.customSubTitleRefBook?.hide()
                            binding.customSubTitle.show()
                            binding.customSubTitle.text = customTitle
                        }

                    } else if (item.activity?.sourcethumb != item.activity?.thumb) {
                        // When the two thumbnails differ, both subtitles are hidden here, but the
                        // sourcethumb check further down can show the regular subtitle again.
                        binding.customSubTitleRefBook?.hide()
                        binding.customSubTitle.hide()
                    }
                }
            }
        }
        // A null embiums count is treated as 0; a positive count shows the embium layout with text
        // built from '+' followed by the count.
        if ((item?.activity?.embiums ?: 0) > 0) {
            binding.embiumLayout.show()
            binding.embiumText.text = TextBuilders.create('+')
                .append(item?.activity?.embiums)
                .toString()
        } else {
            binding.embiumLayout.hide()
        }

        // This runs after the custom-title block, so when sourcethumb differs from thumb the
        // subtitle is shown again with the banner title, falling back to thumb_img_title when the
        // banner is null.
        if (item?.activity?.sourcethumb?.isNotEmpty() == true) {
            if (item.activity?.sourcethumb != item.activity?.thumb) {
                binding.customTitle.hide()
                binding.customSubTitle.show()
                binding.customSubTitle.text = item?.activity?.source_banner_title ?: item?.activity?.thumb_img_title
            } else {
                // Matching thumbnails, or a missing or empty sourcethumb, hide the separator and
                // the concept summary.
                binding.bottomSeparator.hide()
                binding.conceptSummaryLayout.hide()
            }
        } else {
            binding.bottomSeparator.hide()
            binding.conceptSummaryLayout.hide()
        }
        // This comes last among the visibility checks, so RevisionList items hide the separator
        // and summary whatever the thumbnail checks decided.
        if (item?.activity?.source_reference == SectionConfigHelper.getSectionReference("RevisionList")) {
            binding.bottomSeparator.hide()
            binding.conceptSummaryLayout.hide()
        }

        // Errors while converting or setting the progress are logged and swallowed; since this is
        // the final step, the rest of the card is already bound when one occurs.
        try {
            if (item?.activity?.progress != null) {
                var mProgress = item.activity?.progress
                binding.progressBar?.setProgress(mProgress!!.toInt())
            }
        } catch (e: Exception) {
            Logger.log(e)
        }

    }
}
