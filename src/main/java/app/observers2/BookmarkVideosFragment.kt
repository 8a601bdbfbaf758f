/*
 * Shows the user's bookmarked videos in a tab and opens a chosen video's summary. setupViews gets
 * two activity-scoped view models from the injected factory, then asks LoadingViewModel for
 * bookmarked videos for the goal and exam in UserSession, with the string arguments "0" and "100",
 * and hands the result to a DispatchingObserver bound to this fragment. navigateTo handles the
 * "videoSummary" page by showing a loader and observing CarouselViewModel.fetchCardDetail through
 * a ResultObserver. Visibility changes tell the play-all listener whether bookmarks exist, and
 * onDestroy releases adapter listeners and the player helper's shared content list.
 */
package app.observers2

import android.graphics.drawable.Animatable
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.cardholder.DispatchingObserver
import app.carousel2.CarouselViewModel
import app.databinding4.VideoListBindingBase
import app.dialog.LoaderDialog
import app.download2.VideoPlayerHelper
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import app.remote.source.RemoteDataHolder
import app.viewmodel7.LoadingViewModel
import app.webbridge.NavigationListener
import achieve.callbacks.ResultObserver
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import home.sections.HomeSectionsAdapter
import com.newrelic.agent.android.instrumentation.Instrumented
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import scopes.CoroutineScopes
import javax.inject.Inject

@Instrumented
class BookmarkVideosFragment : BaseViewModelFragment<VideoListBindingBase, LoadingViewModel>(), ChapterSelectionListener, NavigationListener {
    var userVisible: Boolean = false
    /**
     * Starts as an empty list; setUserVisibleHint treats null and empty alike and reports that no
     * video is selectable.
     */
    var bookmarkedVideos: List<Content>? = emptyList()
    /**
     * Must be assigned before setUserVisibleHint runs, since that method calls it on every path
     * and reading an unassigned lateinit throws.
     */
    lateinit var playAllCallbackListener: BookmarkTabListener
    lateinit var homeSectionsAdapter: HomeSectionsAdapter
    @Inject
    lateinit var sessionCallback: RemoteDataHolder
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val disposables = CoroutineScopes.create()


    companion object {
        const val REQUEST_CODE = 0
    }

        /**
         * Only "videoSummary" is handled and any other page name does nothing. Missing bundle keys
         * fall back to empty strings, which are passed on unchanged.
         */
        override fun navigateTo(pageName: String, bundle: Bundle) {
            when (pageName) {
                "videoSummary" -> {
                    // The loader is shown only while the fragment is attached to a context.
                    context?.let { LoaderDialog.show(it) }
                    val contentId = bundle.getString("content_id", "")
                    val formatReference = bundle.getString("format_reference", "")
                    val learnpathFormatName = bundle.getString("learnpath_format_name", "")
                    // bookmarkViewModel stays null until setupViews runs, so before that the safe
                    // calls skip the fetch. Observing with viewLifecycleOwner ends the
                    // subscription when the fragment's view is destroyed.
                    bookmarkViewModel?.fetchCardDetail(contentId = contentId, formatReference = formatReference, learn_path_format_name = learnpathFormatName)?.observe(viewLifecycleOwner, ResultObserver(this))
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_bookmark_video
    }

    var bookmarkViewModel: CarouselViewModel? = null
    override fun setupViews() {
        // Both view models are scoped to the activity, so other fragments of the same activity
        // that use this provider get the same instances.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(LoadingViewModel::class.java)
        bookmarkViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CarouselViewModel::class.java)

        viewModel?.run {
            val goal = UserSession.goal
            val exam = UserSession.exam
            getBookmarkedVideo(goal, exam, "0", "100")
                .observe(viewLifecycleOwner, DispatchingObserver(this@BookmarkVideosFragment))
        }
    }



    override fun onDestroy() {
        // The adapter is lateinit and may never have been set; checking isInitialized avoids the
        // exception an unassigned read would throw.
        if (::homeSectionsAdapter.isInitialized) {
            homeSectionsAdapter.clearListeners()
        }
        // Clears the content list held on VideoPlayerHelper so it is not kept after this fragment
        // is destroyed.
        VideoPlayerHelper.contentList = null
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (!bookmarkedVideos.isNullOrEmpty()) {
            playAllCallbackListener.setVideoSelected(true)
        } else {
            playAllCallbackListener.setVideoSelected(false)
        }
    }

    override fun getScreenName(): String {
        return "User Home - My Bookmarks"
    }

    /**
     * A null animatable, or one that is not an AnimatedDrawable2 (a still image), gets no listener.
     */
    class ImageLoadListener : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            val drawable: AnimatedDrawable2 = animatable as? AnimatedDrawable2 ?: return
            // A new AnimationCallback is attached each time the controller reports a final
            // animated image.
            drawable.setAnimationListener(AnimationCallback())
        }
    }

    override fun onVisibilityChanged(isSignedIn: Boolean) {

    }
}
