/*
 * Abstract base that holds the views of a result header layout, including nested TabPagerBinding
 * and SummaryItemBinding instances for included layouts. The constructor stores each argument in a
 * final field.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding6.SummaryItemBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ResultHeaderBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final MaterialTextView titleText;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TabPagerBinding headerLayout;
    public final SummaryItemBinding contentBinding;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView titleTextPair;
    public final View valueTextPair;
    // The names the fiber instructions screen reads: its footer note and the divider under the lock.
    public final TextView footerText;
    public final View divider;

    public ResultHeaderBinding(Object obj, View view, int i, ImageView imageView, MaterialTextView materialTextView, ImageView imageView2, TextView textView, TabPagerBinding headerBinding,
                               SummaryItemBinding contentBinding, TextView textView2, TextView textView3, TextView textView4, View view2) {
        super(obj, view, i);
        this.imageView = imageView;
        this.titleText = materialTextView;
        this.iconView = imageView2;
        this.subtitleText = textView;
        this.headerLayout = headerBinding;
        this.contentBinding = contentBinding;
        this.valueText = textView2;
        this.labelText = textView3;
        // titleTextPair and footerText both receive textView4, and valueTextPair and divider both
        // receive view2. Each pair therefore names a single view, and anything done through one
        // name shows through the other.
        this.titleTextPair = textView4;
        this.valueTextPair = view2;
        this.footerText = textView4;
        this.divider = view2;
    }
}
