package spin

import android.view.View
import app.api.model2.SpinSectionDtosItem
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.monetisation.ui.coupon.ApplyCouponFragment

/**
 * The spin button of the coupon screen: asks the server for a spin, keeps the coupon it won (its id
 * is what the coupon list then selects, its code what the spin's event names) and the spins left,
 * and turns the wheel to the section won. Once the wheel stops, the fragment's target listener
 * takes over.
 */
class SpinClickListener(
    private val fragment: ApplyCouponFragment,
    private val items: List<SpinSectionDtosItem>?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel?.createSpinner { response ->
            if (response.status == DataWrapper.Status.SUCCESS) {
                val spin = response.data?.data ?: return@createSpinner
                fragment.selectedCouponCode = spin.couponDetails?.id
                fragment.pendingCouponCode = spin.couponDetails?.code
                spin.availableSpins?.let { fragment.spinsLeft = it }
                val index = items?.indexOfFirst { it.id == spin.spinSectionId } ?: -1
                if (index >= 0) fragment.binding?.luckyWheel?.rotateWheelTo(index)
            }
        }
    }
}
