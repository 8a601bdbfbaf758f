/*
 * Holds the sign-up form state as LiveData shared across the steps. validateUsername sets the
 * error flag and message. When the username is valid, it switches the submit, next and gender
 * flags on together, and resetState switches the same three off. applySelectedAvatar copies an
 * avatar value into signUpUseCase.defaultToken.
 */
package app.viewmodel3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase

/**
 * ViewModel for the sign-up form screen. Holds username/avatar validation state and LiveData
 * shared across the sign-up steps.
 */

class SignUpFormViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var signUpUseCase: SignUpUseCase
    lateinit var termsAcceptedLiveData: MutableLiveData<Boolean>
    lateinit var usernameErrorLiveData: MutableLiveData<Boolean>
    lateinit var submitEnabledLiveData: MutableLiveData<Boolean>
    lateinit var usernameErrorMessageLiveData: MutableLiveData<String>
    lateinit var emailLiveData: MutableLiveData<String>
    lateinit var mobileLiveData: MutableLiveData<String>
    lateinit var otpLiveData: MutableLiveData<String>
    /**
     * Created at declaration, so unlike the lateinit fields it needs no assignment in init.
     */
    val linkedProfileLiveData = MutableLiveData<LinkedProfile>()
    lateinit var nextEnabledLiveData: MutableLiveData<Boolean>
    lateinit var ageLiveData: MutableLiveData<Int>
    lateinit var avatarIdLiveData: MutableLiveData<String>
    lateinit var goalLiveData: MutableLiveData<Int>
    lateinit var genderLiveData: MutableLiveData<Boolean>

    init {
        termsAcceptedLiveData = MutableLiveData(false)
        MutableLiveData(false)
        usernameErrorLiveData = MutableLiveData(false)
        MutableLiveData(false)
        MutableLiveData(false)
        MutableLiveData(false)
        submitEnabledLiveData = MutableLiveData(false)
        usernameErrorMessageLiveData = MutableLiveData()
        emailLiveData = MutableLiveData()
        mobileLiveData = MutableLiveData()
        otpLiveData = MutableLiveData()
        // Starts with no value (null), not false, so observers see null until resetState or
        // validateUsername sets it.
        nextEnabledLiveData = MutableLiveData()
        ageLiveData = MutableLiveData()
        avatarIdLiveData = MutableLiveData()
        goalLiveData = MutableLiveData()
        genderLiveData = MutableLiveData(false)
    }

    /**
     * JvmField exposes these as public Java fields, so Java code can read the field itself or call
     * the getter functions below.
     */
    @JvmField var usernameLiveData = MutableLiveData<String>()
    @JvmField var avatarLiveData = MutableLiveData<String>()
    // Java bindings read both as fields and through getters
    fun getUsernameLiveData() = usernameLiveData
    fun getAvatarLiveData() = avatarLiveData
    var passwordLiveData = MutableLiveData<String>()

    fun clearUsername() {
        usernameLiveData.value = ""
        // Replaces the avatar LiveData with a new instance instead of setting its value, so
        // observers attached to the old instance receive nothing.
        avatarIdLiveData = MutableLiveData()
    }

    fun applySelectedAvatar(selectAvatarLiveData: MutableLiveData<String>) {
        // If the use case was never assigned, the call does nothing instead of throwing.
        if (::signUpUseCase.isInitialized) {
            // A null value becomes the string "null" through toString().
            signUpUseCase.defaultToken = selectAvatarLiveData.value.toString()
        }
    }
    /**
     * Switches off the same three flags that a valid username switches on; LiveData.value must be
     * set on the main thread.
     */
    fun resetState() {
        submitEnabledLiveData.value = false
        nextEnabledLiveData.value = false
        genderLiveData.value = false
    }

    var pendingSubmit = false

    /** Hands the profile screen the profile whose avatar [from] changed. */
    fun setLinkedProfile(profile: LinkedProfile?, from: String) {
        linkedProfileLiveData.value = profile
    }
    fun validateUsername() {
        // Null, empty and whitespace-only usernames all count as missing.
        if (usernameLiveData.value.isNullOrBlank()) {
            usernameErrorLiveData.value = true
            usernameErrorMessageLiveData.value = "Enter Username."
        } else {
            usernameErrorLiveData.value = false
        }
        // setValue updates at once, so this reads the flag just written above.
        val valid = usernameErrorLiveData.value == false
        // An invalid username leaves the three flags as they were. For example, after a valid
        // entry and then a blank one, submit stays true until resetState runs.
        if (valid) {
            submitEnabledLiveData.value = true
            nextEnabledLiveData.value = true
            genderLiveData.value = true
        }
    }


}
