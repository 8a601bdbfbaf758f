package app.observers2

/** The bookmarks screen, told by its questions page whether there are bookmarked questions to practise. */
interface BookmarkPageListener {
    fun setQuestionSelected(questionSelected: Boolean)
}
