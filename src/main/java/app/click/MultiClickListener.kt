/*
 * Runs one of several click actions for list rows, chosen by the integer tag that the constructor
 * used sets in type: deleting a downloaded video, opening summary, video, test or cheat sheet
 * screens, toggling expand and selection state in adapters, or passing the click on to a listener.
 * Each constructor stores its two objects in first and second in a fixed order, and onClick casts
 * them back in that same order, so a tag and its branch must always agree. Navigation branches put
 * the Content as JSON from Utils.helper.toJson into a Bundle and call navigateTo on the holder's
 * listener. Some branches read or write shared static state in PageSessionIdData, Utils.cheatSheet
 * and AchieveExploreMasteryFragment.isDataRequested. Selection branches change adapter collections
 * before notifying the adapter.
 */
package app.click

import android.os.Bundle
import android.util.Log
import android.view.View
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.common.domain.model.home.FavouriteBook
import com.zalnonia.jioembibe.common.domain.segment.Data as SegmentData
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnTopicSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveSelectChaptersSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveExploreMasteryFragment
import com.zalnonia.jioembibe.mobile.domain.ExploreMasterySubjectResponse
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryVideoitemData
import com.zalnonia.jioembibe.mobile.domain.result.CrossGradeSuggestionResponse
import com.zalnonia.jioembibe.mobile.domain.result.DidYouMeanData
import com.zalnonia.jioembibe.stylekit.model.CheatSheet
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.videoplayer.download.model.DownloadContentModel
import com.google.gson.Gson
import app.home.ui.BannerViewHolder
import app.adapter.ProgressItemViewHolder
import app.download.MyDownloadsHelper
import app.download.OfflineDownloadManager
import app.homework.section.ListItemViewHolder
import app.ui.sections.ContentViewHolder
import app.section.card.ContentItemHolder
import app.section.card.ListItemHolder
import app.explore.adapter.ChapterAdapter
import app.explore.adapter.SubjectChapterAdapter
import app.explore.adapter.DidYouMeanViewHolder
import app.explore.adapter.ExploreMasteryAdapter
import app.adapters.GoalItemAdapter
import app.cards.ComponentViewHolder
import app.cards2.ContentItemViewHolder
import app.animation3.ChapterListAdapter
import sections.SectionAdapter
import sections2.CardViewHolder
import cheatsheet.CheatSheetItemViewHolder as CheatSheetViewHolder
import sectioncard.SectionItemViewHolder
import sectionview.SectionViewHolder
import tileclick.FilterViewHolder
import prepare.PrepareForModel
import homework.holders.StatusViewHolder
import analytics2.SectionClickTracker
import kotlin.jvm.internal.Ref
import java.util.Locale

/**
 * Click listener shared by many list items; [type] selects the action that runs
 * with the captured [first] and [second] objects and the item [position].
 */
