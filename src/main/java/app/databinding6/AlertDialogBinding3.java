/*
 * Abstract binding base for an alert dialog with two buttons, an icon and a description text. A
 * concrete subclass, such as AlertMessageBinding, maps these views out of the inflated layout and
 * passes them in, and each is stored in a public final field for callers to read.
 */
package app.databinding6;

public abstract class AlertDialogBinding3 extends androidx.databinding.ViewDataBinding {

    public AlertDialogBinding3(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , android.widget.ImageView alertIcon
        , android.widget.TextView logoutDescriptionView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.alertIcon = alertIcon;
        this.logoutDescriptionView = logoutDescriptionView;
    }
    //Views
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    public final android.widget.ImageView alertIcon;
    public final android.widget.TextView logoutDescriptionView;
}
