/*
 * Abstract binding base for a toolbar with a back button, an icon, a title and a done text.
 * Subclasses such as EditHeaderBinding pass the views in, and the constructor keeps three of them
 * in public final fields.
 */
package app.databinding6;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {

    public ToolbarBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageButton buttonBack
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView tvDone
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.iconView = iconView;
        this.titleView = tvDone;
    }
    //Views
    public final android.widget.ImageButton buttonBack;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
}
