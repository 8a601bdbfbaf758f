/*
 * Wraps each call on the remote topic data source in a suspend lambda instead of running it, so
 * every method only captures its arguments and returns a suspend () -> T value. The remote request
 * runs when a coroutine invokes that value, and runs again on every invocation, because nothing is
 * cached here. The repository keeps no state beyond the data source passed to its constructor.
 */
package com.zalnonia.jioembibe.learn.topic.data

import datasource.TopicSummaryRemoteDataSource

import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import com.zalnonia.jioembibe.learn.domain.LearningObjectRequest
import com.zalnonia.jioembibe.learn.domain.PracticeOnChapterRequest

@Suppress("TooManyFunctions")
class TopicSummaryRepository(
    val remoteDataSource: TopicSummaryRemoteDataSource
) {

    /**
     * Building the lambda does no work. The caller decides when and how often the request is made.
     */
    fun getTopicLearningObject(request: LearningObjectRequest) =
        suspend {
            remoteDataSource.getTopicLearningObject(request)
        }

    /**
     * Takes jwtToken before userId, the reverse of getAttemptQualityData and getSincerityScore, so
     * positional arguments must follow each signature.
     */
    fun getTopicDetails(jwtToken: String, userId: String, topicId: String) =
        suspend {
            remoteDataSource.getTopicDetails(
                jwtToken,
                userId,
                topicId
            )
        }

    /**
     * The map is forwarded as given, keeping its insertion order.
     */
    fun getLastWatched(params: LinkedHashMap<String, String>) =
        suspend {
            remoteDataSource.getLastWatched(params)
        }

    fun practiceOnTopic(request: PracticeOnChapterRequest) =
        suspend {
            remoteDataSource.practiceOnTopic(request)
        }

    /**
     * Uses the same PracticeOnChapterRequest type as practiceOnTopic and relatedTopics.
     */
    fun prerequisitesOnTopic(request: PracticeOnChapterRequest) =
        suspend {
            remoteDataSource.prerequisitesOnTopic(request)
        }

    fun relatedTopics(request: PracticeOnChapterRequest) =
        suspend {
            remoteDataSource.relatedTopics(request)
        }

    fun getAttemptQualityData(
        userId: String,
        jwtToken: String,
        subject: String,
        chapterId: String
    ) = suspend {
        remoteDataSource.getAttemptQualityData(
            userId,
            jwtToken,
            subject,
            chapterId
        )
    }

    fun getBookmarkStatus(jwtToken: String, userId: String) =
        suspend {
            remoteDataSource.getBookmarkStatus(
                jwtToken,
                userId
            )
        }

    fun updateBookmarkStatus(request: LikeBookmarkRequest) =
        suspend {
            remoteDataSource.updateBookmarkStatus(request)
        }

    fun getSincerityScore(
        userId: String,
        jwtToken: String,
        subject: String,
        chapterId: String
    ) = suspend {
        remoteDataSource.getSincerityScore(
            userId,
            jwtToken,
            subject,
            chapterId
        )
    }
}
