/*
 * Declares a view model that adds nothing to PlayerViewModel.
 */
package app.di

import android.app.Application
import app.viewmodel.PlayerViewModel

class SubjectViewModel(application: Application): PlayerViewModel(application) {
}
