/*
 * Abstract binding base for the subject_view layout that stores its icon, container, card, title
 * and constraint layout views and inflates that layout through inflateInternal.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public abstract class SubjectCardBinding3 extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final LinearLayout container;
    public final CardView cardView;
    public final TextView titleView;
    public final AppCompatImageView imgSubjectIcon;
    public final ConstraintLayout layout;
    /**
     * imgSubjectIcon receives the same AppCompatImageView as iconView, so both fields name one
     * view; titleView comes from textView and layout from constraintLayout.
     */
    public SubjectCardBinding3(Object obj,
                               View view,
                               int i,
                               AppCompatImageView iconView,
                               LinearLayout container,
                               ConstraintLayout constraintLayout,
                               CardView cardView,
                               TextView textView) {
        super(obj, view, i);

        this.iconView = iconView;
        this.container = container;
        this.cardView = cardView;
        this.titleView = textView;
        this.imgSubjectIcon = iconView;
        this.layout = constraintLayout;
    }

    public static SubjectCardBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean
            attachToParent) {
        // read kept for its class initialisation side effect
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // inflateInternal is given null instead of the default component read above; the cast
        // assumes subject_view maps to a binding of this type.
        return (SubjectCardBinding3) ViewDataBinding
                .inflateInternal(inflater, R.layout.subject_view, parent, attachToParent,
                        null);
    }
}
