package app.playback

import app.feedback2.FeedbackRepository

/**
 * A wrapper holder for FeedbackRepository
 * */
class PlaybackListener(val repository: FeedbackRepository)
