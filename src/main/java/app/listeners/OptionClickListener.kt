package app.listeners

/**
 * Takes the option a user picks in the guide chat (a ZalnoniaMessageBody); the chat screen shows it
 * as the user's message and sends it on.
 */
interface OptionClickListener {
    fun onMessageSent(v: Any)
}
