/*
 * Base view model that holds a shared media player, cache objects and flags in its companion, plus
 * small time and input checks.
 */
package app.viewmodel

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

open class PlayerViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Reads the companion's player, so every instance returns the same one, or null until
     * something assigns it.
     */
    val exoplayer: SimpleExoPlayer?
        get() {
            return baseExoPlayer
        }

    /**
     * Integer division truncates, so 1999 ms gives 1.
     */
    fun Long.convertMilliSecondsToSeconds(): Long {
        return this / 1000
    }

    /** The same for a time passed in. */
    @JvmName("convertMillisToSeconds")
    fun convertMilliSecondsToSeconds(millis: Long) = millis.convertMilliSecondsToSeconds()

    fun isValidEmailId(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidPhoneNumber(phone: String): Boolean {
        // Both checks must pass, so a number with a country prefix or spaces fails the length
        // check even when the pattern matches.
        return Patterns.PHONE.matcher(phone).matches() && phone.length == 10
    }

    override fun onCleared() {
        super.onCleared()
    }

    companion object {
        @JvmField
        var adBannerVolume: Float = 0f

        @JvmField
        var baseExoPlayer: SimpleExoPlayer? = null

        @JvmField
        var defaultDatasourceFactory: DefaultDataSourceFactory? = null

        var exoDatabaseProvider: ExoDatabaseProvider? = null

        var exoPlayerCacheSize: Long = 94371840L

        var isFingerPrintVideoPlayed: Boolean = false

        @JvmField
        var leastRecentlyUsedCacheEvictor: LeastRecentlyUsedCacheEvictor? = null

        @JvmField
        var simpleCache: SimpleCache? = null

        var onSuccess: MutableLiveData<Boolean> = MutableLiveData()
    }

    interface OnSuccessListener2<T> {
        fun onSuccess(value: T)
    }
}
