/*
 * Routes LiveData updates to one of four screens, picking the branch by the kind set in whichever
 * constructor built the observer. Each constructor stores a screen-side target and an extra
 * argument in untyped fields, and onChanged casts them back by kind, so kind, target and argument
 * must always come from the same constructor. Three branches read a DataWrapper and switch on the
 * ordinal of its status, while the practice branch reads a nullable Boolean instead. The last
 * branch shares a Ref.ObjectRef with its caller, so a progress dialog created on one update can be
 * dismissed on a later one.
 */
package app.learn.summary

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import com.zalnonia.jioembibe.home.stylekit.adapter.ELCSectionsAdapter
import com.zalnonia.jioembibe.learn.view.BookVideoSummaryFragment
import com.zalnonia.jioembibe.learn.view.LiveClassScreenEventHandler
import com.zalnonia.jioembibe.learn.view.LiveClassPaginationLoader
import com.zalnonia.jioembibe.mobile.domain.SearchRequest
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFbQuestionDetailFragment
import app.dialog.LoaderDialog
import app.viewmodel.PlayerViewModel
import logging.Logger
import appcontext.AppContextHolder
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

/**
 * Implements Observer<Any?> so one class can serve several LiveData types; each branch casts the
 * value itself, and a value of the wrong type throws ClassCastException.
 */
class ResultObserver3 : Observer<Any?> {
    /**
     * The object the update acts on: a fragment for kinds 0 to 2, or the shared dialog reference
     * for kind 3.
     */
    private val target: Any
    /**
     * Extra data for each kind: a Bundle, a SearchRequest, a content id, or for kind 3 the
     * fragment itself; it may be null for kinds 0 and 2.
     */
    private val argument: Any?
    private val kind: Int

    /**
     * Kind 0 shows carousel results on the book video summary screen, then checks the bundle for a
     * register action.
     */
    constructor(fragment: BookVideoSummaryFragment, bundle: Bundle?) {
        this.kind = 0
        this.target = fragment
        this.argument = bundle
    }

