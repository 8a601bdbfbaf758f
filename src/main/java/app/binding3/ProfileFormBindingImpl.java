/*
 * Binds a long profile form layout, with student, parent and billing sections, to
 * ProfileFormBinding. The public constructor has mapBindings place views into a 42-slot array
 * through 41 id mappings. The private constructor casts them into the base constructor's argument
 * order, passing null for two positions, then clears the slot-0 view's tag, registers itself on
 * the root and calls invalidateAll. Afterwards dirtyFlags, guarded by the object's lock, is the
 * only state: invalidateAll sets it, executeBindings clears it without writing any view, and
 * hasPendingBindings reads it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.monetisation.ui.customlayout.CustomEditText;

public class ProfileFormBindingImpl extends ProfileFormBinding   {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 41 are slot numbers in the bindings array and must each be unique; slot 0
        // is not in this map.
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_heading, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_description, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.embiumIv, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.scroll_view, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_student_profile, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_student_profile_arrow, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_container_student_profile, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_student_first_name, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_student_last_name, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_student_email_id, 10);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_student_mobile, 11);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_parent_profile, 12);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_parent_profile_arrow, 13);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cb_same_mobile_and_email, 14);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_same_mobile_and_email, 15);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_container_parent_profile, 16);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_parent_first_name, 17);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_parent_last_name, 18);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_parent_email_id, 19);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_parent_mobile, 20);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_billing_profile, 21);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_billing_profile_arrow, 22);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_billing_description, 23);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rb_student_profile, 24);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_student_profile_select, 25);
        sViewsWithIds.put(com.zalnonia.homework.R.id.mask_student_select, 26);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rb_parent_profile, 27);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_parent_profile_select, 28);
        sViewsWithIds.put(com.zalnonia.homework.R.id.mask_parent_select, 29);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_container_billing_profile, 30);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_first_name, 31);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_last_name, 32);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_email_id, 33);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_mobile, 34);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_address_line_1, 35);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_address_line_2, 36);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_city, 37);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_pin_code, 38);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_billing_state, 39);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cy_footer, 40);
        sViewsWithIds.put(com.zalnonia.homework.R.id.btn_verify_details, 41);
    }
    /**
     * -1L makes the binding count as pending from field initialization until invalidateAll sets it
     * to 0x1 at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public ProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 42 slots hold slot 0 plus the 41 indices in sViewsWithIds; an index of 42 would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private ProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is null where ProfileFormWithBarrierBindingImpl passes its
        // Barrier. The casts follow the base constructor's order rather than slot order: for the
        // billing fields it takes slots 35, 36, 37, 33, 31, 32, 34, 38, 39, that is address lines,
        // city, email, first and last name, mobile, pin code and state. Slot 3 (embiumIv) goes to
        // the ImageView argument after the four containers, while the ImageView argument after the
        // three arrows gets null.
        super(bindingComponent, root, 0, null, (TextView) bindings[41], (CheckBox) bindings[14],
                (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[40], (ImageView) bindings[3],
                (CustomEditText) bindings[35], (CustomEditText) bindings[36], (CustomEditText) bindings[37],
                (CustomEditText) bindings[33], (CustomEditText) bindings[31], (CustomEditText) bindings[32],
                (CustomEditText) bindings[34], (CustomEditText) bindings[38], (CustomEditText) bindings[39],
                (CustomEditText) bindings[19], (CustomEditText) bindings[17], (CustomEditText) bindings[18],
                (CustomEditText) bindings[20], (CustomEditText) bindings[10], (CustomEditText) bindings[8],
                (CustomEditText) bindings[9], (CustomEditText) bindings[11],
                (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[6], null, (View) bindings[29], (View) bindings[26],
                (RadioButton) bindings[27], (RadioButton) bindings[24], (ScrollView) bindings[4],
                (TextView) bindings[23], (TextView) bindings[21], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[12], (TextView) bindings[28], (TextView) bindings[15], (TextView) bindings[5],
                (TextView) bindings[25]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under the dataBinding tag id lets the data binding library look this binding
        // up from the root view later.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while dirtyFlags is nonzero, for example 0x1 right after construction, and
     * false once executeBindings has cleared it to 0.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears dirtyFlags and writes nothing to the views; this binding does not set any view
     * content.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true for any id, so setting a variable reports success while the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
