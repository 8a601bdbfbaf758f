package com.zalnonia.jioembibe.mobile.embibeliveclasses.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.click.ClickDispatcher3
import app.databinding6.ScrollContainerBinding
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import com.google.gson.Gson
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.CSPCourcesResponse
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

    /** The banner: the course's name and description, and its button, which registers for the batch or leaves it. */
    override fun setupViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[LiveClassViewModel::class.java]
        content = arguments?.getString("content_object")?.let { Gson().fromJson(it, Content::class.java) }
        val course = viewModel?.cspCourcesResponse
            ?: CSPCourcesResponse(id = content?.id, title = content?.title, description = content?.description).also { viewModel?.cspCourcesResponse = it }
        (binding as? ScrollContainerBinding)?.toolbar?.let { banner ->
            banner.footerText.text = course.title
            banner.bodyText.text = course.description
            banner.actionText.setOnClickListener(ClickDispatcher3(this, course))
        }
        showRegistration(course.registered == true)
    }

    /** The banner's button reads what a tap on it does next. */
    private fun showRegistration(registered: Boolean) {
        (binding as? ScrollContainerBinding)?.toolbar?.headingText?.setText(if (registered) R.string.liveclass_un_register else R.string.liveclass_notify_me)
    }

    /** Registers the learner for the course's batch ("register") or takes them off it ("unregister"). */
    fun registerForBatch(courseId: String, action: String) {
        val request = RegisterBatchRequest(UserSession.userId.toIntOrNull() ?: 0, courseId, action)
        viewModel?.registerForBatch(request)?.observe(viewLifecycleOwner) { result ->
            if (result.status == DataWrapper.Status.SUCCESS) {
                viewModel?.cspCourcesResponse?.registered = action == "register"
                showRegistration(action == "register")
            }
        }
    }
}
