/*
 * Wraps a view as a RecyclerView row holder that binds no data.
 */
package achieve.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
