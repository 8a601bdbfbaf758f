package com.zalnonia.jioembibe.common.domain.application

import app.data.schema.SchemaBuilder
import io.objectbox.BoxStore
import java.io.File
import nq.b_2
import us.a_2

object CreateBoxStore : (a_2) -> Unit {
    override fun invoke(asyncContext: a_2) {
        // Locks on AppGlobals so concurrent callers cannot build two stores at once.
        synchronized(AppGlobals) {
            // On failure the files are deleted and the store is rebuilt once. A second failure is
            // swallowed, leaving boxStore as it was.
            try {
                AppGlobals.boxStore = SchemaBuilder.buildBookModel().apply {
                    e("JioFiberMobile.db")
                    a(AppGlobals.context)
                }.b()
            } catch (ignored: Exception) {
                // Delete the broken database files and build the store again
                try {
                    File(AppGlobals.context.filesDir.absolutePath, "objectbox").let {
                        File(it.absolutePath, "JioFiberMobile.db").deleteRecursively()
                        AppGlobals.context.let {
                            BoxStore.m(File(b_2.d(it), b_2.c("JioFiberMobile.db")))
                            AppGlobals.boxStore = SchemaBuilder.buildBookModel().apply {
                                e("JioFiberMobile.db")
                                a(AppGlobals.context)
                            }.b()
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
