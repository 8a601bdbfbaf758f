/*
 * Keeps typed references to three views of the filter_view layout: a chip group, a container and a
 * text view. inflate builds the binding for that layout through the data binding library.
 */
package app.databinding6;

import androidx.databinding.ViewDataBinding;

public abstract class ChipGroupBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant, and reading it makes the class initialize.
     */
    public static final int CLINIT_MARKER;
    public final com.google.android.material.chip.ChipGroup constraintLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    public final android.widget.TextView tvAddQuestions;

    static {
        CLINIT_MARKER = 0;
    }

    public ChipGroupBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.chip.ChipGroup constraintLayout
        , android.widget.TextView dummyQ
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.widget.TextView tvAddQuestions
        , android.view.View view3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.mainLayout = mainLayout;
        this.tvAddQuestions = tvAddQuestions;
    }

    public static ChipGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from this method's return type, so no cast is written.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.filter_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
