/*
 * A goal group in which name and type carry Gson keys. The goal list, the chosen position and the
 * flags are mutable and start empty, null or false.
 */
package prepare

import com.zalnonia.jioembibe.common.domain.segment.Data

import com.google.gson.annotations.SerializedName

data class PrepareForModel(
  @SerializedName("name") val name: String = "",
  @SerializedName("type") val type: String = "",
  var goalsExamsList: ArrayList<Data> = arrayListOf(),
  var selectedGoalItemPosition: Int? = null,
  var isSelected: Boolean = false,
  var isSelectedGoalParent: Boolean = false,
  var isExpanded: Boolean = false
)
