/*
 * Binds a 31-slot search screen to SearchBaseBinding. The root ConstraintLayout includes one
 * server-down layout, whose binding is the only observed local field. mapBindings fills the slots,
 * and the private constructor passes them to the superclass, links the included binding and tags
 * the root. dirtyFlags uses 0x1 for a change reported by the include and 0x4 for a full
 * invalidation. The only accepted variable is the view model, via setVariable.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DraweeCardBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.BR;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.mobile.viewmodel.SearchViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

public class SearchScreenBindingImpl extends SearchBaseBinding {
    /**
     * Slot 0, the root, contains one include, layout_server_down, stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * View id to slot index for slots 2 to 30, covering the toolbar, tabs, lists and the empty and
     * error views.
     */
    public static final SparseIntArray mViewsWithIds;
    /**
     * Pending-work bits, guarded by this object's monitor.
     */
    public long dirtyFlags ;
    static {
        // 31 slots, so the highest index used must be 30.
        INCLUDES = new ViewDataBinding.IncludedLayouts(31);
        INCLUDES.setIncludes(0,
                new String[]{"layout_server_down"},
                new int[]{1},
                new int[]{R.layout.layout_server_down});

        mViewsWithIds = new SparseIntArray();
        Arrays.stream(
                new int[][]{
                        {R.id.iv_back, 2},
                        {R.id.constraintLayout, 3},
                        {R.id.imageView, 4},
                        {R.id.query, 5},
                        {R.id.voice_search, 6},
                        {R.id.mic_search_animation, 7},
                        {R.id.tl_search_filter, 8},
                        {R.id.tab_item_all, 9},
                        {R.id.tab_item_videos, 10},
                        {R.id.tab_item_books, 11},
                        {R.id.tab_item_questions, 12},
                        {R.id.tab_item_practice, 13},
                        {R.id.tab_test, 14},
                        {R.id.tab_item_pointtoremember, 15},
                        {R.id.view_line_horizontal, 16},
                        {R.id.cl_do_you_means, 17},
                        {R.id.tv_did_you_mean_header, 18},
                        {R.id.rv_did_you_mean, 19},
                        {R.id.tv_text_results, 20},
                        {R.id.rv_cross_grade_filter, 21},
                        {R.id.result, 22},
                        {R.id.search_suggestions_RV, 23},
                        {R.id.gradeChangeCL, 24},
                        {R.id.embiIV, 25},
                        {R.id.do_u_want_view_TV, 26},
                        {R.id.bring_back_TV, 27},
                        {R.id.upgrade_goal_TV, 28},
                        {R.id.iv_no_records, 29},
                        {R.id.error_TV, 30}
                }
        ).forEach(positions -> mViewsWithIds.put(positions[0], positions[1]));
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, @NonNull View view) {
        // Walks the tree once. Slot 0 is the root ConstraintLayout, and slot 1 holds the included
        // binding rather than a view.
        return ViewDataBinding.mapBindings(bindingComponent, view, 31, INCLUDES, mViewsWithIds);
    }
    public SearchScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    // The view lookup runs once; its result is shared by all constructor arguments.
    private SearchScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The 1 is one observed local field, the included layout, matching the single case in
        // onFieldChange. The casts must follow the superclass parameter order, which differs from
        // slot order.
        super(bindingComponent, view, 1
                , (TextView) bindings[27]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[26]
                , (ImageView) bindings[25]
                , (TextView) bindings[30]
                , (ConstraintLayout) bindings[24]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[29]
                , (DraweeCardBinding) bindings[1]
                , (LottieAnimationView) bindings[7]
                , (AutoCompleteTextView) bindings[5]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[23]
                , (TabItem) bindings[9]
                , (TabItem) bindings[11]
                , (TabItem) bindings[15]
                , (TabItem) bindings[13]
                , (TabItem) bindings[12]
                , (TabItem) bindings[10]
                , (TabItem) bindings[14]
                , (TabLayout) bindings[8]
                , (AppCompatTextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[28]
                , (View) bindings[16]
                , (ImageView) bindings[6]
        );
        // Every bit is set so the binding is never clean before invalidateAll replaces the value
        // at the end.
        this.dirtyFlags = 0xffffffffffffffffL;
        // Links the included binding to this parent so its whole-object changes arrive at
        // onFieldChange case 0.
        if (this.searchField != null) {
            setContainedBinding(this.searchField);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any 0x1 bit with the full-invalidation bit 0x4, since the include is
            // invalidated directly on the next line.
            dirtyFlags = 0x4L;
        }
        // Uses searchField without a null check, so the include must have been mapped.
        this.searchField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after the own flags, and outside the lock.
        if (this.searchField.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled. The value is cast to SearchViewModel, so an object of
        // another type throws ClassCastException. Any other id returns false and sets nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same owner as this screen.
        this.searchField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field, the server-down include; every other index returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeServerDownBinding((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts: it ORs in 0x1 and returns true, so for example flags of 0 become 0x1.
     * Other field ids leave the flags alone.
     */
    private boolean onChangeServerDownBinding(DraweeCardBinding ServerDownBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
    }
    @Override
    public void executeBindings() {
        // Cleared before the include runs, so changes raised during its pass stay pending.
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        // Runs the included layout's pending bindings.
        executeBindingsOn(this.searchField);
    }
}
