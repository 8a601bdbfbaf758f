/*
 * Holds one book's details as a mutable Gson-mapped model: each annotated property is read from
 * the JSON key in its annotation, and because the class has a no-argument constructor, any key
 * missing from the payload leaves that property at its declared initial value.
 */
package com.zalnonia.jioembibe.learn.model.book

import com.zalnonia.jioembibe.common.domain.model.Content
import com.google.gson.annotations.SerializedName

class BookDetail {

    @SerializedName("embiums")
    var embiums: Double? = null

    @SerializedName("rating")
    var rating: Double? = null

    /**
     * With no annotation, Gson matches this property by its own name, "response".
     */
    var response: Content? = null
    @SerializedName("name")
    var name: String = ""
    @SerializedName("category")
    var category: String = ""
    @SerializedName("lpcode")
    var lpcode: String = ""

    @SerializedName("front_page_image_url")
    var frontPageImageUrl: String = ""

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String = ""
    @SerializedName("book_id")
    var bookId: String = ""

    @SerializedName("description")
    var description: String = ""

    /**
     * This is nullable but has a non-empty default, so a missing key yields the default, yet
     * readers must still handle null.
     */
    @SerializedName("authors")
    var authors: String? = "Lakhmir Singh,Manjit Kaur"
    @SerializedName("duration")
    var duration: String = ""
    @SerializedName("subtitle")
    var subtitle: String = ""
    @SerializedName("subject")
    var subject: String = ""
    @SerializedName("nav_type")
    var navType: String = ""

    /**
     * The accuracy, behaviour and growth fields are plain strings, so any percent sign stays part
     * of the text.
     */
    @SerializedName("user_accuracy")
    var user_accuracy: String? = "25%"
    @SerializedName("social_accuracy")
    var social_accuracy: String? = "58%"
    @SerializedName("user_behaviour")
    var user_behaviour: String? = "Not Started"
    @SerializedName("social_behaviour")
    var social_behaviour: String? = "Flukes"
    @SerializedName("user_growth")
    var user_growth: String? = "Not Started"
    @SerializedName("social_growth")
    var social_growth: String? = "60%"

    @SerializedName("bg_url")
    var bg_url: String? = "https://assets.example/subject/bg/Chemistry_DP.png"
}
