package actions

/**
 * Told when the spin wheel has stopped on the section it was turned to
 * (LuckyWheel.setLuckyWheelReachTheTarget).
 */
interface ApplyClickListener {
    fun onApplyClicked()
}
