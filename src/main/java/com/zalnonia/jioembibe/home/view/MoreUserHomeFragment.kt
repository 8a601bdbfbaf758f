/*
 * Shows the watch list screen. setupViews builds the view model, wires the back icon, title and
 * list, then fetches the list once. watchList() starts a new request with each call, so the shown
 * list and each Play all tap use separate fetches. Video taps come back through navigateTo and go
 * straight to navigateToScreen.
 */
package com.zalnonia.jioembibe.home.view

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding4.HomeItemBaseBinding
import app.notifications.UserSession
import app.observers2.DispatchingClickListener
import app.observers2.ResponseObserver2
import app.remote.source.RemoteDataHolder
import app.webbridge.NavigationListener
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.data.remote.getWatchListVideo
import com.zalnonia.jioembibe.home.model.WatchListResponse
import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel
import com.zalnonia.jioembibe.stylekit.adapter.video.VideoAdapter
import data.WatchListRepository
import javax.inject.Inject

/**
 * The whole watch list (the user home's "more_watchlist" card): the learner's saved videos, each
 * opening its video summary, and "Play all", which plays them in turn from the first.
 */
class MoreUserHomeFragment : BaseViewModelFragment<HomeItemBaseBinding, MyHomeViewModel>(), NavigationListener {

    /**
     * Field injection must be done before setupViews reads the factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var vimeoRepository: RemoteDataHolder
    @Inject
    lateinit var watchListRepository: WatchListRepository

    override fun getLayoutId() = R.layout.fragment_more_user_home

    override fun getScreenName() = "My Videos"

    override fun setupViews() {
        // Scoped to this fragment, not the activity, so it holds its own state.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MyHomeViewModel::class.java]
        binding?.customAppBar?.icon?.setOnClickListener(DispatchingClickListener(this))
        binding?.titleLabel?.text = getString(R.string.bookmarked_videos)
        binding?.otherList?.layoutManager = LinearLayoutManager(context)
        watchList().observe(viewLifecycleOwner, Observer { result ->
            if (result.status == DataWrapper.Status.SUCCESS) {
                // A missing body or playAll gives an empty list and a count of 0; non-success
                // results leave the screen unchanged.
                val videos = result.data?.playAll.orEmpty()
                binding?.countLabel?.text = videos.size.toString()
                // A new adapter per success, over a copy of the videos.
                binding?.otherList?.adapter = VideoAdapter(videos.toMutableList(), null, "My Videos").also { it.navigationListener = this }
            }
        })
        // The unchecked cast only widens the data type for ResponseObserver2; every tap starts a
        // new fetch and adds an observer.
        @Suppress("UNCHECKED_CAST")
        binding?.btnPlayAll?.setOnClickListener { (watchList() as LiveData<DataWrapper<Any?>>).observe(viewLifecycleOwner, ResponseObserver2(this, null)) }
    }

    /**
     * Exam and goal are read from UserSession at call time, so a later call uses the current ones.
     */
    fun watchList() = resultLiveData<WatchListResponse> { watchListRepository.getWatchListVideo(UserSession.exam, UserSession.goal, "0", "100") }

    override fun navigateTo(pageName: String, bundle: Bundle) = navigateToScreen(pageName, bundle)
}
