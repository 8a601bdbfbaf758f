/*
 * Describes one content item that is filled from JSON by Gson, marked as an ObjectBox entity and
 * passed between Android components as a Parcelable. Most scalar properties start with an empty or
 * zero default, and their custom getters pass the stored value through a private getDefault helper
 * of the matching type. Nested objects and lists also start as fresh instances, so each field
 * holds a value before any data is loaded. The parcel constructor and writeToParcel handle the
 * fields in one shared fixed order, and the CREATOR companion connects that constructor to the
 * Android parcel system.
 */
package com.zalnonia.jioembibe.test_migrated.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity

@Entity
class Content : Parcelable {

    /**
     * Used by the Int getters such as views, likes and duration: it returns count when it is
     * non-null and 0 otherwise.
     */
    private fun getDefaultInt(count: Int): Int {
        return if (count != null)
            count
        else
            0
    }

    /**
     * Each String property with a custom getter follows this pattern: it defaults to an empty
     * string and reads back through getDefaultString, which returns the stored value when it is
     * non-null and an empty string otherwise.
     */
    var type: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }

    /**
     * Starts as a new LearningMap so writeToParcel always has an object to write, and the parcel
     * constructor reads it back with readParcelable followed by !!.
     */
    var learning_map: LearningMap = LearningMap()

    var sub_type: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }


    var id: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }


    var category: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }
    /**
     * The JSON key matches the property name, so this annotation keeps the mapping the same if the
     * property is ever renamed.
     */
    @SerializedName("content_id")
    var content_id: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }


    /**
     * Filled from the JSON key category_url, not from a key named category_thumb.
     */
    @SerializedName("category_url")
    var category_thumb: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }


    var description: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }


    var url: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }

    var title: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }


    var bg_thumb:String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }

    var thumb: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }

    /**
     * Written with writeStringList and rebuilt with createStringArrayList, then cast to ArrayList
     * so the declared type still holds.
     */
    var authors= ArrayList<String>()


    var section_name: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }
    var teaser_url: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }

    var rating: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }

    var owner_info: OwnerInfo = OwnerInfo()


    var learnmap_id: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }
    var learning_map_code: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }

    var subject: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }

    /**
     * Filled from the JSON key data.
     */
    @SerializedName("data")
    var banner_data = ArrayList<BannerData>()

    private fun getDefaultString(str: String): String {
        return if (str != null)
            str
        else
            ""
    }

    var annotation_attributes= ArrayList<Annotation>()


    /**
     * No custom getter, unlike the other numeric fields; it is parceled as a long directly after
     * subject.
     */
    var objId: Long = 0

    /**
     * Passes through getDefaultLong, which returns the value or 0L, in the same way as the Int
     * getters.
     */
    var child_id: Long =0
        get() {
            field.let {
                return getDefaultLong(field)
            }
        }

    var views: Int =0
        get() {
            field.let {
                return getDefaultInt(field)
            }
        }

    private fun getDefaultLong(str: Long): Long {
        return if (str != null)
            str
        else
            0L
    }

    private fun getDefaultDouble(str: Double): Double {
        return if (str != null)
            str
        else
            0.0
    }
    var currency:Int = 0
        get() {
            field.let {
                return getDefaultInt(field)
            }
        }

    var length: Int =0
        get() {
            field.let {
                return getDefaultInt(field)
            }
        }

    var likes: Int = 0
        get() {
            field.let {
                return getDefaultInt(field)
            }
        }

    /**
     * Type is inferred as Int, and there is no custom getter, so reads return the raw field.
     */
    var watched_duration = 0

    var concept_count: Int =0
        get() {
            field.let {
                return getDefaultInt(field)
            }
        }

    var isBookmarked = false

    var isLiked = false

    var schedule: Schedule = Schedule()

    /**
     * timeBound and is_time_bound are separate JSON keys that map to two separate flags, and each
     * one gets its own int slot in the parcel.
     */
    @SerializedName("timeBound")
    var timeBound = false

    @SerializedName("is_time_bound")
    var isTimeBoundFlag = false

    /**
     * Like the time-bound pair, passwordProtected and is_password_protected fill two separate
     * flags that are parceled independently.
     */
    @SerializedName("passwordProtected")
    var passwordProtected = false

    @SerializedName("is_password_protected")
    var isPasswordProtectedFlag = false

    /**
     * Reads through getDefaultDouble, which returns the value or 0.0, and is parceled with
     * writeDouble and readDouble.
     */
    var sequence: Double =0.0
        get() {
            field.let {
                return getDefaultDouble(field)
            }
        }

    var total_marks: Int =0
        get() {
            field.let {
                return getDefaultInt(field)
            }
        }
    var duration: Int =0
        get() {
            field.let {
                return getDefaultInt(field)
            }
        }

    var bundle_id: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }
    var xpath: String =""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }

    var questions: String=""
        get() {
            field.let {
                return getDefaultString(field)
            }
        }

    /**
     * Leaves every property at its declared default; the parcel constructor calls it first through
     * this() and then overwrites each field it reads.
     */
    constructor() {

    }
    /**
     * Must read values in exactly the order writeToParcel writes them, because a Parcel has no
     * field names. If one side is reordered without the other, every later value shifts into the
     * wrong field. Each !! throws if the parcel holds null in that slot.
     */
    private constructor(parcel: Parcel) : this() {
        subject = parcel.readString()!!
        objId = parcel.readLong()
        type = parcel.readString()!!
        learning_map = parcel.readParcelable<LearningMap>(LearningMap::class.java.classLoader)!!
        child_id = parcel.readLong()
        sub_type = parcel.readString()!!
        id = parcel.readString()!!
        category = parcel.readString()!!
        content_id = parcel.readString()!!
        category_thumb = parcel.readString()!!
        description = parcel.readString()!!
        views = parcel.readInt()
        url = parcel.readString()!!
        title = parcel.readString()!!
        currency = parcel.readInt()
        length = parcel.readInt()
        bg_thumb = parcel.readString()!!
        likes = parcel.readInt()
        watched_duration = parcel.readInt()
        thumb = parcel.readString()!!
        authors = parcel.createStringArrayList() as ArrayList<String>
        section_name = parcel.readString()!!
        teaser_url = parcel.readString()!!
        concept_count = parcel.readInt()
        rating = parcel.readString()!!
        owner_info= parcel.readParcelable<OwnerInfo>(OwnerInfo::class.java.classLoader)!!
        learnmap_id = parcel.readString()!!
        annotation_attributes = parcel.createTypedArrayList(Annotation)!!
        // Booleans travel as ints: a stored 1 gives true, and any other value, such as 0, gives
        // false.
        isBookmarked = parcel.readInt() == 1
        isLiked = parcel.readInt() == 1
        schedule = parcel.readParcelable<Schedule>(Schedule::class.java.classLoader)!!
        timeBound = parcel.readInt() == 1
        isTimeBoundFlag = parcel.readInt() == 1
        passwordProtected = parcel.readInt() == 1
        isPasswordProtectedFlag = parcel.readInt() == 1
        sequence = parcel.readDouble()
        total_marks = parcel.readInt()
        duration = parcel.readInt()
        bundle_id = parcel.readString()!!
        xpath = parcel.readString()!!
        questions = parcel.readString()!!
    }



    /**
     * The order of writes here defines the parcel layout that the private constructor reads back.
     * Booleans are written as 1 or 0, and nested objects pass the incoming flags through.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeLong(objId)
        parcel.writeString(type)
        parcel.writeParcelable(learning_map, flags)
        parcel.writeLong(child_id)
        parcel.writeString(sub_type)
        parcel.writeString(id)
        parcel.writeString(category)
        parcel.writeString(content_id)
        parcel.writeString(category_thumb)
        parcel.writeString(description)
        parcel.writeInt(views)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeInt(currency)
        parcel.writeInt(length)
        parcel.writeString(bg_thumb)
        parcel.writeInt(likes)
        parcel.writeInt(watched_duration)
        parcel.writeString(thumb)
        parcel.writeStringList(authors)
        parcel.writeString(section_name)
        parcel.writeString(teaser_url)
        parcel.writeInt(concept_count)
        parcel.writeString(rating)
        parcel.writeParcelable(owner_info, flags)
        parcel.writeString(learnmap_id)
        parcel.writeTypedList(annotation_attributes)
        parcel.writeInt(if (isBookmarked) 1 else 0)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeParcelable(schedule, flags)
        parcel.writeInt(if (timeBound) 1 else 0)
        parcel.writeInt(if (isTimeBoundFlag) 1 else 0)
        parcel.writeInt(if (passwordProtected) 1 else 0)
        parcel.writeInt(if (isPasswordProtectedFlag) 1 else 0)
        parcel.writeDouble(sequence)
        parcel.writeInt(total_marks)
        parcel.writeInt(duration)
        parcel.writeString(bundle_id)
        parcel.writeString(xpath)
        parcel.writeString(questions)
    }

    /**
     * Returns 0 because none of the written values carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a field with that name to rebuild
     * Parcelable objects. createFromParcel hands the parcel to the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content = Content(parcel)

        /**
         * Returns an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }
}
