/*
 * Binds a list of downloaded-video models to cards in a RecyclerView, pairing each model with an
 * ExoPlayer Download whose request URI string equals the model's url_id. The init block takes the
 * download manager from OfflineDownloadManager after asking it to initialize. items, downloads and
 * editMode are public and read fresh on every bind, so a caller changes them and then notifies the
 * adapter to redraw. Each bind sets the subject label, title and two Glide images. If a matching
 * Download exists, it also shows that download's size, percent and state, and attaches click
 * listeners that receive the adapter, the Download and the model.
 */
package app.click

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import androidx.core.content.ContextCompat
import app.download.OfflineDownloadManager
import app.download2.DownloadNotifications
import refresh.DownloadListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.videoplayer.download.model.DownloadContentModel
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import java.util.Locale

class DownloadedVideoAdapter(val context: Context, var items: MutableList<DownloadContentModel>?, var onItemClick: (DownloadContentModel) -> Unit,
                             var onEmptyList: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, every bound row shows its remove button, and downloading rows hide their progress
     * indicator.
     */
    var editMode = false
    val downloadManager: DownloadManager
    /**
     * Rows find their Download here by URI; a row with no match gets no container or indicator
     * click listener.
     */
    var downloads: MutableList<Download> = mutableListOf()
    var callbacks: DownloadListener? = null

    init {
        // initDownloadManager runs before downloadManager is read, so the adapter keeps the
        // manager that call prepared.
        val downloadInstance = (OfflineDownloadManager.getInstance(context))
        downloadInstance.initDownloadManager()
        downloadManager = downloadInstance.downloadManager
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null items.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoViewHolder).apply {
            // Stays 0 unless a matching Download is found, in which case it takes that download's
            // state.
            var status = 0
            val model = items?.get(position)
            val url_id = model?.url_id
            var find: Download? = null
            // There is no break, so if two downloads share the model's URI, the later one in the
            // list wins; for downloads [A(uri=x), B(uri=x)] and url_id x, find is B.
            for (index in 0 until downloads.size) {
                val download = downloads[index]
                val uri = download.request.uri.toString()
                if (uri == url_id) {
                    find = download
                }
            }
            // Everything below is skipped for a null or empty list, leaving the holder's views as
            // inflated.
            if (items.isNullOrEmpty().not()) {
                val resources = itemView.resources
                val subject_name = model?.subject_name
                if (subject_name.isNullOrEmpty().not()) {

                    // 100 marks science, which gets a gradient drawable instead of a plain color
                    val backgroundColor = when (subject_name?.lowercase(Locale.getDefault())) {
                        resources.getString(R.string.subject_chemistry) -> {
                            ContextCompat.getColor(context, R.color.chemistry)
                        }
                        resources.getString(R.string.subject_science) -> {
                            100
                        }
                        resources.getString(R.string.subject_maths) -> {
                            ContextCompat.getColor(context, R.color.maths)

                        }
                        resources.getString(R.string.subject_biology) -> {
                            ContextCompat.getColor(context, R.color.biology)
                        }
                        resources.getString(R.string.subject_physics) -> {
                            ContextCompat.getColor(context, R.color.physics)
                        }
                        else -> {
                            ContextCompat.getColor(context, R.color.all_subjects)
                        }
                    }

                    subjectName.text = subject_name
                    subjectName.visibility = View.VISIBLE

                    if (backgroundColor == 100) {

                        subjectName.background = ContextCompat.getDrawable(itemView.context, R.drawable.science_gradient)
                    } else {
                        subjectName.setBackgroundColor(backgroundColor)
                    }
                } else subjectName.visibility = View.GONE

                container.visibility = View.VISIBLE
                // An empty or null title leaves the TextView's previous text in place.
                if (model?.title.isNullOrEmpty().not()) {
                    title.text = model?.title
                }
                removeButton.visibility = if (editMode) View.VISIBLE else View.INVISIBLE
                // ALL keeps both the fetched image and its cropped version in Glide's disk cache,
                // so rebinding the same URL avoids another download.
                val diskCacheStrategy = DiskCacheStrategy.ALL
                Glide.with(context).load(model?.bg_url).diskCacheStrategy(diskCacheStrategy).centerCrop()
                    .placeholder(R.drawable.video_placeholder).error(R.drawable.video_placeholder).into(banner)

                Glide.with(context).load(model?.image_path).diskCacheStrategy(diskCacheStrategy).centerCrop()
                    .placeholder(R.drawable.ic_playlist_symbol).error(R.drawable.ic_playlist_symbol).into(libraryImage)

                if (find != null) {
                    status = find.state
                    // percentDownloaded is a float; it is widened to Double for the indicator and
                    // formatted separately for the text.
                    val percentDownloaded = find.percentDownloaded
                    val percentDownloadedText = if (find != null) {
                        DownloadNotifications.formatPercent(percentDownloaded)
                    } else {
                        ""
                    }


                    val bytesDownloaded: Long = find.bytesDownloaded
                    // Only completed and downloading states change view visibility; any other
                    // state (such as queued, stopped or failed) only rewrites progressInfo,
                    // joining size and state with a space instead of " | ".
                    when (status) {

                        Download.STATE_COMPLETED -> {
                            progressIndicator.setCurrentProgress(percentDownloaded.toDouble())

                            val bytesDownloadedNew: Long = find.bytesDownloaded
                            // A finished download shows no ring or status line, only size plus
                            // state, for example "<size> | <state text>".
                            progressIndicator.visibility = View.INVISIBLE
                            statusText.visibility = View.GONE
                            progressInfo.visibility = View.VISIBLE
                            progressInfo.text = DownloadNotifications.formatFileSize(bytesDownloadedNew) + " | " + DownloadNotifications.getDownloadStateText(context, find)
                        }
                        Download.STATE_DOWNLOADING -> {
                            Log.e("DownloadedVideoAdapter", "Downloading Video Position: $position")
                            Log.e("DownloadedVideoAdapter", "Downloading Video Title: " + model?.title)
                            progressInfo.visibility = View.VISIBLE
                            statusText.visibility = View.VISIBLE
                            statusText.text = DownloadNotifications.getDownloadStateText(context, find)
                            // Reads as size, the kg_progress label, then the formatted percent.
                            progressInfo.text = DownloadNotifications.formatFileSize(bytesDownloaded) + " | " + resources.getString(R.string.kg_progress) + " " + percentDownloadedText
                            progressIndicator.visibility = View.VISIBLE
                            progressIndicator.visibility = if (editMode?.not() == true) View.VISIBLE else View.INVISIBLE
                            progressIndicator.setCurrentProgress(percentDownloaded.toDouble())
                        }
                        else -> {
                            val bytesDownloadedNew: Long = find.bytesDownloaded

                            progressInfo.text = DownloadNotifications.formatFileSize(bytesDownloadedNew) + " " + DownloadNotifications.getDownloadStateText(context, find)
                        }
                    }
                    // The listeners are built fresh on each bind with the current Download, so
                    // they see the state at bind time, not later updates.
                    container.setOnClickListener(DispatchClickListener(this@DownloadedVideoAdapter, find, model))
                    progressIndicator.setOnClickListener(DispatchingClickListener(find, this@DownloadedVideoAdapter, model))
                }
                // The remove listener is set even without a matching Download and captures the
                // bind-time position; if items changes without a rebind, that position may point
                // to a different model.
                removeButton.setOnClickListener(MultiClickListener(this@DownloadedVideoAdapter, model, position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself; parent is passed so
        // the layout params from the XML apply.
        val myDownloadAdapter = LayoutInflater.from(parent.context).inflate(R.layout.my_download_list_tem, parent, false)
        return VideoViewHolder(myDownloadAdapter)
    }

    /**
     * Each view is looked up once, when the holder is created, and reused on every bind of that
     * holder.
     */
    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val subjectName = itemView.findViewById<TextView>(R.id.subject_name)
        val container = itemView.findViewById<ConstraintLayout>(R.id.cl_container)
        val cardView = itemView.findViewById<CardView>(R.id.card_view)
        val banner = itemView.findViewById<ImageView>(R.id.imgBanner)
        val zalnoniaIcon = itemView.findViewById<ImageView>(R.id.iv_zalnonia_icon)
        val libraryImage = itemView.findViewById<ImageView>(R.id.video_lib_image_view)
        val title = itemView.findViewById<TextView>(R.id.title)
        val progressInfo = itemView.findViewById<TextView>(R.id.tv_download_progress_info)
        val statusText = itemView.findViewById<TextView>(R.id.tv_download_status)
        var removeButton = itemView.findViewById<ImageView>(R.id.tv_remove_downloads)
        val progressIndicator = itemView.findViewById<CircularProgressIndicator>(R.id.progress_circular)
    }

    override fun getItemId(position: Int): Long {
        // The id is the row's index, so it follows position rather than the model shown there.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a holder is only reused for the same position
        // and never for another row.
        return position
    }
}
