package app.binding

/**
 * Logcat tags: TAG for the screens' own messages, the others for the messages of one flow each.
 */
object LogTags {
    const val TAG = "Homework"
    const val LOG_TAG = "Homework"
    const val PROGRESS = "Progress"
    const val DOWNLOAD_PREPARE = "DownloadPrepare"
}
