/*
 * Extends PlayerViewModel with a late-set repository that throws if it is read before assignment.
 */
package app.home.viewmodel

import android.app.Application
import app.viewmodel.PlayerViewModel
import app.viewmodel6.RepositoryHolder

class HomeViewModelFactory(application: Application) : PlayerViewModel(application) {

    lateinit var repository: RepositoryHolder

}
