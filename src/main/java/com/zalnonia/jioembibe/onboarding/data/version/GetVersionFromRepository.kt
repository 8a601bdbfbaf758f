/*
 * Fetches app versions by wrapping the remote-source call in execute.
 */
package com.zalnonia.jioembibe.onboarding.data.version

import app.data.DataRepository

suspend fun DataRepository.getVersion() =
    remoteSource.run {
        execute {
            getVersion()
        }
    }
