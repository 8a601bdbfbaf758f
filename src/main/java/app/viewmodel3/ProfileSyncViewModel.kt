/*
 * View model for profile syncing. It builds profile-edit requests that register this device's push
 * token, and forwards edit, FCM token and recommendation calls to the use cases. versionUseCase,
 * signUpUseCase and persistenceManager are lateinit and must be assigned before any method that
 * reads them. Otherwise an UninitializedPropertyAccessException is thrown.
 * updateProfileNotification compares the device's entry in the profile meta with the stored token.
 * It hands a request to the caller's callback only when that entry is missing or out of date. The
 * network methods return LiveData that the caller must observe.
 */
package app.viewmodel3

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.MutableLiveData
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.Meta
import com.zalnonia.jioembibe.common.domain.segment.NotificationDetails
import com.zalnonia.jioembibe.common.domain.segment.NotificationDetailsItem
import com.zalnonia.jioembibe.onboarding.domain.AppVersionResponse
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import com.zalnonia.jioembibe.onboarding.domain.NewFcmTokenRequest
import com.zalnonia.jioembibe.onboarding.domain.NewFcmTokenResponse
import com.zalnonia.jioembibe.onboarding.domain.PersonalRecommendationRequest
import com.zalnonia.jioembibe.onboarding.domain.PersonalRecommendationResponse
import com.zalnonia.jioembibe.onboarding.domain.ReleaseType
import com.zalnonia.jioembibe.onboarding.data.version.postPersonsalRecommendationPreference
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import data.usecase.SessionUseCase

class ProfileSyncViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var versionUseCase: SessionUseCase
    val profileLiveData = MutableLiveData<Pair<String,Boolean>>()
    val inAppReviewLiveData = MutableLiveData<Boolean>()
    val renleRelEnabledLiveData = MutableLiveData<Boolean>()
    val pairLiveData = MutableLiveData<Pair<Boolean,Boolean>>()
    val versionLiveData = MutableLiveData<AppVersionResponse>()
    lateinit var signUpUseCase: SignUpUseCase
    lateinit var persistenceManager: PersistenceManager
    /**
     * When this is null, getSkipPasswordCount falls back to its default.
     */
    var releaseType: ReleaseType? = null

    fun updateProfileNotification(
        meta: Meta?,
        androidId: String,
        linkedProfile: LinkedProfile,
        editProfile: (NewEditProfileRequest) -> Unit
    ) {
        // A null meta gives a null list here, which takes the else branch and sends a list holding
        // only this device.
        val notificationDetails = meta?.notificationDetails
        // This entry carries the token currently held in AppConstants.deviceToken.
        val notificationDetailsItem1: NotificationDetailsItem =
            NotificationDetailsItem("android", androidId, AppConstants.deviceToken)
        val notificationDetailsList = NotificationDetails()
        notificationDetailsList.add(notificationDetailsItem1)
        var notificationDetailsItem: NotificationDetailsItem? = null

        // A non-empty picture is kept; otherwise a random avatar URL is picked, so two calls for a
        // profile with no picture may send different avatars.
        val colorString = if (linkedProfile.profilePic?.isNotEmpty() == true) linkedProfile.profilePic else AvatarHelper.avatarUrls.random()
        // Base request with last_name always empty and meta null; each branch below copies it and
        // supplies the meta.
        val body = NewEditProfileRequest(
            first_name = linkedProfile.firstName ?: "",
            last_name = "",
            primary_goal = linkedProfile.primaryGoalCode,
            primary_exam = linkedProfile.primaryExamCode,
            secondary_goal = persistenceManager.getString2("secondary_goal"),
            secondary_exam = persistenceManager.getString2("secondary_exam"),
            profile_pic = colorString ?: "",
            meta = null
        )


        // Refreshes this device's notification token in the existing list, or adds the device when it is missing
        if (!notificationDetails.isNullOrEmpty()) {
            // Only the first entry whose device_id equals androidId is matched.
            notificationDetailsItem = notificationDetails.firstOrNull { androidId == it.device_id }
            notificationDetailsItem?.let {
                // The list is the one inside the passed meta, so removing and adding changes the
                // caller's meta object in place.
                notificationDetails.remove(it)
                // Example: stored token "B" and entry token "A" gives the entry "B", moves it to
                // the end of the list, and sends the whole list; matching tokens send no edit.
                if (AppConstants.deviceToken != it.notification_token) {
                    it.notification_token = AppConstants.deviceToken
                    notificationDetails.add(it)
                    // onboarded falls back to false and locale to "en" when the profile or
                    // persistence gives null.
                    editProfile(
                        body.copy(
                            meta = Meta(
                                onboarded = linkedProfile.isOnBoarded ?: false,
                                locale = persistenceManager.getUserLocale(linkedProfile.userId) ?: "en",
                                notificationDetails = notificationDetails
                            )
                        )
                    )
                }
            } ?: run {
                // The device is missing, so its new entry is appended after the other devices'
                // entries, which are kept.
                notificationDetails.add(notificationDetailsItem1)
                editProfile(
                    body.copy(
                        meta = Meta(
                            onboarded = linkedProfile.isOnBoarded ?: false,
                            locale = persistenceManager.getUserLocale(linkedProfile.userId) ?: "en",
                            notificationDetails = notificationDetails
                        )
                    )
                )
            }
        } else {
            // With no existing entries, the request lists only this device.
            editProfile(
                body.copy(
                    meta = Meta(
                        onboarded = linkedProfile.isOnBoarded ?: false,
                        locale = persistenceManager.getUserLocale(linkedProfile.userId)
                            ?: "en",
                        notificationDetails = notificationDetailsList
                    )
                )
            )
        }
    }
    /**
     * Returns 5 when releaseType or its skipPasswordCount is null.
     */
    fun getSkipPasswordCount(): Int = releaseType?.skipPasswordCount ?: 5

    /**
     * Hands [callback] the edit that registers this device for the profile's notifications: the
     * profile's name, goal and exam, [profilePic], and the device id with the stored push token.
     */
    fun createEditProfileRequest(profilePic: String?, deviceId: String, profile: com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile, callback: (NewEditProfileRequest) -> Unit) {
        // The list is built from scratch, so existing devices are never merged in, unlike in
        // updateProfileNotification.
        val devices = com.zalnonia.jioembibe.common.domain.segment.NotificationDetails().apply {
            add(com.zalnonia.jioembibe.common.domain.segment.NotificationDetailsItem(device_id = deviceId, notification_token = com.zalnonia.core.constants.AppConstants.deviceToken))
        }
        // Positional arguments leave last name and secondary goal and exam null; the Meta sets
        // only notificationDetails, and its other fields take their defaults.
        callback(NewEditProfileRequest(profile.firstName, null, profile.primaryGoalCode, profile.primaryExamCode, null, null, profilePic,
            com.zalnonia.jioembibe.common.domain.segment.Meta(notificationDetails = devices)))
    }

    /**
     * A passed token wins. A null token falls back to the stored "KEY_ZALNONIA_TOKEN" value.
     */
    fun updateProfile(newEditProfileRequest: NewEditProfileRequest, token: String?): LiveData<DataWrapper<NewEditProfileResponse>> = signUpUseCase.newEditProfile(
        zalnoniaToken = token ?: persistenceManager.getString2("KEY_ZALNONIA_TOKEN")
        , newEditProfileRequest
    )

    fun registerFcmToken(
        newFcmTokenRequest: NewFcmTokenRequest,
        zalnoniaToken: String
    ): LiveData<DataWrapper<NewFcmTokenResponse?>> {
        // The token is passed as given, with no fallback to a stored value as in updateProfile.
        return signUpUseCase.newFcmToken(zalnoniaToken, newFcmTokenRequest)
    }

    fun postPersonalRecommendation(personalRecommendationRequest: PersonalRecommendationRequest): LiveData<DataWrapper<PersonalRecommendationResponse>> {
        // The block runs once the returned LiveData gets an active observer and emits one result,
        // sent with the master token from persistence.
        return liveData {
            emit(versionUseCase.repository.postPersonsalRecommendationPreference(
                personalRecommendationRequest,
                persistenceManager.getMasterZalnoniaToken()
            ))
        }
    }

}
