/*
 * Binds a scroll layout that includes the hero banner layout and holds a web view. The static
 * tables tell mapBindings that slot 1 contains the include, whose binding lands in slot 2, and
 * that the web view fills slot 3. Rebinding, invalidation and pending checks are passed on to the
 * toolbar binding, and a whole-object change reported through onFieldChange marks this binding
 * dirty.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.core.utils.CustomScrollView;
import com.zalnonia.homework.R;

public class HeroBannerScrollBinding extends ScrollContainerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDED_LAYOUTS = includedLayouts;
        // Slot 1, the ConstraintLayout, holds the include named elc_batches_hero_banner, and its
        // binding goes into slot 2.
        includedLayouts.setIncludes(1, new String[]{"elc_batches_hero_banner"}, new int[]{2}, new int[]{R.layout.elc_batches_hero_banner});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.webView, 3);
    }

    public HeroBannerScrollBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    // Views are mapped once and passed in, since nothing may run before the super call.
    private HeroBannerScrollBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the count of local fields this binding can observe; onFieldChange accepts only
        // local field 0.
        super(component, root, 1, (ContentCardBaseBinding2) bindings[2], (CustomScrollView) bindings[0], (View) bindings[3]);
        this.dirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            // Makes this binding the container of the toolbar binding, so rebinds that the toolbar
            // requests go through this binding.
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.ScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here too.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 stands for invalidate-all, while onFieldChange sets the separate value
            // 1, so the two can be told apart in the flags.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    // Only the included hero banner binding is observed; any change to it marks this binding dirty.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ContentCardBaseBinding2 binding = (ContentCardBaseBinding2) object;
        boolean changed = false;
        // Field id 0 is the catch-all id. For example, flags of 2 after invalidateAll become 3,
        // and executeBindings then resets them to 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
