package app.anim

/** The end of the intent card's exit after "let's go": the card has left the screen, and nothing more is done with it. */
object CardExitEndAction : Runnable {
    override fun run() = Unit
}
