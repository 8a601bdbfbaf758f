/*
 * Dispatches a click by the mode fixed at construction: mode 0 reports a list holder's position,
 * and mode 1 triggers the chat fragment's reload.
 */
package app.eldeza.ui

import android.view.View
import com.yellowmessenger.ymchat.YellowBotWebviewFragment

/**
 * The constructor is private so that mode and target type always match the casts in onClick.
 */
class ItemClickListener private constructor(val mode: Int, val target: Any?) : View.OnClickListener {
	constructor(fragment: YellowBotWebviewFragment) : this(1, fragment)
	constructor(holder: EldeZaViewHolder) : this(0, holder)
override fun onClick(v: View?) {
	    when (mode) {
	        0 -> {
				(target as EldeZaViewHolder).run {onEldeZaClick(absoluteAdapterPosition) }
	        }
	        else -> {
				YellowBotWebviewFragment.onReloadClick(target as YellowBotWebviewFragment, v)
	        }
	    }
	}
}
