/*
 * Gives fragments a data-binding layout, a view model shared through the host activity, and a
 * loader dialog tied to attach and destroy. onCreateView inflates the binding once and keeps it
 * until onDestroy, publishing the screen name to PendingTextHolder each time a view is requested.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import app.input.KeyHandler
import app.observers.LoaderDialog
import com.zalnonia.core.utils.PendingTextHolder
import core.CoreFragment
import app.fragment.ViewModelFactory
import base.BookTopicViewModel
import observable.ObservableHelper

abstract class BaseFragment<VDB : ViewDataBinding, VM : BookTopicViewModel> : CoreFragment(),
    KeyHandler {
    /**
     * Kept across view recreation and cleared only in onDestroy, so a fragment returning from the
     * back stack reuses its old view.
     */
    var binding: VDB? = null
    lateinit var viewModel: VM
    @javax.inject.Inject
    lateinit var viewModelProvidersFactory: ViewModelFactory

    abstract fun getViewModelClass(): Class<VM>
    abstract fun getScreenName(): String

    @LayoutRes
    abstract fun getLayoutId(): Int
    val lifecycleHelper = LoaderDialog()

    init {
        // The instance is not kept; only its construction is needed here.
        ObservableHelper()
    }

    override fun onAttach(context: Context) {
        // The dialog is built from the attaching context before the superclass attaches, and
        // dismissed in onDestroy.
        lifecycleHelper.createDialog(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = run {
            // Scoped to the host activity's store, so fragments of that activity asking for the
            // same class share one instance with each other and with the activity.
            ViewModelProviders.of(requireActivity(), viewModelProvidersFactory)
                .get(getViewModelClass())
        }
    }

    override fun onDestroy() {
        binding = null
        lifecycleHelper.dismissDialog()
        super.onDestroy()
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Home counts as handled and the negation is returned: false for home, true for other
        // keys.
        val handled = when (keyCode) {
            KeyEvent.KEYCODE_HOME -> {
                event!!.action
                true
            }
            else -> false
        }
        return !handled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both branches reject an empty screen name with IllegalArgumentException and store it in
        // PendingTextHolder; only the first call inflates, with attachToParent false because the
        // fragment manager adds the returned root.
        if (binding == null) {
            val screenName = getScreenName()
            if (screenName.isEmpty()) {
                throw IllegalArgumentException("getScreenName() method must not return empty")
            }
            PendingTextHolder.pendingText = screenName
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        } else {
            val screenName = getScreenName()
            if (screenName.isEmpty()) {
                throw IllegalArgumentException("getScreenName() method must not return empty")
            }
            PendingTextHolder.pendingText = screenName
        }
        return binding?.root
    }
}
