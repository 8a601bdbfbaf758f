/*
 * Declares an empty final class with no members of its own.
 */
package com.zalnonia.jioembibe.onboarding.domain;

public final class DeviceDetails {
}
