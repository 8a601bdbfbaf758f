package network

/**
 * Network state as the video player follows it.
 */
object NetworkMonitor {
    /** Told whether the device is connected, to show or hide the no-internet notice. */
    interface ConnectivityListener {
        fun setNoInternetText(isConnected: Boolean)
    }
}
