/*
 * Binds an 18-slot login layout to the views declared in TickerContentBinding, with no data
 * expressions. The public constructor maps the view tree into an array through sViewIds, and the
 * private one casts each slot into the superclass's parameter order. dirtyFlags records whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. The view model can be handed in through setVariable, but nothing is
 * bound from it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.textfield.TextInputEditText;
import com.robinhood.ticker.TickerView;

import app.viewmodel3.OrgExistsViewModel;

public class EmailLoginBindingImpl extends TickerContentBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the 17 ids fill
     * slots 1 to 17.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.imgBg, 1);
        sViewIds.put(R.id.imageView2, 2);
        sViewIds.put(R.id.ll_nested_et, 3);
        sViewIds.put(R.id.one_life_go_achieve_IV, 4);
        sViewIds.put(R.id.et_mobile_no_email, 5);
        sViewIds.put(R.id.tv_error_msg, 6);
        sViewIds.put(R.id.tvLogin, 7);
        sViewIds.put(R.id.for_school_exams_tv, 8);
        sViewIds.put(R.id.iv_text_bg, 9);
        sViewIds.put(R.id.guideline, 10);
        sViewIds.put(R.id.mask, 11);
        sViewIds.put(R.id.learning_outcomes_TV, 12);
        sViewIds.put(R.id.learning_outcomes_label, 13);
        sViewIds.put(R.id.tv_by_signing_up, 14);
        sViewIds.put(R.id.tv_terms_and_conditions, 15);
        sViewIds.put(R.id.tvAnd, 16);
        sViewIds.put(R.id.tvPrivacyPolicy, 17);
    }

    public EmailLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must be the highest slot plus one, or the casts in the private constructor
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewIds));
    }
    private EmailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 5
        // comes first and slot 3 comes late. The second view argument is passed as null, and local
        // field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[5]
            , null
            , (TextView) bindings[8]
            , (View) bindings[10]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[13]
            , (TickerView) bindings[12]
            , (View) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since invalidate-all covers every bit. The lock is the
                // same one executeBindings uses.
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field holds before the
            // constructor reaches invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so a field change never leads to a rebind.
        return false;
    }

    /**
     * The view model is accepted but neither stored nor read, so dirtyFlags and the views stay as
     * they are.
     */
    @Override
    public void setViewModel(@Nullable OrgExistsViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags, so clearing them is the whole bind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves everything unchanged and returns
        // false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OrgExistsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
