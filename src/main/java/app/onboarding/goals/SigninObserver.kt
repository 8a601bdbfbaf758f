/*
 * Reacts to the status of a sign-in request. Status 2 shows the shared loader, and status 1
 * re-enables the call-to-action and dismisses the loader. Status 0 stores the master id, the
 * logged-in flag and the login id, and builds a SigninResponse from the returned user and profile
 * details. That response is saved as JSON under "sign_in_data", and a ConnectedProfileObserver
 * then watches the current profile fetched by the who-learning view model.
 */
package app.onboarding.goals

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.model.auth.SigninResponse
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileResponse
import com.zalnonia.jioembibe.onboarding.view.fragments.goals.FntSelectLanguageFragment
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import app.dialog.LoaderDialog
import kotlin.jvm.internal.Ref

class SigninObserver(private val fragment: FntSelectLanguageFragment) : Observer<DataWrapper<*>> {
    override fun onChanged(it: DataWrapper<*>) {
        // status ordinal: 0 carries the response, 1 ends loading, 2 starts loading
        when (it.status.ordinal) {
            2 ->{
                LoaderDialog.show(fragment.context, false)
            }
            0 -> {
                // toString on a missing chain gives the text "null", which is then stored as the
                // master id.
                fragment.persistenceManager.setMasterId((it.data as NewAddProfileResponse?)?.data?.userDetails?.id.toString())
                fragment.persistenceManager.putBoolean2("logged_in", true)
                (it.data as NewAddProfileResponse?)?.data?.let {
                    fragment.persistenceManager.putString2("login_id", it.id.toString())
                }

                val data = (it.data as NewAddProfileResponse?)
                data?.let {
                    // Only the email, names, mobile, primary exam and goal, profile picture and
                    // profile id are filled in. The other positions are empty strings, false or
                    // null, and the linked profiles start as an empty list.
                    val signInData = SigninResponse(
                        "",
                        "",
                        data.data.userDetails.email,
                        "",
                        "",
                        data.data.profileDetails?.first_name,
                        "",
                        "",
                        false,
                        null,
                        data.data.profileDetails?.last_name,
                        "",
                        ArrayList<LinkedProfile>(),
                        "",
                        data.data.userDetails.mobile,
                        data.data.profileDetails?.primary_exam,
                        data.data.profileDetails?.primary_goal,
                        null,
                        "",
                        data.data.profileDetails?.profile_pic,
                        null,
                        "",
                        "",
                        "",
                        "",
                        "",
                        null,
                        "",
                        "",
                        data.data.id.toString(),
                        "",
                        null,
                        "",
                    )
                    val jsonSignInData: String = GsonInstrumentation.toJson(Gson(), signInData).toString()
                    val bundle = Bundle()
                    bundle.putString("sign_in_data", jsonSignInData)
                    fragment.persistenceManager.putString2("sign_in_data", jsonSignInData)

                    // A fresh BooleanRef, starting at false, gives ConnectedProfileObserver a
                    // mutable flag it can update.
                    val isChildProfileActive = Ref.BooleanRef()
                    fragment.whoLearningViewModel.fetchCurrentProfile().observe(
                        fragment.viewLifecycleOwner,
                        ConnectedProfileObserver(fragment, isChildProfileActive)
                    )
                }
            }
            1 -> {
                // The call-to-action is re-enabled whenever loading ends, whatever the outcome.
                fragment.setCtaEnabled(true)
                try {
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                        LoaderDialog.dialog!!.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (ex: IllegalArgumentException) {
                    Log.e("Exception", ex.localizedMessage)
                }
            }
        }
    }
}
