/*
 * Shows one row per predicted exam result: the exam name plus either a status image or a "?"
 * placeholder text. Assigning futureSuccesses replaces the data and redraws every row. Rows are
 * inflated from item_future_success through BindingInflater2 and wrapped in
 * FutureSuccessViewHolder, and binding picks the image or text branch from the predicted grade's
 * status URL.
 */
package app.explore.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.SubjectProgressBinding
import app.feedback.ui.BindingInflater2
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.model.FutureSuccessRes
import com.zalnonia.jioembibe.stylekit.util.Utils

class FutureSuccessAdapter(
    var context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten on every onCreateViewHolder, so it holds only the most recently created row;
     * binding goes through each holder's own binding.
     */
    lateinit var binding: SubjectProgressBinding
    var futureSuccesses: List<FutureSuccessRes> = mutableListOf()
        set(value) {
            // Any assignment, even of the same list, rebinds all rows.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return if (this.futureSuccesses.size > 0) {
            this.futureSuccesses.size
        } else{
            0
        }
    }
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {


        // Only FutureSuccessViewHolder instances are bound; any other holder type is left as is.
        when (holder) {
            is FutureSuccessViewHolder -> {
                val item = this.futureSuccesses[position]


                // A null predictedGrade, a null URL or an empty URL all take this branch, so the
                // image is hidden and "?" is shown.
                if (item.predictedGrade?.statusUrl.isNullOrEmpty()){
                    holder.binding.subjectPercentage.text ="?"
                    holder.binding.subjectPercentage.visibility = View.VISIBLE
                    holder.binding.likeIcon.visibility= View.GONE
                    holder.binding.subjectTitle.text = item.exam
                } else{
                    // "_w_256" is removed from the URL before loading, e.g. "x_w_256.png" becomes
                    // "x.png". R.drawable.ic_slant is passed as the drawable argument.
                    Utils.helper.loadImage(
                        context,
                        item.predictedGrade?.statusUrl?.replace("_w_256","")?:"",
                        holder.binding.likeIcon,
                        R.drawable.ic_slant
                    )

                    // Both branches set the visibility of both views because holders are recycled;
                    // skipping one would let a reused row show the image and the "?" together.
                    holder.binding.likeIcon.visibility = View.VISIBLE
                    holder.binding.subjectPercentage.visibility = View.GONE
                    holder.binding.subjectTitle.text = item.exam
                }

            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = BindingInflater2.inflate(
            parent,
            "parent",
            R.layout.item_future_success,
            parent,
            false,
            "inflate(\n            Lay\u2026          false\n        )"
        ) as SubjectProgressBinding

        return FutureSuccessViewHolder(binding)
    }


    inner class FutureSuccessViewHolder(internal var binding: SubjectProgressBinding) :
        BaseViewHolder<FutureSuccessRes>(binding)

    abstract class BaseViewHolder<T>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
