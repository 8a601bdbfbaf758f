/*
 * Drives a landing screen backed by a BookDetailsViewModel that is shared at activity scope.
 * setupViews binds that model. If UserSession holds a user id, it hides the header, starts a
 * particle GIF and two sphere animations, and requests book details, which it hands to
 * FragmentObserver; otherwise it hides both side layouts and shows the header. The shared
 * LoaderDialog is dismissed and cleared both on navigation callbacks and on pause. Getting
 * connectivity back reruns setupViews and sends a home refresh broadcast, while losing it only
 * shows a toast.
 */
package com.zalnonia.jioembibe.learn.view

import app.animation3.ReadinessAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.fragment.ChapterSelectionListener
import com.bumptech.glide.Glide
import app.binding.BaseActivity
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.learn.domain.SubjectReadiness
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.databinding6.IconTextBinding
import app.dialog.LoaderDialog
import app.databinding.ToolbarBinding
import app.home.ui.FragmentObserver
import app.notifications.UserSession
import learn.book.BookDetailsViewModel
import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener
import javax.inject.Inject

class AchievePFragment : BaseViewModelFragment<ToolbarBinding, BookDetailsViewModel>(),
    DialogActionListener, ChapterSelectionListener, NavigationListener {

    /**
     * This must be injected before setupViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var reportListener: ReadinessAdapter? = null
    internal val pageNumbers = ArrayList<Int>()
    internal val progressBars = ArrayList<ProgressBar>()
    internal val circleProgressBars = ArrayList<ProgressBar>()
    var subjectReadinessList:ArrayList<SubjectReadiness> = ArrayList()
    var filteredReadinessList:ArrayList<SubjectReadiness> = ArrayList()

    /**
     * Only "close_video" finishes the host activity; every other action type, "cancel" included,
     * is ignored.
     */
    override fun onAction(type: String, inputValue: String) {
        if ("cancel" != type && type == "close_video") {
            activity?.finish()
        }
    }

    /**
     * The page name and bundle are ignored; this only tears down the shared loader dialog.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        try {
            // Dismissing a dialog whose window is no longer attached throws
            // IllegalArgumentException, which is caught below.
            if (LoaderDialog.dialog != null && LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                LoaderDialog.dialog?.dismiss()
            }
            // The reference is cleared whether or not the dialog was showing, so later checks find
            // no dialog.
            LoaderDialog.dialog = null
        } catch (e: IllegalArgumentException) {
            Log.e("Exception", e.localizedMessage)
        }

    }

    override fun setupViews() {
        // Because the model is scoped to the activity, fragments of the same activity share one
        // BookDetailsViewModel instance.
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(BookDetailsViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        binding?.headerBar?.header?.title?.text = getString(R.string.connect_child)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        setHasOptionsMenu(true)
        // A non-empty user id selects the full readiness layout; an empty one leaves only the
        // header visible.
        if (UserSession.userId.isNotEmpty()) {
            binding?.headerBar?.container?.visibility = View.GONE
            val firstName = UserSession.firstName
            binding?.sectionList?.predictedTitle?.text =
                getString(R.string.predicted_improvement, firstName)

            binding?.let {
                Glide.with(this)
                    .asGif()
                    .load(R.drawable.particles)
                    .into(it.sectionList.particlesImage)
                // Both spheres get the same circle_rays_two raw animation and start playing at
                // once.
                it.sectionList.readinessFirst.circularSphere.apply {
                    with(Utils.helper) {
                        setAnimation(R.raw.circle_rays_two)
                        playAnimation()
                    }
                }

                it.sectionList.readinessSecond.circularSphere.apply {
                    with(Utils.helper) {
                        setAnimation(R.raw.circle_rays_two)
                        playAnimation()
                    }
                }
            }

            // The observer is tied to viewLifecycleOwner, so it goes away with the view. Each
            // rerun of setupViews, for example after reconnecting, requests the details again and
            // observes whatever LiveData comes back.
            viewModel?.getBookDetails(
                UserSession.userId,
                UserSession.examCode,
                UserSession.primaryGoalCode
            )?.observe(viewLifecycleOwner, FragmentObserver(this))
        } else {
            binding?.rightLayout?.visibility = View.GONE
            binding?.headerBar?.container?.visibility = View.VISIBLE
            binding?.leftLayout?.visibility = View.GONE
        }
        // The screen view is tracked on every run, in both branches.
        Utils.trackScreenView("Achieve Landing")
    }

    override fun getScreenName(): String {
        return "Achieve PF"
    }

    override fun onPause() {
        super.onPause()
        try {
            // This is the same teardown as in navigateTo, run on every pause so the loader does
            // not outlive the visible screen.
            if (LoaderDialog.dialog != null && LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                LoaderDialog.dialog?.dismiss()
            }
            LoaderDialog.dialog = null
        } catch (e: IllegalArgumentException) {
            Log.e("Exception", e.localizedMessage)
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * toInt truncates the value, so 67.9 animates to 67 over 2000 ms. Zero, negative values and
     * NaN all animate to 0.
     */
    fun animateProgress(progressBar: ProgressBar, percentValue: Double) {
        if (percentValue > 0.0) {
            ObjectAnimator.ofInt(progressBar, "progress", percentValue.toInt())
                .setDuration(2000).start()
        } else {
            ObjectAnimator.ofInt(progressBar, "progress", 0).setDuration(2000).start()
        }
    }

    /**
     * The scale animates to 1 from its current value, so a view already at scale 1 shows no
     * change. Callers must shrink the view first to get a visible pop.
     */
    fun popInView(v: View) {
        val animatorSet = ObjectAnimator.ofPropertyValuesHolder(
            v,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f)
        )
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.duration = 700L
        animatorSet.start()
    }

    override fun onVisibilityChanged(isConnected: Boolean) {
        if (!isConnected) {
            // The toast appears only while the fragment is attached to a context; nothing else
            // changes when going offline.
            context?.let {
                val message = getString(R.string.please_connect_to_internet)
                val toastBinding = IconTextBinding.inflate(layoutInflater)
                toastBinding.labelText.text = message
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastBinding.root
                toast.show()
            }
        } else {
            // On reconnect the toolbar is hidden and the whole view setup runs again, including a
            // fresh details request.
            binding?.toolbar?.container?.visibility = View.GONE
            setupViews()
            sendHomeRefreshBroadcast()
        }
    }

    override fun getLayoutId(): Int {
       return R.layout.achieve_fragment1
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
