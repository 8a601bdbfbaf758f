/*
 * A singleton callback for linked profiles whose invoke does nothing with the profile.
 */
package com.zalnonia.jioembibe.more.view

import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile

object LinkedProfileAdapterListener : (LinkedProfile) -> Unit {
    override fun invoke(profile: LinkedProfile) {

    }
}
