package base

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import network.ConnectivityReceiver
import network.NetworkStateListener

/**
 * Base of the app's plain fragments: the view comes from bindView, which subclasses override to
 * inflate their layout (a fragment that overrides onCreateView itself needs none).
 */
abstract class BaseFragment : Fragment() {

    open fun bindView(inflater: LayoutInflater, viewGroup: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindView(inflater, container)

    // A screen that follows the network hears of it while resumed; the connectivity broadcast is
    // sticky, so it hears the current state as soon as it registers.
    private var connectivityReceiver: ConnectivityReceiver? = null

    override fun onResume() {
        super.onResume()
        val listener = this as? NetworkStateListener ?: return
        connectivityReceiver = ConnectivityReceiver().also {
            it.listener = object : ConnectivityReceiver.ConnectivityListener {
                override fun onNetworkConnectionChanged(isConnected: Boolean) = listener.onNetworkStateChanged(isConnected)
            }
            requireContext().registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    override fun onPause() {
        connectivityReceiver?.let { requireContext().unregisterReceiver(it) }
        connectivityReceiver = null
        super.onPause()
    }
}
