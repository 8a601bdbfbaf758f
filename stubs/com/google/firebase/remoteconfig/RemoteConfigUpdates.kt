// Stand-in for firebase-config (com.google.firebase:firebase-config), which no registry here serves:
// the configUpdates flow hands each ConfigUpdate on to its channel.
package com.google.firebase.remoteconfig

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking

fun sendConfigUpdate(channel: SendChannel<ConfigUpdate>, update: ConfigUpdate) {
    channel.trySendBlocking(update)
}
