/*
 * Returns the service's app-versions result directly, with no added wrapping.
 */
package com.zalnonia.jioembibe.onboarding.data.version

import app.data.RemoteSource

suspend fun RemoteSource.getVersion() =
    service.getAppVersions()
