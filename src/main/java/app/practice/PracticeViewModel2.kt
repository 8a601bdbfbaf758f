package app.practice

import android.app.Application
import app.viewmodel.PlayerViewModel
import practice.ChapterDetailRepository

class PracticeViewModel2(application: Application): PlayerViewModel(application) {
    /**
     * Must be assigned before first read, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var practiceUseCase: ChapterDetailRepository
}
