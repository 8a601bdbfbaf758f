/*
 * Declares the base binding for the achieve_select_subject_alert_dialog layout and inflates that
 * layout through the library's default binding component. Subclasses pass in the views found in
 * the layout, and the constructor keeps the button and the text view as fields.
 */
package app.databinding5;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContinueButtonBinding extends androidx.databinding.ViewDataBinding {
    public AbstractContinueButtonBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , androidx.appcompat.widget.AppCompatButton btnContinue
        , android.widget.TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.tv = tv;
    }
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    public final android.widget.TextView tv;
    public static final int defaultIndex = 0;

    public static AbstractContinueButtonBinding inflate(android.view.LayoutInflater inflater) {
        // Passing no parent and false for attach returns a detached root, so the caller must add
        // the view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.achieve_select_subject_alert_dialog, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
