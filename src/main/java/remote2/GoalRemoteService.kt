/*
 * Exposes its AchieveApi publicly under ApiErrorHandler and adds no calls of its own.
 */
package remote2

import app.network.service.AchieveApi

import data.remote.ApiErrorHandler

class GoalRemoteService(val service: AchieveApi) : ApiErrorHandler() {}
