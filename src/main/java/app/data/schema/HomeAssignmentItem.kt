package app.data.schema

/** One card of the home's assignment row; cardType picks its view ("invite_parent" or another). */
data class HomeAssignmentItem(val cardType: String? = null)
