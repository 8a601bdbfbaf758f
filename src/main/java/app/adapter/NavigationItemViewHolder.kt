/*
 * Pairs an icon-and-label row binding with a navigation listener, both exposed as public
 * properties.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.IconLabelBinding
import app.webbridge.NavigationListener

class NavigationItemViewHolder(val binding: IconLabelBinding, val navigationListener: NavigationListener) :
    RecyclerView.ViewHolder(binding.root)