class MultiClickListener private constructor(
    val type: Int,
    val first: Any?,
    val second: Any?,
    val position: Int
) : View.OnClickListener {

    /**
     * Each secondary constructor fixes one tag and decides which object goes into first and which
     * into second; the matching branch in onClick casts in that order, so adding a constructor
     * needs an unused tag and a branch that casts the same way.
     */
    constructor(vh: BannerViewHolder, item: Data, position: Int) : this(1, vh, item, position)

    constructor(viewHolder: FilterViewHolder, item: CrossGradeSuggestionResponse, position: Int) :
            this(7, viewHolder, item, position)

    /**
     * Tags 12, 13, 15 and 19 put the Content first and the holder second, while tags 14, 16, 17,
     * 20 and 22 put the holder first, so the casts in those branches differ even though the
     * arguments look alike.
     */
    constructor(item: Content, position: Int, helper: ListItemHolder) : this(15, item, helper, position)

    constructor(item: Content, position: Int, helper: SectionViewHolder) : this(19, item, helper, position)

    constructor(item: Content, viewHolder: ListItemViewHolder, position: Int) : this(12, item, viewHolder, position)

    constructor(item: Content, viewHolder: ContentViewHolder, position: Int) : this(13, item, viewHolder, position)

    constructor(item: Section, viewHolder: ComponentViewHolder, position: Int) : this(21, item, viewHolder, position)

    constructor(
        video: ExploreMasteryVideoitemData?,
        listener: ExploreMasteryAdapter.ExploreMasteryListener,
        position: Int
    ) : this(9, video, listener, position)

    constructor(holder: ProgressItemViewHolder, key: String?, position: Int) : this(2, holder, key, position)

    constructor(viewHolder: ContentItemHolder, item: Content, position: Int) : this(14, viewHolder, item, position)

    /**
     * Tag 0 keeps the adapter, not a view holder, because its branch must remove the row from the
     * adapter's own list and notify it.
     */
    constructor(adapter: DownloadedVideoAdapter, download: DownloadContentModel?, position: Int) : this(0, adapter, download, position)

    constructor(adapter: GoalItemAdapter, position: Int, item: SegmentData) : this(10, adapter, item, position)

    constructor(vh: ChapterAdapter.ChapterViewHolder, position: Int, adapter: ChapterAdapter) :
            this(4, vh, adapter, position)

    constructor(
        listener: ExploreMasteryAdapter.ExploreMasteryListener,
        position: Int,
        data: ExploreMasterySubjectResponse.ExploreMasterySubjectResponseData
    ) : this(8, listener, data, position)

    constructor(adapter: SubjectChapterAdapter, position: Int, vh: SubjectChapterAdapter.SubjectViewHolder) :
            this(5, adapter, vh, position)

    constructor(viewHolder: DidYouMeanViewHolder, item: DidYouMeanData, position: Int) :
            this(6, viewHolder, item, position)

    constructor(item: PrepareForModel, adapter: SectionAdapter, position: Int) : this(11, item, adapter, position)

    constructor(helper: CardViewHolder, item: Content, position: Int) : this(16, helper, item, position)

    constructor(helper: CheatSheetViewHolder, item: Content, position: Int) : this(17, helper, item, position)

    constructor(vh: SectionItemViewHolder, item: Section, position: Int) : this(18, vh, item, position)

    constructor(holder: StatusViewHolder, item: Content, position: Int) : this(20, holder, item, position)

    /**
     * Only the Ref wrapper is stored, and branch 3 reads its element when the click happens, so it
     * sends whatever chapter the ref holds at that moment.
     */
    constructor(adapter: ChapterListAdapter, item: Ref.ObjectRef<Chapter>, position: Int) : this(3, adapter, item, position)

    /**
     * Tag 22 has no branch of its own in onClick; the else branch handles it, along with any tag
     * not listed there.
     */
    constructor(viewHolder: ContentItemViewHolder, item: Content, position: Int) : this(22, viewHolder, item, position)

    /**
     * Dispatches on type; v is only passed on to the two private helpers, which do not read it.
     */
    override fun onClick(v: View?) {
        when (type) {
            // Tag 0 removes a download in three steps: the database row, the offline download
            // manager entry, and then the adapter row.
            0 -> {
                val adapter = first as DownloadedVideoAdapter
                val download = second as DownloadContentModel?
                //remove from local database and offline queue
                val manager = MyDownloadsHelper.getInstance(adapter.context)
                // urlId is null when the download model is null, and the database step below is
                // then skipped.
                val urlId: String? = download?.url_id

                // The row is deleted only when urlId is non-empty and isDownloaded reports it. A
                // null database makes the !! throw, and the catch below handles that like any
                // other failure.
                try {
                    if (!(urlId.isNullOrEmpty()
                                ) && manager.isDownloaded(urlId)
                    ) {
                        manager.database!!.delete(
                            "MyDownloadsTable",
                            "url_id=?",
                            arrayOf(urlId)
                        )
                    }
                } catch (e: java.lang.Exception) {
                    // The error is logged and the method goes on, so a database failure still lets
                    // the download manager and list steps run.
                    Log.e("MyDownloadsHelper", e.message.toString())
                }

                // initDownloadManager runs before downloadManager is used. When download is null, an
                // empty id is passed to removeDownload.
                OfflineDownloadManager.getInstance(adapter.context).run {
                    initDownloadManager()
                    downloadManager.removeDownload(download?.url_id ?: "")
                }

                val list = adapter.items
                // The row is looked up by its model, since earlier deletions can move it away from
                // the position captured when this listener was built. If it is no longer in the
                // list, the list and adapter are left untouched.
                val index = list?.indexOfFirst { it == download } ?: -1
                // The row is removed only when the list is non-null, non-empty and holds the
                // model; index is -1 when the list is null.
                if (!list.isNullOrEmpty() && index >= 0) {
                    // Refreshing is stopped before the list changes and started again after
                    // notifyItemRemoved, so both the removal and its notification happen between
                    // the two callbacks.
                    adapter.callbacks?.stopRefreshing()
                    list.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    adapter.callbacks?.startRefreshing()
                    // onEmptyList runs only when this removal left the list empty, for example
                    // when the last of one remaining item is deleted.
                    if (list.isEmpty()) adapter.onEmptyList.invoke()
                }
            }

            // Tag 1 copies the banner's Data into a FavouriteBook, sends it as Gson JSON under
            // selectedBook and opens manage_book_selection.
            1 -> {
                val vh = first as BannerViewHolder
                val item = second as Data
                val bundle = Bundle()
                val favouriteBook = FavouriteBook()
                favouriteBook.selected = true
                favouriteBook.objectId = item.objectId
                favouriteBook.subject = item.subject
                favouriteBook.teaserUrl = item.teaserUrl
                favouriteBook.thumbUrl = item.thumbUrl
                favouriteBook.type = item.type
                // This later assignment sets the final value: the flag sent is the opposite of
                // item.selected, so a book with selected false is sent as selected true.
                favouriteBook.selected = item.selected == false
                bundle.putString(
                    "selectedBook",
                    Gson().toJson(favouriteBook)
                )
                // position is the holder's adapterPosition when the click happens, while
                // parentPosition is the position captured when the listener was built.
                bundle.putInt("position", vh.adapterPosition)
                bundle.putInt("parentPosition", position)//parent position
                vh.itemListener?.navigateTo(
                    "manage_book_selection",
                    bundle
                )
            }

            // Tag 2 treats the arrow's rotation as the expand state: 90 means collapsed and 270
            // means expanded.
            2 -> {
                val progressItemViewHolder = first as ProgressItemViewHolder
                val exam_name = second as String?
                val pos = position
                // Any rotation other than exactly 90f or 270f leaves all views as they are.
                val direction = progressItemViewHolder.binding.ivExpand.getRotation()
                if(direction == 90f){
                    progressItemViewHolder.binding.ivExpand.setRotation(270f)
                    progressItemViewHolder.binding.chapterInfoLayout.setVisibility(View.VISIBLE)
                    progressItemViewHolder.binding.more.setVisibility(View.GONE)
                } else if(direction == 270f){
                    progressItemViewHolder.binding.ivExpand.setRotation(90f)
                    progressItemViewHolder.binding.chapterInfoLayout.setVisibility(View.GONE)
                    progressItemViewHolder.binding.more.setVisibility(View.VISIBLE)
                }
                // The more-click event is tracked on every click, including clicks that changed
                // nothing.
                SegmentUtils.MyProgress.trackEVentMoreClick(exam_name,pos)
            }

            3 -> {
                val adapter = first as ChapterListAdapter
                @Suppress("UNCHECKED_CAST")
                val item = second as Ref.ObjectRef<Chapter>
                // The chapter number is one-based text, for example position 2 is sent as "3".
                adapter.callback.onChapterSelect(item.element, "${position + 1}")
                // The whole list is redrawn so both the old and the new selected rows update.
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }

            // Tag 4 is a chapter multi-select in which row 0 acts as select-all. Whether
            // ivPlusIcon is visible is the row's selection state, and a row where it is GONE
            // becomes selected.
            4 -> {
                val vh = first as ChapterAdapter.ChapterViewHolder
                val adapter = second as ChapterAdapter
                var allSelected = false
                // delta is +1 for a select, -1 for a deselect that found the code in either set,
                // and 0 for a deselect that found it in neither; it goes to
                // onChapterSelectionChanged.
                var delta = 0
                if (vh.binding.ivPlusIcon.visibility == View.GONE) {
                    vh.binding.ivPlusIcon.visibility = View.VISIBLE
                    vh.binding.plusIcon.visibility = View.VISIBLE
                    // Selecting row 0 replaces selectedCodes with the code of every row and adds
                    // them all to expandedCodes.
                    if (position == 0) {
                        adapter.selectedCodes.clear()
                        for (book in adapter.chapterDataList) {
                            adapter.selectedCodes.add(book.code)
                            book.name
                        }
                        // distinct keeps first appearance order and remove("") drops a blank code,
                        // for example "", "A", "B", "A" becomes "A", "B".
                        adapter.selectedCodes = ArrayList(adapter.selectedCodes.distinct())
                        adapter.selectedCodes.remove("")
                        adapter.expandedCodes.addAll(adapter.selectedCodes)
                    } else {
                        if (!adapter.selectedCodes.contains(adapter.chapterDataList[position].code)) {
                            adapter.selectedCodes.add(adapter.chapterDataList[position].code)
                        }
                        if (!adapter.expandedCodes.contains(adapter.chapterDataList[position].code)) {
                            adapter.expandedCodes.add(adapter.chapterDataList[position].code)
                        }
                        // allSelected is counted after the add and is true when the selected count
                        // equals the row count minus one, for example 4 codes among 5 rows.
                        allSelected = adapter.selectedCodes.size == adapter.chapterDataList.size - 1
                        AchieveSelectChaptersSegmentUtils.trackAchieveSubjectChapterSelectedClickEvent(
                            "AD_Select_Chapter",
                            adapter.chapterDataList[position].name.toString(),
                            adapter.chapterDataList[position].code,
                            "chapter",
                            adapter.chapterDataList[position].name.toString()
                        )

                    }
                    delta = 1
                } else {
                    vh.binding.ivPlusIcon.visibility = View.GONE
                    vh.binding.plusIcon.visibility = View.GONE
                    // Here the count is taken before the removal, so it is true when the list was
                    // full before this click and row 0 gets redrawn as the full selection ends.
                    allSelected = adapter.selectedCodes.size == adapter.chapterDataList.size - 1
                    if (adapter.selectedCodes.contains(adapter.chapterDataList[position].code)) {
                        adapter.selectedCodes.remove(adapter.chapterDataList[position].code)
                        delta = -1
                    }
                    if (adapter.expandedCodes.contains(adapter.chapterDataList[position].code)) {
                        adapter.expandedCodes.remove(adapter.chapterDataList[position].code)
                        delta = -1
                    }
                    // Deselecting row 0 first removes the selected codes from expandedCodes and
                    // then clears the selection.
                    if(position == 0) {
                        adapter.expandedCodes.removeAll(adapter.selectedCodes)
                        adapter.selectedCodes.clear()
                    }
                }

                // Row 0 is redrawn only when the full selection was reached, or left, on this
                // click.
                if (allSelected) {
                    adapter.notifyItemChanged(0)
                }
                // The listener receives the live selectedCodes list, not a copy, along with
                // adapter.selectedCode unchanged.
                adapter.clickListener.onChapterSelectionChanged(adapter.selectedCodes, delta, adapter.selectedCode)
                // A click on row 0 changes every row's state, so all rows are redrawn.
                if (position == 0) {
                    adapter.notifyDataSetChanged()
                }
            }

            // Tag 5 works in two modes: a selectable adapter picks a single subject, and otherwise
            // subjects are toggled in and out of a multi-selection.
            5 -> {
                val adapter = first as SubjectChapterAdapter
                val vh = second as SubjectChapterAdapter.SubjectViewHolder
                // In single-select mode the name and position are stored before the listener and
                // tracker run, and then every row is redrawn so only the new row shows as chosen.
                if (adapter.selectable) {
                    adapter.selectedChapterName = adapter.subjectChapters[position].name
                    adapter.selectedPosition = position
                    adapter.subjectClickListener.onChapterSelected(
                        adapter.subjectChapters[position].chapterData,
                        "${adapter.subjectChapters[position].totalChapterSelected}"
                    )
                    AchieveSelectChaptersSegmentUtils.trackAchieveSubjectChapterSelectedClickEvent(
                        "AD_Subject_Tab_Click",
                        adapter.subjectChapters[position].name
                    )

                    adapter.notifyDataSetChanged()
                } else {
                    // In multi-select mode the overlay's visibility is the selection state, and
                    // GONE means the subject was not yet chosen.
                    if (vh.binding.selectedOverlay.visibility == View.GONE) {
                        vh.binding.selectedOverlay.visibility = View.VISIBLE
                        val book = adapter.subjectChapters[position]
                        // The contains check keeps duplicates out of selectedChapters, and the
                        // event is tracked only on the first add.
                        if (!adapter.selectedChapters.contains(book)) {
                            adapter.selectedChapters.add(book)
                            AchieveSelectChaptersSegmentUtils.trackAchieveSubjectChapterSelectedClickEvent(
                                "AD_Select_Subject",
                                adapter.subjectChapters[position].name
                            )
                        }
                    } else {
                        vh.binding.selectedOverlay.visibility = View.GONE
                        adapter.selectedChapters.remove(adapter.subjectChapters[position])
                    }
                    // The listener receives the whole current selection after every toggle, not
                    // just the changed subject.
                    adapter.subjectClickListener.onChaptersSelected(adapter.selectedChapters)
                }
            }

            // Tags 6 and 7 only pass the captured data and position on to the holder's listener.
            6 -> {
                val vh = first as DidYouMeanViewHolder
                val data = second as DidYouMeanData
                val pos = position
                vh.listener.onDidYouMeanClick(data, pos)
            }

            7 -> {
                val vh = first as FilterViewHolder
                val data = second as CrossGradeSuggestionResponse
                val pos = position
                vh.selectedFilterListener.onSuggestionClick(data, pos)
            }

            // Subject clicks are dropped while the fragment's static isDataRequested flag is set.
            8 -> {
                val listener = first as ExploreMasteryAdapter.ExploreMasteryListener
                val data = second as ExploreMasterySubjectResponse.ExploreMasterySubjectResponseData
                val pos = position
                if (!AchieveExploreMasteryFragment.isDataRequested){
                    listener.onSubjectClicked(pos, data)
                }
            }

            // A null video makes this click do nothing.
            9 -> {
                val video = first as ExploreMasteryVideoitemData?
                val listener = second as ExploreMasteryAdapter.ExploreMasteryListener
                video?.let {
                    listener.onVideoClicked(position,it)
                }
            }

            // Tag 10 keeps one selected goal across parent groups: prepareItems holds the parents,
            // and currentIndex picks the group this adapter shows.
            10 -> {
                val adapter = first as GoalItemAdapter
                val item = second as SegmentData
                val goals = adapter.prepareItems
                val tempCheck : PrepareForModel? = goals?.get(adapter.currentIndex)
                // selectedFlag is true only when the current parent exists and is already marked
                // as the selected parent.
                val selectedFlag = tempCheck != null && tempCheck.isSelectedGoalParent
                // State changes are skipped only when this parent is already selected and the
                // clicked row equals selectedPosition, so clicking the chosen goal again changes
                // nothing except the listener call below.
                if (!selectedFlag || adapter.selectedPosition == null || adapter.selectedPosition != position) {

                    // isParentChanged is true only when the current parent exists and is not
                    // marked. goals cannot be null inside the if, because get then returned a
                    // parent.
                    val isParentChanged = goals?.get(adapter.currentIndex)?.isSelectedGoalParent == false
                    if (isParentChanged) {
                        // The parent marked before loses its selected exam and then its flag.
                        // These run as two separate finds, so the flag is found and cleared after
                        // the exam.
                        goals!!.find {
                            it.isSelectedGoalParent
                        }?.goalsExamsList?.find {
                            it.selected
                        }?.selected = false
                        goals.find {
                            it.isSelectedGoalParent
                        }?.isSelectedGoalParent = false
                    }
                    // The earlier selection is cleared and redrawn only if its index still fits in
                    // goals, for example index 5 with 3 goals is skipped.
                    adapter.selectedPosition?.let { lastSelected ->
                        if (lastSelected < adapter.goals?.size ?: 0) {
                            adapter.goals?.get(lastSelected)?.selected = false
                            adapter.notifyItemChanged(lastSelected)
                        }
                    }
                    // The current group becomes the selected parent before the clicked goal is
                    // marked and redrawn.
                    goals?.get(adapter.currentIndex)?.isSelectedGoalParent = true
                    adapter.goals?.get(position)?.selected = true
                    adapter.selectedPosition = position
                    adapter.notifyItemChanged(position)
                }
                // The listener is told about every click, whether or not the selection changed.
                adapter.goalItemClickListener.onGoalItemClicked(item, adapter.currentIndex, position)
            }

            // Tag 11 toggles a goal: a selected item is cleared and the section collapses, and
            // otherwise selectItem picks it and the section expands.
            11 -> {
                val item = first as PrepareForModel
                val adapter = second as SectionAdapter
                if (item.isSelected) {
                    // The flag is cleared on the adapter's goals entry at this position, not on
                    // the captured item, and selectedPosition is reset to null.
                    adapter.goals?.get(position)?.isSelected = false
                    adapter.selectedPosition = null
                    adapter.expandListener?.onExpandChanged(false)
                } else {
                    adapter.selectItem(position)
                    adapter.expandListener?.onExpandChanged(true)
                }
                // This branch redraws only the clicked row.
                adapter.notifyItemChanged(position)
            }

            // Tag 12 opens the book summary with the Content as JSON.
            12 -> {
                val content = first as Content
                val holder = second as ListItemViewHolder
                val pos = position

                // sourceThumb is written only while it is null, so the first tile with a non-blank
                // thumb that is clicked keeps its value until something else resets it.
                if(!content.thumb.isNullOrBlank()){
                    if(PageSessionIdData.sourceThumb==null){
                        PageSessionIdData.sourceThumb = content.thumb
                    }
                }

                val bundle = Bundle()
                content.frontPageImageUrl = content.frontPageImageUrl
                content.id = content.id
                content.description = content.description
                content.subject = content.subject
                content.conceptCount = content.conceptCount
                content.currency = content.currency
                content.authors = content.authors
                content.title = content.title
                // The same JSON is stored under both summary keys.
                bundle.putString("book_summary_page_data", Utils.helper.toJson(content))
                bundle.putString("summary_page_data", Utils.helper.toJson(content))
                bundle.putInt("tile_position", pos)
                bundle.putString("cgs_exam", content.exam)
                bundle.putString("cgs_goal", content.goal)
                holder.listener?.navigateTo("bookSummary", bundle)
            }

            // Tag 13 opens practice_summary and passes objectId under id, using the holder's item
            // as the navigator.
            13 -> {
                val content = first as Content
                val holder = second as ContentViewHolder
                val pos = position

                if(!content.thumb.isNullOrBlank()){
                    if(PageSessionIdData.sourceThumb==null){
                        PageSessionIdData.sourceThumb = content.thumb
                    }
                }

                val bundle = Bundle()
                // objectId is used here, while branches 16, 18 and 20 use content.id.
                bundle.putString("id", content.objectId)
                bundle.putString("LEARNMAP_ID", content.learnmapId)
                bundle.putString("summary_page_data", Utils.helper.toJson(content))
                bundle.putInt("tile_position", pos)
                bundle.putString("cgs_exam", content.exam)
                bundle.putString("cgs_goal", content.goal)
                // Navigation goes through holder.item, not a listener field as in the other
                // branches, and nothing happens when it is null.
                holder.item?.navigateTo("practice_summary", bundle)
            }

            // Tag 14 opens the coobo screen with the Content as JSON under both summary keys.
            14 -> {
                val holder = first as ContentItemHolder
                val content = second as Content
                val pos = position

                // subtype gets the default "Normal" only when nothing has set it yet, and a value
                // already set is kept.
                if (PageSessionIdData.subtype == null) PageSessionIdData.subtype = "Normal"
                val bundle = Bundle()
                content.frontPageImageUrl = content.frontPageImageUrl
                content.id = content.id
                content.description = content.description
                content.subject = content.subject
                content.conceptCount = content.conceptCount
                content.currency = content.currency
                content.authors = content.authors
                content.title = content.title
                content.cdn_with_anchor = content.cdn_with_anchor
                bundle.putString("book_summary_page_data", Utils.helper.toJson(content))
                bundle.putString("summary_page_data", Utils.helper.toJson(content))
                bundle.putInt("tile_position", pos)
                holder.listener?.navigateTo("coobo", bundle)
            }

            // Tag 15 matches tag 14 except that it does not set a default subtype.
            15 -> {
                val content = first as Content
                val holder = second as ListItemHolder
                val pos = position

                val bundle = Bundle()
                content.frontPageImageUrl = content.frontPageImageUrl
                content.id = content.id
                content.description = content.description
                content.subject = content.subject
                content.conceptCount = content.conceptCount
                content.currency = content.currency
                content.authors = content.authors
                content.title = content.title
                content.cdn_with_anchor = content.cdn_with_anchor
                bundle.putString("book_summary_page_data", Utils.helper.toJson(content))
                bundle.putString("summary_page_data", Utils.helper.toJson(content))
                bundle.putInt("tile_position", pos)
                holder.listener?.navigateTo("coobo", bundle)
            }

            // Tag 16 builds a CheatSheet from the Content and hands it over through the static
            // Utils.cheatSheet.
            16 -> {
                val holder = first as CardViewHolder
                val content = second as Content

                val sheet = CheatSheet()
                sheet.data = content.cheat_sheet
                // A null title falls back to display_name.
                sheet.title = content.title ?: content.display_name
                sheet.type = content.type
                sheet.content = content
                sheet.chapterCode = content.chapterCode
                sheet.level = content.level
                sheet.cheatSheetId = content.id
                sheet.learnmapId = content.learnmapId
                sheet.imgUrl = content.learnTileImage
                // The sheet is stored before navigation, and the bundle below is empty, so the
                // sheet travels only through this static field.
                Utils.cheatSheet = sheet

                // Each click replaces the earlier static sheet.
                holder.listener?.navigateTo("to_cheat_sheet", Bundle())
            }

            // Tag 17 does the same as tag 16 for a different holder type.
            17 -> {
                val holder = first as CheatSheetViewHolder
                val content = second as Content

                val sheet = CheatSheet()
                sheet.data = content.cheat_sheet
                sheet.title = content.title ?: content.display_name
                sheet.type = content.type
                sheet.content = content
                sheet.chapterCode = content.chapterCode
                sheet.level = content.level
                sheet.cheatSheetId = content.id
                sheet.learnmapId = content.learnmapId
                sheet.imgUrl = content.learnTileImage
                Utils.cheatSheet = sheet

                holder.listener?.navigateTo("to_cheat_sheet", Bundle())
            }

            // Tag 18 tracks an analytics event chosen by the current screen type and tab, then
            // opens practice_summary.
            18 -> {
                val holder = first as SectionItemViewHolder
                val content = second as Section
                val pos = position

                Log.e(holder.javaClass.simpleName, "click")
                val bundle = Bundle()

                // which part of the page the tile belongs to, taken from the component title
                val tab = character@{
                    val title = holder.binding.root.context
                    // The component name is lowercased with the default locale and checked for
                    // each string resource in turn. The first match wins; related topics and
                    // practice on this chapter both give "RelatedTopics", and no match gives an
                    // empty string.
                    val key = holder.componentName.lowercase(Locale.getDefault())
                    when {
                        key.contains(title.getString(R.string.prerequisite_topics)) -> {
                            "PrerequisiteTopic"
                        }
                        key.contains(title.getString(R.string.related_topics)) -> {
                            "RelatedTopics"
                        }
                        key.contains(title.getString(R.string.practice_on_this_chapter)) -> {
                            "RelatedTopics"
                        }
                        else -> ""
                    }
                }.invoke()

                // A null screen type counts as an empty string, which no case matches, so nothing
                // is tracked and navigation still goes ahead.
                when(PageSessionIdData.mainScreenType ?: ""){
                    "Test Summary"->{
                        TestSummarySegment().trackRecommendedPracticeClick(
                            PageSessionIdData.summaryContentId ?: "",
                            content.id ?: "",
                            content.subType ?: "",
                            content.title ?: "",
                            content.learnpathName ?: ""
                        )
                    }
                    "Learn Summary"->{
                        LearnSummarySegment().trackStartPracticeClick(
                            PageSessionIdData.summaryContentId ?: "",
                            content.learnpathName ?: "",
                            content.id ?: "",
                            content.title ?: "",
                            content.subType ?: ""
                        )
                    }
                    "Learn Topic Summary"->{
                        //Learn Topic summary
                        when (tab) {
                            "PrerequisiteTopic" -> {
                                // A non-empty code is sent in place of the id; an empty or null
                                // code falls back to content.id.
                                LearnTopicSummarySegment().trackPrerequisiteTopicsClick(
                                    PageSessionIdData.summaryContentId ?: "",
                                    content.learnpathName ?: "",
                                    if(!content.code.isNullOrEmpty())content.code else content.id,
                                    content.title?:""
                                )
                            }
                            "RelatedTopics" -> {
                                LearnTopicSummarySegment().trackRelatedTopicClick(
                                    PageSessionIdData.summaryContentId ?: "",
                                    content.learnpathName ?: "",
                                    if(!content.code.isNullOrEmpty())content.code else content.id,
                                    content.title?:""
                                )
                            }
                            else -> {
                                // The empty-string tab from the lookup above lands here and is
                                // tracked as a start-practice click.
                                LearnTopicSummarySegment().trackStartPracticeClick(
                                    PageSessionIdData.summaryContentId ?: "",
                                    content.learnpathName ?: "",
                                    if(!content.code.isNullOrEmpty())content.code else content.id,
                                    content.title ?: "",
                                    content.subType ?: ""
                                )
                            }
                        }
                    }
                }

                // The bundle is filled only after tracking, so a tracking call that throws stops
                // the navigation as well.
                bundle.putString("summary_page_data", Utils.helper.toJson(content))
                bundle.putString("LEARNMAP_ID", content.learnmapId)
                bundle.putString("id", content.id)
                bundle.putInt("tile_position", pos)

                holder.listener?.navigateTo("practice_summary", bundle)
            }

            19 -> {
                val content = first as Content
                val holder = second as SectionViewHolder
                val pos = position

                val bundle = Bundle()
                bundle.putString("summary_page_data", Utils.helper.toJson(content))
                bundle.putString("cgs_exam", content.exam)
                bundle.putString("cgs_goal", content.goal)
                bundle.putInt("tile_position", pos)
                holder.listener?.navigateTo(
                    "revision_question_detail",
                    bundle
                )
            }

            // Tag 20 sends create_test tiles to subject selection and other tiles to the test
            // summary.
            20 -> {
                val holder = first as StatusViewHolder
                val content = second as Content
                val pos = position

                Log.e(holder.javaClass.simpleName, "click")

                if(!content.thumb.isNullOrBlank()){
                    if(PageSessionIdData.sourceThumb==null){
                        PageSessionIdData.sourceThumb = content.thumb
                    }
                }
                // Only the exact type text "create_test" takes this path, and any other value goes
                // to the test summary branch.
                if (content.type == "create_test") {

                    val bundle = Bundle()
                    bundle.putString("content_id", content.id)
                    bundle.putString("vnd.android.cursor.dir/channel", content.type)
                    // The string template turns a null learningMap into the text "null".
                    bundle.putString("learnpath_name", "${content.learningMap}")
                    bundle.putInt("tile_position", pos)
                    bundle.putString("cgs_exam", content.exam)
                    bundle.putString("cgs_goal", content.goal)

                    holder.callback?.navigateTo(
                        "select_subjects",
                        bundle
                    )
                }else {
                    // A locked holder ignores the click, apart from the thumb update above.
                    if(!holder.isLocked) {
                        val bundle = Bundle()
                        bundle.putString("mocktest_bundle_code", content.bundleId)
                        bundle.putString("summary_page_data", Utils.helper.toJson(content))
                        bundle.putInt("tile_position", pos)
                        bundle.putString("cgs_exam", content.exam)
                        bundle.putString("cgs_goal", content.goal)

                        // Any exception from this navigation is caught and dropped, so the click
                        // then ends without effect.
                        try {
                            holder.callback?.navigateTo(
                                "test_summary",
                                bundle
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            // Tag 21 opens a topic summary for a Section.
            21 -> openTopicSummary(v)

            else -> openVideoOrTopic(v)
        }
    }

    /**
     * Serializes a Section for topic_summary, adds the topic learnpath name when present, tracks
     * the click under the component name, and navigates.
     */
    private fun openTopicSummary(v: View?) {
        val content = first as Section
        val vh = second as ComponentViewHolder

        val bundle = Bundle()
        // sections is set to null on the shared Section before serialization, so nested sections
        // are left out of the JSON. The object stays changed for anything else that holds it.
        content.sections = null
        bundle.putString("summary_page_data", Utils.helper.toJson(content))
        // The key is left out when learning_map or its topicLearnpathName is null.
        if (content.learning_map?.topicLearnpathName != null) {
            bundle.putString("topic_learnpath_name", content.learning_map?.topicLearnpathName)
        }
        val segmentSectionName =
            vh.componentName
        // Tracking runs before navigation with the holder's component name as the section name.
        SectionClickTracker().trackSectionClick(
            content,
            segmentSectionName
        )
        bundle.putInt("tile_position", position)
        vh.listener?.navigateTo("topic_summary", bundle)
    }

    /**
     * Routes Content by type. "topic" goes to topic_summary. "Video" with a null or empty pageFrom
     * goes to videoSummary. Anything else, including a Video with pageFrom set, goes to
     * to_video_player.
     */
    private fun openVideoOrTopic(v: View?) {
        val holder = first as ContentItemViewHolder
        val content = second as Content
        val pos = position

        if (PageSessionIdData.subtype == null) PageSessionIdData.subtype = "Normal"

        // For example, a Video with pageFrom "search" fails this test and falls to the player
        // branch.
        if((content.type == "Video" && content.pageFrom.isNullOrEmpty()) || content.type == "topic"){

            if(content.type == "topic"){
                val bundle = Bundle()
                bundle.putInt("tile_position", pos)
                bundle.putString("summary_page_data", Utils.helper.toJson(content))
                bundle.putString("cgs_exam", content.exam)
                bundle.putString("cgs_goal", content.goal)
                bundle.putString("video_summary_page_data", Utils.helper.toJson(content))
                holder.listener?.navigateTo("topic_summary", bundle)

            }else{
                val bundle = Bundle()
                bundle.putInt("tile_position", pos)
                bundle.putString("video_summary_page_data", Utils.helper.toJson(content))
                bundle.putString("video_id", content.id)
                // Both learning map values become null in the bundle when learningMap is null.
                bundle.putString("format_reference", content.learningMap?.formatReferenceId)
                bundle.putString("learnpath_format_name", content.learningMap?.topicLearnpathName)
                bundle.putString("video_url", content.videoUrl)
                bundle.putString("cgs_exam", content.exam)
                bundle.putString("cgs_goal", content.goal)
                // owner_key is added only when the owner info and its key are present.
                content.ownerInfo?.key?.let { key -> bundle.putString("owner_key", key) }
                holder.listener?.navigateTo("videoSummary", bundle)
            }
        }else {

            // This player branch sends the same video fields as videoSummary except the format
            // reference and learnpath name.
            val bundle = Bundle()
            bundle.putInt("tile_position", pos)
            bundle.putString("video_summary_page_data", Utils.helper.toJson(content))
            bundle.putString("video_url", content.videoUrl)
            bundle.putString("cgs_exam", content.exam)
            bundle.putString("cgs_goal", content.goal)
            content.ownerInfo?.key?.let { key -> bundle.putString("owner_key", key) }
            bundle.putString("video_id", content.id)

            holder.listener?.navigateTo("to_video_player", bundle)
        }
    }
}
