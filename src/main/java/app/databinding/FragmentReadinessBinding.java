/*
 * Binds the readiness screen layout to its ToolbarBinding parent. The static tables fill 16 slots:
 * three containers, three included layouts in slots 3 to 5, and ten views with ids. The private
 * constructor hands these to the parent and registers the three included bindings as children.
 * After that, executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner forward to
 * those children. A synchronized dirtyFlags word tracks work: invalidateAll sets it, the onChange
 * handlers add a bit per child, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DraweeCardBinding;
import app.databinding6.OverlayBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.nested_scrollview.CustomeNestedScrollView;
import com.google.android.material.textview.MaterialTextView;

import learn.book.BookDetailsViewModel;

public class FragmentReadinessBinding extends ToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Parent slot 0 holds the include in slot 5, slot 1 the one in slot 4, and slot 2 the one
        // in slot 3, so the order is reversed.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[]{"layout_server_down"}, new int[]{5}, new int[]{R.layout.layout_server_down});
        INCLUDES.setIncludes(1, new String[]{"empty_state_layoutp"}, new int[]{4}, new int[]{R.layout.empty_state_layoutp});
        INCLUDES.setIncludes(2, new String[]{"fragment_readinessp"}, new int[]{3}, new int[]{R.layout.fragment_readinessp});
        // Ids fill slots 6 to 15; slots 0 to 2 are containers and 3 to 5 the included layouts.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scroll, 6);
        VIEWS_WITH_IDS.put(R.id.ll_Title, 7);
        VIEWS_WITH_IDS.put(R.id.img_HeroBannerAvatar, 8);
        VIEWS_WITH_IDS.put(R.id.txt_HeroBannerTitleName, 9);
        VIEWS_WITH_IDS.put(R.id.btStartAchieve, 10);
        VIEWS_WITH_IDS.put(R.id.rv_achiever, 11);
        VIEWS_WITH_IDS.put(R.id.profile_percentage, 12);
        VIEWS_WITH_IDS.put(R.id.progressBar, 13);
        VIEWS_WITH_IDS.put(R.id.progress, 14);
        VIEWS_WITH_IDS.put(R.id.tv_comingsoon, 15);
    }

    /**
     * -1 sets every bit, so the binding is pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public FragmentReadinessBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentReadinessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the local field count, matching the three child ids handled in onFieldChange.
        super(bindingComponent, view, 3
                , (Button) bindings[10]
                , (DraweeCardBinding) bindings[5]
                , (OverlayBinding) bindings[4]
                , (AppCompatImageView) bindings[8]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (PredictedImprovementBaseBinding) bindings[3]
                , (TextView) bindings[12]
                , (ProgressBar) bindings[14]
                , (ProgressBar) bindings[13]
                , (RecyclerView) bindings[11]
                , (CustomeNestedScrollView) bindings[6]
                , (TextView) bindings[15]
                , (MaterialTextView) bindings[9]
        );
        // Each included child is registered only if present, so its rebind requests go through
        // this binding.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        if (this.headerBar != null) {
            setContainedBinding(this.headerBar);
        }
        this.leftLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.sectionList != null) {
            setContainedBinding(this.sectionList);
        }
        view.setTag(R.id.dataBinding, this);
        // Runs after registration so the first rebind covers the children.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Cleared under the lock before the children run, so a change during the pass sets a bit
        // for the next one.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(sectionList);
        executeBindingsOn(headerBar);
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the own flags, in executeBindings order; all three must be
        // non-null.
        if (sectionList.hasPendingBindings()) {
            return true;
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, above the per-child bits 0x1, 0x2 and 0x4 that the handlers set.
            dirtyFlags = 16;
        }
        sectionList.invalidateAll();
        headerBar.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the OverlayBinding child (slot 4), 1 the DraweeCardBinding child (slot 5),
        // and 2 the PredictedImprovementBaseBinding child (slot 3); other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeBackgroundBase((OverlayBinding) object, fieldId);
            case 1:
                return onChangeDraweeBg((DraweeCardBinding) object, fieldId);
            case 2:
                return onChangeSectionList((PredictedImprovementBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackgroundBase(OverlayBinding BackgroundBase, int fieldId) {
        // Only a whole-object change, fieldId 0, sets a bit and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDraweeBg(DraweeCardBinding DraweeBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSectionList(PredictedImprovementBaseBinding SectionList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BookDetailsViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to each child lets observers inside the included layouts follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        sectionList.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id is taken; other ids return false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((BookDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
