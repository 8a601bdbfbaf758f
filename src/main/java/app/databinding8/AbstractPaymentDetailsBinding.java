/*
 * Base binding for a payment row: it holds the root ConstraintLayout and five text views for plan
 * name, validity, payment date, amount and status, which PaymentHistoryBinding supplies from its
 * mapped views.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPaymentDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView tvAmount;
    public final TextView tvPaymentDate;
    public final TextView tvPaymentStatus;
    public final TextView tvPlanName;
    public final TextView tvValidity;

    /**
     * Order is root, image, then amount, date, status, plan name and validity; the ImageView is
     * not kept, and same-typed text views passed in the wrong order compile but land in the wrong
     * fields.
     */
    public AbstractPaymentDetailsBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.tvAmount = textView;
        this.tvPaymentDate = textView2;
        this.tvPaymentStatus = textView3;
        this.tvPlanName = textView4;
        this.tvValidity = textView5;
    }
}
