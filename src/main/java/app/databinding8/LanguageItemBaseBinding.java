/*
 * Holds the views of one language row and declares the setter that feeds a LanguageModel into
 * them. LanguageItemBinding2 locates the inflated views, passes them to this constructor and
 * implements the setter.
 */
package app.databinding8;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.core.data.LanguageModel;

public abstract class LanguageItemBaseBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final RadioButton radioButton;

  public final View separator;

  public final TextView tvLanguageName;

  public final TextView tvLanguageSubtitle;

  /**
   * Holds the last model passed to setLanguage, and may be null. LanguageItemBinding2 reads it in
   * executeBindings on the next rebind, not at the moment it is set.
   */
  public LanguageModel mLanguage;

  public LanguageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Guideline guideline, ConstraintLayout llTextLang,
      RadioButton radioButton, View separator, TextView tvLanguageName,
      TextView tvLanguageSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.radioButton = radioButton;
    this.separator = separator;
    this.tvLanguageName = tvLanguageName;
    this.tvLanguageSubtitle = tvLanguageSubtitle;
  }

  public abstract void setLanguage(LanguageModel language);
}
