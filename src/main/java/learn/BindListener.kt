package learn

/** Told, when a chapter card is bound, whether the card hides its picture. */
interface BindListener {
    fun onBind(hideContent: Boolean)
}
