package com.zalnonia.core.connectionclass;

/** Describes different speeds of network connections. */
public enum ConnectionQuality {
  POOR,
  MODERATE,
  GOOD,
  EXCELLENT,
  /**
   * UNKNOWN is declared last, so its ordinal is above EXCELLENT; ordinal comparisons must exclude
   * it.
   */
  UNKNOWN;
}
