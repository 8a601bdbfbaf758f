/*
 * Routes view clicks from several screens through one listener type. Each public constructor
 * stores a branch number along with the objects that branch needs, and onClick casts those objects
 * back to call into the owning adapter, view holder or fragment. The coupon branch first sends an
 * analytics event. It then applies the coupon through the fragment's view model, but only when the
 * coupon is applicable, a cart summary is loaded and the device reports internet capability.
 */
package app.click

import achieve.viewholder.AchieveHomeViewHolder
import android.os.Bundle
import android.view.View
import android.widget.Toast
import analytics.PaletteStatusAdapter
import analytics2.EventTracker
import app.adapter.ContentItemViewHolder
import app.api.model2.CouponItem
import app.explore.adapter.SuccessStoriesAdapter
import app.payment.ApplyCouponRequest
import app.payment.CartItem
import app.testresult.adapters.TimeTakenAdapter
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.Attempts
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.home.model.QuestionRevisionChildModel
import com.zalnonia.jioembibe.mobile.achieve.model.SuccessStoriesSocialData
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.viewholder.more.MoreItemViewHolder
import com.zalnonia.monetisation.ui.eldeza.ApplyCouponCallback
import com.zalnonia.monetisation.ui.eldeza.EldeZaFragment

/**
 * The constructor is private, so kind, target and payload only arrive in the pairings the public
 * constructors set up, and every cast in onClick relies on that pairing.
 */
