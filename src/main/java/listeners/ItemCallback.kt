package listeners

/** The progress card's callback slot; nothing is called on it. */
interface ItemCallback
