package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.sources.BookmarkSource

/** The view model PersistenceModelFactory builds for its kinds other than 0, given a BookmarkSource. */
class DataViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField var bookmarkSource: BookmarkSource? = null
}
