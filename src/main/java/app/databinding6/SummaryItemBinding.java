/*
 * Declares the typed views of a summary row: leading and trailing icons, a root layout, and title,
 * subtitle, footer, badge, value and action texts. There is no inflate method; a subclass supplies
 * the views.
 */
package app.databinding6;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView leadingIcon;
    public final androidx.appcompat.widget.AppCompatImageView trailingIcon;
    public final android.widget.TextView actionText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView footerText;
    public final android.widget.TextView badgeText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;

    /**
     * The six TextView slots are positional and interchangeable to the compiler. A subclass must
     * pass title, subtitle, footer, badge, value and action in exactly this order, which differs
     * from the field declarations.
     */
    public SummaryItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView leadingIcon
        , androidx.appcompat.widget.AppCompatImageView trailingIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView footerText
        , android.widget.TextView badgeText
        , android.widget.TextView valueText
        , android.widget.TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.badgeText = badgeText;
        this.valueText = valueText;
        this.actionText = actionText;
    }
}
