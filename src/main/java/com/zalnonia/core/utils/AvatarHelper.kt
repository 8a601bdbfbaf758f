/*
 * Loads user avatars into ImageViews with Glide, caching both source and transformed images on
 * disk. If the URL is missing, or is one of five bare avatar names rather than a full URL, a
 * random image from the five fixed avatarUrls is loaded instead. Because that pick is random on
 * each call, the same user can show a different avatar on each load.
 */
package com.zalnonia.core.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object AvatarHelper {
    val avatarUrls = arrayOf(
        "https://assets.example/subject/avatar/ic_avatar1.png",
        "https://assets.example/subject/avatar/ic_avatar2.png",
        "https://assets.example/subject/avatar/ic_avatar3.png",
        "https://assets.example/subject/avatar/ic_avatar4.png",
        "https://assets.example/subject/avatar/ic_avatar5.png",
    )
    var lastAvatarUrl: String = ""

    fun getRandomAvatarUrl(): String {
        // The index list must match the five entries of avatarUrls; adding a URL without extending
        // the list leaves the new one unreachable.
        return avatarUrls[listOf(0, 1, 2, 3, 4).random()]
    }

    fun loadAvatar(context: Context, ivAvatar: ImageView, imageUrl: String?) {
        val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

        // Null, "" and the five bare names take the random branch, while any other string is
        // loaded as given.
        if (imageUrl.isNullOrEmpty() || imageUrl in listOf(
                "ic_avatar1",
                "ic_avatar2",
                "ic_avatar3",
                "ic_avatar4",
                "ic_avatar5"
            )
        ) {
            val url = getRandomAvatarUrl()
            Glide.with(context).load(url).apply(requestOptions).into(ivAvatar)
        } else {
            Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(ivAvatar)
        }
    }
}
