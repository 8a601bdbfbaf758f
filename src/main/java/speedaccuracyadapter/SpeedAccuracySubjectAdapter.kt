package speedaccuracyadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.XYModel
import com.zalnonia.homework.R
import listeners.OnItemClickListener

/**
 * The subjects listed under the progress card's speed-and-accuracy plot: each subject's name beside
 * the hexagon its point is drawn with (the drawable id the point keeps in its tag).
 */
class SpeedAccuracySubjectAdapter(private val subjects: List<XYModel>) :
    RecyclerView.Adapter<SpeedAccuracySubjectAdapter.SubjectViewHolder>() {

    /** The card's listener, handed on with the list as the card's other lists get it. */
    var listener: OnItemClickListener? = null

    class SubjectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.subjectName)
        val icon: ImageView = view.findViewById(R.id.subjectIV)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SubjectViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_subject_list, parent, false))

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val subject = subjects[position]
        holder.name.text = subject.subject
        (subject.imageView?.tag as? Int)?.let { holder.icon.setImageResource(it) }
    }

    override fun getItemCount() = subjects.size
}
