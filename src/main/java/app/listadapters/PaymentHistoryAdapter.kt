/*
 * Renders payment history rows from orders. Each row shows the plan title, the amount in rupees,
 * when the order was updated, when its validity ends and a coloured status. Tapping a row passes
 * its transaction ID to onItemClick. orders can be reassigned directly and sends no change
 * notification, so whoever sets it must also refresh the list. Both timestamps are read as epoch
 * milliseconds.
 */
package app.listadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding8.AbstractPaymentDetailsBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.Order
import com.zalnonia.jioembibe.stylekit.util.Utils
import java.text.SimpleDateFormat
import java.util.Date

class PaymentHistoryAdapter() : RecyclerView.Adapter<ViewHolder>() {
    var orders = listOf<Order>()
    var onItemClick: ((transactionID: String) -> Unit)? = null
    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        holder as PaymentHistoryViewHolder
        holder.binding.apply {
            tvAmount.text = order.planTitle
            // updatedAt goes to Date as epoch milliseconds and is formatted in the device's time
            // zone and locale. For example, 0 in UTC gives Jan 01, 1970 and 12:00 AM. If anything
            // throws, both parts become empty strings, so the bind does not fail.
            val dateFormat: Pair<String, String> = try {
                val d = Date(order.updatedAt)
                val simpleDate = SimpleDateFormat("MMM dd, yyyy")
                val simpleDate2 = SimpleDateFormat("hh:mm a")
                Pair(simpleDate.format(d), simpleDate2.format(d))
            } catch (e: java.lang.Exception) {
                Pair("", "")
            }
            // validity is handled the same way, but only its date part is shown below.
            val expiryDateFormat: Pair<String, String> = try {
                val d = Date(order.validity)
                val simpleDate = SimpleDateFormat("MMM dd, yyyy")
                val simpleDate2 = SimpleDateFormat("HH:mm a")
                Pair(simpleDate.format(d), simpleDate2.format(d))
            } catch (e: java.lang.Exception) {
                Pair("", "")
            }
            tvValidity.text = root.context.getString(R.string.date_at_time, dateFormat.first, dateFormat.second)
            tvPaymentStatus.text = "${root.context.getString(R.string.valid_till)}: ${expiryDateFormat.first}"
            tvPlanName.text = "\u20B9${Utils().formatNumber(order.totalAmount.toDouble())}"
            // The status is matched exactly and is case-sensitive. SUCCESS and FAILED get their
            // own text and colour; any other value, such as "success", is shown as pending.
            val status = when (order.transactionStatus) {
                "SUCCESS" -> {
                    tvPaymentDate.setTextColor(root.context.resources.getColor(R.color.white))
                    root.context.getString(R.string.payment_successful_exclamation)
                }
                "FAILED" -> {
                    tvPaymentDate.setTextColor(root.context.resources.getColor(R.color.error_100))
                    root.context.getString(R.string.payment_failed)
                }
                else -> {
                    tvPaymentDate.setTextColor(root.context.resources.getColor(R.color.colorTagMedium))
                    root.context.getString(R.string.payment_pending)
                }
            }
            tvPaymentDate.text = status
            // A new listener is set on every bind, so a recycled row reports the order it
            // currently shows.
            rootLayout.setOnClickListener {
                onItemClick?.invoke(order.transactionId)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val paymentDetailsBinding: AbstractPaymentDetailsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_payment_history,
            parent,
            false
        )
        return PaymentHistoryViewHolder(paymentDetailsBinding)
    }

     /**
      * The holder is nested rather than inner, so it holds no reference to the adapter and only
      * carries the row's binding.
      */
     class PaymentHistoryViewHolder(var binding: AbstractPaymentDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object{
            internal const val VIEW_TYPE = 0
        }
    }
}
