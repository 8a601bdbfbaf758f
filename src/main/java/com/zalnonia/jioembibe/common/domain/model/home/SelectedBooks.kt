/*
 * Holds favourite books plus goal, exam and token strings; a new instance starts with an empty
 * list and empty strings.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SelectedBooks{
    @SerializedName("favouriteBooks")
    var favouriteBooks: ArrayList<FavouriteBook>? = arrayListOf()

    var goal = ""
    var exam = ""
    var token = ""
}
