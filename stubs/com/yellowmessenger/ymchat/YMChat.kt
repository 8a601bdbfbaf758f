// Stand-in for Yellow Messenger's chat bot SDK (YMChat, com.yellowmessenger.ymchat), which no registry
// here serves (the project's own models/YMEventModel.kt stays where it is).
// YMChat holds the bot's configuration, which YellowBotWebviewFragment opens, and hands events on
// to the app's YellowDataCallback.
package com.yellowmessenger.ymchat

import com.yellowmessenger.ymchat.models.YMEventModel
import com.yellowmessenger.ymchat.models.YellowDataCallback

object YMChat {
    val config = YMConfig()

    /** Hands the event with the given code to the app's callback. */
    @JvmStatic
    fun emitEvent(callback: YellowDataCallback, code: String) {
        callback.success(YMEventModel(code))
    }
}

/**
 * The bot (by its id), the values sent to it, and whether it may use the microphone. The bot's page
 * is the bot server's: the one the setting app.server names (the stand-in server) when it is set.
 */
class YMConfig {
    var botId: String = ""
    val botUrl: String get() = (System.getProperty("app.server") ?: "https://bot.chat.example") + "/ymchat/bot/" + botId
    var payload: HashMap<String, Any> = HashMap()
    var enableSpeech: Boolean = false
}
