/*
 * Resolves the user's locale from stored preferences and adds it to outgoing HTTP requests,
 * alongside helpers for time, subscription status, number formatting and snackbars. currentLocale
 * reads the logged-in user's locale or the on-boarding locale, falls back to English, and writes
 * the result back under "language". addLocaleToRequest puts that value as "locale" and "lang" into
 * POST JSON bodies or GET query strings. saveLocale and saveUserLocale store a code under a
 * per-user key and, without an identifier, also as the on-boarding locale, which currentLocale
 * reads while logged out. Companion methods create AppContextHolder.instance on first use and
 * return defaults or skip writes when it has no context.
 */
package com.zalnonia.core.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import appcontext.AppContextHolder
import clock.ServerClock
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.LanguageModel
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.google.android.material.snackbar.Snackbar
import com.instacart.library.truetime.TrueTime
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import androidx.core.content.ContextCompat
import okhttp3.Request as HttpRequest
import java.io.IOException
import java.text.NumberFormat
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.json.JSONObject
import app.notifications.UserSession

class LocaleHelper {

    // TrueTime's synced time, falling back to the device clock when it is unavailable
    fun getCurrentTime(): Long {
        // Any exception from TrueTime, or a zero time, falls back to the device clock.
        return try {
            TrueTime.now().time
            if (TrueTime.now().time != 0L) TrueTime.now().time else System.currentTimeMillis()
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
    }

    // The same time under the names its callers read it by
    val trueTime: Long get() = getCurrentTime()
    /**
     * The JVM name is needed because the trueTime property already compiles to a getTrueTime()
     * method, and the two signatures would clash.
     */
    @JvmName("trueTimeOf") fun getTrueTime(): Long = trueTime

    @Instrumented
    companion object {
        /**
         * GET URLs containing any of these substrings as plain text get no locale parameters;
         * "/details" therefore matches every URL with that text anywhere in it.
         */
        var localeSkipPaths: ArrayList<String> = arrayListOf("content_ms_fiber/v1/zalnonia/en/fiber-countries-goals-exams", "/details")
        var lastLocale: String = ""

        @SuppressLint("HardwareIds")
        fun getAndroidId(context: Activity): String {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        /** The device id that the OTP log-in sends: the device's ANDROID_ID, as getAndroidId reads it. */
        fun getDeviceId(context: Activity): String = getAndroidId(context)

        /**
         * Parses the text as a double and formats it with US grouping, e.g. "1234567" gives
         * "1,234,567" and "2.34567" gives "2.346"; null, empty and non-numeric input give "".
         */
        fun formatCount(count: String?): String {
            if (count.isNullOrEmpty()) return ""

            return try {
                val doubleValue = count.toDouble()
                NumberFormat.getNumberInstance(Locale.US).format(doubleValue)
            } catch (e: NumberFormatException) {
                ""
            }
        }

        fun getPlanLimit(persistenceManager: PersistenceManager): Int {
            // Only an exact "TRIAL" value selects retryCount; any other value, including a missing
            // one, selects pageSize.
            return if (persistenceManager.getString2("SUBSCRIPTION_TYPE") == "TRIAL")
                AppConstants.retryCount
            else
                AppConstants.pageSize
        }

        /**
         * Each read queries preferences and writes the result under "language". An empty value or
         * the literal text "null" keeps English, so a logged-out user with no on-boarding choice
         * gets "en".
         */
        val currentLocale: String
            get() {
                var locale = Locale.ENGLISH.language

                if (AppContextHolder.instance == null)
                    AppContextHolder.instance = AppContextHolder()
                // The holder may exist without a context; in that case nothing is read or written
                // and English is returned.
                val context = AppContextHolder.instance!!.context

                context?.let {
                    val loggedIn = PersistenceManager(it).getBoolean2("logged_in")
                    val storedLocale = if (loggedIn) {
                        PersistenceManager(it).getUserLocale(null)
                    } else {
                        PersistenceManager(it).preferences.getString("pref_user_on_boarding_locale", "en")
                    }
                    if (!storedLocale.isNullOrEmpty() && storedLocale != "null") locale = storedLocale
                    PersistenceManager(it).putString2("language", locale)
                }

                return locale
            }

        /**
         * True only for video URLs that already carry a locale query parameter, so GET rewriting
         * does not add a second one.
         */
        private fun isLocalizedVideoUrl(url: HttpUrl): Boolean {
            val localeKeyValue: String? = url.queryParameter("locale")

            return url.toString().contains("fiber_ms/videos/") && localeKeyValue != null
        }

        fun isSubscriptionInvalid(persistenceManager: PersistenceManager): Boolean {
            val allowedVerticals = persistenceManager.allowedVerticals

            // A notification count of 1 always triggers the check, while 2 triggers it only when
            // the last screen was "CAT-Z"; any other count means the subscription is reported
            // valid.
            val notAllowed = when (AppConstants.notificationCount) {
                1 -> true
                2 -> AppConstants.lastScreenName == "CAT-Z"
                else -> false
            }

            if (notAllowed && (allowedVerticals == null || allowedVerticals.contains(UserSession.primaryExam))) {
                // A VALIDITY of 0 or less skips the date check, leaving only the "EXPIRED" status
                // string to mark the subscription invalid.
                return (persistenceManager.getLongValue("VALIDITY") > 0 && persistenceManager.getLongValue("VALIDITY") < ServerClock.now()) || persistenceManager.getString2("USER_SUBSCRIPTION_STATUS") == "EXPIRED"
            }

            return false
        }

        // The current locale and the subscription check under the names their callers use
        @JvmName("currentLocaleOf") fun getCurrentLocale(): String = currentLocale
        fun getLocale(): String = currentLocale
        fun getDefaultLocale(): String = currentLocale
        fun getLanguage(): String = currentLocale
        fun getLocaleCode(): String = currentLocale
        fun getLanguageCode(): String = currentLocale
        fun currentLanguage(): String = currentLocale
        fun setLocale(code: String?) = saveLocale(code)
        /**
         * Unlike the instance trueTime, which reads TrueTime, this reads ServerClock, so
         * LocaleHelper.trueTime and LocaleHelper().trueTime can differ.
         */
        val trueTime: Long get() = ServerClock.now()
        @JvmName("trueTimeOf") fun getTrueTime(): Long = trueTime
        fun isSubscriptionExpired(persistenceManager: PersistenceManager): Boolean = isSubscriptionInvalid(persistenceManager)

        /**
         * Only POST and GET are rewritten, and other methods pass through unchanged. Any
         * exception, including a JSON parse failure, returns the original request untouched.
         */
        fun addLocaleToRequest(original: HttpRequest): HttpRequest {
            var request = original
            try {
                when {
                    "POST" == original.method -> {
                        val requestBody = original.body
                        // A POST without a body is sent as it is.
                        if (requestBody != null) {
                            var requestBodyStr = "did not work"
                            try {
                                val buffer = Buffer()
                                requestBody.writeTo(buffer)
                                requestBodyStr = buffer.readUtf8()
                            } catch (e: IOException) {
                                // The fallback text fails to parse below, so the request stays unchanged
                            }

                            // A body that is not a JSON object, such as form data or an array,
                            // makes this throw, and the outer catch returns the original request.
                            val jsonRequest = JSONObject(requestBodyStr)
                            // put overwrites existing keys, so {"id":5} becomes a body with id,
                            // locale and lang, and any locale the caller set is replaced.
                            jsonRequest.put("locale", currentLocale)
                            jsonRequest.put("lang", currentLocale)
                            val jsonString = JSONObjectInstrumentation.toString(jsonRequest)
                            val contentType: MediaType? = requestBody.contentType()
                            // The original content type is kept, so the header still describes the
                            // rewritten JSON.
                            val newBody = jsonString.toRequestBody(contentType)
                            val builder = original.newBuilder()
                            builder.post(newBody)
                            request = OkHttp3Instrumentation.build(builder)
                        }
                    }
                    "GET" == original.method -> {
                        var originalHttpUrl = original.url
                        val urlString = originalHttpUrl.toString()

                        // A URL containing "/details" therefore goes out without locale or lang,
                        // while other non-video URLs get both parameters appended.
                        if (localeSkipPaths.none { urlString.contains(it) } && !isLocalizedVideoUrl(originalHttpUrl)) {
                            val builder = originalHttpUrl.newBuilder()
                            builder.addQueryParameter("locale", currentLocale)
                            builder.addQueryParameter("lang", currentLocale)
                            originalHttpUrl = builder.build()
                        }

                        // The request is rebuilt even when the URL is unchanged.
                        val requestBuilder = original.newBuilder()
                        requestBuilder.url(originalHttpUrl)
                        request = OkHttp3Instrumentation.build(requestBuilder)
                    }
                }
            } catch (e: Exception) {
                return original
            }

            return request
        }

        fun saveUserLocale(languageModel: LanguageModel?, identifier: String?) {
            if (languageModel == null) return
            // With a null identifier and userId "42", the key is "pref_user_locale_42".
            val userLocaleKey = StringBuilder("pref_user_locale_").append(identifier ?: UserSession.userId)
            if (AppContextHolder.instance == null)
                AppContextHolder.instance = AppContextHolder()
            val context = AppContextHolder.instance!!.context
            // commit writes synchronously; with no context, nothing is stored but the on-boarding
            // write below is still attempted.
            context?.let { PersistenceManager(it).preferences.edit().putString(userLocaleKey.toString(), languageModel.languageCode).commit() }
            // Only saves without an explicit identifier also update the on-boarding locale that
            // currentLocale reads while logged out.
            if (identifier == null) {
                saveOnBoardingLocale(languageModel.languageCode)
            }
        }

        fun saveLocale(code: String?) {
            // Null or blank codes are ignored; if the lookup yields null, saveUserLocale returns
            // without writing.
            if (code.isNullOrBlank()) return
            val languageModel = LanguageRepository.findLanguage(code)
            saveUserLocale(languageModel, null)
        }

        /**
         * Returns field when it is non-empty, e.g. "hi" gives "hi" without reading preferences;
         * otherwise returns the stored value under key, or "" when there is no context.
         */
        fun getStoredValue(field: String, key: String): String {
            var locale: String = field

            if (locale.isEmpty()) {
                if (AppContextHolder.instance == null)
                    AppContextHolder.instance = AppContextHolder()
                val context = AppContextHolder.instance!!.context
                if (context != null) return PersistenceManager(context).getString2(key)
                else locale = ""
            }

            return locale
        }

        fun applyWebViewPadding(view: WebView) {
            // Sets a 12px body padding on the page currently loaded in the WebView; the null
            // callback discards the script's result.
            view.evaluateJavascript(
                "javascript:" +
                        "(function(){" +
                        " document.body.style.padding = '12px'" +
                        "})();", null
            )
        }

        fun showSnackbarMessage(context: Activity, message: String, duration: Int) {
            // The snackbar attaches to the activity's content root, and its text font is loaded
            // from assets on every call.
            val view = context.findViewById<View>(android.R.id.content)!!
            val snackbar: Snackbar = Snackbar.make(view, message, duration)
            val sbView: View = snackbar.view
            val textView = sbView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
            textView.typeface = Typeface.createFromAsset(context.assets, "gilroy_regular.ttf")
            snackbar.show()
        }

        fun showSnackbarWithAction(context: Activity, message: String, action: String, duration: Int = Snackbar.LENGTH_SHORT, onClick: () -> Unit) {
            val view = context.findViewById<View>(android.R.id.content)!!
            val snackbar: Snackbar = Snackbar.make(view, message, duration)
            // Tapping the action runs onClick, and Snackbar dismisses itself after the click.
            snackbar.setAction(action) { onClick() }
            snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.yellow))
            val sbView: View = snackbar.view
            val textView = sbView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
            textView.typeface = Typeface.createFromAsset(context.assets, "gilroy_regular.ttf")
            val actionView = sbView.findViewById<View>(com.google.android.material.R.id.snackbar_action) as TextView
            actionView.typeface = Typeface.createFromAsset(context.assets, "gilroy_bold.ttf")
            snackbar.show()
        }

        /**
         * The locale chosen before log-in, "en" while none is stored or there is no context.
         */
        fun getOnBoardingLocale(): String {
            if (AppContextHolder.instance == null)
                AppContextHolder.instance = AppContextHolder()
            val context = AppContextHolder.instance!!.context ?: return "en"
            return PersistenceManager(context).getStringOrDefault("pref_user_on_boarding_locale", "en")
        }

        fun saveOnBoardingLocale(lastUsedLocale: String) {
            if (AppContextHolder.instance == null)
                AppContextHolder.instance = AppContextHolder()
            val context = AppContextHolder.instance!!.context
            // This writes the same key that currentLocale and getOnBoardingLocale read, and it is
            // skipped when there is no context.
            context?.let { PersistenceManager(it).putString2("pref_user_on_boarding_locale", lastUsedLocale) }
        }
    }
}