    override fun onChanged(o: Any?) {
        when (this.kind) {
            0 -> {
                val fragment = this.target as BookVideoSummaryFragment
                val bundle = this.argument as Bundle?
                val wrapper = o as DataWrapper<*>
                // Only ordinals 0 and 1 are handled here; any other status leaves the screen
                // unchanged.
                when (wrapper.status.ordinal) {
                    0 -> {
                        // Any loader dialog shown earlier is dismissed before the result is shown;
                        // if dismiss throws IllegalArgumentException, the message is logged and
                        // the assignment to null below is skipped.
                        try {
                            val loader = LoaderDialog.dialog
                            val isShowing = loader != null && loader.isShowing
                            if (isShowing) {
                                val current = LoaderDialog.dialog
                                current?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        // A 204 status code shows the no-content dialog and skips both the
                        // carousel handling and the register check.
                        if (wrapper.statusCode == 204) {
                            val childFragmentManager = fragment.childFragmentManager
                            Utils
                                .showDialog(
                                    "no_content_found_dialog",
                                    "",
                                    childFragmentManager,
                                    fragment,
                                    "https://cdn.example/error_gif/content_exhausted.webp"
                                )
                        } else {
                            val viewModel = fragment.viewModel
                            // The view model receives every carousel, empty ones included, or an
                            // empty list when data is null; the filtering below only affects what
                            // is displayed.
                            viewModel?.carousels = wrapper.data as ArrayList<Carousel>? ?: ArrayList()
                            val carousels = wrapper.data as ArrayList<Carousel>?
                            val hasRenleRel: Boolean
                            // Checks whether any carousel has at least one item; for example,
                            // three carousels with sizes 0, 2 and 0 give a one-element filtered
                            // list, so hasRenleRel is true.
                            if (carousels != null) {
                                val nonEmptyCarousels = ArrayList<Carousel>()
                                for (carousel in carousels) {
                                    val hasData = carousel.data.isNotEmpty()
                                    if (hasData) {
                                        nonEmptyCarousels.add(carousel)
                                    }
                                }
                                hasRenleRel = nonEmptyCarousels.any()
                            } else {
                                hasRenleRel = false
                            }
                            if (hasRenleRel) {
                                fragment.practiceChecked = true
                                val currentViewModel = fragment.viewModel
                                // The list is rebuilt from the view model's copy, which holds the
                                // same carousels as above, so the adapter gets the same non-empty
                                // carousels in the same order.
                                currentViewModel?.carousels?.let {
                                    val renleRel = ArrayList<Carousel>()
                                    for (carousel in it) {
                                        carousel as Carousel
                                        val hasData = carousel.data.isNotEmpty()
                                        if (hasData) {
                                            renleRel.add(carousel)
                                        }
                                    }
                                    // The filtered carousels go in as the second argument, with
                                    // null for the other two.
                                    val elcDataModel = ELCDataModel(null, renleRel, null)
                                    val activity = fragment.requireActivity()
                                    fragment.elcSectionsAdapter = ELCSectionsAdapter(activity, elcDataModel)
                                    // Both the click handler and the load-more handler hold a
                                    // reference to the fragment, so they act on the screen that
                                    // built the adapter.
                                    fragment.elcSectionsAdapter.onItemClick = LiveClassScreenEventHandler(fragment)
                                    fragment.elcSectionsAdapter.onLoadMoreItem = LiveClassPaginationLoader(fragment)
                                    val binding = fragment.binding
                                    val recyclerView = binding?.liveClassRecyclerView
                                    // When binding is null the recycler view is skipped, but the
                                    // new adapter is still stored on the fragment.
                                    recyclerView?.setAdapter(fragment.elcSectionsAdapter)
                                }
                            } else {
                                // The no-content image appears only when listEmpty is explicitly
                                // false and the topic's practice count is zero; a null listEmpty,
                                // view model or topic shows nothing.
                                fragment.practiceChecked = false
                                val listEmpty = fragment.listEmpty
                                if (listEmpty != null && !listEmpty) {
                                    val topic = fragment.viewModel?.topic
                                    // noPractice is 1 only when the view model and topic both
                                    // exist and practiceCount is exactly 0.
                                    val noPractice = if (fragment.viewModel != null && topic != null && topic.practiceCount == 0) 1 else 0
                                    if (noPractice != 0) {
                                        fragment.showNoContentImage()
                                    }
                                }
                            }
                            // Runs after both outcomes above, but never after a 204 response.
                            if ((bundle?.getString("action")) == "register") {
                                fragment.sendRegisterElcBroadcast(bundle)
                            }
                        }
                    }
                    // Ordinal 1 does the same loader cleanup, then shows the no-content image in
                    // every case.
                    1 -> {
                        try {
                            val loader = LoaderDialog.dialog
                            val isShowing = loader != null && loader.isShowing
                            if (isShowing) {
                                val current = LoaderDialog.dialog
                                current?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        fragment.showNoContentImage()
                    }
                }
            }
            // Kind 1 fills the cross grade suggestions adapter from search results.
            1 -> {
                val fragment = this.target as SearchFragment
                val searchRequest = this.argument as SearchRequest
                val wrapper = o as DataWrapper<*>
                when (wrapper.status.ordinal) {
                    0 -> {
                        // Earlier results are reset and the subject list hidden first, so a null
                        // or empty result leaves the list hidden.
                        fragment.resetResultViews()
                        val binding = fragment.binding
                        val subjectList = binding?.subjectList
                        subjectList?.setVisibility(View.GONE)
                        val results = wrapper.data as ArrayList<*>?
                        if (results != null) {
                            val hasResults = !results.isEmpty()
                            if (hasResults) {
                                val suggestions = wrapper.data as List<*>?
                                suggestions?.let { it ->
                                    val visibleBinding = fragment.binding
                                    visibleBinding?.subjectList?.setVisibility(View.VISIBLE)
                                    val listBinding = fragment.binding
                                    // The layout manager is rebuilt on each non-empty result,
                                    // using the context from AppContextHolder, whose instance is
                                    // created here if none exists yet.
                                    listBinding?.subjectList?.let { recyclerView ->
                                        if (AppContextHolder.instance == null) {
                                            AppContextHolder.instance = AppContextHolder()
                                        }
                                        val holder = AppContextHolder.instance!!
                                        val context = holder.context
                                        recyclerView.layoutManager = LinearLayoutManager(
                                                context, (LinearLayoutManager.VERTICAL),
                                                false
                                        )
                                    }
                                    val adapter = fragment.crossGradeSuggestionsAdapter
                                    // setSuggestions is followed by notifyDataSetChanged, so the
                                    // whole list is redrawn.
                                    adapter.setSuggestions(it as ArrayList<*>)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                        // The query is cleared after every ordinal 0 update, whether or not there
                        // were results; ordinal 1 leaves it in place.
                        searchRequest.query = ""
                    }
                    1 -> {
                        fragment.showNoResults()
                    }
                }
            }
            // Kind 2 observes a nullable Boolean; a null or false value does nothing beyond the
            // log line.
            2 -> {
                val fragment = this.target as PracticeSummaryFragment
                val contentId = this.argument as String?
                val saved = o as Boolean?
                Logger.log("get saveContent")
                val isSaved = saved != null && saved
                if (isSaved) {
                    val viewModel = fragment.viewModel
                    viewModel?.let {
                        try {
                            // fetchContentBlock runs as a coroutine in the view model's scope, so
                            // it continues after this call returns and is cancelled when the view
                            // model is cleared.
                            it.viewModelScope.launch {
                                it.fetchContentBlock(contentId)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // After the first true value, every observer of PlayerViewModel.onSuccess tied
                    // to the fragment's view lifecycle is removed, this one included, so later
                    // updates do not fetch again.
                    PlayerViewModel.onSuccess.removeObservers(fragment.viewLifecycleOwner)
                }
            }
            else -> {
                // The target holds the progress dialog across updates, so ordinal 2 fills it and
                // ordinals 0 and 1 dismiss it.
                val dialogRef = this.target as Ref.ObjectRef<AlertDialog?>
                val fragment = this.argument as TestFbQuestionDetailFragment
                val wrapper = o as DataWrapper<*>
                when (wrapper.status.ordinal) {
                    // Ordinal 0 dismisses the dialog saved by an earlier ordinal 2 update, then
                    // passes the body text to the page.
                    0 -> {
                        val dialog = dialogRef.element
                        dialog?.dismiss()
                        val body = wrapper.data as ResponseBody?
                        val concepts = body?.string()
                        concepts?.let {
                            try {
                                val binding = fragment.binding
                                val webView = binding?.webView
                                // The text is inserted into the script call as it stands, so it
                                // must already be a valid JavaScript expression; the result
                                // callback is null.
                                webView?.evaluateJavascript(("CommonWebviewAPI.setConcepts($it)"), null)
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // Ordinal 1 only closes the dialog and does not notify the page.
                    1 -> {
                        val dialog = dialogRef.element
                        dialog?.dismiss()
                    }
                    // Ordinal 2 builds a progress dialog that ignores outside touches and stores
                    // it in the shared reference for a later update to dismiss.
                    2 -> {
                        var progressDialog: AlertDialog? = null
                        val context = fragment.context
                        if (context != null) {
                            val builder = AlertDialog.Builder(context)
                            val inflater = LayoutInflater.from(context)
                            val view = inflater.inflate(R.layout.progressbar, null)
                            builder.setView(view)
                            val dialog = builder.create()
                            dialog.setCanceledOnTouchOutside(false)
                            try {
                                val window = dialog.window
                                // ColorDrawable(0) is fully transparent, so only the inflated
                                // progress layout is visible.
                                window?.setBackgroundDrawable(ColorDrawable(0))
                                dialog.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Logger.logException(e)
                            }
                            // The dialog is stored even if show threw, so a later dismiss still
                            // reaches it.
                            progressDialog = dialog
                        }
                        // Left null when the fragment has no context
                        dialogRef.element = progressDialog
                    }
                }
            }
        }
    }

    /**
     * Kind 1 keeps the request object so its query can be cleared once results arrive.
     */
    constructor(fragment: SearchFragment, searchRequest: SearchRequest) {
        this.kind = 1
        this.target = fragment
        this.argument = searchRequest
    }

    /**
     * Kind 2 keeps the content id, which may be null, and passes it to fetchContentBlock when
     * saving succeeds.
     */
    constructor(fragment: PracticeSummaryFragment, contentId: String?) {
        this.kind = 2
        this.target = fragment
        this.argument = contentId
    }

    /**
     * Here the argument order is swapped, with the reference first and the fragment second; the
     * caller keeps the same reference so it can reach the dialog too.
     */
    constructor(dialogRef: Ref.ObjectRef<*>, fragment: TestFbQuestionDetailFragment) {
        this.kind = 3
        this.target = dialogRef
        this.argument = fragment
    }
}
