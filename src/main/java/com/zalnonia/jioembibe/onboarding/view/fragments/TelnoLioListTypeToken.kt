package com.zalnonia.jioembibe.onboarding.view.fragments

import com.zalnonia.jioembibe.common.domain.model.TelnoLioModel
import com.google.common.reflect.TypeToken

/**
 * The anonymous subclass keeps the full generic type List<TelnoLioModel?>? at runtime, which a
 * plain class literal would lose to erasure.
 */
class TelnoLioListTypeToken : TypeToken<List<TelnoLioModel?>>() {

}
