package com.zalnonia.jioembibe.onboarding.view.fragments

import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.RecyclerListBinding
import app.elrazo.ClickDispatcher
import app.fragment.ChapterSelectionListener
import app.util2.downloadInvoice
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.Order
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import okhttp3.ResponseBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * "Subscription & payments" from the who's-learning menu: the account's paid orders (the
 * subscribed orders WhoLearningFragment loads into the shared view model), each with its plan,
 * validity and a link that saves the order's invoice as a PDF and opens it. The back icon goes up.
 */
class TaxInVoiceFragment : BaseViewModelFragment<RecyclerListBinding, WhoLearningViewmodel>(),
    ChapterSelectionListener {

    @Inject lateinit var factory: ViewModelProvider.Factory

    override fun getScreenName(): String = "Subscription & Payments"

    override fun getLayoutId(): Int = R.layout.fragment_tax_invoice

    override fun setupViews() {
        // Scoped to the activity, so the orders are the ones the who's-learning screen loaded.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(WhoLearningViewmodel::class.java)
        binding?.ivIcon?.setOnClickListener(ClickDispatcher(this))
        binding?.rvList?.layoutManager = LinearLayoutManager(context)
        viewModel?.subscribedOrderLiveData?.observe(viewLifecycleOwner, Observer {
            // Only orders whose payment went through have an invoice.
            binding?.rvList?.adapter =
                OrderAdapter(it.data.orEmpty().filter { order -> order.transactionStatus == "SUCCESS" })
        })
    }

    /** Fetches the order's invoice and saves it under the order id; the result shows as a toast. */
    fun downloadOrderInvoice(orderId: String) {
        viewModel?.fetchOrderById(orderId)?.observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                DataWrapper.Status.SUCCESS -> (result.data as ResponseBody?)?.let { body ->
                    downloadInvoice(body, orderId, requireActivity()) { status ->
                        val message = if (status == "SUCCESS") R.string.invoice_downloaded else R.string.something_went_wrong
                        Toast.makeText(requireContext(), getString(message), Toast.LENGTH_LONG).show()
                    }
                }
                DataWrapper.Status.ERROR ->
                    Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                else -> {}
            }
        })
    }

    private inner class OrderAdapter(private val orders: List<Order>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context)
            row.setPadding(32, 24, 32, 24)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun getItemCount(): Int = orders.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val order = orders[position]
            val validTill = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(order.validity))
            (holder.itemView as TextView).text = order.planTitle + "\n" + getString(R.string.valid_till) + " " +
                validTill + "\n" + getString(R.string.download_invoice)
            holder.itemView.setOnClickListener { downloadOrderInvoice(order.orderId) }
        }
    }
}
