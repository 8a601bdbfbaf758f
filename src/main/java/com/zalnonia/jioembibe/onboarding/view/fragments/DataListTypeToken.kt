/*
 * Gson type token capturing List<Data> so the element type survives erasure.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import com.zalnonia.jioembibe.common.domain.segment.Data
import com.google.gson.reflect.TypeToken

internal class DataListTypeToken : TypeToken<List<Data>>()
