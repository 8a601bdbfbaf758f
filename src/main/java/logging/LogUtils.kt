package logging

import android.util.Log

object LogUtils {
    /** Logs the builder's text followed by value, under tag. */
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, value: Any?, tag: String) {
        Log.d(tag, builder.append(value).toString())
    }
}
