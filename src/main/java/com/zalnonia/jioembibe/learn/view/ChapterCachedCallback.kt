/*
 * Success listener that ignores its result string and only logs that the named chapter was cached.
 */
package com.zalnonia.jioembibe.learn.view

import app.viewmodel.PlayerViewModel
import logging.Logger

class ChapterCachedCallback(
    private val chapterName: String
) : PlayerViewModel.OnSuccessListener2<String?> {
    override fun onSuccess(s: String?) {
        Logger.info("$chapterName: Chapter Cached Successfully")
    }
}
