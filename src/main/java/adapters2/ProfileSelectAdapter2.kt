/*
 * Lists linked profiles for selection, each row showing the first name and avatar, with its
 * divider hidden for the user whose id matches UserSession.selectedUserId. Every bind attaches
 * fresh click listeners built from the row's profile: one with the adapter on the avatar, one with
 * the holder on the optional left icon. callback and callbackAdd are lateinit and read in
 * onCreateViewHolder, so both must be assigned before the RecyclerView creates its first row, or
 * an UninitializedPropertyAccessException is thrown.
 */
package adapters2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener3
import app.click.MultiClickListener2
import app.databinding6.BadgeBaseBinding
import app.notifications.UserSession
import assignment.ui._inflaterProvider
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile

class ProfileSelectAdapter2(
    profileList: List<LinkedProfile>,
    onUserSelection: (LinkedProfile) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val profiles: List<LinkedProfile> = profileList
    val userSelectionHandler: (LinkedProfile) -> Unit = onUserSelection
    /**
     * Must be set before the first row is created, because onCreateViewHolder passes it to every
     * holder.
     */
    lateinit var callback: ProfileSelectCallback
    lateinit var callbackAdd: AddProfileCallback

    override fun getItemCount(): Int {
        return profiles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProfileViewHolder
        // Positions at or past the end of profiles leave the row unbound.
        if (position < profiles.size) {
            profiles[position].run {
                // The divider is hidden for the profile whose userId equals
                // UserSession.selectedUserId, and skipped when the binding has no divider.
                viewHolder.itemProfileSelectBinding.divider?.apply {
                    visibility =
                        if (UserSession.selectedUserId == userId.toInt()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
                viewHolder.itemProfileSelectBinding.labelText.text = firstName
                AvatarHelper.loadAvatar(
                    viewHolder.parent.context,
                    viewHolder.itemProfileSelectBinding.rightIcon,
                    profilePic
                )
                // The avatar click gets the adapter and this profile. The left-icon click gets the
                // holder instead, and is skipped when the binding has no left icon.
                viewHolder.itemProfileSelectBinding.rightIcon.setOnClickListener(
                    MultiClickListener2(
                        this@ProfileSelectAdapter2,
                        this
                    )
                )
                viewHolder.itemProfileSelectBinding.leftIcon?.setOnClickListener(
                    DispatchingClickListener3(
                        viewHolder,
                        this
                    )
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: BadgeBaseBinding = BadgeBaseBinding.inflate(
            _inflaterProvider(parent),
            parent, false
        )
        // The holder keeps parent because the bind step takes the avatar loader's context from it.
        return ProfileViewHolder(
            parent,
            binding, callback, callbackAdd
        )
    }

    /**
     * Holds the row binding together with both callbacks captured when the row was created.
     */
    inner class ProfileViewHolder(
        val parent: ViewGroup,
        val itemProfileSelectBinding: BadgeBaseBinding, val callback: ProfileSelectCallback,
        val callbackAdd: AddProfileCallback
    ) :
        RecyclerView.ViewHolder(itemProfileSelectBinding.root)

    interface ProfileSelectCallback {
        fun onProfileSelected(profile: LinkedProfile)
    }

    interface AddProfileCallback
}
