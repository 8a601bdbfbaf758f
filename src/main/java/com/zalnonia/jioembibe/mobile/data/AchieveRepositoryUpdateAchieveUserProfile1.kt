package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.model.UpdateAchieveRequest
import repository.AchieveRepository

/**
 * The update runs once per invocation, so repeated calls resend it.
 */
fun AchieveRepository.updateAchieveUserProfile(updateAchieveRequest: UpdateAchieveRequest) =
        suspend {
            remoteDataSource.updateAchieveUserProfile(
                    updateAchieveRequest
            )
        }
