/*
 * Abstract binding for one selectable language row. It keeps the row layout, radio button,
 * separator and two text views, plus the bound LanguageModel in mLanguage, which subclasses set
 * through setLanguage.
 */
package app.databinding8;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.core.data.LanguageModel;

public abstract class LanguageItemBinding4 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RadioButton radioButton;
    public final View separator;
    public final TextView titleText;
    public final TextView subtitleText;
    public LanguageModel mLanguage;

    /**
     * guideline and llTextLang are accepted but not stored. textView goes to titleText and
     * textView1 to subtitleText.
     */
    public LanguageItemBinding4(Object userData, View view, int localFieldCount, ConstraintLayout rootLayout, Guideline guideline, ConstraintLayout llTextLang, RadioButton radioButton, View separator, TextView textView, TextView textView1) {
        super(userData, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
        this.separator = separator;
        this.titleText = textView;
        this.subtitleText = textView1;
    }

    public abstract void setLanguage(LanguageModel language);
}
