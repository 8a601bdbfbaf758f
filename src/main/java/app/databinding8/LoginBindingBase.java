/*
 * Abstract base for the sign-in binding that holds typed references to the screen's views and its
 * three included bindings, filled once by the constructor and never reassigned. Fields receive
 * arguments by position, and five arguments (p10, p11, p12, p14 and p17) are accepted but not
 * kept. Subclasses supply setViewModel for a SignInViewModel.
 */
package app.databinding8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText emailEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final android.widget.TextView forgotText;
    @NonNull
    public final android.widget.TextView errorText;
    @Nullable
    public final app.databinding6.AbstractSingleTextBinding ctaLayout;
    @Nullable
    public final app.databinding6.DraweeCardBinding headerLayout;

    /**
     * The final fields declared below the constructor are still assigned here, since Java requires
     * each final field to be set exactly once by every constructor.
     */
    public LoginBindingBase(@Nullable Object p0, @NonNull android.view.View p1, int p2,
        androidx.constraintlayout.widget.ConstraintLayout p3, android.widget.TextView p4, app.databinding6.DraweeCardBinding p5, androidx.appcompat.widget.AppCompatEditText p6, com.google.android.material.textfield.TextInputEditText p7, com.google.android.material.textfield.TextInputLayout p8, app.databinding6.IconTextBinding2 p9, android.widget.TextView p10, android.widget.ProgressBar p11, android.widget.RelativeLayout p12, android.widget.TextView p13, android.widget.LinearLayout p14, android.widget.TextView p15, android.widget.TextView p16, android.widget.TextView p17, app.databinding6.AbstractSingleTextBinding p18, android.widget.TextView p19) {
        super(p0, p1, p2);
        this.container = p3;
        this.errorText = p4;
        this.headerLayout = p5;
        this.emailEdit = p6;
        this.passwordEdit = p7;
        this.emailLayout = p8;
        // LoginBinding passes the layout_fnt_onboarding_top include in this position, so that
        // include is what footerLayout holds.
        this.footerLayout = p9;
        this.forgotText = p13;
        this.signInText = p15;
        this.signUpText = p16;
        this.ctaLayout = p18;
        this.titleText = p19;
    }

    /**
     * LoginBinding implements this with an empty body.
     */
    public abstract void setViewModel(@Nullable app.viewmodel3.SignInViewModel viewModel);

    @Nullable
    public final app.databinding6.IconTextBinding2 footerLayout;

    @NonNull
    public final android.widget.TextView signInText;

    @NonNull
    public final android.widget.TextView signUpText;

    @NonNull
    public final android.widget.TextView titleText;

    /** The server-down screen included in the log-in layout. */
    public app.databinding6.DraweeCardBinding getErrorScreen() {
        // Returns the same object as the headerLayout field, which LoginBinding fills from slot 3.
        return headerLayout;
    }
}
