/*
 * Data binding for a layout whose root ConstraintLayout holds a rounded profile image and a
 * custom-font text view; it binds no variables, so a rebind only clears the dirty flags.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;
import com.makeramen.roundedimageview.RoundedImageView;

public class MessageReceiveBinding extends AbstractTitleBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is reserved for the root layout, which has its tag cleared in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_profile, 1);
        viewIdMap.put(R.id.text_message_receive_body, 2);
    }

    /**
     * -1 marks everything dirty until invalidateAll sets 1; executeBindings then resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public MessageReceiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private MessageReceiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1]
            , (TextViewCustomFont) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
