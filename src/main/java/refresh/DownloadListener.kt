package refresh

/**
 * The downloads screen's polling of download progress, which the downloads list pauses while it
 * deletes a video and resumes after.
 */
interface DownloadListener {
    fun stopRefreshing()
    fun startRefreshing()
}
