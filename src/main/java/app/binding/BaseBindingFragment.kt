/*
 * Base for data-bound fragments. onCreateView inflates the layout from getLayoutId and keeps the
 * binding. onViewCreated stores arguments and then calls setupViews. onDestroyView unbinds and
 * nulls both binding and viewModel, so a later view starts fresh.
 */
package app.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.viewmodel.PlayerViewModel
import base.BaseFragment
import com.zalnonia.core.persitance.PersistenceManager
import javax.inject.Inject
import logging.Logger

abstract class BaseBindingFragment<B : ViewDataBinding, VM : PlayerViewModel> : BaseFragment() {

    @Inject
    lateinit var persistenceManager: PersistenceManager

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    var viewModel: VM? = null
    var binding: B? = null
    var args: Bundle? = null

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): View {
        Logger.debug("bindView")
        // Requires a live binding: it throws if called before onCreateView or after onDestroyView.
        return binding!!.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.debug("onCreateView")
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false) as B

        // A binding is inflated on each call but kept only if none is held; because onDestroyView
        // clears it, each new view normally gets its own binding.
        if (binding == null) {
            binding = inflate
        }
        return binding?.root
    }

    override fun onDestroyView() {
        Logger.debug("onDestroyView")
        binding?.unbind()
        binding = null
        viewModel = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Logger.debug("onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.debug("onViewCreated")
        args = arguments
        setupViews()
    }
}
