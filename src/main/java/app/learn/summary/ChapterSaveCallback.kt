package app.learn.summary

import app.viewmodel.PlayerViewModel
import logging.Logger

/**
 * Told when a chapter's topics have been cached; it only logs which chapter was saved.
 */
class ChapterSaveCallback(private val chapterName: String) : PlayerViewModel.OnSuccessListener2<String?> {
    override fun onSuccess(value: String?) {
        Logger.d("Topics of $chapterName cached")
    }
}
