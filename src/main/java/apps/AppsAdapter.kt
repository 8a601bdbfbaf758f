package apps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.model2.AppsCard
import app.binding3.AppHeaderBinding
import app.clicks.DialogActionListener
import com.zalnonia.homework.R

/**
 * One row of the plans screen's apps card: each app's icon and name. A tap is tracked by
 * DialogActionListener, which hands the app's deeplink back through deeplink.
 */
class AppsAdapter(private val apps: List<AppsCard>, private val onAppClick: (String) -> Unit) :
    RecyclerView.Adapter<AppsAdapter.AppViewHolder>() {

    class AppViewHolder(val binding: AppHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AppViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_our_apps, parent, false)
    )

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        holder.binding.ivAppIcon.setImageResource(app.appIcon)
        holder.binding.tvAppName.text = app.appName
        holder.binding.root.setOnClickListener(DialogActionListener(app, this))
    }

    fun deeplink(link: String) = onAppClick(link)
}
