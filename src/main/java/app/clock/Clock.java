/*
 * Abstracts reading the current time behind a single long-returning method.
 */
package app.clock;

import com.facebook.common.internal.DoNotStrip;

public interface Clock {

  @DoNotStrip
  long now();
}
