package listeners

/** Shows or hides the loading state of the progress card while its coverage loads. */
interface ProgressListener {
    fun showLoading(shouldShow: Boolean)
}
