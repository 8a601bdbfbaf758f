package app.learn.summary

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import logging.Logger

/**
 * The answer to the video summary's bookmark update. The click has already switched the bookmark,
 * so a failed update is only logged.
 */
class BookmarkUpdateObserver : Observer<DataWrapper<*>> {
    override fun onChanged(value: DataWrapper<*>) {
        if (value.status == DataWrapper.Status.ERROR) Logger.e("Bookmark update failed: ${value.message}")
    }
}
