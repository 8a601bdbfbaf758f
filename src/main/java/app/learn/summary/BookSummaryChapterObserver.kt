/*
 * Reacts to book-summary LiveData updates for a BookSummaryFragment, and the constructor's kind
 * chooses how each update is read. Kind 0 treats the value as a nullable Content and hands it to
 * the fragment. Any other kind treats it as a DataWrapper of BookChapterResponse and moves the
 * fragment through its loading, success and error states. On success each non-null level of the
 * response is stored in one of the view model's chapter LiveData fields, then saved and shown, and
 * the header is bound last. The observer keeps no state of its own, because everything it changes
 * lives on the fragment and its view model.
 */
package app.learn.summary

import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.learn.domain.BookChapterResponse
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper

/**
 * kind must match what the observed LiveData emits, since onChanged casts the value without
 * checking it, and a mismatch throws ClassCastException.
 */
class BookSummaryChapterObserver(private val kind:Int,
                                 private val fragment: BookSummaryFragment
) : Observer<Any> {
    override fun onChanged(data:Any) {
        when(kind){
        0 -> {
            // A null Content is ignored. The id is stored on the fragment before setupContent is
            // called, and a null id becomes an empty string.
            val it = data as Content?
            it?.apply {
                fragment.summaryContentId = this.id ?: ""
                fragment.setupContent(this)
            }


        }
        else->{
            val it = data as DataWrapper<*>
            // The status must be non-null, since the !! assertion throws NullPointerException
            // otherwise.
            when (it.status!!) {
                DataWrapper.Status.SUCCESS -> {
                    fragment.dismissProgressDialog()
                    // Levels are checked in a fixed order and do not exclude each other, so every
                    // non-null one is saved and shown under its own label. Subject goes to
                    // examChaptersLiveData and Chapter goes to chaptersLiveData, while all other
                    // levels share subjectChaptersLiveData.
                    if ((it.data as BookChapterResponse?)?.Subject != null) {
                        fragment.viewModel?.examChaptersLiveData?.value = (it.data as BookChapterResponse).Subject
                        // The list is read back from the LiveData that was just set. setValue
                        // updates the value synchronously, so this is the Subject list.
                        fragment.saveChaptersToDb(
                            fragment.viewModel?.examChaptersLiveData?.value,
                            "Subject"
                        )
                        fragment.showChapterList(
                            fragment.viewModel?.examChaptersLiveData?.value,
                            "Subject"
                        )
                    }
                    if ((it.data as BookChapterResponse?)?.Unit != null) {
                        // Unit, Section, Block, Part, Theme and Course all write this same field,
                        // so the last non-null one in check order stays in it. For example, with
                        // Unit and Theme both present, showChapterList runs for Unit and then for
                        // Theme, and subjectChaptersLiveData ends up holding the Theme list.
                        fragment.viewModel?.subjectChaptersLiveData?.value =
                            (it.data as BookChapterResponse).Unit
                        fragment.saveChaptersToDb(
                            fragment.viewModel?.subjectChaptersLiveData?.value,
                            "Unit"
                        )
                        fragment.showChapterList(
                            fragment.viewModel?.subjectChaptersLiveData?.value,
                            "Unit"
                        )
                    }
                    if ((it.data as BookChapterResponse?)?.Section != null) {
                        fragment.viewModel?.subjectChaptersLiveData?.value =
                            (it.data as BookChapterResponse).Section
                        fragment.saveChaptersToDb(
                            fragment.viewModel?.subjectChaptersLiveData?.value,
                            "Section"
                        )
                        fragment.showChapterList(
                            fragment.viewModel?.subjectChaptersLiveData?.value,
                            "Section"
                        )
                    }
                    if ((it.data as BookChapterResponse?)?.Block != null) {
                        fragment.viewModel?.subjectChaptersLiveData?.value =
                            (it.data as BookChapterResponse).Block
                        fragment.saveChaptersToDb(
                            fragment.viewModel?.subjectChaptersLiveData?.value,
                            "Block"
                        )
                        fragment.showChapterList(
                            fragment.viewModel?.subjectChaptersLiveData?.value,
                            "Block"
                        )
                    }
                    if ((it.data as BookChapterResponse?)?.Part != null) {
                        fragment.viewModel?.subjectChaptersLiveData?.value =
                            (it.data as BookChapterResponse).Part
                        fragment.saveChaptersToDb(
                            fragment.viewModel?.subjectChaptersLiveData?.value,
                            "Part"
                        )
                        fragment.showChapterList(
                            fragment.viewModel?.subjectChaptersLiveData?.value,
                            "Part"
                        )
                    }
                    if ((it.data as BookChapterResponse?)?.Chapter != null) {
                        fragment.viewModel?.chaptersLiveData?.value =
                            (it.data as BookChapterResponse).Chapter
                        // The label here is "Chapters" rather than the response field's name,
                        // unlike the other levels.
                        fragment.saveChaptersToDb(
                            fragment.viewModel?.chaptersLiveData?.value,
                            "Chapters"
                        )
                        fragment.showChapterList(
                            fragment.viewModel?.chaptersLiveData?.value,
                            "Chapters"
                        )
                    }
                    if ((it.data as BookChapterResponse?)?.Theme != null) {
                        fragment.viewModel?.subjectChaptersLiveData?.value =
                            (it.data as BookChapterResponse).Theme
                        fragment.saveChaptersToDb(
                            fragment.viewModel?.subjectChaptersLiveData?.value,
                            "Theme"
                        )
                        fragment.showChapterList(
                            fragment.viewModel?.subjectChaptersLiveData?.value,
                            "Theme"
                        )
                    }
                    if ((it.data as BookChapterResponse?)?.Course != null) {
                        fragment.viewModel?.subjectChaptersLiveData?.value =
                            (it.data as BookChapterResponse).Course
                        fragment.saveChaptersToDb(
                            fragment.viewModel?.subjectChaptersLiveData?.value,
                            "Course"
                        )
                        fragment.showChapterList(
                            fragment.viewModel?.subjectChaptersLiveData?.value,
                            "Course"
                        )
                    }
                    // This runs on every success, even when all levels are null and no list was
                    // shown.
                    fragment.bindBookHeader()

                }
                DataWrapper.Status.ERROR -> {
                    fragment.dismissProgressDialog()
                    // binding may be null, so each view is hidden through a safe call. If binding
                    // is null, the server-down layout is not shown either.
                    with(fragment.binding){
                        this?.progressBar?.visibility=View.GONE
                        this?.shareIcon?.visibility=View.GONE
                        this?.tagsLayout?.visibility=View.GONE
                        this?.descriptionView?.visibility=View.GONE
                        this?.headerTitleText?.visibility=View.GONE
                        this?.titleText?.visibility=View.GONE
                        this?.topicsRecycler?.visibility=View.GONE
                        this?.downloadContainer?.visibility=View.GONE
                        this?.serverDownLayout?.apply {
                            root.visibility=View.VISIBLE
                        }
                    }
                    // This needs both a context and a binding. The wrapper's statusCode selects
                    // the message and image placed in the server-down layout.
                    fragment.context?.let { context ->
                        fragment.binding?.apply {
                            ErrorMessageHelper.showErrorForCode(context, it.statusCode, serverDownLayout.subtitle, serverDownLayout.image, "book summary")
                        }
                    }



                }
                DataWrapper.Status.LOADING -> {
                    // The initial dialog only appears when no cached book exists, so a cached book
                    // stays on screen while fresh chapters load.
                    if (fragment.cachedBook == null)
                        fragment.showInitialDialog()
                }
            }
        }
        }
    }
}
