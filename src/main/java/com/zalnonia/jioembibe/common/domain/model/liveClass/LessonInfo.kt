package com.zalnonia.jioembibe.common.domain.model.liveClass

/**
 * The lesson block of a live class answer. No screen reads its fields; Content keeps it so that the
 * cached row round-trips it.
 */
class LessonInfo
