/*
 * Binds an 18-slot mobile login layout to the views of TickerContentBinding, without data
 * expressions. Its slot order differs from the email variant: it maps a LinearLayout,
 * etMobileNoEmailView, into the superclass's second view parameter and passes null for a later
 * text view parameter. The dirty-flag cycle is the bare one: invalidateAll sets bit 0x2 and
 * schedules a rebind, and executeBindings clears it. The OrgExistsViewModel variable is accepted
 * but not used by any binding.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.textfield.TextInputEditText;
import com.robinhood.ticker.TickerView;

import app.viewmodel3.OrgExistsViewModel;

public class MobileLoginBindingImpl extends TickerContentBinding  {

    /**
     * Slot numbers run 1 to 17 in this order. Slot 0 is the root, so mapBindings needs 18 slots.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.guideline, 1);
        sViewIds.put(R.id.imgBg, 2);
        sViewIds.put(R.id.imageView2, 3);
        sViewIds.put(R.id.for_school_exams_tv, 4);
        sViewIds.put(R.id.ll_nested_et, 5);
        sViewIds.put(R.id.etMobileNoEmailView, 6);
        sViewIds.put(R.id.et_mobile_no_email, 7);
        sViewIds.put(R.id.tvLogin, 8);
        sViewIds.put(R.id.tv_error_msg, 9);
        sViewIds.put(R.id.iv_text_bg, 10);
        sViewIds.put(R.id.mask, 11);
        sViewIds.put(R.id.learning_outcomes_TV, 12);
        sViewIds.put(R.id.learning_outcomes_label, 13);
        sViewIds.put(R.id.tv_by_signing_up, 14);
        sViewIds.put(R.id.tv_terms_and_conditions, 15);
        sViewIds.put(R.id.tvAnd, 16);
        sViewIds.put(R.id.tvPrivacyPolicy, 17);
    }

    public MobileLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must stay one more than the highest slot above, or the casts below go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewIds));
    }
    private MobileLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass order, not slot order. For example, slot 7, the edit text,
        // comes first and slot 6, the LinearLayout, second. The null fills the text view parameter
        // this layout does not map.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[13]
            , (TickerView) bindings[12]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[11]
            , null
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view so this binding can later be looked up from it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: invalidate-all replaces whatever bits were set.
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor calls invalidateAll, the field still holds all ones, so this
            // also reports true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrgExistsViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flags under the lock completes the bind.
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
        // Only the viewModel id is handled. Other ids return false without side effects.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OrgExistsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
