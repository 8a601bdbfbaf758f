/*
 * Binds each IntentMenuItem into a row that shows its logo, type and description twice, in a left
 * set and a right set of views. The whole list can be replaced through items. The setter sends no
 * change notification, so the caller decides when the rows redraw.
 */
package app.listadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding6.TitleBarBase
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.IntentMenuItem

/**
 * context may be null, and then rows are left unbound instead of failing.
 */
class IntentMenuAdapter(private var list: ArrayList<IntentMenuItem>, private var context: Context?) : RecyclerView.Adapter<ViewHolder>() {
    /** The items shown; the intent list swaps in a longer list under this name. */
    var items: ArrayList<IntentMenuItem>
        get() = list
        set(value) { list = value }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding : TitleBarBase = (holder as IntentMenuViewHolder).binding
        // This check stops a position past the end of a list shortened by a swap from throwing;
        // that row keeps whatever it showed before.
        if (position < list!!.size) {
            val intentMenuItem = list!![position]
            if ((context != null) and (intentMenuItem != null)) {
                // The same logo, type and description fill both halves, so the left and right
                // views always match.
                binding.leftIcon.setImageDrawable(context!!.getDrawable(intentMenuItem.intentLogo))
                binding.thirdText.setText(intentMenuItem.intentType)
                binding.firstText.setText(intentMenuItem.intentDesc)
                binding.rightIcon.setImageDrawable(context!!.getDrawable(intentMenuItem.intentLogo))
                binding.fourthText.setText(intentMenuItem.intentType)
                binding.secondText.setText(intentMenuItem.intentDesc)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: TitleBarBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_intent_menu_item,
            parent,
            false
        )
        return IntentMenuViewHolder(binding)
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    inner class IntentMenuViewHolder internal constructor(itemBinding: TitleBarBase) : ViewHolder(itemBinding.root) {
        var binding : TitleBarBase
        init {
           binding = itemBinding
        }
    }
}
