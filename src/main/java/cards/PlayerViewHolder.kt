package cards

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ContentCardBinding3
import app.webbridge.NavigationListener
import com.google.android.exoplayer2.Player
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.onboarding.domain.ClassRoomResponse

/**
 * Row holder that also receives player events as a Player.EventListener.
 */
class PlayerViewHolder(
    val binding: ContentCardBinding3,
    var callback: NavigationListener?
) : RecyclerView.ViewHolder(binding.root), Player.EventListener {
    var onFinished: (() -> Unit)? = null

    /** The learner's current class: its name and school head the banner once it is known. */
    var classRoomCurrent: ClassRoomResponse? = null
        set(value) {
            field = value
            binding.headerText.text = value?.className ?: ""
            binding.footerText.text = value?.schoolName ?: ""
        }

    /** Shows the live classes' section on the banner. */
    fun bind(section: Section) {
        binding.titleText.text = section.title ?: section.sectionName ?: ""
        binding.descriptionText.text = section.description ?: ""
        section.classroomCurrent?.let { classRoomCurrent = it }
    }
}
