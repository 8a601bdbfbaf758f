package learn.book

import android.app.Application
import app.usecase.RepositoryHolder
import app.viewmodel.PlayerViewModel

/**
 * bookDetailsUseCase is lateinit and must be assigned before it is read.
 */
class BookDetailsViewModel(application: Application): PlayerViewModel(application) {
    lateinit var bookDetailsUseCase: RepositoryHolder
}
