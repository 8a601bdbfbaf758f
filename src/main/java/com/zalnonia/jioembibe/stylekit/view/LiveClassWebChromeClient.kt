package com.zalnonia.jioembibe.stylekit.view

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

/**
 * The live class page's chrome client: it grants the page the microphone and camera it asks for,
 * which the activity has already requested from the user.
 */
class LiveClassWebChromeClient : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        request.grant(request.resources)
    }
}
