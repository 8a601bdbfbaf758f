/*
 * Polls a status request for an achieve session and shows a loader while it waits. Once the view
 * is created, handleRetry runs the first check straight away. Later calls with isCallPAJ true wait
 * five seconds before checking again. Results go to DataWrapperObserver(this) on the view model,
 * which is shared at activity scope. The shared attemptCount caps the checks at maxAttempts; after
 * that the loader is closed and a retry toast is shown instead of another request. Pressing back
 * returns to the achieve graph rather than to the previous screen.
 */
package com.zalnonia.jioembibe.mobile.achieve.view

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.clicks.ClickHandler
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveDiagnosticViewModel
import com.zalnonia.jioembibe.mobile.domain.Step3ResponseData
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import app.databinding5.ActionBarBinding
import app.dialog.LoaderDialog
import app.fragment.ChapterSelectionListener
import app.home.ui2.DataWrapperObserver
import androidx.navigation.navOptions
import androidx.navigation.fragment.NavHostFragment
import app.observers2.DispatchingClickListener
import com.facebook.drawee.backends.pipeline.Fresco
import app.webbridge.DialogActionListener
import javax.inject.Inject

class AchieveStep3Fragment :
    BaseViewModelFragment<ActionBarBinding, AchieveDiagnosticViewModel>(), ChapterSelectionListener {

    var step3ResponseData: Step3ResponseData? = null
    var isLoading = false
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory;
    val controllerBuilder = Fresco.newDraweeControllerBuilder()

    /**
     * Counts checks already started. With maxAttempts 6, a call made when the count is 5 raises it
     * to 6 and checks. The next call fails 6 < 6, so it shows the retry toast.
     */
    private var attemptCount = INITIAL_ATTEMPT
    private var maxAttempts = 6

    lateinit var projId: String
    private lateinit var sessionId: String

    override fun getLayoutId() = R.layout.fragment_achieve_step3
    override fun getScreenName() = "Start Achieve Journey"

    override fun onVisibilityChanged(loading: Boolean) {
    }



    override fun setupViews() {
        // Scoped to the activity, so any fragment of the same activity that asks for this class
        // gets the same instance and its state.
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(AchieveDiagnosticViewModel::class.java)
        binding?.lifecycleOwner = this

        // in the bundle, need to set projId.
        arguments?.getString("generated_paj_id")?.let {
            projId = it
        } ?: run {
            projId = ""
        }
        arguments?.getString("sessionId")?.let {
            sessionId = it
        } ?: run {
            sessionId = ""
        }
        setToolbarVisible(false)
        binding?.headerInclude?.progressBar?.visibility = View.GONE
        binding?.headerInclude?.includeHeader?.ivPlay?.visibility = View.GONE
        binding?.headerInclude?.includeHeader?.tvPlayback?.visibility = View.GONE

        binding?.headerInclude?.countText?.isEnabled = false

        binding?.endIcon?.setOnClickListener(ClickHandler(this))

        binding?.headerInclude?.titleText?.setOnClickListener(
            DispatchingClickListener(this)
        )

        // Registered with this fragment as lifecycle owner, so the callback only applies while
        // this fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Popping up to and including the home destination before navigating to its tab's
                // graph (which starts at it) leaves only one home entry on the back stack.
                NavHostFragment.findNavController(this@AchieveStep3Fragment)
                    .navigate(
                        R.id.navigation_achieve, Bundle(),
                        navOptions {
                            popUpTo(R.id.nav_achieve_home) {
                                inclusive = true
                            }
                        })
            }
        })
        SegmentIO.getInstance().pushOpenScreenEvent("Start Achieve Journey")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.headerInclude?.titleText?.setText(R.string.btn_view_feedback_start_journey)
        // The first check is immediate and shows the loader, and it uses up one of the attempts.
        handleRetry(false, true)
    }

    fun checkPajStatus() {
        if (getProjId().isNotEmpty()) {
            // Observing through viewLifecycleOwner removes the observer when the view is
            // destroyed, so a new view does not get duplicate callbacks.
            viewModel?.getPajStatus(sessionId)?.observe(viewLifecycleOwner, DataWrapperObserver(this))
        } else {
            // The loader is static and shared, so it is dismissed before its reference is dropped,
            // and the next show starts fresh.
            if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing)
                LoaderDialog.dialog!!.dismiss()
            LoaderDialog.dialog = null
            Toast.makeText(requireContext(), "", Toast.LENGTH_LONG).show()
        }
    }

    fun handleRetry(isCallPAJ: Boolean, isShownLoader: Boolean) {
        if(isShownLoader) LoaderDialog.show(requireContext())
        if (attemptCount < maxAttempts) {
            attemptCount++
            if (isCallPAJ) {
                // The view check skips the request if the view was destroyed during the 5000 ms
                // wait, because viewLifecycleOwner throws when there is no view.
                Handler().postDelayed({ if (view != null) checkPajStatus() }, 5000)
            } else {
                checkPajStatus()
            }
        } else {
            // If dismiss throws, the assignment below is skipped, so the stale dialog reference
            // stays set.
            try {
                if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing)
                    LoaderDialog.dialog!!.dismiss()
                LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
                Log.e("Exception", e.localizedMessage)
            }
            Toast.makeText(
                requireContext(),
                R.string.retry,
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * The projId property already produces a JVM getter named getProjId, so this explicit function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("requireProjId")
    fun getProjId(): String {
        return projId
    }

    /**
     * Ignores every action, so choosing an option in the error dialog triggers nothing in this
     * fragment.
     */
    class InputListener : DialogActionListener {
        override fun onAction(type: String, inputValue: String) {
        }
    }

    fun showDialog(type: Int) {

            // Does nothing when the fragment is not attached to an activity.
            activity?.supportFragmentManager?.let {
                ErrorMessageHelper.showErrorDialog(
                    requireContext(),
                    type,
                    it,
                    InputListener(),
                )
            }
    }

    companion object {
        private const val INITIAL_ATTEMPT = 0
    }

}
