/*
 * Presents a bottom-sheet dialog fragment with a heading text, a four-column grid of the given
 * apps, a copy-link row and an optional nearby row. The framework calls the overrides in order:
 * onCreate sets the style, onCreateDialog builds the BottomSheetDialog and attaches a show
 * listener, onCreateView inflates the binding, and onViewCreated fills it. The binding and dialog
 * fields stay null until those callbacks run. Clicks on the grid and on both rows go to listener
 * objects built with this fragment, and dismissAndReset clears shareListener after dismissing.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShareAppsBinding
import app.listeners.ClickDispatcher
import app.ui.decoration.DividerItemDecoration
import app.util2.hide
import app.util2.show
import app.webbridge.ShareCallback
import adapters2.ShareVideoAdapter
import onboarding.listeners.BackClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.App
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat

/**
 * The constructor arguments are read in onViewCreated, and appList goes to the grid unchanged;
 * showNearby defaults to false, which takes the hide() branch for the nearby row.
 */
class ShareBottomSheetDialog(
    val shareText: String?,
    val appList: List<App>,
    var shareListener: ShareCallback?,
    val showNearby: Boolean = false
) : BottomSheetDialogFragment() {
    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareVideoAdapter: ShareVideoAdapter
    /**
     * Set in onCreateView; onViewCreated dereferences it with !!, so inflation must have produced
     * a non-null binding first.
     */
    var binding: ShareAppsBinding? = null
    /**
     * Holds the dialog returned by onCreateDialog and is null before that call.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var behavior: BottomSheetBehavior<*>? = null

    /**
     * dismissAllowingStateLoss lets the dismissal run even after the host's state has been saved;
     * the listener is then cleared so later reads of shareListener see null.
     */
    fun dismissAndReset() {
        dismissAllowingStateLoss()
        shareListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog runs, because that is when the dialog is
        // built with this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because the BottomSheetDialogFragment superclass creates a
        // BottomSheetDialog.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog!!.setOnShowListener(BottomSheetShowListener(this))
        return bottomSheetDialog as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_bottom_sheet_dialog, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.headingView.text = shareText
        if (showNearby) {
            val googleApiAvailability = GoogleApiAvailability()
            // Any status other than SERVICE_MISSING or SERVICE_DISABLED, for example
            // SERVICE_VERSION_UPDATE_REQUIRED, still leaves the row enabled.
            val status = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
            // Nearby sharing is unavailable when Play services are missing or disabled
            binding!!.nearbyLayout.isEnabled = ((status != ConnectionResult.SERVICE_MISSING
                    && status != ConnectionResult.SERVICE_DISABLED))
            binding!!.nearbyLayout.show()
        } else binding!!.nearbyLayout.hide()
        shareVideoAdapter = ShareVideoAdapter(AppSelectionListener(this))
        // With four spans, nine apps fill two full rows and put one item in a third.
        val layoutManager: GridLayoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        val dividerItemDecoration: DividerItemDecoration =
            DividerItemDecoration(
                binding!!.appList.context, 1,
                requireContext().resources.getDimensionPixelSize(R.dimen.dp_16),
                layoutManager.spanCount
            )
        // getDrawable can return null, and in that case setDrawable is skipped.
        ContextCompat.getDrawable(requireContext(), R.drawable.share_icons_divider)?.let {
            dividerItemDecoration.setDrawable(
                it
            )
        }
        binding!!.appList.layoutManager = layoutManager
        binding!!.appList.addItemDecoration(dividerItemDecoration)
        binding!!.appList.adapter = shareVideoAdapter
        // The list is submitted after the adapter is attached to the RecyclerView.
        shareVideoAdapter.differ.submitList(appList)
        binding!!.copyLinkLayout.setOnClickListener(BackClickListener(this))
        binding!!.nearbyLayout.setOnClickListener(ClickDispatcher(this))
    }
}
