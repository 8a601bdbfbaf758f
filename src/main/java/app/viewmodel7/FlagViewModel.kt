package app.viewmodel7

import android.app.Application
import app.viewmodel.PlayerViewModel
import usecase.BookmarkQuestionUseCase

/** The view model of the bookmarked questions' page: it loads them through its use case. */
class FlagViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var bookmarkQuestionUseCase: BookmarkQuestionUseCase
}
