/*
 * Wraps the app's private SharedPreferences file, named after the package, with typed getters and
 * setters keyed by string constants. Each write uses its own edit() and apply(), so it shows in
 * memory at once and reaches disk later. Missing values read back as empty strings, false, zero or
 * a given default. Lists and objects are stored as Gson JSON strings.
 */
package com.zalnonia.core.persitance

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.zalnonia.core.utils.LocaleHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import app.notifications.UserSession
import clock.ServerClock

@Instrumented
class PersistenceManager(private val context: Context?) {

    /**
     * Opened on first access, so a null context fails only here, with a NullPointerException from
     * the !! call.
     */
    val preferences: SharedPreferences by lazy {
        context!!.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = context?.packageName.orEmpty()
    )

    fun putLong2(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun putString2(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /** The observers' name for putString2. */
    fun putString(key: String, value: String?) = putString2(key, value)

    /**
     * Returns an empty string both for a missing key and for a stored null.
     */
    fun getString2(key: String) = preferences.getString(key, "") ?: ""

    /** The stored string, or null when the key holds none. */
    fun getValue(key: String): String? = preferences.getString(key, null)

    fun putInt2(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun putBoolean2(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * The subclass keeps the ArrayList<String> element type, which Gson needs to rebuild the list
     * despite erasure.
     */
    class StringListTypeToken : TypeToken<ArrayList<String>>()

    /**
     * Drops the wzrk entry from the snapshot so that key stays, then removes every other key, each
     * with its own apply. The onboarding locale is read first and saved again afterwards so it
     * outlives the wipe.
     */
    fun clearPreservingDeviceId() {
        val onBoardingLocale = LocaleHelper.getOnBoardingLocale()
        val preMap = preferences.all
        if (preMap.containsKey("wzrk"))
            preMap.remove("wzrk")
        preMap.forEach {
            preferences.edit().remove(it.key).apply()
        }
        LocaleHelper.saveOnBoardingLocale(onBoardingLocale)
    }

    val allowedVerticals: List<String>?
        get() {
            // Holds the JSON written by setAllowedVerticals. A stored ["news","sports"] comes back
            // as that two-item list, while an absent or empty value gives null.
            val allowedVerticalString = getString2("ALLOWED_VERTICALS")
            val allowedVerticalsList: List<String>?

            allowedVerticalsList = if (allowedVerticalString.isNotEmpty()) {
                GsonInstrumentation.fromJson(
                    Gson(),
                    allowedVerticalString,
                    StringListTypeToken().type
                )
            } else {
                null
            }
            return allowedVerticalsList
        }

    /**
     * Uses plain Gson rather than the instrumented call and stores only the JSON string, so
     * readers must parse it back themselves.
     */
    fun <T> putObject(key: String, value: T) {
        val gson = Gson()
        val json = gson.toJson(value)
        preferences.edit().putString(key, json).apply()
    }

    fun setAllowedVerticals(verticals: List<String>) {
        val json = GsonInstrumentation.toJson(Gson(), verticals)
        putString2("ALLOWED_VERTICALS", json)
    }

    fun getBoolean2(key: String) = preferences.getBoolean(key, false)

    fun getLongValue(key: String): Long = preferences.getLong(key, 0L)

    fun runIfExpired(callback: () -> Unit) {
        // && binds before ||, so the callback runs if VALIDITY is set and already behind
        // ServerClock.now(), or if a subscription status is stored and is not ACTIVE. With
        // VALIDITY 0 and no status, nothing runs.
        if (getLongValue("VALIDITY") > 0L && getLongValue("VALIDITY") < ServerClock.now() ||
            getString2("USER_SUBSCRIPTION_STATUS").isNotEmpty() && getString2("USER_SUBSCRIPTION_STATUS") != "ACTIVE"
        ) {
            callback.invoke()
        }
    }

    fun getStringOrDefault(key: String, default: String): String =
        preferences.getString(key, default) ?: default

    fun setZalnoniaRefreshToken(token: String) {
        putString2("KEY_ZALNONIA_REFRESH_TOKEN", token)
    }

    fun getOtpToken(): String = preferences.getString("otp_token", "") ?: ""

    fun getDynamicTheme(): String = getString2("hw_dynamic_theme")

    fun getZalnoniaToken(): String = preferences.getString("KEY_ZALNONIA_TOKEN", "") ?: ""

    /**
     * Passes the stored total, or an empty string, through LocaleHelper.formatCount.
     */
    fun getFormattedRewardPoints(): String = LocaleHelper.formatCount(
        preferences.getString("key_zalnonia_reward_total_points", "") ?: ""
    )

    fun setMasterZalnoniaToken(token: String) {
        putString2("key_master_zalnonia_token", token)
    }

    /**
     * The key ends in the given id, or in UserSession.userId when that is null, and a missing
     * entry yields en.
     */
    fun getUserLocale(userId: String?): String? =
        preferences.getString("pref_user_locale_" + (userId ?: UserSession.userId), "en")

    fun getMasterZalnoniaToken(): String =
        preferences.getString("key_master_zalnonia_token", "") ?: ""

    fun setMasterId(id: String) {
        putString2("key_master_id", id)
    }

    fun setEventAccountId(accountId: String) {
        putString2("event_account_id", accountId)
    }

    /**
     * Coordinates are kept as strings, with 0 when none is stored.
     */
    fun getLatitude(): String = preferences.getString("lat", "0") ?: "0"

    fun getLongitude(): String = preferences.getString("long", "0") ?: "0"
    fun saveUserId(userId: String) = putString2("user_id", userId)
    /**
     * The JvmName keeps these getters from clashing with the getLatitude and getLongitude
     * functions on the JVM.
     */
    val latitude: String @JvmName("latitudeOf") get() = getLatitude()
    val longitude: String @JvmName("longitudeOf") get() = getLongitude()

    fun getIntPref(key: String, default: Int = 0) =
        preferences.getInt(key, default)

    fun getString(key: String) = getString2(key)

    // SharedPreferences keeps its listeners weakly, so they are held here too
    private val changeListeners = mutableListOf<SharedPreferences.OnSharedPreferenceChangeListener>()

    /** Runs block after every change of a stored value. */
    fun addListener(block: () -> Unit) {
        // The listener ignores which key changed, so block runs after every change or removal,
        // including those made by clearPreservingDeviceId.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> block() }
        changeListeners.add(listener)
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }
}
