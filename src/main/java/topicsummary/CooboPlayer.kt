package topicsummary

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.view.CooboActivity

/**
 * Plays a topic's coobo from the sincerity score card: the coobo screen (CooboActivity) opens on
 * the coobo's id with its heading and the topic's subject, which the screen then loads in full.
 */
class CooboPlayer(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
    private val persistenceManager: PersistenceManager
) {
    fun onButtonPress(heading: String, cooboId: String, goal: String, topicName: String?, subject: String?, source: String) {
        val content = Content().apply {
            id = cooboId
            title = heading
            this.subject = subject
        }
        context.startActivity(
            Intent(context, CooboActivity::class.java).putExtra("book_summary_page_data", Gson().toJson(content))
        )
    }
}
