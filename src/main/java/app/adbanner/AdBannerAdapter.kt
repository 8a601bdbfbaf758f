package app.adbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.VideoPlayerBinding
import app.webbridge.NavigationListener
import bannerholder.AdBannerViewHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content

/**
 * The ads of one home ad-banner row, one adbanner_view each. The holder last bound on the Learn or
 * the Test screen is kept, so that screen pauses and resumes its video as it scrolls.
 */
class AdBannerAdapter(var items: MutableList<Content>) : RecyclerView.Adapter<AdBannerViewHolder>() {
    var videoController: NavigationListener? = null
    var screenFrom: String? = null
    var onHolderCreated: (() -> Unit)? = null
    lateinit var bannerItemViewHolder: AdBannerViewHolder

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdBannerViewHolder {
        val binding = DataBindingUtil.inflate<VideoPlayerBinding>(
            LayoutInflater.from(parent.context), R.layout.adbanner_view, parent, false
        )
        bannerItemViewHolder = AdBannerViewHolder(binding)
        onHolderCreated?.invoke()
        return bannerItemViewHolder
    }

    override fun onBindViewHolder(holder: AdBannerViewHolder, position: Int) {
        holder.bind(items[position])
        attachedHolder = holder
        when (screenFrom) {
            "Learn" -> learnAdBannerViewHolder = holder
            "Test" -> testAdBannerViewHolder = holder
        }
    }

    companion object {
        var attachedHolder: AdBannerViewHolder? = null
        var learnAdBannerViewHolder: AdBannerViewHolder? = null
        var testAdBannerViewHolder: AdBannerViewHolder? = null
    }
}
