package wheellistener

/**
 * Set on the spin wheel (WheelView.setWheelListener) to hear of its wheel.
 */
interface WheelListener
