/*
 * Shows a list of Content items as question rows in a RecyclerView. Each row inflates
 * LayoutQuestionBinding into a SectionViewHolder, binds its Content as the question, and on click
 * passes that content and the adapter-wide contentType to navigate. Set navigationListener before
 * rows are created, because it is handed to each holder only when the holder is built.
 */
package homework.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding6.LayoutQuestionBinding
import sectionview.SectionViewHolder

import com.zalnonia.jioembibe.common.domain.model.Content

import kotlin.random.Random
import kotlin.ranges.IntRange

import app.webbridge.NavigationListener

import app.util2.setSafeOnClickListener

class QuestionAdapter(var contents: List<Content>,
                      var contentType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so holders that already exist keep the listener they were
     * given when created.
     */
    var navigationListener: NavigationListener? = null

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutQuestionBinding.inflate(inflater, parent, false)
        return SectionViewHolder(binding, navigationListener)
    }

    /**
     * Casts to SectionViewHolder, which is safe only because onCreateViewHolder returns that one
     * type for every view type.
     */
    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
       (holder as SectionViewHolder).apply {
           val content= this@QuestionAdapter.contents[position]
           // data may be null. The range below is then 0..0, and a 4-item list gives 0..3.
           val data= content.data
            // the drawn index is not used further
            val index=IntRange(0, data?.size?.minus(1)?.coerceAtLeast(0) ?: 0).random(Random)
           binding.setQuestion(content)
           itemView.setSafeOnClickListener {
               navigate(content,contentType)

           }
       }

    }
}
