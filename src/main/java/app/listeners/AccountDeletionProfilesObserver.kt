/*
 * Turns a connected-profiles response into LinkedProfile objects for a horizontal avatar list on
 * the account-deletion screen. It acts only on the first status constant. Profiles that pass the
 * user-type filter are mapped field by field, and their picture strings are collected into
 * fragment.stringList. The resulting list goes to the fragment's avatarAdapter, which is built on
 * the first emission and reused on later ones. Other statuses and a null payload leave both the
 * list and the adapter untouched.
 */
package app.listeners

import adapters2.ProfileSelectAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountDeletionFragment
import profile.ProfileMapper
import app.listeners.LinkedProfileMapper

class AccountDeletionProfilesObserver(val fragment: AccountDeletionFragment) : Observer<Any?> {
    override fun onChanged(dataWrapper: Any?) {
        // The unchecked cast throws ClassCastException if anything other than a DataWrapper is
        // emitted, so this observer must only be attached to a source of DataWrapper values.
        val wrapper = dataWrapper as DataWrapper<*>
        if (wrapper.status.ordinal == 0) {
            val typedData = wrapper.data as ConnectedProfileResponse?
            if (typedData != null) {
                val profileList = ArrayList<LinkedProfile>()
                val profileResponseList = typedData.connectedProfileResponse
                val items = profileResponseList?.list
                // When the list is null or empty, nothing is mapped and stringList is not cleared.
                // The adapter below still receives the empty profileList, while stringList keeps
                // its earlier entries.
                if (items != null && !items.isEmpty()) {
                    val responseList = profileResponseList?.list
                    // Only profiles whose user type id is 1
                    val filteredList = if (responseList != null) {
                        responseList.filter({
                            val typeId = it.userDetails?.user_type_id
                            typeId != null && typeId == 1
                        })
                    } else {
                        null
                    }
                    if (filteredList != null) {
                        // Cleared before refilling so pictures from an earlier emission are not
                        // duplicated. This happens even when the filter leaves no profiles.
                        fragment.stringList.clear()
                        val iterator = filteredList.iterator()
                        while (iterator.hasNext()) {
                            val newProfile = iterator.next()
                            val linkedProfile = LinkedProfile()
                            // Of the details object returned here, only secondary_exam is read as
                            // a check. The value actually copied comes from
                            // newProfile.profileDetails.
                            val details = LinkedProfileMapper.applyFirstName(linkedProfile, newProfile.profileDetails?.first_name, newProfile)
                            val secondaryExam = details?.secondary_exam
                            // Secondary exams are copied only when that check is non-empty;
                            // otherwise the field keeps LinkedProfile's default.
                            if (!secondaryExam.isNullOrEmpty()) {
                                linkedProfile.secondaryExams = newProfile.profileDetails?.secondary_exam
                            }
                            linkedProfile.lastName = newProfile.profileDetails?.last_name
                            linkedProfile.primaryExamCode = newProfile.profileDetails?.primary_exam
                            linkedProfile.primaryGoalCode = newProfile.profileDetails?.primary_goal
                            val updatedDetails = ProfileMapper.updateProfile(linkedProfile, newProfile.profileDetails?.profile_pic, newProfile)
                            // A missing meta object or onboarded flag counts as not onboarded.
                            val onboarded = updatedDetails?.meta?.onboarded ?: false
                            linkedProfile.isOnBoarded = onboarded
                            // schoolId falls back to an empty string, while locale and the exam
                            // codes below stay null when absent.
                            linkedProfile.schoolId = newProfile.profileDetails?.meta?.schoolId ?: ""
                            linkedProfile.locale = newProfile.profileDetails?.meta?.locale
                            linkedProfile.unlockAchieveExamCodes = newProfile.profileDetails?.meta?.unlockAchieveExamCodes
                            linkedProfile.email = newProfile.userDetails?.email
                            linkedProfile.mobile = newProfile.userDetails?.mobile
                            profileList.add(linkedProfile)
                            // profilePic is read after the mappers run, so it holds whatever they
                            // set. Profiles without a picture are left out of stringList, so
                            // stringList can be shorter than profileList and positions need not
                            // line up.
                            val pic = linkedProfile.profilePic
                            if (pic != null) {
                                fragment.stringList.add(pic)
                            }
                        }
                    }
                }
                // On the first emission this sets a horizontal layout manager, registers the
                // fragment as select and add listener, and attaches a new adapter. On later
                // emissions it swaps in the new list and redraws every row with
                // notifyDataSetChanged.
                val adapter = fragment.avatarAdapter
                if (adapter == null) {
                    fragment.binding?.recyclerView?.setLayoutManager(LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false))
                    val newAdapter = ProfileSelectAdapter(profileList)
                    fragment.avatarAdapter = newAdapter
                    newAdapter.setSelectListener(fragment)
                    newAdapter.setAddListener(fragment)
                    fragment.binding?.recyclerView?.setAdapter(newAdapter)
                } else {
                    adapter.profiles = profileList
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
