/*
 * Request body naming a goal and an exam, both empty by default.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class BenefitRequest(@SerializedName("goal") var goal :String = "",
                          @SerializedName("exam") var exam :String = "")
