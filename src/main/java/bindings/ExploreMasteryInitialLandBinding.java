/*
 * Maps the nine-slot view array of the wide landscape layout onto the views that
 * AbstractHomeBinding's constructor takes, passing them by slot with null for its last two
 * arguments. A view model can be handed in through setVariable, but setViewModel keeps nothing, so
 * executeBindings only clears the dirty flags.
 */
package bindings;

import app.databinding5.*;

import com.zalnonia.homework.R;

import achieve.viewmodel.ExploreMasteryViewModel;

/** The layout-w720dp-land/fragment_achievement_journey_explore_mastery_initial_0 variant of the fragment_achievement_journey_explore_mastery_initial layout, bound as the layout's other variant HomeBinding binds it. */
public class ExploreMasteryInitialLandBinding extends AbstractHomeBinding {
    /**
     * This id-to-slot table is filled by the static block at the end of the class, which runs at
     * class initialisation before any constructor passes it to mapBindings.
     */
    public static final android.util.SparseIntArray viewIdIndexes;

    /**
     * Starts as -1 until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;
    public ExploreMasteryInitialLandBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The array has 9 slots: the root at 0 plus the eight id'd views indexed 1 to 8 in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }
    private ExploreMasteryInitialLandBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order. For example,
        // slot 8 (coming_soon) goes first and slot 1 (ll_tab_container) second. The 0 is the count
        // of observed local fields.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TableLayout) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                , null
                , null
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Replaces the root's cleared layout tag with this binding so later lookups from the root
        // find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set, and any nonzero value makes hasPendingBindings return true.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, as the 0 passed to super shows, so no change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression writes to the views, so a rebind only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Accepts the view model but stores nothing, so setting it changes no view.
     */
    @Override
    public void setViewModel(ExploreMasteryViewModel viewModel) {
    }
    static {
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.ll_tab_container, 1);
        viewIdIndexes.put(R.id.tb_achievement_journey, 2);
        viewIdIndexes.put(R.id.tb_explore_mastery, 3);
        viewIdIndexes.put(R.id.viewpager, 4);
        viewIdIndexes.put(R.id.tab_layout, 5);
        viewIdIndexes.put(R.id.tabDots, 6);
        viewIdIndexes.put(R.id.rvHome, 7);
        viewIdIndexes.put(R.id.coming_soon, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is taken, and its value is cast, so a non-null object of another
        // type throws ClassCastException. Any other id returns false so that callers know it was
        // not set.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((ExploreMasteryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
