/*
 * Static holder for the application context, which App assigns during its background startup task.
 */
package com.zalnonia.jioembibe.test_migrated.application

import android.annotation.SuppressLint
import android.content.Context

class AppHolder {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
    }
}
