/*
 * Application class that stores its context in static fields, then on a background thread opens
 * the ObjectBox store for the test models and a second store through CreateBoxStore. Fresco is set
 * up on the main thread without waiting for either store. initBoxStore and clearAllBoxes are both
 * synchronized on the companion, so a clear cannot run while the store is being opened.
 * clearAllBoxes does nothing while boxStore is still null.
 */
package com.zalnonia.jioembibe.test_migrated.application

import android.annotation.SuppressLint
import android.content.Context
import androidx.multidex.MultiDex
import com.facebook.drawee.backends.pipeline.Fresco
import org.jetbrains.anko.doAsync
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.application.CreateBoxStore
import com.zalnonia.jioembibe.test_migrated.model.MyObjectBox
import com.zalnonia.jioembibe.test_migrated.model.PracticeSession
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.model.TestEvent
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel
import app.inject.InjectingApplication
import io.objectbox.BoxStore
import java.io.File
import logging.Logger

open class App : InjectingApplication() {


    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        /**
         * Null until initBoxStore succeeds, and stays null if both attempts to open the store
         * fail.
         */
        var boxStore: BoxStore? = null

        @Synchronized
        fun clearAllBoxes() {
            boxStore?.boxFor(Test::class.java)?.removeAll()
            boxStore?.boxFor(TestEvent::class.java)?.removeAll()
            boxStore?.boxFor(TestQuestion::class.java)?.removeAll()
            boxStore?.boxFor(PracticeSession::class.java)?.removeAll()
            boxStore?.boxFor(FeedbackModel::class.java)?.removeAll()
        }

        @Synchronized
        fun initBoxStore() {
            try {
                boxStore = MyObjectBox.builder().name("com.zalnonia.jioembibe.test.db").androidContext(
                    context
                ).build()
            } catch (ex: Exception) {
                // Opening failed: delete the database files and try once more
                try {
                    Logger.log(ex.localizedMessage ?: "")
                    // Rebuilds the path of the database directory under filesDir/objectbox, so its
                    // files can be removed before the second build.
                    val path = File(context.filesDir?.absolutePath, "objectbox")
                    val dbFile = File(path.absolutePath, "com.zalnonia.jioembibe.test.db")
                    dbFile.deleteRecursively()
                    BoxStore.deleteAllFiles(context, "com.zalnonia.jioembibe.test.db")
                    boxStore = MyObjectBox.builder().name("com.zalnonia.jioembibe.test.db").androidContext(
                        context
                    ).build()
                } catch (iex: Exception) {
                }

            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the background task below, which opens both stores from them.
        context = this
        AppGlobals.context = this
        doAsync {
            synchronized(AppHolder) {
                com.zalnonia.jioembibe.test_migrated.application.AppHolder.appContext = this@App
            }
            // Runs after context was set on the main thread, because both the store builder and
            // the retry path read it.
            initBoxStore()
            CreateBoxStore(this)
        }
        Fresco.initialize(context, null, null)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install runs here, before onCreate, so classes from secondary dex files can be
        // loaded.
        MultiDex.install(this)
    }
}
