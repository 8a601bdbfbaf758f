/*
 * Binds a sent chat message row holding a circular profile image, a text view with a custom font
 * and a message image, passing these views to AvatarBinding. Nothing is bound from data:
 * invalidateAll marks one dirty bit and schedules a rebind, and executeBindings just clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMessageSentBinding extends AvatarBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 1);
        sViewsWithIds.put(R.id.text_message_sent_body, 2);
        sViewsWithIds.put(R.id.img_message_sent, 3);
    }

    public ChatMessageSentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root ConstraintLayout at 0 plus slots 1 to 3 for the profile image,
        // message text and message image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatMessageSentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the message image (slot 3) first, then the profile image and the
        // text view.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (CircleImageView) bindings[1], (TextViewCustomFont) bindings[2]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library later find the binding
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until the scheduled executeBindings
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any ID and ignores the value.
        return true;
    }
}
