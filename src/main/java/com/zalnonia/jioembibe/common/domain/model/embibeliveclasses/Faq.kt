package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

/** One entry of a course's FAQ in the CSP course answer; the app shows none of its fields. */
class Faq
