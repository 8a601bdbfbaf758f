/*
 * Binds the profile form layout that contains a constraint Barrier and a target image to
 * ProfileFormBinding. mapBindings fills a 43-slot array through 42 id mappings, and the private
 * constructor casts the slots into the base argument order, clears the slot-0 view's tag,
 * registers this binding on the root and calls invalidateAll. Compared with
 * ProfileFormBindingImpl, slot 3 holds iv_target and the barrier takes slot 4, so every view from
 * scroll_view on sits one slot higher. dirtyFlags, under the object's lock, is the only state kept
 * afterwards.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.monetisation.ui.customlayout.CustomEditText;

public class ProfileFormWithBarrierBindingImpl extends ProfileFormBinding   {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_heading, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_description, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_target, 3);
        // The Barrier at slot 4 pushes scroll_view and every later id one index up, so
        // btn_verify_details is 42 here against 41 in ProfileFormBindingImpl.
        sViewsWithIds.put(com.zalnonia.homework.R.id.barrier, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.scroll_view, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_student_profile, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_student_profile_arrow, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_container_student_profile, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_student_first_name, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_student_last_name, 10);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_student_email_id, 11);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_student_mobile, 12);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_parent_profile, 13);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_parent_profile_arrow, 14);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cb_same_mobile_and_email, 15);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_same_mobile_and_email, 16);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_container_parent_profile, 17);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_parent_first_name, 18);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_parent_last_name, 19);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_parent_email_id, 20);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_parent_mobile, 21);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_billing_profile, 22);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_billing_profile_arrow, 23);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_billing_description, 24);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rb_student_profile, 25);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_student_profile_select, 26);
        sViewsWithIds.put(com.zalnonia.homework.R.id.mask_student_select, 27);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rb_parent_profile, 28);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_parent_profile_select, 29);
        sViewsWithIds.put(com.zalnonia.homework.R.id.mask_parent_select, 30);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_container_billing_profile, 31);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_first_name, 32);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_last_name, 33);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_email_id, 34);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_mobile, 35);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_address_line_1, 36);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_address_line_2, 37);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_city, 38);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_pin_code, 39);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_state, 40);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_footer, 41);
        sViewsWithIds.put(com.zalnonia.homework.R.id.btn_verify_details, 42);
    }
    /**
     * Starts at -1L, so the binding reads as pending until the constructor's invalidateAll narrows
     * it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ProfileFormWithBarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // 43 slots hold slot 0 plus indices 1 to 42.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }

    private ProfileFormWithBarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Argument positions match ProfileFormBindingImpl with two differences. The Barrier from
        // slot 4 fills the first view argument, and the ImageView at slot 3 goes to the ImageView
        // argument after the three arrows, with null in the earlier ImageView position. The
        // remaining casts are shifted by one slot (for example, billing email is slot 34 here
        // instead of 33), and a view whose type does not match its cast throws ClassCastException.
        super(bindingComponent, root, 0, (Barrier) bindings[4], (TextView) bindings[42], (CheckBox) bindings[15],
                (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[41], null,
                (CustomEditText) bindings[36], (CustomEditText) bindings[37], (CustomEditText) bindings[38],
                (CustomEditText) bindings[34], (CustomEditText) bindings[32], (CustomEditText) bindings[33],
                (CustomEditText) bindings[35], (CustomEditText) bindings[39], (CustomEditText) bindings[40],
                (CustomEditText) bindings[20], (CustomEditText) bindings[18], (CustomEditText) bindings[19],
                (CustomEditText) bindings[21], (CustomEditText) bindings[11], (CustomEditText) bindings[9],
                (CustomEditText) bindings[10], (CustomEditText) bindings[12],
                (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[7], (ImageView) bindings[3], (View) bindings[30], (View) bindings[27],
                (RadioButton) bindings[28], (RadioButton) bindings[25], (ScrollView) bindings[5],
                (TextView) bindings[24], (TextView) bindings[22], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[13], (TextView) bindings[29], (TextView) bindings[16], (TextView) bindings[6],
                (TextView) bindings[26]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from the root view through the
        // dataBinding tag id.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the one dirty bit before requestRebind, so the scheduled rebind sees pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while dirtyFlags is nonzero: after construction it is 0x1, and after executeBindings it
     * is 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered (the base receives a local field count of 0), so there
     * is never a change to handle and the result is always false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets dirtyFlags to 0 under the lock and updates no view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reports every variable id as accepted and keeps none of them.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
