package rewards

/**
 * The answer of the Embium transaction service: what was awarded for an event, and the message to
 * show for it.
 */
data class EmbiumResponse(val data: Data? = null) {
    data class Data(
        val featureCategory: String? = null,
        val awardedPoints: Int? = null,
        val message: Message? = null
    )

    data class Message(
        val userMessage: String? = null,
        val userMessageDisplayBottom: String? = null,
        val displayMessage: String? = null
    )
}
