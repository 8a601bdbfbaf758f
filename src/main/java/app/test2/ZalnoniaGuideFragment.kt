/*
 * Runs the guide chat screen. onCreate obtains a ZalnoniaGuideViewModel and copies the test into
 * it. onViewCreated then attaches observers for history, start, message, chat, counter and top
 * performers results, and builds the vertical message list and the horizontal options list.
 * GuideObserver fills both adapters from the history, while onMessageSent appends the chosen
 * message and a typing entry locally and passes the body to TaskRunnable after a delay.
 * sendMessage pushes a body into the view model's messageInput, which GuideObserver uses to
 * request a first greeting when there is no history.
 */
package app.test2

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ObserverDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import achieve.callbacks.ResultObserver
import analytics.ChatAdapter
import analytics.OptionAdapter
import app.animation3.TaskRunnable
import app.base.BaseFragment
import app.cardholder.DispatchingObserver
import app.databinding7.ShimmerListBinding
import app.home.ui.FragmentObserver
import app.listeners.OptionClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.ChatMessageResponse
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaGuideData
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaMessageBody
import com.zalnonia.jioembibe.test_migrated.model.TopPerformersResponse
import com.zalnonia.jioembibe.test_migrated.utils.Status
import com.zalnonia.jioembibe.test_migrated.viewmodel.ZalnoniaGuideViewModel
import com.zalnonia.jioembibe.test_migrated.viewmodel.FeedbackViewModel
import onboarding.listeners.BackClickListener

/**
 * Chat screen whose history and messages come from ZalnoniaGuideViewModel, with the test taken from
 * the shared FeedbackViewModel.
 */
class ZalnoniaGuideFragment :
    BaseFragment<ShimmerListBinding, FeedbackViewModel>(),
    OptionClickListener {
    /**
     * Both adapters are created in onViewCreated after the observers are attached. LiveData
     * delivers values only once the view lifecycle is at least STARTED, which comes after
     * onViewCreated returns, so GuideObserver finds them set.
     */
    lateinit var chatAdapter: ChatAdapter
    lateinit var messageOptionAdapter: OptionAdapter
    lateinit var zalnoniaGuideViewModel: ZalnoniaGuideViewModel

    override fun getScreenName(): String {
        return "Zalnonia Guide"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_zalnonia_guide
    }

    override fun getViewModelClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through viewModelProvidersFactory, so it survives configuration
        // changes; the test reference is then copied from FeedbackViewModel.
        val viewModel: ZalnoniaGuideViewModel =
            ViewModelProviders.of(this, viewModelProvidersFactory).get(ZalnoniaGuideViewModel::class.java)
        zalnoniaGuideViewModel = viewModel
        zalnoniaGuideViewModel.test = this.viewModel.test
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel: ZalnoniaGuideViewModel =
            zalnoniaGuideViewModel
        // The safe call skips history observation when guideData is null, while startResult on the
        // next line must be non-null.
        viewModel.guideData?.observe(
            viewLifecycleOwner,
            GuideObserver(this, 1)
        )
        zalnoniaGuideViewModel.startResult!!.observe(viewLifecycleOwner, ObserverDispatcher(this))
        zalnoniaGuideViewModel.messageResult?.observe(viewLifecycleOwner, ResultObserver(this))
        zalnoniaGuideViewModel.chatMessage.observe(viewLifecycleOwner, FragmentObserver(this))
        zalnoniaGuideViewModel.counter.observe(viewLifecycleOwner,
            DispatchingObserver(this))
        val topPerformers = this.viewModel.topPerformers
        // topPerformers must already hold a value here. An observer is attached in every state,
        // so the current or a later result reaches GuideObserver type 0.
        when (topPerformers.value!!.status) {
            Status.SUCCESS -> {
                val topPerformers = this.viewModel.topPerformers.value!!
                    .data as TopPerformersResponse
                this.viewModel.topPerformers.observe(viewLifecycleOwner, GuideObserver(this, 0))
            }
            Status.ERROR -> {
                viewModel.test
                this.viewModel.topPerformers.observe(viewLifecycleOwner, GuideObserver(this, 0))
            }
            Status.LOADING -> {
                this.viewModel.topPerformers.observe(viewLifecycleOwner, GuideObserver(this, 0))
            }
        }

        // Messages run top to bottom; GuideObserver and onMessageSent both scroll to the last
        // position to show the newest entry.
        chatAdapter = ChatAdapter(context)
        val layoutManager1 = LinearLayoutManager(context)
        layoutManager1.orientation = LinearLayoutManager.VERTICAL
        val llm = layoutManager1
        binding?.listView?.layoutManager = llm
        binding?.listView?.adapter = chatAdapter
        setupOptionsList()
        zalnoniaGuideViewModel.sessionTrigger.value = ""
        binding?.includedBinding?.backIcon?.setOnClickListener(BackClickListener(this))
    }

    /**
     * With reverseLayout on a horizontal list, options are laid out from the end edge, so in a
     * left-to-right layout the first option sits at the right.
     */
    fun setupOptionsList() {
        messageOptionAdapter = OptionAdapter(context, this)
        val layoutManager2 = LinearLayoutManager(context)
        layoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        layoutManager2.reverseLayout = true
        binding?.secondListView?.setLayoutManager(layoutManager2)
        binding?.secondListView?.adapter = messageOptionAdapter
    }

    /**
     * Expects a ZalnoniaMessageBody whose context is non-null. It appends a "user" entry and then
     * a "typing_progress" entry, scrolling to the new last item after each one. After 2000 ms it
     * runs TaskRunnable with the same body.
     */
    override fun onMessageSent(v: Any) {
        val zalnoniaMessageBody = v as ZalnoniaMessageBody
        chatAdapter.addMessage(
            ZalnoniaGuideData(
                "user",
                ChatMessageResponse(
                    zalnoniaMessageBody.context!!.content,
                    zalnoniaMessageBody.intent,
                    null, "answer", null
                )
            )
        )
        binding?.listView?.scrollToPosition(chatAdapter.itemCount - 1)
        chatAdapter.addMessage(
            ZalnoniaGuideData(
                "typing_progress",
                ChatMessageResponse(
                    zalnoniaMessageBody.context!!.content,
                    zalnoniaMessageBody.intent,
                    null, "answer", null
                )
            )
        )
        binding?.listView?.scrollToPosition(chatAdapter.itemCount - 1)
        Handler().postDelayed(
            TaskRunnable(this, kotlin.jvm.internal.Ref.ObjectRef<ZalnoniaMessageBody>().apply { element = zalnoniaMessageBody }),
            2000
        )
    }

    /**
     * Called by GuideObserver on both SUCCESS and ERROR; GONE also removes the shimmer's space
     * from the layout.
     */
    fun hideLoader() {
        binding?.shimmerView?.stopShimmer()
        binding?.shimmerView?.visibility = View.GONE
    }

    /**
     * Setting value directly requires the main thread; GuideObserver calls this with a FirstGreet
     * body when there is no history.
     */
    fun sendMessage(messageInput: ZalnoniaMessageBody) {
        zalnoniaGuideViewModel.messageInput.value = messageInput
    }

    companion object {
        const val STATE_NONE = 0
    }
}
