package app.dialog;

import android.webkit.ValueCallback;

/**
 * Shared stateless callback for results the caller discards; reuse INSTANCE rather than creating
 * new ones.
 */
public final class IgnoreValueCallback implements ValueCallback<String> {
  public static final IgnoreValueCallback INSTANCE = new IgnoreValueCallback();

  @Override
  public final void onReceiveValue(String value) {
    // no-op; the received value is ignored
  }
}
