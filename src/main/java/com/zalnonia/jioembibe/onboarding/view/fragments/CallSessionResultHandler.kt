/*
 * A function value that handles a session-id result wrapped in DataWrapper. On SUCCESS it copies
 * platformSession.sessionId into UserSession.sessionId and logs it; LOADING and ERROR do nothing,
 * so an earlier id stays in place.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.segment.GetSessionIdResponse
import logging.Logger
import app.notifications.UserSession

internal val CallSessionResultHandler: (DataWrapper<*>) -> Unit = { dataWrapper ->
        when(dataWrapper.status) {
             DataWrapper.Status.SUCCESS -> {

                // Null data passes this nullable cast and is skipped, but data of another type
                // throws ClassCastException.
                with(dataWrapper.data as GetSessionIdResponse?) {
                    this?.platformSession?.sessionId?.let {
                        // store the session id for this user
                        UserSession.sessionId = it

                        Logger.e("user session id = " + UserSession.sessionId)
                    }
                }

            }

            DataWrapper.Status.LOADING -> {

            }

            DataWrapper.Status.ERROR -> {

            }
        }
    }
