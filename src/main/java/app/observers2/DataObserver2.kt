/*
 * Observes a DataWrapper stream for one of two screens, chosen by which constructor built it. Kind
 * 0 keeps a progress dialog open while ManageBooksFragment saves books, then navigates up. Kind 1
 * drives the shared LoaderDialog for SearchFragment and, on success, opens the learn summary or
 * saves the content. The constructor arguments are kept untyped in first and second and are cast
 * back when read. A Ref.ObjectRef carries the kind-0 dialog from LOADING to the later SUCCESS or
 * ERROR.
 */
package app.observers2

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.zalnonia.jioembibe.practice.view.ContentSaveCallback
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.home.view.ManageBooksFragment
import com.zalnonia.jioembibe.learn.model.TopicDetailRes
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.dialog.LoaderDialog
import kotlin.jvm.internal.Ref
import logging.Logger
import androidx.navigation.fragment.NavHostFragment

/**
 * kind selects the handler; first and second hold the arguments of whichever public constructor
 * was used.
 */
class DataObserver2 private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Observer<DataWrapper<Any?>> {

    /**
     * Kind 1: first is the fragment, second the source screen type.
     */
    constructor(searchFragment: SearchFragment, source: String?) : this(1, searchFragment, source)

    /** Observes a request whose answer nothing reads (the achieve profile's update): observing is what sends it. */
    companion object : Observer<Any?> {
        override fun onChanged(value: Any?) = Unit
    }

    /**
     * Kind 0: first is the shared dialog holder, second the fragment.
     */
    constructor(dialogRef: Ref.ObjectRef<AlertDialog?>, manageBooksFragment: ManageBooksFragment) :
        this(0, dialogRef, manageBooksFragment)

    /**
     * Casts on every read, so it is only valid for kind 1.
     */
    private val searchFragment: SearchFragment
        get() = first as SearchFragment

    private val source: String?
        get() = second as String?

    // Kind 0 observes the books update of ManageBooksFragment, any other kind the topic details of SearchFragment.
    override fun onChanged(dataWrapper: DataWrapper<Any?>) {
        if (kind == 0) {
            handleManageBooks(dataWrapper)
            return
        }
        when (dataWrapper.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> handleSuccess(dataWrapper)
            // An error only closes the loader; no message is shown and nothing navigates.
            Status.ERROR -> dismissLoading()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleManageBooks(dataWrapper: DataWrapper<Any?>) {
        val dialogRef = first as Ref.ObjectRef<AlertDialog?>
        val manageBooksFragment = second as ManageBooksFragment
        when (dataWrapper.status) {
            Status.SUCCESS -> {
                // element may be null if LOADING never came or the fragment had no activity then.
                dialogRef.element?.dismiss()
                // Only success raises the books-updated flag; error navigates up without it.
                AppConstants.isBooksUpdated = true
                NavHostFragment.findNavController(manageBooksFragment).navigateUp()
            }
            Status.ERROR -> {
                dialogRef.element?.dismiss()
                NavHostFragment.findNavController(manageBooksFragment).navigateUp()
            }
            Status.LOADING -> {
                // Stores null when the fragment is detached, so later dismiss calls do nothing.
                dialogRef.element = manageBooksFragment.activity?.let { activity ->
                    AlertDialog.Builder(activity).apply {
                        val view = LayoutInflater.from(activity).inflate(R.layout.progressbar, null)
                        setView(view)
                    }.create().apply {
                        setCanceledOnTouchOutside(false)
                        // A failed show is logged instead of crashing, and the dialog still stays
                        // in the holder.
                        try {
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger.logException(e)
                        }
                    }
                }
            }
        }
    }

    private fun handleSuccess(dataWrapper: DataWrapper<Any?>) {
        dismissLoading()
        // A null response or null data returns after the loader is already dismissed.
        val topicDetailResponse = dataWrapper.data as TopicDetailRes?
        val popularLearns = topicDetailResponse?.data ?: return

        // The lambda yields Unit whenever source is non-null, so saving runs only for a null
        // source. For example, source "home" neither navigates nor saves.
        val handled = source?.let { fromScreenType ->
            if (fromScreenType == "learn") {
                // The content is handed over through the static holder, not the bundle.
                Utils.ContentHolder.content = popularLearns
                val bundle = Bundle().apply { putBoolean("from_Search", true) }
                searchFragment.navigateToScreen("search_to_learn_summary", bundle)
            }
        }
        if (handled == null) {
            try {
                val repo = DataRepo()
                // Only StackOverflowError is caught; other exceptions propagate to the observer's
                // caller.
                repo.saveContent(popularLearns, ContentSaveCallback())
            } catch (e: StackOverflowError) {
                e.printStackTrace()
            }
        }
    }

    private fun showLoading() {
        // requireContext throws if the fragment is no longer attached.
        LoaderDialog.show(searchFragment.requireContext(), false, null)
    }

    private fun dismissLoading() {
        try {
            // Dismisses only a showing dialog, then clears the static reference so it isn't
            // reused. Android raises IllegalArgumentException when the window is already detached.
            LoaderDialog.dialog?.takeIf { it.isShowing }?.dismiss()
            LoaderDialog.dialog = null
        } catch (e: IllegalArgumentException) {
            Log.e("Exception", e.localizedMessage)
        }
    }

}
