package learn.book

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.renlerel.RenleRelRepository
import app.usecase.BookSummaryUseCase
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import com.zalnonia.jioembibe.learn.domain.BookChapterResponse
import com.zalnonia.jioembibe.learn.domain.BookTopicResponse
import com.zalnonia.jioembibe.learn.model.LearnPathData
import com.zalnonia.jioembibe.learn.model.QuestionNoRequest

/**
 * Every lateinit field here must be assigned before it is read, or the read throws.
 */
class ChapterDetailsViewModel(application: Application) :
    PlayerViewModel(application) {

    val chaptersLiveData = MutableLiveData<List<Chapter>>()
    val topicsLiveData = MutableLiveData<List<Topic>>()
    lateinit var bookSummaryUseCase: BookSummaryUseCase
    lateinit var sequenceNumber: String
    lateinit var content: Content
    lateinit var type: String
    lateinit var chapter: Chapter
    lateinit var topic: Topic
    lateinit var elcUseCase: RenleRelRepository
    /**
     * savedState and savedArguments may stay null, so readers must handle null.
     */
    var savedState : Bundle?=null
    var savedArguments: Bundle? = null
    /** The arguments the book's video summary opens with: the saved arguments it reads. */
    var videoSummaryArguments: Bundle?
        get() = savedArguments
        set(value) { savedArguments = value }

    /**
     * Loads the chapters of the book with this id through the use case.
     */
    fun fetchBookChapters(id: String): LiveData<DataWrapper<BookChapterResponse>> =
        bookSummaryUseCase.getBookDetails(id, false)

    /**
     * Goes to the repository directly for the topics of the given id.
     */
    fun fetchBookTopics(id: String): LiveData<DataWrapper<BookTopicResponse>> =
        bookSummaryUseCase.repository.getBookTopicDetails(id)

    /**
     * Fetches the Zalnonia live classes for the given request.
     */
    fun fetchRenleRel(renleRelRequest: RenleRelRequest): LiveData<DataWrapper<ArrayList<Carousel>>> =
        elcUseCase.repository.getZalnoniaRenleRel(renleRelRequest)

    /** The live classes' repository (elcUseCase), through which the book's video summary registers and pages. */
    val repository: RenleRelRepository get() = elcUseCase

    /** The book's video summary's name for fetchRenleRel. */
    fun getRenleRel(renleRelRequest: RenleRelRequest) = fetchRenleRel(renleRelRequest)

    fun fetchLearnPath(questionNoRequest : QuestionNoRequest): LiveData<DataWrapper<LearnPathData>> =
        bookSummaryUseCase.getPracticeQuestionCount(questionNoRequest)

    /**
     * The page the topics open from ("Chapter" or "Unit"), and the chapter, which is lateinit and
     * must be set before it is read.
     */
    var selectedSubject: String? = null
    lateinit var selectedChapter: Chapter
}
