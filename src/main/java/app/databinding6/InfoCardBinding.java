/*
 * Abstract holder for a card with a header text, a container, left and right column layouts, and
 * value and label texts. A subclass passes in the views it resolved, and inflate builds an
 * instance from the book topic layout with the default binding component.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class InfoCardBinding extends ViewDataBinding {
  public static final int defaultId;

  static {
    // defaultId is assigned once here and stays 0.
    defaultId = 0;
  }

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final MaterialTextView labelText;

  public InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textView, MaterialTextView headerText, ConstraintLayout container,
      LinearLayout leftLayout, LinearLayout rightLayout, MaterialTextView valueText,
      MaterialTextView labelText) {
    // The base binding is set up first; each field after it is final and assigned exactly once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.container = container;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.valueText = valueText;
    this.labelText = labelText;
  }

    public static InfoCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view joins root; the default component comes
        // from DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.book_topic_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
