package wheellistener

/**
 * Set on the spin wheel (WheelView.setOnRotationListener) to hear of its rotation.
 */
interface RotationListener
