/*
 * TypeToken subclass that gives Gson the ConnectedProfileResponse type to parse into.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.reflect.TypeToken

class ConnectedProfileResponseToken : TypeToken<ConnectedProfileResponse>()
