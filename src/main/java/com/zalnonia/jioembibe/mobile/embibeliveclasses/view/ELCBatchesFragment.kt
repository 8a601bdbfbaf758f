package com.zalnonia.jioembibe.mobile.embibeliveclasses.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import com.google.gson.Gson
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RegisterBatchRequest
import liveclass.viewmodel.LiveClassViewModel
import javax.inject.Inject

/**
 * A live class course's batches (fragment_live_class_batches: the course's banner over its page):
 * the learner registers for the course's batch, or leaves it. The course comes as the
 * "content_object" argument.
 */
class ELCBatchesFragment : BaseViewModelFragment<ViewDataBinding, LiveClassViewModel>(), ChapterSelectionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var content: Content? = null

    override fun getLayoutId(): Int = R.layout.fragment_live_class_batches

    override fun getScreenName(): String = "Brightpath Live Class Batches"

    override fun setupViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[LiveClassViewModel::class.java]
        content = arguments?.getString("content_object")?.let { Gson().fromJson(it, Content::class.java) }
    }

    /** Registers the learner for the course's batch ("register") or takes them off it ("unregister"). */
    fun registerForBatch(courseId: String, action: String) {
        val request = RegisterBatchRequest(UserSession.userId.toIntOrNull() ?: 0, courseId, action)
        viewModel?.registerForBatch(request)?.observe(viewLifecycleOwner) { result ->
            if (result.status == DataWrapper.Status.SUCCESS) viewModel?.cspCourcesResponse?.registered = action == "register"
        }
    }
}
