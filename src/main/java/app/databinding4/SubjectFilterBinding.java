/*
 * Holds a subject filter dialog's close icon, title, subject, units and chapters texts and done
 * text as public final fields. The constructor stores them after ViewDataBinding receives the
 * binding component, root and observed-field count; SubjectFilterBindingImpl supplies the views.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SubjectFilterBinding extends ViewDataBinding {
  public final AppCompatImageView closeIcon;

  public final MaterialTextView chaptersText;

  public final TextView doneText;

  public final MaterialTextView filterTitle;

  public final MaterialTextView subjectText;

  public final MaterialTextView unitsText;

  /**
   * This parameter order is the order a subclass must pass the views in, and it differs from their
   * slot numbers.
   */
  public SubjectFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, MaterialTextView chaptersText, TextView doneText,
      MaterialTextView filterTitle, MaterialTextView subjectText, MaterialTextView unitsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.chaptersText = chaptersText;
    this.doneText = doneText;
    this.filterTitle = filterTitle;
    this.subjectText = subjectText;
    this.unitsText = unitsText;
  }
}
