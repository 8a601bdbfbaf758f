/*
 * Reacts to the result of loading a chapter's topics. On LOADING it shows the fragment's topic
 * progress bar and tracks a table-of-contents load event for the chapter. On SUCCESS with a topic
 * list it takes three steps in order: it publishes the list to the view model, caches it to the
 * book database under keyId, then navigates to the topics with the chapter, sequence number,
 * offset and limit. Every other status is ignored.
 */
package app.learn.summary

import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDBModel
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDataRepo
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.learn.domain.BookTopicResponse
import com.zalnonia.jioembibe.learn.view.BookChapterFragment
import com.zalnonia.jioembibe.learn.view.NoOpSuccessCallback

class BookTopicObserver(
    private val fragment: BookChapterFragment,
    private val chapter: Chapter?,
    private val sequenceNumber: String,
    private val type: String,
    private val keyId: String,
    private val offset: Int,
    private val limit: Int
) : Observer<DataWrapper<Any>> {

    override fun onChanged(it: DataWrapper<Any>) {
        when (it.status) {
            DataWrapper.Status.LOADING -> {
                fragment.binding?.topicProgressBar?.visibility = View.VISIBLE
                SegmentUtils.trackEventTableOfContentTopicSectionLoad(
                    chapter?.name,
                    chapter?.code, sequenceNumber
                )
            }
            DataWrapper.Status.SUCCESS -> {
                // The topic property is null only when the response or its Topic field is null,
                // and then nothing happens, not even navigation. An empty list is not null, so it
                // is still published, saved and navigated to.
                if ((it.data as BookTopicResponse?)?.topic != null) {
                    // Each read of topic calls toMutableList, which builds a new list, so the live
                    // data and the database model get separate list instances.
                    fragment.viewModel?.topicsLiveData?.value =
                        (it.data as BookTopicResponse?)?.topic
                    (it.data as BookTopicResponse?)?.topic?.let { topicData ->
                        val dbModel = BookDBModel()
                        dbModel.bookId = fragment.viewModel?.content?.id
                        dbModel.bookKey = keyId
                        dbModel.topicsData = topicData
                        // Title and type are both set from the same type argument.
                        dbModel.title = type
                        dbModel.type = type
                        dbModel.content_type = "Topics"
                        // The no-op callback means nothing here waits on or reacts to the save, so
                        // navigation runs right after the call returns.
                        BookDataRepo().saveChaptersToDb(dbModel, NoOpSuccessCallback())
                    }
                    fragment.navigateToTopics(
                        chapter,
                        sequenceNumber,
                        offset,
                        limit
                    )
                }
            }
            else -> {}
        }
    }
}

// The topic answer keeps its list under the capitalised key.
private val BookTopicResponse.topic get() = Topic?.toMutableList()
