/*
 * Declares a view model that adds nothing to PlayerViewModel.
 */
package learn.book

import android.app.Application
import app.viewmodel.PlayerViewModel

class LearnTopicViewModel(application: Application) : PlayerViewModel(application) {
}
