/*
 * Binds an onboarding layout, which includes a CTA button layout, to the views of
 * LoginSignupBinding. The constructor maps 23 slots, registers the included ncButtonCta binding as
 * a child and invalidates both. Invalidation, pending checks, the lifecycle owner and binding all
 * pass down to ncButtonCta, so the child stays in step with this binding. A change observed on the
 * child sets bit 0x1 through onFieldChange. executeBindings clears every bit and then runs the
 * child's pending bindings.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

import app.databinding6.AbstractSingleTextBinding;
import app.viewmodel3.OrgExistsViewModel;

public class OnboardingBindingImpl extends LoginSignupBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 23 like the bindings array. The include sits in the root (index 0) and fills slot
        // 1 with layout_fnt_onb_button_cta.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"layout_fnt_onb_button_cta"}, new int[] {1}, new int[] {R.layout.layout_fnt_onb_button_cta});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 22, after the root at 0 and the include at 1.
        sViewsWithIds.put(R.id.txt_have_account, 2);
        sViewsWithIds.put(R.id.login, 3);
        sViewsWithIds.put(R.id.tv_by_signing_up, 4);
        sViewsWithIds.put(R.id.tv_terms_and_conditions, 5);
        sViewsWithIds.put(R.id.iv_star_left, 6);
        sViewsWithIds.put(R.id.iv_star_right, 7);
        sViewsWithIds.put(R.id.iv_stars_2, 8);
        sViewsWithIds.put(R.id.iv_stars_3, 9);
        sViewsWithIds.put(R.id.iv_stars_1, 10);
        sViewsWithIds.put(R.id.fl_embi_cont_temp, 11);
        sViewsWithIds.put(R.id.iv_embi_launcher, 12);
        sViewsWithIds.put(R.id.cl_embi_cont, 13);
        sViewsWithIds.put(R.id.tv_take_control, 14);
        sViewsWithIds.put(R.id.tv_welcome, 15);
        sViewsWithIds.put(R.id.fl_embi_cont, 16);
        sViewsWithIds.put(R.id.iv_temp_embi, 17);
        sViewsWithIds.put(R.id.v_embi_glow, 18);
        sViewsWithIds.put(R.id.iv_embi_left, 19);
        sViewsWithIds.put(R.id.cl_final_anim, 20);
        sViewsWithIds.put(R.id.iv_zalnonia_logo_white, 21);
        sViewsWithIds.put(R.id.tv_final_anim, 22);
    }

    public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes slot 1 hold the included layout's binding rather than a view,
        // which is why that slot is cast to AbstractSingleTextBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for ncButtonCta, the only case handled in
        // onFieldChange. The nulls stand for views missing from this layout.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[20]
            , null
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[19]
            , (ImageView) bindings[21]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[17]
            , (TextView) bindings[3]
            , (AbstractSingleTextBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[22]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (View) bindings[18]
            , null
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks this binding as the container of ncButtonCta.
        setContainedBinding(this.ncButtonCta);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate-all. Assigning it drops a pending child bit 0x1, since a full
                // rebind covers it.
                dirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        ncButtonCta.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (ncButtonCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrgExistsViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ncButtonCta binding. Any other id changes nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleLineCTA((AbstractSingleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleLineCTA(AbstractSingleTextBinding SingleLineCTA, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the bit. Returning true is what makes the base class schedule a
                    // rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change reported with any other field id is ignored, so no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read the flags, so they are only cleared before the child runs.
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, so a dirty CTA is refreshed together
        // with this layout.
        executeBindingsOn(ncButtonCta);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ncButtonCta
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so both bindings follow one lifecycle.
        ncButtonCta.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Its value must be an OrgExistsViewModel, or the cast
        // throws ClassCastException.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OrgExistsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
