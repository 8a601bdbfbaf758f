/*
 * Gson holder for the favouriteBooks array; the list is null when the key is missing, and the
 * getter returns it unchanged.
 */
package com.zalnonia.jioembibe.learn.domain;

import com.zalnonia.jioembibe.common.domain.model.home.FavouriteBook;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FavBooksRes {


    @SerializedName("favouriteBooks")
    private List<FavouriteBook> favouriteBooks;

    public final List<FavouriteBook> getFavouriteBooks() {
        return favouriteBooks;
    }

}
