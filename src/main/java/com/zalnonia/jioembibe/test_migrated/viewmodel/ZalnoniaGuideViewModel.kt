/*
 * Runs a guided chat for one test session. Setting sessionTrigger reloads the guide list, and
 * posting to messageInput or startInput runs the matching repository call; each result is exposed
 * as LiveData through switchMap. test must be assigned before any trigger fires, because every
 * pipeline reads its session_id. Message and start requests first emit a LOADING resource, then
 * the repository result only when session_id is non-null. handleEmptyOptions routes certain
 * responses into chatMessage.
 */
package com.zalnonia.jioembibe.test_migrated.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import base.BookTopicViewModel
import com.zalnonia.jioembibe.test_migrated.model.ChatMessageResponse
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaGuideData
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaMessageBody
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.repo.FeedbackRepo
import com.zalnonia.jioembibe.test_migrated.utils.Status
import app.observers.Resource

class ZalnoniaGuideViewModel(private val feedbackRepo: FeedbackRepo) : BookTopicViewModel() {

    /**
     * Must be set before any trigger LiveData gets a value; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var test: Test

    internal val sessionTrigger = MutableLiveData<String>()
    /** A new value reloads the guides (the dispatcher sets it once the guide has started). */
    internal val guideText get() = sessionTrigger
    val messageInput = MutableLiveData<ZalnoniaMessageBody>()
    val startInput = MutableLiveData<String>()
    val counter = MutableLiveData<Int>()
    val chatMessage = MutableLiveData<ChatMessageResponse>()

    /**
     * The trigger's value is ignored: each new value replaces the previous source with a fresh
     * loadGuides call using fixed arguments. session_id is force-unwrapped, so a null id throws
     * here.
     */
    val guideData: LiveData<Resource<List<ZalnoniaGuideData>>> =
        sessionTrigger.switchMap { _ ->
            feedbackRepo.loadGuides(test.session_id!!, 1, ArrayList(), null)

        }

    val messageResult: LiveData<Resource<ChatMessageResponse>>
            = messageInput.switchMap { messageBody ->
        liveData<Resource<ChatMessageResponse>> {
            emit(Resource(Status.LOADING, data = null, message = null))
            test?.apply {
                // Nothing is emitted after loading when the test has no session
                session_id?.let {
                    feedbackRepo.getZalnoniaGuideMessage(it, messageBody)
                }?.let { emit(it) }
            }
        }

    }

    val startResult: LiveData<Resource<String>>
            = startInput.switchMap { startInput ->
        liveData<Resource<String>> {
            emit(Resource(Status.LOADING, data = null, message = null))
            test?.apply {
                session_id?.let {
                    feedbackRepo.getZalnoniaGuideStarted(it)
                }?.let { emit(it) }
            }
        }

    }

    /**
     * Returns true and publishes the response to chatMessage only when options is non-empty and
     * its first entry's content equals the empty string; otherwise chatMessage is left unchanged.
     */
    fun handleEmptyOptions(chatMessageResponse: ChatMessageResponse): Boolean {
        if (chatMessageResponse.options != null &&
            !chatMessageResponse.options!!.isEmpty() &&
            chatMessageResponse.options!![0].content == ""
        ) {
            chatMessage.value = chatMessageResponse
            return true
        }
        return false
    }


}
