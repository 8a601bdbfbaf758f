/*
 * Shows each ImageViewParams as a row with a label taken from its subject and an icon taken from
 * its view's tag. navigationListener must be set before the first row is created, because reading
 * the lateinit throws otherwise.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NavigationItemViewHolder
import app.databinding6.IconLabelBinding
import app.webbridge.NavigationListener
import imageview.ImageViewParams

class SubjectListAdapter(private val subjects: List<ImageViewParams>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal lateinit var navigationListener: NavigationListener
    /**
     * Overwritten on every onCreateViewHolder, so it refers only to the most recently inflated
     * row.
     */
    internal lateinit var binding: IconLabelBinding
    override fun getItemCount(): Int = subjects.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as NavigationItemViewHolder)) {
            val item = subjects[position]
            binding?.label?.text = item.subject.toString()
            // With no tag the icon is cleared.
            if (item.view.tag != null) {
                // The tag must be an Int resource id; any other type fails this cast.
                binding?.icon?.setImageResource(item.view.tag as Int)
            } else {
                binding?.icon?.setImageDrawable(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = IconLabelBinding.inflate(layoutInflater, parent, false)
        return NavigationItemViewHolder(binding, navigationListener)
    }
}
