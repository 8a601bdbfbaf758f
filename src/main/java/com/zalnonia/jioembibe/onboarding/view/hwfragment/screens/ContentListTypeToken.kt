package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import com.zalnonia.jioembibe.common.domain.model.Content
import com.google.gson.reflect.TypeToken

// Gson type token for reading a list of Content.
internal fun contentListTypeToken(): TypeToken<List<Content>> =
    object : TypeToken<List<Content>>() {}
