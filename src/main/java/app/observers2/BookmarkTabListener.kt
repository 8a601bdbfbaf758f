package app.observers2

/** The bookmarks screen, told by its videos page whether there are bookmarked videos to play all. */
interface BookmarkTabListener {
    fun setVideoSelected(videoSelected: Boolean)
}
