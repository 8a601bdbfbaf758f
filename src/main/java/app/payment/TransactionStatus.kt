/*
 * Wraps the transaction status string under the key "transactionStatus".
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class TransactionStatus(@SerializedName("transactionStatus") var transactionStatus :String)
