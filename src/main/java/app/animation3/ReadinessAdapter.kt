package app.animation3

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.learn.domain.SubjectReadiness
import app.databinding.ProgressImageBinding

class ReadinessAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently inflated binding. Each holder keeps its own.
     */
    private lateinit var binding: ProgressImageBinding
    internal var items = ArrayList<SubjectReadiness>()
    /**
     * Set on every bind from the rows still waiting to animate, one second apart. With two rows
     * waiting, the next bind waits 3000 ms.
     */
    private var animationDelay = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val pending = HashMap<RecyclerView.ViewHolder, Runnable>()

    abstract class BaseReadinessViewHolder<T>(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ReadinessViewHolder(val binding: ProgressImageBinding) :
        BaseReadinessViewHolder<SubjectReadiness>(binding) {
        /** The list this row belongs to. */
        val adapter: ReadinessAdapter get() = this@ReadinessAdapter
    }

    override fun getItemCount(): Int {
        return if (items.size > 0) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReadinessViewHolder -> {
                val item = items[position]
                pending.remove(holder)?.let { handler.removeCallbacks(it) }
                // Each bound item starts one second after the previous one still waiting.
                animationDelay = (pending.size + 1) * 1000L
                // The handler runs on the main looper.
                val runnable = TaskRunnable(holder, item)
                val task = Runnable {
                    pending.remove(holder)
                    runnable.run()
                }
                pending[holder] = task
                handler.postDelayed(task, animationDelay)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_future_successp, parent, false
        )
        return ReadinessViewHolder(binding)
    }
}
