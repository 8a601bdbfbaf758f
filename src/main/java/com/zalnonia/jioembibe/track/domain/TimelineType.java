/*
 * Enumerates twelve fixed timeline kinds, from time spans to activity types.
 */
package com.zalnonia.jioembibe.track.domain;

public enum TimelineType {
    TODAY,
    HOUR,
    DAY,
    WEEK,
    MONTH,
    YEAR,
    LEARN,
    SIGNUP,
    PRACTICE,
    TEST,
    CONCEPTMASTERY,
    TOPSTUDENTS
}
