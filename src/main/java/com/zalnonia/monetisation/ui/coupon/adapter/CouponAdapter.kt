/*
 * Binds a list of coupons into a RecyclerView, one CouponViewHolder per row. Each bind first stops
 * the holder's previous countdown. It then picks the expiry text: a live hours-and-minutes
 * countdown in the last day, a formatted end date otherwise, or an expired look. Next it picks
 * artwork and banner text from the discount value. Last, it dims the row or wires the Apply label
 * to onItemClick, which the owner sets to receive the tapped coupon.
 */
package com.zalnonia.monetisation.ui.coupon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.core.utils.HoursMinutesCountDownTimer
import com.zalnonia.homework.R
import androidx.appcompat.content.res.AppCompatResources
import app.binding3.CoinOfferBinding as ItemCouponBinding
import app.api.model2.CouponItem
import app.home.observers.DurationUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CouponAdapter(
        private val items: ArrayList<CouponItem>?,
        private val mContext: Context,
        currentPlanId: Long
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When this is null, tapping Apply does nothing; it is only wired for applicable coupons.
     */
    var onItemClick: ((CouponItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCouponBinding.inflate(inflater, parent, false)
        return CouponViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list is treated as empty.
        return items?.size ?: 0
    }

    class CouponViewHolder(val binding: ItemCouponBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept per holder so that a recycled row can stop the countdown started for the coupon it
         * showed before.
         */
        var countDownTimer: HoursMinutesCountDownTimer? = null
        companion object {
            const val viewType = 0
        }
    }

    override fun onBindViewHolder(holder0: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CouponViewHolder instances.
        val holder = holder0 as CouponViewHolder
        // Without this cancel, an old timer would keep writing into tvOffer of a row that now
        // shows another coupon.
        holder.countDownTimer?.cancel()
        holder.countDownTimer = null
        // The timer is already cleared before this early return, so a row with no item has no
        // countdown running.
        val couponItem = items?.get(position) ?: return
        val binding = holder.binding

        binding.ivCoinIcon.visibility = View.GONE

        binding.tvApply.text = if (couponItem.isApplied) binding.root.context.getString(R.string.applied) else binding.root.context.getString(R.string.apply)

        if (!couponItem.isExpired) {
            // The unit passed is one day in milliseconds (24 × 60 × 60 × 1000 = 86,400,000).
            val days = DurationUtils.unitsUntil(couponItem.endTime, 24 * 60 * 60 * 1000L)
            // A positive count is shown one higher, so 2 becomes "3"; zero or a negative count
            // becomes "0".
            val daysString = if (days > 0) (days + 1).toString() else "0"
            when {
                // Only the "0" case lands here, since any positive count yields at least "2". So
                // the countdown is used when the day count is zero or less.
                daysString.toInt() < 1 -> {
                    binding.run {
                        val remaining: Long = (couponItem.endTime - System.currentTimeMillis())

                        // The first two colon-separated parts of each tick's text fill the two
                        // placeholders; the finish callback is empty, so the last tick's text
                        // stays shown.
                        holder.countDownTimer = HoursMinutesCountDownTimer(remaining, { left: String ->
                            val timeParts = left.split(":")
                            tvOffer.text = root.context.getString(R.string.coupon_expires_in_, timeParts[0], timeParts[1])
                        },
                                {}
                        )
                        holder.countDownTimer?.start()

                    }
                }
                else -> binding.tvOffer.text = mContext.getString(R.string.coupon_expires_on_, try {
                    // If formatting throws, the message still shows with an empty date.
                    val date = Date(couponItem.endTime)
                    // Locale.ENGLISH keeps the month abbreviation in English whatever the device
                    // language.
                    SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date)
                } catch (e: Exception) {
                    ""
                })
            }
        } else {
            // The discount branches below skip their artwork for expired coupons, so this expired
            // look is what the row keeps.
            binding.ivCoins.setImageResource(R.drawable.ic_coupon_left_expired_30)
            binding.llCouponDetails.background = AppCompatResources.getDrawable(mContext, R.drawable.ic_coupon_right_expired)
            binding.tvOffer.text = mContext.getString(R.string.coupon_expired)
        }

        // This is an exact Double match: only 30, 25, 20, 15, 10 and 5 set artwork and banner
        // text. Any other value sets none of these here.
        when (couponItem.discount.value) {
            30.0 -> { //bg image,coin image
                if (!couponItem.isExpired) {
                    binding.ivCoins.setImageResource(R.drawable.ic_coupon_left_30)
                    binding.llCouponDetails.background = AppCompatResources.getDrawable(mContext, R.drawable.ic_coupon_right_30)
                    binding.tvEmbiumDiscountLabel.text = couponItem.bannerText
                }
            }
            25.0 -> { //bg image,coin image
                if (!couponItem.isExpired) {
                    binding.ivCoins.setImageResource(R.drawable.ic_coupon_left_25)
                    binding.llCouponDetails.background = AppCompatResources.getDrawable(mContext, R.drawable.ic_coupon_right_25)
                    binding.tvEmbiumDiscountLabel.text = couponItem.bannerText
                }
            }
            20.0 -> { //bg image,coin image
                if (!couponItem.isExpired) {
                    binding.ivCoins.setImageResource(R.drawable.ic_coupon_left_20)
                    binding.llCouponDetails.background = AppCompatResources.getDrawable(mContext, R.drawable.ic_coupon_right_20)
                    binding.tvEmbiumDiscountLabel.text = couponItem.bannerText
                }
            }
            15.0 -> { //bg image,coin image
                if (!couponItem.isExpired) {
                    binding.ivCoinIcon.visibility = View.GONE
                    binding.ivCoins.setImageResource(R.drawable.ic_coupon_left_15)
                    binding.llCouponDetails.background = AppCompatResources.getDrawable(mContext, R.drawable.ic_coupon_right_15)
                    binding.tvEmbiumDiscountLabel.text = couponItem.bannerText
                }
            }
            10.0 -> { //bg image,coin image
                if (!couponItem.isExpired) {
                    binding.ivCoins.setImageResource(R.drawable.ic_coupon_left_10)
                    binding.llCouponDetails.background = AppCompatResources.getDrawable(mContext, R.drawable.ic_coupon_right_10)
                    binding.tvEmbiumDiscountLabel.text = couponItem.bannerText
                }
            }
            5.0 -> { //bg image,coin image
                if (!couponItem.isExpired) {
                    binding.ivCoins.setImageResource(R.drawable.ic_coupon_left_5)
                    binding.llCouponDetails.background = AppCompatResources.getDrawable(mContext, R.drawable.ic_coupon_right_5)
                    binding.tvEmbiumDiscountLabel.text = couponItem.bannerText
                }
            }
        }


        // Both branches set alpha, clickability and the listener, so a recycled row never keeps
        // these from its previous coupon.
        if (couponItem.isApplicable) {
            //plan applicable
            binding.root.alpha = 1.0f
            binding.root.isClickable = true
            binding.tvApply.isClickable = true
            // The lambda captures this bind's couponItem; the next bind replaces it.
            binding.tvApply.setOnClickListener {
                onItemClick?.invoke(couponItem)
            }
        } else {
            //plan not applicable
            binding.root.alpha = 0.4f
            binding.root.isClickable = false
            binding.tvApply.isClickable = false
            // Clearing the listener stops a recycled row from firing onItemClick for a coupon that
            // is not applicable.
            binding.tvApply.setOnClickListener(null)
        }
    }

}
