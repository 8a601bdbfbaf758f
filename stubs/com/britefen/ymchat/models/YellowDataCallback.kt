// Stand-in for the chat bot SDK that the project names under com.britefen.ymchat, which no registry
// here serves (the project's own models/YMEventModel.kt stays where it is).
// The app's listener for the bot's events.
package com.britefen.ymchat.models

fun interface YellowDataCallback {
    fun success(event: YMEventModel)
}
