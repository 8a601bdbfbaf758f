/*
 * Abstract base for a grade-result binding. It keeps the root ConstraintLayout and the description
 * and grade TextViews as non-null public final fields, set once in the constructor. Subclasses map
 * the views and implement the binding lifecycle.
 */
package app.databinding5;

import android.view.View;

public abstract class GradeResultBaseBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDescText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGradeText;

    public GradeResultBaseBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatImageView ivBg
        , android.widget.ImageView ivGlow
        , android.widget.TextView tvDescText
        , android.widget.TextView tvGradeText
     ) {
        // ViewDataBinding receives the component, root view and local field count before the view
        // fields are assigned.
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.tvDescText = tvDescText;
        this.tvGradeText = tvGradeText;
    }


}
