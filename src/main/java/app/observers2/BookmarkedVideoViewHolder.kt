/*
 * Holds one inflated video card binding and the listener its clicks go to.
 */
package app.observers2

import androidx.recyclerview.widget.RecyclerView
import app.databinding4.VideoCardBindingBase as VideoCardBinding
import app.webbridge.NavigationListener

class BookmarkedVideoViewHolder(val binding: VideoCardBinding, val navigationListener: NavigationListener) :RecyclerView.ViewHolder(binding.root)
