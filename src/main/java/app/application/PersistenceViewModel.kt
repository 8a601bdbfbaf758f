/*
 * Adds two lateinit dependencies to PlayerViewModel; callers must assign both before reading them,
 * or access throws.
 */
package app.application

import android.app.Application
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.persitance.PersistenceManager
import data.usecase.WhoLearningUseCase

class PersistenceViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var repository: WhoLearningUseCase
    lateinit var persistenceManager: PersistenceManager
}
