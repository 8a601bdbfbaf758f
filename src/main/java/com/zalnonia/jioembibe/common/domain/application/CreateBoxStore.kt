package com.zalnonia.jioembibe.common.domain.application

import app.data.schema.SchemaBuilder
import io.objectbox.BoxStore
import java.io.File
import org.jetbrains.anko.AnkoAsyncContext

object CreateBoxStore : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<*>) {
        // Locks on AppGlobals so concurrent callers cannot build two stores at once.
        synchronized(AppGlobals) {
            // On failure the files are deleted and the store is rebuilt once. A second failure is
            // thrown to the caller with the first failure attached.
            try {
                AppGlobals.boxStore = SchemaBuilder.buildBookModel().apply {
                    name("JioFiberMobile.db")
                    androidContext(AppGlobals.context)
                }.build()
            } catch (first: Exception) {
                // Delete the broken database files and build the store again
                try {
                    File(AppGlobals.context.filesDir.absolutePath, "objectbox").let {
                        File(it.absolutePath, "JioFiberMobile.db").deleteRecursively()
                        AppGlobals.context.let {
                            BoxStore.deleteAllFiles(it, "JioFiberMobile.db")
                            AppGlobals.boxStore = SchemaBuilder.buildBookModel().apply {
                                name("JioFiberMobile.db")
                                androidContext(AppGlobals.context)
                            }.build()
                        }
                    }
                } catch (e: Exception) {
                    e.addSuppressed(first)
                    throw e
                }
            }
        }
    }
}
