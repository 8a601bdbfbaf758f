package network

/** A screen that reacts to the device's network coming and going. */
interface NetworkStateListener {
    fun onNetworkStateChanged(isConnected: Boolean)
}
