package learn.book

import android.app.Application
import app.usecase.RepositoryHolder
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.learn.data.getReadiness
import datasource.AchieveRepository

/**
 * bookDetailsUseCase is lateinit and must be assigned before it is read.
 */
class BookDetailsViewModel(application: Application): PlayerViewModel(application) {
    lateinit var bookDetailsUseCase: RepositoryHolder
    lateinit var achieveRepository: AchieveRepository

    /** The learner's readiness for the exam and goal, for the Achieve landing: LOADING, then the answer. */
    fun getBookDetails(userId: String, examCode: String, goalCode: String) =
        resultLiveData { achieveRepository.getReadiness(userId, examCode, goalCode) }
}
