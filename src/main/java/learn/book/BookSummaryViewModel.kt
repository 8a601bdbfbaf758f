/*
 * Holds a book summary screen's state: LiveData for one content and three chapter lists, the book
 * and chapter ids, and two dependencies assigned after construction. Learn path counts come
 * straight from the use case. Marking a favourite book first fills the request with the session's
 * exam and goal and the stored token.
 */
package learn.book

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.notifications.UserSession
import app.usecase.BookSummaryUseCase
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.home.SelectedBooks
import com.zalnonia.jioembibe.learn.model.LearnPathData
import com.zalnonia.jioembibe.learn.model.QuestionNoRequest

class BookSummaryViewModel(application: Application): PlayerViewModel(application) {

    val contentLiveData = MutableLiveData<Content>()
    val chaptersLiveData = MutableLiveData<List<Chapter>>()
    val subjectChaptersLiveData = MutableLiveData<List<Chapter>>()
    val examChaptersLiveData = MutableLiveData<List<Chapter>>()
    var bookId = ""
    var chapterId = ""
    /**
     * Both lateinit fields must be assigned before fetchLearnPath or setFavoriteBook runs, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var bookSummaryUseCase: BookSummaryUseCase
    lateinit var persistenceManager: PersistenceManager

    /**
     * Fetches the learn path data for the given request.
     */
    fun fetchLearnPath(questionNoRequest : QuestionNoRequest): LiveData<DataWrapper<LearnPathData>> =
        bookSummaryUseCase.getPracticeQuestionCount(questionNoRequest)

    fun setFavoriteBook(model: SelectedBooks): LiveData<DataWrapper<Any>> {
        val token = persistenceManager.getZalnoniaToken()
        val userSession = UserSession
        // The model is changed in place, so after the call the caller's object also carries the
        // exam, goal and token.
        model.exam = userSession.exam
        model.goal = userSession.goal
        model.token = token
        return bookSummaryUseCase.repository.setFavoriteBook(model)
    }
}
