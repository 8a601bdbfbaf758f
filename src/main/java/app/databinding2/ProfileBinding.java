/*
 * Binds a profile screen: a scroll view whose constraint layout contains an included custom app
 * bar, an avatar, an edit button, goal rows of label and value text views, and a divider line.
 * mapBindings fills nineteen slots: 0 is the scroll view, 1 the constraint layout, 2 the included
 * binding, and 3 to 18 come from viewIdMap. The private constructor passes these to the base in
 * its parameter order, not in slot order. The included app bar is a child binding, so
 * invalidation, pending checks and execution reach it after this binding's own dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

import app.databinding6.ImageTextBinding;

public class ProfileBinding extends ProfileBindingBase {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(19);
        // Slot 1, the constraint layout, includes custom_app_bar, and the binding for that layout
        // lands in bindings[2].
        includedLayouts.setIncludes(1, new String[]{"custom_app_bar"}, new int[]{2}, new int[]{R.layout.custom_app_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.avatar, 3);
        viewIdMap.put(R.id.username, 4);
        viewIdMap.put(R.id.iv_avatar_shade, 5);
        viewIdMap.put(R.id.edit, 6);
        viewIdMap.put(R.id.viewLine, 7);
        viewIdMap.put(R.id.tv_i_want_to_prepare_for_label, 8);
        viewIdMap.put(R.id.tv_i_want_to_prepare_show, 9);
        viewIdMap.put(R.id.tv_my_board_is_label, 10);
        viewIdMap.put(R.id.tv_my_board_is_show, 11);
        viewIdMap.put(R.id.tv_my_class_is_label, 12);
        viewIdMap.put(R.id.tv_my_class_is_show, 13);
        viewIdMap.put(R.id.tv_i_am_aiming_for, 14);
        viewIdMap.put(R.id.tv_i_am_aiming_for_show, 15);
        viewIdMap.put(R.id.editGoalsBtn, 16);
        viewIdMap.put(R.id.tv_i_studying_for, 17);
        viewIdMap.put(R.id.tv_i_am_studying_for_show, 18);
    }

    public long dirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base's parameter order, so the slot numbers jump. For example,
        // editGoalsBtn is the third view argument and reads bindings[16], its viewIdMap slot.
        super(bindingComponent, root, 1, (ImageTextBinding) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[6], (TextView) bindings[16], (ImageView) bindings[5],
                (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[18],
                (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[4], (View) bindings[7]);
        ViewDataBinding mboundView01 = appBar;
        if (mboundView01 != null) {
            setContainedBinding(mboundView01);
        }
        // Both views that have no ids in viewIdMap, the scroll view in slot 0 and the constraint
        // layout in slot 1, have their tags cleared.
        ScrollView mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        ConstraintLayout mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the app bar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when every bit of this binding's own flags is clear.
        return appBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation uses bit 0x4, separate from the 0x1 that onChangeAppBar sets.
            dirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((ImageTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(ImageTextBinding appBar, int fieldId) {
        // field id 0 stands for every field of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
