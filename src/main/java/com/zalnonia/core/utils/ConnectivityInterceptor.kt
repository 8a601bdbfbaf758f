/*
 * Rewrites the host of each outgoing request according to which URL group it belongs to, then
 * checks whether the device has a usable network. Only the host changes; scheme, port, path and
 * query stay as they were, and each replacement host is read from an AppConfig base URL. With no
 * network it returns a local 503 response without calling chain.proceed. Otherwise it proceeds
 * with the rewritten request, or with the original one when no rewrite could be built.
 */
package com.zalnonia.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.newrelic.agent.android.instrumentation.Instrumented
import app.config.AppConfig
import logging.Logger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@Instrumented
class ConnectivityInterceptor(val mContext: Context) : Interceptor {
    @Suppress("DEPRECATION")
    override fun intercept(chain: Interceptor.Chain): Response {
        // Moves the request onto the host configured for its API group
        val newRequest = chain.request()
            .let { oldRequest ->
                if (oldRequest.url.toString()
                        .contains("https://classroom-static.example/")
                ) {
                    // URLs containing the static-content prefix pass through untouched; this check
                    // runs first, so it wins over every later match.
                    chain.request()
                } else if (oldRequest.url.toString()
                        .contains("fiber_ms/v2/home/learn/") || oldRequest.url.toString()
                        .contains("fiber_ms/v2/home/practice/")
                ) {
                    // Learn and practice paths move to the legacy API host. If legacyApiBaseUrl
                    // does not parse, toHttpUrlOrNull yields null and so does newRequest for this
                    // call.
                    oldRequest.url.let { oldUrl ->
                        AppConfig.legacyApiBaseUrl.toHttpUrlOrNull()
                            ?.host
                            ?.let { replacementDomain ->
                                oldUrl.newBuilder().host(replacementDomain).build()
                            }
                    }?.let { newUrl ->
                        oldRequest.newBuilder().url(newUrl).build()
                    }
                } else if (oldRequest.url.toString().contains("https://api.vimeo.com/")) {

                    // Matching is a substring test on the whole URL string, so the Vimeo prefix
                    // counts wherever it appears. The host comes from vimeoApiUrl.
                    oldRequest.url.let { oldUrl ->
                        AppConfig.vimeoApiUrl.toHttpUrlOrNull()
                            ?.host
                            ?.let { replacementDomain ->
                                oldUrl.newBuilder().host(replacementDomain).build()
                            }
                    }?.let { newUrl ->
                        oldRequest.newBuilder().url(newUrl).build()
                    }
                } else {
                    // Every other request is moved to the host of apiBaseUrl, including requests
                    // already aimed at some other domain.
                    oldRequest.url.let { oldUrl ->
                        AppConfig.apiBaseUrl.toHttpUrlOrNull()
                            ?.host
                            ?.let { replacementDomain ->
                                oldUrl.newBuilder().host(replacementDomain).build()
                            }
                    }?.let { newUrl ->
                        oldRequest.newBuilder().url(newUrl).build()
                    }
                }

            }

        // API 23 and later read capabilities of the active network; older versions fall back to
        // the deprecated NetworkInfo API, which is why deprecation warnings are suppressed.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager =
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val nw = connectivityManager.activeNetwork
                val actNw = connectivityManager.getNetworkCapabilities(nw)
                // The network counts as available only when it has a cellular, Wi-Fi or Ethernet
                // transport. No active network gives null capabilities, so the result is false.
                actNw?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        actNw?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        actNw?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } catch (e: Exception) {
                // Any failure while querying the connectivity service is logged and treated as
                // offline.
                Logger.d(e)
                false
            }
        } else {
            val connectivityManager =
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork?.isConnectedOrConnecting == true
        }.let { networkAvailable ->
            if (!networkAvailable) {
                Logger.e("Network Un-Available")
                // The 503 is built locally on the original request with the literal body "{null}",
                // so nothing reaches the server.
                Response.Builder().request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(503)
                    .message("No Network Available")
                    .body("{null}".toResponseBody())
                    .build()
            } else {
                Logger.e("Network Available")
                // A null newRequest, from an unparseable base URL, falls back to the unmodified
                // request.
                chain.proceed(newRequest ?: chain.request())
            }
        }

    }
}
