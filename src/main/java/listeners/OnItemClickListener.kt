package listeners

/** Told which subject, unit and chapter the coverage card steps to; an empty name steps back out to the level above. */
interface OnItemClickListener {
    fun onChapterSelected(subject: String, unit: String, chapter: String)
}
