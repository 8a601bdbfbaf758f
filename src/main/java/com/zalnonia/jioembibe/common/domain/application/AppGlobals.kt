package com.zalnonia.jioembibe.common.domain.application

import android.annotation.SuppressLint
import android.content.Context
import io.objectbox.BoxStore

class AppGlobals {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        /**
         * Must be assigned before use; earlier reads throw UninitializedPropertyAccessException.
         */
        lateinit var boxStore: BoxStore
        // True when the store has been created and is still open
        val isBoxStoreInitialized: Boolean
            get() = this::boxStore.isInitialized && !boxStore.isClosed
    }
}
