package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

/** One feature that the CSP course answer lists; the app shows none of its fields. */
class Feature
