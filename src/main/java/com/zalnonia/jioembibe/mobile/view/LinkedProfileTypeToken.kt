/*
 * Wraps LinkedProfile as a reified generic type so Gson can deserialize it.
 */
package com.zalnonia.jioembibe.mobile.view

import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.google.gson.reflect.TypeToken

class LinkedProfileTypeToken: TypeToken<LinkedProfile>()
