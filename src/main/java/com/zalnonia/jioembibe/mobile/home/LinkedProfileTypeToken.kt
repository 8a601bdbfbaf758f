/*
 * Captures the LinkedProfile type so Gson can deserialize it generically.
 */
package com.zalnonia.jioembibe.mobile.home

import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.google.gson.reflect.TypeToken

class LinkedProfileTypeToken : TypeToken<LinkedProfile>()
