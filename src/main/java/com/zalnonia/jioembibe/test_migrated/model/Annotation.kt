/*
 * Holds one annotation record that Gson maps from JSON, and carries it between Android components
 * as a Parcel. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, or values land on the wrong fields.
 */
package com.zalnonia.jioembibe.test_migrated.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Annotation() : Parcelable, Serializable {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("bundle_id")
    var bundleId: String? = null
    @SerializedName("element_type")
    var elementType: String? = null
    @SerializedName("element_id")
    var elementId: String? = null
        get() = field ?: ""
    @SerializedName("annotation_point")
    var annotationPoint: Long? = null
        get() = field ?: 0L

    constructor(`in`: Parcel) : this() {
        // readValue keeps a null id, and as? also turns any non-Int value into null.
        id = `in`.readValue(Int::class.java.classLoader) as? Int
        bundleId = `in`.readString()
        elementType = `in`.readString()
        elementId = `in`.readString()
        annotationPoint = `in`.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(bundleId)
        dest.writeString(elementType)
        dest.writeString(elementId)
        // The getter maps null to 0L, so this !! never throws, and a null point comes back as 0.
        dest.writeLong(annotationPoint!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Annotation> {
        override fun createFromParcel(parcel: Parcel): Annotation {
            return Annotation(parcel)
        }

        override fun newArray(size: Int): Array<Annotation?> {
            return arrayOfNulls(size)
        }
    }
}
