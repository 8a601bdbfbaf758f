/*
 * Binds a list of MoreModel rows into RecyclerView items inflated from item_more_list, and
 * attaches a ClickDispatcher to each row. While binding, the download and streaming quality rows
 * get a subName taken from a short options string array. The entry is chosen by the quality saved
 * in PersistenceManager, and a default is written first if nothing is saved. The context is
 * captured when view holders are created and is then read during binding.
 */
package adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ScreenBinding
import app.listeners.ClickDispatcher
import app.util2.setSafeOnClickListener
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import more.MoreModel
import java.util.Locale

class MoreOptionsAdapter(
    private val moreList: List<MoreModel>
    ) : RecyclerView.Adapter<MoreOptionsAdapter.MoreViewHolder>() {
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, which relies on RecyclerView
     * creating a holder before binding it.
     */
    lateinit var context: Context
    val items: MutableList<MoreModel> get() = moreList as MutableList<MoreModel>
    /**
     * Must be assigned before the first onCreateViewHolder call, because reading an unset lateinit
     * property throws.
     */
    lateinit var callback: Callback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding: ScreenBinding =
            DataBindingUtil.inflate(inflater,
                R.layout.item_more_list, parent, false)
        return MoreViewHolder(binding, callback)
    }



    class MoreViewHolder(val binding: ScreenBinding, val callback: Callback) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }


    }


    override fun getItemCount() = moreList.size



    override fun onBindViewHolder(viewHolder: MoreViewHolder, position: Int) {

        val myListData = moreList[position]
        // Rebinding the row also shows any subName written below on earlier binds of this row.
        viewHolder.binding.setViewModel(myListData)

        viewHolder.binding.root.setSafeOnClickListener(
            ClickDispatcher(viewHolder)
        )
        // Rows are matched by their localized title text, so only these two titles get a subName;
        // all other rows keep theirs.
        if(moreList[position].name ==context.getString(R.string.download_quality_title) ){
            val persistenceManager = PersistenceManager(context)
            val str = persistenceManager.getString2("selected_download_quality")
            // No quality chosen yet: store the default and show it
            if(str.isEmpty()) {
                val persistenceManager = PersistenceManager(context)
                persistenceManager.putString2("selected_download_quality", "Standard")
                // An empty saved value stores "Standard" and shows entry 1, the same entry that a
                // saved "standard" shows.
                moreList[position].subName=context.resources.getStringArray(R.array.downloadQualityOptions_short)[1]
            }
            else if( str.lowercase()=="standard"){
                moreList[position].subName=context.resources.getStringArray(R.array.downloadQualityOptions_short)[1]
            }
            else if( str.lowercase()=="low"){
                moreList[position].subName=context.resources.getStringArray(R.array.downloadQualityOptions_short)[0]
            }else
            {
                // Any other saved value, for example "high", shows entry 2.
                moreList[position].subName=context.resources.getStringArray(R.array.downloadQualityOptions_short)[2]
            }
        }else if(moreList[position].name==context.getString(R.string.streaming_quality_title)){
            val persistenceManager = PersistenceManager(context)
            val str = persistenceManager.getString2("selected_streaming_quality")
            // No quality chosen yet: store the default and show it
            if(str.isEmpty()) {
                val persistenceManager = PersistenceManager(context)
                // An empty saved value stores "Low" and shows entry 0, the same entry that a saved
                // "low" shows.
                persistenceManager.putString2("selected_streaming_quality", "Low")
                moreList[position].subName=context.resources.getStringArray(R.array.streamingQualityOptions_short)[0]
            }
            else if(str.lowercase(Locale.ROOT)=="medium"){
                moreList[position].subName=context.resources.getStringArray(R.array.streamingQualityOptions_short)[1]
            }
            else if( str.lowercase(Locale.ROOT)=="low"){
                moreList[position].subName=context.resources.getStringArray(R.array.streamingQualityOptions_short)[0]

            }else
            {
                // Any value other than medium or low falls through to entry 2.
                moreList[position].subName=context.resources.getStringArray(R.array.streamingQualityOptions_short)[2]

            }
        }


    }

    /**
     * Reports a chosen option's name and position; nothing in this adapter calls it directly.
     */
    interface Callback {
        fun onOptionSelected (name :String,position:Int)

    }

}
