/*
 * Runs when the location dialog's action fires. It logs a pop-up click, then asks for location
 * permission if it is not yet granted, or requests the location directly if it is. The type and
 * inputValue arguments are ignored.
 */
package onboarding.listeners

import android.Manifest
import android.content.pm.PackageManager
import app.webbridge.DialogActionListener
import androidx.core.content.ContextCompat
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LauncherFragment

class LocationPermissionClickListener constructor(private val fragment: WL_LauncherFragment) : DialogActionListener {
    override fun onAction(type : String, inputValue : String) {
        try {
            SegmentUtils.trackEventLocationPopUpClick()
            // Only ACCESS_FINE_LOCATION is checked, so a grant of coarse location alone still
            // takes the permission-request path.
            if (ContextCompat.checkSelfPermission(
                    fragment.requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                fragment.requestLocationPermission()
            } else {
                fragment.requestLocation()
            }
        }catch (e : Exception){

        }
    }
}
