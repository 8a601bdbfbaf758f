/*
 * Chooses how to play a content item's video from the practice screen and starts it. If the
 * content, serialised to JSON, yields a CDN URL, that URL is resolved through the activity's
 * vimeoRepository; otherwise a videoUrl containing "vimeo" is resolved through fetchVideoUrls.
 * Either LiveData result is observed, with the activity as lifecycle owner, by a
 * VideoLaunchObserver that receives all journey details plus 0 or 1 for the path taken. Any other
 * URL is opened directly with a player intent.
 */
package com.zalnonia.jioembibe.practice.view

import app.practice.summary.VideoLaunchObserver
import com.zalnonia.jioembibe.common.domain.model.Content
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.download2.VideoPlayerHelper

suspend fun makeVimeoCallAndGetUrl(
    content: Content,
    activity: PracticeActivity,
    isAchieveJourney: Boolean,
    currentStepId: String,
    pajId: String,
    level: String,
    totalStepsCompletedPercentage: Int,
    sessionId: String
) {
    // Switches to the main thread because LiveData.observe must be called there; the function
    // returns once observers are attached or the player is started, not when playback begins.
    withContext(Dispatchers.Main) {
        // An empty CDN URL falls through to the videoUrl checks; the content is serialised again
        // for the fetch call.
        if (VideoPlayerHelper.getCdnUrlFromJson(Gson().toJson(content)).isNotEmpty()) {
            VideoPlayerHelper.fetchCdnUrl(
                activity.vimeoRepository,
                VideoPlayerHelper.getCdnUrlFromJson(Gson().toJson(content))
            ).observe(
                activity,
                VideoLaunchObserver(
                    activity,
                    content,
                    isAchieveJourney,
                    currentStepId,
                    pajId,
                    level,
                    totalStepsCompletedPercentage,
                    sessionId,
                    0
                )
            )
        } else {
            val videoUrl = content.videoUrl
            // With neither a CDN URL nor a videoUrl, nothing is launched.
            if (videoUrl != null) {
                // This is a case-sensitive substring test, so any URL with "vimeo" anywhere in it
                // goes through the repository.
                if (videoUrl.contains("vimeo")) {
                    VideoPlayerHelper.fetchVideoUrls(
                        activity.vimeoRepository,
                        videoUrl,
                        content.ownerInfo?.key
                    ).observe(
                        activity,
                        VideoLaunchObserver(
                            activity,
                            content,
                            isAchieveJourney,
                            currentStepId,
                            pajId,
                            level,
                            totalStepsCompletedPercentage,
                            sessionId,
                            1
                        )
                    )
                } else {
                    val videoIntent = VideoPlayerHelper.createVideoIntent(
                        videoUrl,
                        Gson().toJson(content),
                        activity
                    )
                    if (isAchieveJourney) {
                        // Total steps and test state are read from the extras createVideoIntent
                        // already placed and are written back alongside the journey fields; either
                        // is null when absent.
                        val totalSteps = videoIntent.extras?.getInt("total number of steps")
                        val testState =
                            videoIntent.extras?.getString("certification test state")
                        videoIntent.putExtra("achieve_video", true)
                            .putExtra(
                                "progress_percentage",
                                totalStepsCompletedPercentage
                            )
                            .putExtra("step_id", currentStepId)
                            .putExtra("paj_id", pajId)
                            .putExtra("level", level)
                            .putExtra(
                                "is_part_of_achieve_journey",
                                true
                            )
                            .putExtra("session_id", sessionId)
                            .putExtra("certification test state", testState)
                            .putExtra("total number of steps", totalSteps)
                    }
                    activity.startActivity(videoIntent)
                    // In an achieve journey the practice screen closes after launching the player,
                    // so it leaves the back stack.
                    if (isAchieveJourney) {
                        activity.finish()
                    }
                }
            }
        }
    }
}
