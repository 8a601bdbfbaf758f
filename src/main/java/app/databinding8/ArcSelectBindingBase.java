/*
 * Declares the abstract binding that holds the views of the arc-selection screen as final public
 * fields, each set once by the constructor from views a subclass has already mapped.
 * ArcSelectExamBinding is that subclass here: it maps its layout, casts each slot and passes null
 * for views its layout does not map.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.util.arcListView.SlowScrollRecyclerView;

import app.databinding6.IconTextBinding2;
import app.databinding6.AbstractSingleTextBinding;

public abstract class ArcSelectBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final IconTextBinding2 onboardingTop;
    public final ImageView backButton;
    public final AbstractSingleTextBinding buttonCta;
    public final SlowScrollRecyclerView arcList;
    public final SignUpSuccessBindingBase signUpSuccess;
    public final TextView headerText;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then stores the views
     * this class keeps; a null argument stays null in its field.
     */
    public ArcSelectBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView arcSelectBg
        , ConstraintLayout rootLayout
        , IconTextBinding2 onboardingTop
        , ImageView backButton
        , AbstractSingleTextBinding buttonCta
        , SlowScrollRecyclerView arcList
        , SignUpSuccessBindingBase signUpSuccess
        , TextView headerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.onboardingTop = onboardingTop;
        this.backButton = backButton;
        this.buttonCta = buttonCta;
        this.arcList = arcList;
        this.signUpSuccess = signUpSuccess;
        this.headerText = headerText;
    }

}
