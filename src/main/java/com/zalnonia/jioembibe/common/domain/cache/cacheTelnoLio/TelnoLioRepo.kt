/*
 * Stores and looks up TelnoLioModel records in an ObjectBox box, matched by childId. The box is
 * obtained once, in init, and only if the global BoxStore is initialised and open. While
 * telnoLioBox is null, every lookup returns null and every save writes nothing. A save first
 * copies the objId of the record already stored for that childId onto the incoming model, then
 * puts it. saveTelnoLioToDb runs that save on a background thread and then calls the optional
 * callback on the UI thread.
 */
package com.zalnonia.jioembibe.common.domain.cache.cacheTelnoLio

import android.util.Log
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.TelnoLioModel
import com.zalnonia.jioembibe.common.domain.model.TelnoLioModel_
import app.viewmodel.PlayerViewModel.OnSuccessListener2
import io.objectbox.Box
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class TelnoLioRepo {

    var telnoLioBox: Box<TelnoLioModel>? = null

    init {
        // boxStore is lateinit and may not be set yet
        val isBoxStoreOpen = try {
            !AppGlobals.boxStore.isClosed
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
        // When this is false, init never retries, so the box stays null unless telnoLioBox is
        // assigned from outside.
        if (isBoxStoreOpen) {
            telnoLioBox = AppGlobals.boxStore.boxFor(TelnoLioModel::class.java)
        }
    }

    /**
     * Returns the first record whose childId matches, or null when the box is unset or nothing
     * matches.
     */
    private fun checkTelnoLioModel(model: TelnoLioModel): TelnoLioModel? {
        var storedModel: TelnoLioModel? = null

        if (telnoLioBox != null) {
            storedModel =
                telnoLioBox!!.query().equal(TelnoLioModel_.childId, model.childId).build()
                    .findFirst()
        }

        return storedModel
    }

    private fun makeLog(tag: String, msg: String) {
        Log.w(
            tag,
            msg
        )
    }

    internal fun saveTelnoLioDB(model: TelnoLioModel) {
        model.let { telnoLio ->
            checkTelnoLioModel(telnoLio)?.let {
                // Copying the stored objId ties this put to the record already saved for the same
                // childId.
                telnoLio.objId = it.objId
            }
            telnoLioBox?.put(telnoLio)
        }
    }

    fun getTelnoLioModel(childId: String): TelnoLioModel? {
        try {
            var model: TelnoLioModel? = null
            if (telnoLioBox != null) {
                model = telnoLioBox!!.query()
                    .equal(
                        TelnoLioModel_.childId,
                        childId
                    ).build().findFirst()
            }
            return model
        } catch (ex: Exception) {
            Log.w(
                "ObjectBox error",
                ex.localizedMessage
            )
            ex.printStackTrace()
        }
        return null
    }

    @JvmOverloads
    fun saveTelnoLioToDb(data: TelnoLioModel, callback: OnSuccessListener2<String>? = null) {
        // This try covers only handing the block to doAsync. Failures inside the background block
        // do not reach this catch.
        try {
            doAsync {
                // Locking on the model instance serialises saves of that same object only. Two
                // different instances with the same childId are not serialised against each other.
                synchronized(data) {
                    saveTelnoLioDB(data)
                }
                // Runs even when nothing was written because telnoLioBox is null; it always
                // receives an empty string.
                uiThread { callback?.onSuccess("") }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            makeLog("app", "Database : Exception " + Unit)
        }
    }
}
