/*
 * Lists linked profiles as avatar-and-name rows, with an extra add-profile row while there are
 * fewer than four profiles. Both listeners must be set through their setters before any holder is
 * created, because onCreateViewHolder passes them into each ProfileViewHolder. Click listeners are
 * attached again on every bind.
 */
package adapters2

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener
import app.databinding6.ImagePairBinding
import app.notifications.UserSession
import assignment.ui._inflaterProvider
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import onboarding.listeners.BackClickListener

class ProfileSelectAdapter(
    var profiles: ArrayList<LinkedProfile>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the position of the signed-in user's profile. It stays -1 until a bind first finds
     * that profile, and after that only this position gets the user's forced marker.
     */
    var currentUserPosition = -1
    /**
     * This is the row whose imageView marker is shown, and -1 means no row. Changing it does not
     * redraw any rows by itself.
     */
    var selectedPosition = -1

    /**
     * onCreateViewHolder reads both listeners, so creating a holder before either setter runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectListener: ProfileSelectListener
    private lateinit var addListener: AddProfileListener

    fun setAddListener(callbackAdd: AddProfileListener) {
        this.addListener = callbackAdd
    }

    fun setSelectListener(callback: ProfileSelectListener) {
        this.selectListener = callback
    }

    interface ProfileSelectListener {
        fun onProfileSelected(profile: LinkedProfile)
    }

    interface AddProfileListener {
        fun onAddProfile()
    }

    /**
     * Stores the new profile and redraws the row only when the picture or first name differ, so
     * changes to other fields are saved without a redraw. A position outside profiles throws.
     */
    fun updateProfile(linkedProfile: LinkedProfile, position: Int) {
        var dataChanged = false
        linkedProfile.let {
            if (it.profilePic != profiles[position].profilePic || it.firstName != profiles[position].firstName)
                dataChanged = true
        }
        profiles[position] = linkedProfile
        if (dataChanged) notifyItemChanged(position)
    }

    /**
     * For example, 3 profiles give 4 rows with the add row at position 3, while 4 or 5 profiles
     * give exactly 4 or 5 rows.
     */
    override fun getItemCount(): Int {
        // Below four profiles a last row adds one (the add-user branch of onBindViewHolder).
        return if (profiles.size < 4) profiles.size + 1 else profiles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ProfileViewHolder
        // Positions below profiles.size are profile rows, and any position past them is the add
        // row.
        if (position < profiles.size) {
            // The marker is set on every bind so that a recycled holder does not keep the previous
            // row's state.
            if (position == selectedPosition) {
                holder.binding.imageView.visibility = View.VISIBLE
            } else {
                holder.binding.imageView.visibility = View.INVISIBLE
            }

            val profile = profiles[position]
            holder.binding.textView.text = profile.firstName
            // A holder recycled from the add row comes with its name hidden.
            holder.binding.textView.visibility = View.VISIBLE
            AvatarHelper.loadAvatar(
                holder.parent.context,
                holder.binding.imageView2,
                profile.profilePic
            )
            // Mark the signed-in user's own profile, keeping the first position it was found at
            if (UserSession.userId == profile.userId) {
                // A second matching profile at another position keeps only the marker that
                // selectedPosition gave it.
                if (currentUserPosition == -1 || currentUserPosition == holder.adapterPosition) {
                    holder.binding.imageView.visibility = View.VISIBLE
                    currentUserPosition = holder.adapterPosition;
                }
            }
            // A new listener is built for each bind and replaces the one left by any earlier bind
            // of this holder.
            holder.binding.imageView2.setOnClickListener(DispatchingClickListener(holder,  this, profile))
        } else {
            // This repeats the getItemCount rule, so with four or more profiles this branch leaves
            // the holder unchanged.
            if (profiles.size < 4) {
                // The add icon replaces the avatar, and the name is hidden. A profile bind later
                // reloads the avatar and makes the name visible again.
                holder.binding.imageView2.setImageResource(R.drawable.ic_add_user)
                holder.binding.imageView.visibility = View.INVISIBLE
                holder.binding.imageView2.visibility = View.VISIBLE
                holder.binding.textView.visibility = View.GONE
                holder.binding.imageView2.setOnClickListener(
                    BackClickListener(holder)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ImagePairBinding = DataBindingUtil.inflate(
            _inflaterProvider(parent),
            R.layout.item_profile_select,
            parent,
            false
        )

        // Each holder keeps the listeners set when it was created, so later setter calls do not
        // reach existing holders.
        return ProfileViewHolder(parent, binding, selectListener, addListener)
    }

    class ProfileViewHolder(
        val parent: ViewGroup,
        val binding: ImagePairBinding, val callback: ProfileSelectListener,
        val callbackAdd: AddProfileListener
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Matches the default view type 0, since getItemViewType is not overridden and every
             * row uses this holder.
             */
            const val VIEW_TYPE = 0
        }
    }
}
