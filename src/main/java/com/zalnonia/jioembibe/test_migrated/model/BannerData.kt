/*
 * Holds one banner's fields, which Gson fills from the JSON keys named in SerializedName, and lets
 * Android pass the banner between components as a Parcelable. writeToParcel writes the fields in a
 * fixed order and the Parcel constructor reads them back in exactly that order, so any field
 * added, removed or reordered must change in both places together.
 */
package com.zalnonia.jioembibe.test_migrated.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannerData(

    @SerializedName("id") var id: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("image_url") var imgUrl: String = "",
    @SerializedName("video_url") var videoUrl: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("title_image_url") var title_image_url: String = "",
    @SerializedName("social") var social: Boolean = false,
    @SerializedName("subject") var subject: String = "",
    @SerializedName("duration") var duration: String = "",
    @SerializedName("embium_coins") var embiumCoins: String = "",
    @SerializedName("button_text") var buttonText: String = "",
    @SerializedName("move_focus") var moveFocus: Boolean = false,

    @SerializedName("test_list") var testList: List<Content>,

    ) : Parcelable {
    /**
     * Rebuilds a banner from a parcel made by writeToParcel. Each readString is forced non-null
     * with !!, so a null string in the parcel throws a NullPointerException rather than becoming
     * an empty field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        // The String companion object comes from the app's class loader, which can load Content
        parcel.readArrayList(String.javaClass.classLoader) as ArrayList<Content>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(imgUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(description)
        parcel.writeString(title_image_url)
        // Booleans go in as one byte, 1 or 0, and the constructor maps any nonzero byte back to
        // true.
        parcel.writeByte(if (social) 1 else 0)
        parcel.writeString(subject)
        parcel.writeString(duration)
        parcel.writeString(embiumCoins)
        parcel.writeString(buttonText)
        parcel.writeByte(if (moveFocus) 1 else 0)
        // writeList writes each element by its runtime type, so every Content must be a type
        // Parcel can write, such as Parcelable or Serializable.
        parcel.writeList(testList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks for this CREATOR when unparceling, and newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<BannerData> {
        override fun createFromParcel(parcel: Parcel): BannerData {
            return BannerData(parcel)
        }

        override fun newArray(size: Int): Array<BannerData?> {
            return arrayOfNulls(size)
        }
    }
}
