package app.clock;

import jl.DoNotStrip;

/**
 * Supplies the current time as a long; the unit is left to the implementation.
 */
public interface Clock {

  @DoNotStrip
  long now();
}
