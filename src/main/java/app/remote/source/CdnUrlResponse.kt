package app.remote.source

import com.google.gson.annotations.SerializedName

/**
 * The CDN's answer: the signed address to play.
 */
class CdnUrlResponse(@SerializedName("url") val url: String?)
