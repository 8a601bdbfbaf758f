/*
 * Abstract data-binding base for a layout with an instruction list, its heading text and a
 * continue button inside a card. A subclass maps the inflated views and passes them to the
 * constructor, which keeps them in public final fields for callers.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBaseBinding extends ViewDataBinding {

    public final AppCompatButton btnContinue;

    public final FrameLayout buttonCard;

    public final TextView instructionText;

    public final RecyclerView rvInstructions;

    /**
     * The parameter order is the contract with the subclass that casts its mapped views into these
     * slots. Reordering here needs the same change there.
     */
    public ButtonListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatButton btnContinue, ConstraintLayout cardView2, FrameLayout buttonCard
        ,ImageView historyIcon, TextView instructionText, RecyclerView rvInstructions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.buttonCard = buttonCard;
        this.instructionText = instructionText;
        this.rvInstructions = rvInstructions;
    }
}
