/*
 * Masks displayed text by wrapping it in a CharSequence that keeps the original length but reports
 * one fixed symbol at every index.
 */
package ui.password;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class PasswordMaskingMethod extends PasswordTransformationMethod {

  @Override
  public CharSequence getTransformation(final CharSequence source, final View view) {
    return new MaskedCharSequence(source);
  }

  /**
   * Keeps a reference to the real text, so length and subsequence bounds follow it while
   * characters never reveal it.
   */
  public class MaskedCharSequence implements CharSequence {

    public CharSequence text;

    public MaskedCharSequence(final CharSequence source) {
      text = source;
    }

    @Override
    public int length() {
      return text.length();
    }

    @Override
    public CharSequence subSequence(final int start, final int end) {
      // Wraps the slice again so that any subrange stays masked.
      return new MaskedCharSequence(text.subSequence(start, end));
    }

    @Override
    public char charAt(final int index) {
      // Ignores index and text, so every position shows the same glyph.
      return '\u2731';
    }
  }
}
