// Stand-in for Yellow Messenger's chat bot SDK (YMChat, com.yellowmessenger.ymchat), which no registry
// here serves (the project's own models/YMEventModel.kt stays where it is).
// The app's listener for the bot's events.
package com.yellowmessenger.ymchat.models

fun interface YellowDataCallback {
    fun success(event: YMEventModel)
}
