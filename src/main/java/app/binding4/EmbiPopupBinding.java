/*
 * Binds a popup layout that wraps two included layouts, layout_monetisation_floating_button and
 * custom_progress_bar, alongside a web view, an overlay frame and text views. The constructor maps
 * the inflated views into an 11-slot array, hands them to the superclass, attaches the two child
 * bindings and then invalidates everything. Bits in dirtyFlags record what needs work:
 * invalidateAll sets 0x8, and changes from the two included bindings set 0x1 or 0x2.
 * executeBindings clears the flags and runs each child's pending bindings, while
 * hasPendingBindings reports work whenever its own flags or either child's flags are set.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.facebook.drawee.view.SimpleDraweeView;

import app.databinding6.FloatingPlanBaseBinding;
import app.databinding6.MilestoneCardBinding;

public class EmbiPopupBinding extends PracticeSummaryBindingBase {

    /**
     * Included-layout table with one entry per bindings-array slot, eleven in all.
     */
    public static final IncludedLayouts INCLUDES;


    static {
        INCLUDES = new IncludedLayouts(11);

        // The view at slot 0, which is the root, includes layout_monetisation_floating_button, and
        // that binding is stored at slot 3. The view at slot 1 includes custom_progress_bar,
        // stored at slot 2. These slots must agree with the casts in the private constructor.
        INCLUDES.setIncludes(0, new String[] {"layout_monetisation_floating_button"}, new int[] {3}, new int[] {R.layout.layout_monetisation_floating_button});
        INCLUDES.setIncludes(1, new String[] {"custom_progress_bar"}, new int[] {2}, new int[] {R.layout.custom_progress_bar});
    }


    /**
     * Maps view ids to their slot in the bindings array. Slots 4 to 10 are found by id, and slots
     * 0 to 3 are not listed here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.webView, 4);
        VIEWS_WITH_IDS.put(R.id.embiPopupOverlayFL, 5);
        VIEWS_WITH_IDS.put(R.id.embiPopupRL, 6);
        VIEWS_WITH_IDS.put(R.id.zalnonia_large, 7);
        VIEWS_WITH_IDS.put(R.id.zalnonia_small, 8);
        VIEWS_WITH_IDS.put(R.id.embiPopupTVTop, 9);
        VIEWS_WITH_IDS.put(R.id.embiPopupTVBottom, 10);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;


    public EmbiPopupBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size: one more than the highest slot used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private EmbiPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 2, (FrameLayout) bindings[5], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (SimpleDraweeView) bindings[7], (SimpleDraweeView) bindings[8],
                (FloatingPlanBaseBinding) bindings[3], (RelativeLayout) bindings[0], (FrameLayout) bindings[1],
                (MilestoneCardBinding) bindings[2], (LocaleSafeWebView) bindings[4]);
        // setContainedBinding links each included binding to this one, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(cheatSheetLayout);
        this.rootLayout.setTag(null);
        this.contentFrame.setTag(null);
        setContainedBinding(serverDownLayout);
        // Stores this binding on the root view under R.id.dataBinding so that
        // DataBindingUtil.getBinding can return it later.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x8, invalidates both children and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
            synchronized(this) {
                    this.dirtyFlags = 0;
            }
            // The children run after the flags are cleared. This binding has no expressions of its
            // own, so it writes nothing to its own views.
            executeBindingsOn(serverDownLayout);
            executeBindingsOn(cheatSheetLayout);
        }

    /**
     * @return True if the binding has pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if(this.dirtyFlags !=0) {
                    return true;
                }
            }
    // Even when its own flags are zero, an included binding with work left makes the whole popup
    // report pending bindings.
    if(this.serverDownLayout.hasPendingBindings())
            return true;
    if(this.cheatSheetLayout.hasPendingBindings())
            return true;
    return false;
        }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public  void invalidateAll() {
            synchronized(this) {
                this.dirtyFlags = 0x8L;
            }
            // The children are invalidated too, so one call refreshes the included layouts before
            // requestRebind schedules the pass.
            serverDownLayout.invalidateAll();
    cheatSheetLayout.invalidateAll();
    requestRebind();
        }

   @Override
   public  boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            // The field at localFieldId 0 is treated as a FloatingPlanBaseBinding and the field at
            // 1 as a MilestoneCardBinding, matching the field count of 2 given to the superclass.
            // Any other id returns false.
            switch (localFieldId) {
                case 0 :
                        return onChangeFloatingplan((FloatingPlanBaseBinding) variable, variableId);
                case 1 :
                        return onChangeMilestonecard((MilestoneCardBinding) variable, variableId);
                    }
                return false;
        }

    private boolean    onChangeFloatingplan(FloatingPlanBaseBinding variable, int variableId) {
        // Only variableId 0 marks the popup dirty. For example, after invalidateAll sets 0x8, a
        // change here gives 0x9, and executeBindings then clears it to 0. Other ids return false,
        // so no rebind follows.
        if (variableId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
    private boolean    onChangeMilestonecard(MilestoneCardBinding variable, int variableId) {
        // Uses bit 0x2, so changes from both included bindings give 0x3 on top of any bits already
        // set.
        if (variableId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
