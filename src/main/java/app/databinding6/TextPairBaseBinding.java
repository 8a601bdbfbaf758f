/*
 * Keeps the title and subtitle MaterialTextViews as public fields. The image, layout and two text
 * views given to the constructor are not stored, so only these two are reachable from the binding.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairBaseBinding extends ViewDataBinding {
  public final MaterialTextView titleView;

  public final MaterialTextView subtitleView;

  /**
   * The two kept views are stored as given, with no null check.
   */
  public TextPairBaseBinding(Object knownBinding, View root, int bindingId,
      MaterialTextView titleView1, MaterialTextView subtitleView1, ImageView imageView,
      LinearLayout layout, TextView view, TextView animatedText) {
    super(knownBinding, root, bindingId);
    this.titleView = titleView1;
    this.subtitleView = subtitleView1;
  }
}
