/*
 * Declares the view fields of a language list item plus a mutable language slot, and leaves to
 * subclasses how a LanguageModel set through setLanguage becomes text on the two text views.
 */
package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.core.data.LanguageModel;

public abstract class LanguageItemBaseBinding2 extends ViewDataBinding {

    public LanguageModel language;

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public LanguageItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout rootLayout
    , TextView titleView
    , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * In LanguageItemBinding3 this stores the model in language, sets a dirty bit and schedules a
     * rebind.
     */
    public abstract void setLanguage(LanguageModel Language);

}
