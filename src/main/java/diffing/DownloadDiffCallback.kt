package diffing

import androidx.recyclerview.widget.DiffUtil
import com.google.android.exoplayer2.offline.Download

/**
 * The change between the downloads shown and the latest poll: one download per request id, redrawn
 * when its state or progress moved.
 */
class DownloadDiffCallback(
    private val newList: List<Download>,
    private val oldList: List<Download>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].request.id == newList[newItemPosition].request.id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.state == new.state && old.percentDownloaded == new.percentDownloaded
    }
}
