/*
 * Holds view references for a layout with four buttons, an outer ConstraintLayout and a text view.
 * The constructor assigns each one once, from the views a concrete binding maps.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

    /**
     * button1 to button4 take the first four view arguments, in order.
     */
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final AppCompatButton button3;
    public final AppCompatButton button4;
    public final ConstraintLayout constraintLayout;
    public final TextView textView;

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order, buttons
     * first.
     */
    public ButtonsBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.button1 = appCompatButton;
        this.button2 = appCompatButton2;
        this.button3 = appCompatButton3;
        this.button4 = appCompatButton4;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
    }
}
