/*
 * Abstract ViewDataBinding for the practice summary screen that keeps four references: two
 * included bindings, the root RelativeLayout and a content FrameLayout. Its constructor passes the
 * binding component, root view and local field count up to ViewDataBinding and stores those four
 * references. Of the other views it receives, it keeps none.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.facebook.drawee.view.SimpleDraweeView;

import app.databinding6.FloatingPlanBaseBinding;
import app.databinding6.MilestoneCardBinding;

public abstract class PracticeSummaryBindingBase extends ViewDataBinding {

    /**
     * Binding of an included layout, set once by the constructor from the caller's argument.
     */
    public final FloatingPlanBaseBinding cheatSheetLayout;

    public final RelativeLayout rootLayout;

    public final FrameLayout contentFrame;

    /**
     * Binding of an included layout, set once by the constructor.
     */
    public final MilestoneCardBinding serverDownLayout;

    public PracticeSummaryBindingBase(Object bindingComponent,
                                      View view,
                                      int localFieldCount,
                                      FrameLayout adContent,
                                      ConstraintLayout adUnitView,
                                      AppCompatTextView adHeadline,
                                      AppCompatTextView adBody,
                                      SimpleDraweeView adIcon,
                                      SimpleDraweeView adImage,
                                      FloatingPlanBaseBinding cheatSheetLayout,
                                      RelativeLayout rootLayout,
                                      FrameLayout contentFrame,
                                      MilestoneCardBinding serverDownLayout,
                                      LocaleSafeWebView primaryWebViewProgress) {
        // The localFieldCount sizes the table ViewDataBinding keeps for observed local fields, so
        // it must match the number of field ids the subclass handles.
        super(bindingComponent, view, localFieldCount);
        this.cheatSheetLayout = cheatSheetLayout;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.serverDownLayout = serverDownLayout;
    }


}
