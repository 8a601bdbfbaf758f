/*
 * Base for request-invite bindings that keeps a single view reference, rootView, typed Object so
 * that either constructor can fill it with a different kind of view. Each constructor forwards the
 * binding component, root and local-field count to ViewDataBinding and ignores its remaining
 * arguments.
 */
package app.databinding8;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class RequestInviteBaseBinding extends ViewDataBinding {

    public final Object rootView;

    /**
     * Serves a layout led by a ConstraintLayout. That layout is stored in rootView, and the arrow,
     * titles, mandatory markers and separator are not kept.
     */
    public RequestInviteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout rootView
    , android.widget.ImageView arrow
    , android.widget.TextView cityHeader
    , android.widget.TextView cityMandatory
    , android.widget.TextView cityTitle
    , android.widget.TextView goalTitle
    , android.widget.TextView goalMandatory
    , android.widget.TextView goalTitleExam
    , android.view.View sepLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    /**
     * Used by RequestInviteBinding. Here rootView receives btnRequestInvite, the first view
     * argument, and the icon, inputs, spinners and message views are not kept.
     */
    public RequestInviteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatButton btnRequestInvite
    , AppCompatImageView titleIcon
    , AppCompatAutoCompleteTextView etCity
    , TextInputEditText etMobileOrEmail
    , TextInputEditText etName
    , android.widget.Spinner spinnerExam
    , android.widget.Spinner spinnerGoal
    , android.widget.TextView tvPrimaryMessage
    , android.widget.TextView tvSecondaryMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = btnRequestInvite;
    }

}
