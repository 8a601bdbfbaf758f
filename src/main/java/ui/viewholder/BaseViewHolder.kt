/*
 * Inflates layoutRes against the parent without attaching it. During construction it runs the
 * subclass hooks in a fixed order: findViews, initViews, bindListeners, then onItemViewReady with
 * the parent and the inflated view.
 */
package ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<B, VM : BaseViewModel<B>>(layoutRes : Int, parent : ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)), LifecycleOwner {

    var parent: ViewGroup = parent

    init {

        findViews(itemView)
        initViews()
        bindListeners()
        onItemViewReady(parent, itemView)
    }

    abstract fun findViews(itemView: View)

    abstract fun initViews()

    abstract fun bindListeners()

    abstract fun onItemViewReady(parent : ViewGroup, itemView: View)

}
