/*
 * Drives the manage profile screen from DataWrapper results: LOADING shows the progress bar,
 * SUCCESS hides it and processes the response, and any other status only hides it. On success it
 * stores the trial period in AppConstants.retryCount and maps the top-level profile through the
 * fragment. It may persist a token under KEY_ZALNONIA_TOKEN, first for that profile and then for
 * the list entry matching the current user. It then hands the list entries with user_type_id 1 to
 * the fragment to fill linkedProfiles, and finally builds the adapter from that list.
 */
package app.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.notifications.UserSession
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.NewLinkedProfile
import com.zalnonia.jioembibe.onboarding.view.fragments.ManageProfileFragment

class ConnectedProfilesObserver(private val fragment: ManageProfileFragment) :
    Observer<DataWrapper<*>> {

    override fun onChanged(dataWrapper: DataWrapper<*>) {
        when (dataWrapper.status) {
            DataWrapper.Status.LOADING -> {
                fragment.binding?.progressBar?.visibility = View.VISIBLE
            }

            DataWrapper.Status.SUCCESS -> {
                fragment.binding?.progressBar?.visibility = View.GONE
                // A null payload skips every step below, including setupProfileAdapter, so the
                // adapter keeps whatever it showed before.
                val response = dataWrapper.data as ConnectedProfileResponse?
                response?.let {
                    // Store the trial period of the connected profile
                    AppConstants.retryCount = it.connectedProfileResponse.trialPeriod ?: 0
                    try {
                        val linkedProfiles = ArrayList<LinkedProfile>()

                        val connectedProfile = fragment.mapConnectedProfile(it.connectedProfileResponse)

                        // Store zalnonia_token when the connected profile is the cached user
                        if (connectedProfile.userId == UserSession.selectedUserId.toString()) {
                            connectedProfile.zalnoniaToken?.let { token ->
                                fragment.persistenceManager.putString2("KEY_ZALNONIA_TOKEN", token)
                            }
                        }

                        // Both token writes use the same key, so when the mapped profile and a
                        // list entry both match, the list entry's token is the one left stored.
                        var selectedLinkedProfile: NewLinkedProfile? = null

                        if (!it.connectedProfileResponse.list.isNullOrEmpty()) {
                            // Try to find the profile that matches the current user id (UserSession)
                            selectedLinkedProfile = it.connectedProfileResponse.list?.firstOrNull { p ->
                                val currentUserId = if (UserSession.currentUserId().length > 0) {
                                    UserSession.currentUserId().toInt()
                                } else {
                                    0
                                }
                                p.id == currentUserId
                            }

                            // If we found a selected profile, store its token
                            selectedLinkedProfile?.zalnonia_token?.let { token ->
                                fragment.persistenceManager.putString2("KEY_ZALNONIA_TOKEN", token)
                            }

                            // Entries with null userDetails or any other user_type_id are dropped.
                            // For example, types 1, 2 and 1 leave two entries.
                            val connectedProfilesList = it.connectedProfileResponse.list?.filter { profile -> profile.userDetails?.user_type_id == 1 }
                            fragment.appendLinkedProfiles(linkedProfiles, connectedProfilesList)
                        }

                        // linkedProfiles is the same list given to appendLinkedProfiles. If the
                        // response list is null or empty, the adapter receives an empty list.
                        fragment.setupProfileAdapter(linkedProfiles)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                fragment.binding?.progressBar?.visibility = View.GONE
            }
        }
    }
}
