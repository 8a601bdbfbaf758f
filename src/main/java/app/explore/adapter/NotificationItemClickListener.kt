/*
 * Handles a choice in a notification row's pop-up menu; only the first entry acts, and it deletes
 * that row. It reads the holder's current adapter position and removes the row from the adapter's
 * list. Then it clears everything, drops the date header left empty, or removes just the row, each
 * with its own notify calls. onItemRemovedListener then gets the removed item, its former position
 * and the remaining size. Exceptions in these steps are swallowed, and the popup is dismissed
 * afterwards.
 */
package app.explore.adapter

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow

class NotificationItemClickListener(
    val holder: NotificationAdapter.NotificationViewHolder,
    val dialog: ListPopupWindow
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Other positions neither change the list nor close the popup.
        if (position==0) {
            try {
                val pos = holder.absoluteAdapterPosition
                val items = holder.adapter.list
                // The row just above; it is the date header only when the deleted row was the
                // first of its group. Position 0 or -1 makes this throw, and the catch skips the
                // whole removal.
                val header = items.get(pos - 1)
                val item = holder.adapter.list.removeAt(pos)


                // With no notification left, only headers would remain
                var mustResetItems = true
                // return@forEach only moves on to the next element, but the flag still ends false
                // if any notification row remains.
                holder.adapter.list.forEach {
                    if (it.dateType == "notification") {
                        mustResetItems = false
                        return@forEach
                    }
                }
                if (mustResetItems) {
                    // Only headers are left, so every row is cleared.
                    items.clear()
                    holder.adapter.notifyDataSetChanged()
                } else {
                    // Example: deleting the only row of a date at pos 5 removes the header at 4 as
                    // well, so positions 4 and 5 are reported removed.
                    if (header.dateType == "header" && !holder.adapter.hasNotificationOf(item.categoryLabel)) {
                        items.remove(header)
                        holder.adapter.notifyItemRangeRemoved(pos - 1, 2)
                        // Everything from the first removed position to the end is rebound.
                        holder.adapter.notifyItemRangeChanged(
                            pos - 1,
                            holder.adapter.getItemCount()
                        )
                    } else {
                        holder.adapter.notifyItemRemoved(pos)
                        holder.adapter.notifyItemRangeChanged(pos, holder.adapter.getItemCount())
                    }
                }
                // items.size is read after removal, so it is 0 when the list was cleared.
                holder.adapter.onItemRemovedListener?.invoke(item, pos, items.size)
            } catch (ignored: Exception) {
            }
            dialog.dismiss()

        }


    }
}
