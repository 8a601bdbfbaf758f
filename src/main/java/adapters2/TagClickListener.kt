package adapters2

/** A summary screen told which tag of its tag row was picked; the test summary names it onChapterSelected. */
interface TagClickListener {
    fun onTagClick(tag: String) = onChapterSelected(tag)

    fun onChapterSelected(tag: String) {}
}
