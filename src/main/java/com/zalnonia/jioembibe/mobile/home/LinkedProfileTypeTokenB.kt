/*
 * Gson TypeToken subclass that likewise captures LinkedProfile as a runtime type.
 */
package com.zalnonia.jioembibe.mobile.home

import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.google.gson.reflect.TypeToken

class LinkedProfileTypeTokenB : TypeToken<LinkedProfile>()
