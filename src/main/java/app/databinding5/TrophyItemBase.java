/*
 * Holds the root layout and message text of a trophy item for a subclass to fill. The layout
 * passed as root1 is kept in the public field root, separate from the View passed to
 * ViewDataBinding.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class TrophyItemBase extends ViewDataBinding {
    public final TextView messageText;

    public final ConstraintLayout root;

    public TrophyItemBase(final Object bindingComponent, final View root, final int localFieldCount, ConstraintLayout root1, LottieAnimationView left, LottieAnimationView right, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.messageText = messageText;
    }
}
