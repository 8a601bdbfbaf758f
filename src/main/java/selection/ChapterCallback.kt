package selection

import com.zalnonia.jioembibe.test.domain.chapter.ChapterDetails

/**
 * What the subject and chapter lists of "create your own test" tell their screen after each tap:
 * the chapters now selected, or how many subjects are selected out of how many (and the tapped
 * subject's name). A screen takes the one its list sends.
 */
interface ChapterCallback {
    fun onSelectionChanged(selectedChapters: ArrayList<ChapterDetails>) {}

    fun onSelectionChange(selectedCount: Int, totalCount: Int, name: String?) {}
}
