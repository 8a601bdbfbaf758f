package com.zalnonia.jioembibe.common.domain.usecase

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.notifications.UserSession
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.common.domain.Repository.getEmTapEvent
import com.zalnonia.jioembibe.common.domain.network.EmTapEventRequestBody
import kotlinx.coroutines.launch
import repository.EmTapRepository

/**
 * Sends what the learner just did (an EmTap event id) to the EmTap audit service for the signed-in
 * user, which picks the in-app messages to show; the activities call it as the screens' event
 * handler. The call runs in the view model's scope, so it outlives a screen that closes.
 */
class EmTapHelperClass(private val emTapRepository: EmTapRepository) {
    fun observeEmTapEventService(viewModel: PlayerViewModel, activity: FragmentActivity, eventId: String) {
        viewModel.viewModelScope.launch {
            emTapRepository.getEmTapEvent(EmTapEventRequestBody(tracking_id = UserSession.userId, event_id = eventId))()
        }
    }
}
