/*
 * Takes a bookmark flag and redraws the controller's position label to match: true shows the
 * ic_bookmarked end drawable with the Bookmarked string, and false shows ic_bookmark with
 * Bookmark.
 */
package com.zalnonia.jioembibe.videoplayer.view

import com.zalnonia.homework.R

import extensions.setDrawableEnd

internal class BookmarkLabelUpdater(private val fragment: ExoplayerFragMobile) :
    (Boolean) -> Unit {

    override fun invoke(isBookmarked: Boolean) {
        if (isBookmarked) {
            // Each access is null-safe, so nothing changes while the controller binding is absent.
            fragment.controllerBinding?.positionText?.apply {
                setDrawableEnd(R.drawable.ic_bookmarked)
            }
            fragment.controllerBinding?.positionText?.text = fragment.getString(R.string.Bookmarked)
        } else {
            fragment.controllerBinding?.positionText?.apply {
                setDrawableEnd(R.drawable.ic_bookmark)
            }
            fragment.controllerBinding?.positionText?.text = fragment.getString(R.string.Bookmark)
        }
    }
}
