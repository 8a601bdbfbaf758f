/*
 * TypeToken subclass that gives Gson the LinkedProfile type to parse into.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.google.gson.reflect.TypeToken

class LinkedProfileToken : TypeToken<LinkedProfile>()
