package app.viewmodel7

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.repository.holder.ContentRepositoryHolder

/**
 * The view model the content module provides, holding the content repository it is given.
 */
class LoadingViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var settingsStore: ContentRepositoryHolder
}