class ClickDispatcher private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any?,
) : View.OnClickListener {

    // Each public constructor fixes the branch that onClick runs.
    constructor(viewHolder: AchieveHomeViewHolder, item: AchieveHomeData) : this(4, viewHolder, item)

    constructor(content: Data, viewHolder: MoreItemViewHolder) : this(5, content, viewHolder)

    constructor(fragment: EldeZaFragment, coupon: CouponItem) : this(8, fragment, coupon)

    constructor(viewHolder: ContentItemViewHolder, data: Attempts) : this(1, viewHolder, data)

    constructor(adapter: RevisionChildAdapter, item: QuestionRevisionChildModel) : this(0, adapter, item)

    constructor(
        viewHolder: SuccessStoriesAdapter.SuccessStoryViewHolder,
        data: SuccessStoriesSocialData?,
    ) : this(2, viewHolder, data)

    /**
     * The two list-position constructors keep the view holder instead of an item, so the item is
     * read at click time from the holder's current adapterPosition rather than from the position
     * at bind time.
     */
    constructor(
        adapter: TimeTakenAdapter,
        viewHolder: TimeTakenAdapter.TimeTakenViewHolder,
    ) : this(6, adapter, viewHolder)

    constructor(
        adapter: PaletteStatusAdapter,
        viewHolder: PaletteStatusAdapter.PaletteViewHolder,
    ) : this(7, adapter, viewHolder)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                with(target as RevisionChildAdapter) {
                    // Kind 0 passes the revision model to the adapter's onPracticeClick callback,
                    // and nothing happens when that callback is null.
                    val data = payload as QuestionRevisionChildModel
                    (onPracticeClick)?.invoke(data)
                }
            }

            1 -> {
                with(target as ContentItemViewHolder) {
                    val data = payload as Attempts
                    // Kind 1 hands the attempts data to the holder's jarClick listener.
                    jarClick.onJarSelected(data)
                }
            }

            2 -> {
                val data = payload as SuccessStoriesSocialData?
                data?.location
            }

            4 -> {
                with(target as AchieveHomeViewHolder) {
                    val data = payload as AchieveHomeData
                    // Kind 4 reports the fixed action name play_journey together with the item to
                    // the holder's listener.
                    listener.onItemClick("play_journey", data)
                }
            }

            5 -> {
                val data = target as Data
                val holder = payload as MoreItemViewHolder
                val bundle = Bundle()
                // The bundle carries the object id, the test type and the whole item serialised to
                // JSON under summary_page_data, for the destination screen to read.
                bundle.putString("object_id", data.objectId)
                bundle.putString("type", data.testType)
                bundle.putString("summary_page_data", Utils.toJson(data))
                val type = data.type
                val callback = holder.callback
                // Only the types more_tests and more_watchlist navigate. For any other type, or a
                // null callback, the bundle is built and then dropped.
                if (type == "more_tests") {
                    callback?.navigateTo("to_more_test_taken", bundle)
                } else if (data.type == "more_watchlist") {
                    callback?.navigateTo("to_more_watchlist", bundle)
                }
            }

            6 -> with(target as TimeTakenAdapter) {
                val viewHolder = payload as TimeTakenAdapter.TimeTakenViewHolder
                // Worked example: if the entry at the holder's position destructures to 10 and 20,
                // onItemSelected receives that position and the label "10 - 20".
                val start = dataList[viewHolder.adapterPosition].component1()
                val end = dataList[viewHolder.adapterPosition].component2()
                onItemSelected?.invoke(viewHolder.adapterPosition, "$start - $end")
            }

            7 -> with(target as PaletteStatusAdapter) {
                val viewHolder = payload as PaletteStatusAdapter.PaletteViewHolder
                // A null section counts as unlocked, so the question click goes through; a locked
                // section swallows the click silently.
                val isLocked = section?.isLocked ?: false
                if (!isLocked) {
                    onQuestionClick?.invoke(questions[viewHolder.adapterPosition])
                }
            }

            else -> {
                // Only the coupon constructor sets kind 8, so this branch receives a
                // EldeZaFragment and a CouponItem.
                val plan = target as EldeZaFragment
                val coupon = payload as CouponItem
                val viewModel = plan.viewModel
                val selectedPlanId = plan.selectedPlanId
                // The event is sent before any check, so it is recorded even for inapplicable
                // coupons, missing cart data or an offline device.
                EventTracker.trackMonetisationEvent(
                    screenName = "Checkout Page",
                    eventAction = "MF_CO_Apply_Coupon_Click",
                    eventLabel = selectedPlanId,
                    customDimensions = EventTracker.MonetisationCustomDimensions().apply {
                        planId = selectedPlanId
                        cartId = plan.cartId
                    }
                )
                // isApplicable is nullable, and null is treated like false, which shows the toast.
                if (coupon.isApplicable == true) {
                    val cartSummary = viewModel?.cartSummary
                    val data = cartSummary?.data
                    // Without cart summary data the click does nothing beyond the tracked event,
                    // and no message is shown.
                    if (data != null) {
                        if (plan.requireContext().isNetworkConnected()) {
                            // The request prices a single cart item at the cart's GST-inclusive
                            // total, with an empty id when cartId is null. The outcome goes to an
                            // ApplyCouponCallback built from this fragment and coupon.
                            plan.viewModel?.applyCoupon(
                                ApplyCouponRequest(
                                    cartItems = listOf(
                                        CartItem(
                                            id = plan.cartId ?: "",
                                            price = data.totalPriceWithGst
                                        ),
                                    ),
                                    code = coupon.couponCode,
                                    id = coupon.couponId,
                                    planDuration = data.plan.duration.value,
                                    planDurationUnit = data.plan.duration.unit,
                                    totalCartValue = data.totalPriceWithGst
                                ),
                                ApplyCouponCallback(plan, coupon)
                            )
                        } else plan.showNoInternetToast(false)
                    }
                } else {
                    // The message is the coupon's first reason, or the fallback string resource
                    // when reasons is empty.
                    Toast.makeText(
                        plan.context,
                        coupon.reasons.firstOrNull() ?: plan.getString(R.string.this_coupon_is_not_applicable_for_selected_plan),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}

/** Whether the device has a network connection now. */
private fun android.content.Context.isNetworkConnected(): Boolean {
    val manager = getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    // Returns false when there is no active network or its capabilities cannot be read. Otherwise
    // the result is whether that network declares internet capability.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
