/*
 * Builds a request for a book's videos and returns the repository's LiveData of sections. The book
 * id, type and code come from the caller, and the exam and goal come from UserSession. The locale
 * comes from LocaleHelper. The map of video keys to numbers becomes a list of VideoV2.
 */
package learn.book

import android.app.Application
import androidx.lifecycle.LiveData
import app.notifications.UserSession
import app.usecase.BookDetailUseCase
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import com.zalnonia.jioembibe.common.domain.model.book.TopicRequestV3
import com.zalnonia.jioembibe.common.domain.model.book.VideoV2
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel

class BookVideoViewModel(application: Application) : PlayerViewModel(application) {

    /**
     * Must be assigned before fetchBookVideos is called, since the repository is reached through
     * it.
     */
    lateinit var learnUseCase: BookDetailUseCase
    lateinit var topic: Topic
    lateinit var chapter: Chapter
    lateinit var carousels: ArrayList<Carousel>
    var chapterId = ""

    fun fetchBookVideos(
        hashMap: HashMap<String, String>,
        bookId: String?,
        bookType: String,
        kvCode: String?
    ): LiveData<DataWrapper<List<Section>>> {
        val model = TopicRequestV3()
        model.book_id = bookId
        model.exam_name = UserSession.exam
        model.goal = UserSession.goal
        model.book_type = bookType
        model.kv_code = kvCode
        model.locale = LocaleHelper.getLocale()
        val videoList = arrayListOf<VideoV2>()
        // Each entry whose value parses as an Int becomes VideoV2(key, number). For example, {"a":
        // "12", "b": "x"} yields only VideoV2("a", 12). Empty, "null" or other non-numeric values
        // throw in parseInt, are caught and are dropped.
        for ((key, value) in hashMap) {
            if (value == "" && value == "null") continue
            else {
                try {
                    videoList.add(VideoV2(key, Integer.parseInt(value)))
                } catch (e: Exception) {

                }
            }
        }
        model.video_data = videoList
        return learnUseCase.repository.getBookVideoDetails(model)
    }
}
