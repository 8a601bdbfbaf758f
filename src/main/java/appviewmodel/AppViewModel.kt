package appviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The app-wide view model that ProviderFactory's second kind builds from the Application. */
class AppViewModel(application: Application) : AndroidViewModel(application)
