/*
 * TypeToken subclass that gives Gson the JsonObject type to parse into.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class CallEventsApiSetTypeToken : TypeToken<JsonObject>()
