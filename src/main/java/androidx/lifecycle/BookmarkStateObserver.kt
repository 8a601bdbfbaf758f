package androidx.lifecycle

import app.home.ui2.DataWrapperObserver
import com.zalnonia.core.data.DataWrapper
import videoplayer.listeners.VideoPlayerFragment

/**
 * The result of the video player's bookmark update: when the server refuses it, the player asks
 * for the content's stored bookmark status again, so the label shows what the server holds.
 */
class BookmarkStateObserver(private val fragment: VideoPlayerFragment) : Observer<DataWrapper<*>> {
    override fun onChanged(value: DataWrapper<*>) {
        if (value.status == DataWrapper.Status.ERROR && fragment.view != null) {
            fragment.viewModel?.dataLiveData()?.observe(fragment.viewLifecycleOwner, DataWrapperObserver(fragment))
        }
    }
}
