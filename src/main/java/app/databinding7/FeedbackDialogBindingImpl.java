/*
 * Binds a feedback dialog: a RelativeLayout root holding a shadow view and a container with an
 * icon, a header text and close and retry buttons, all handed to ButtonsBindingBase. The
 * constructor maps six views by id, clears the root's tag, registers this binding on the root and
 * invalidates it. No data is bound, so executeBindings only clears the dirty state.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class FeedbackDialogBindingImpl extends ButtonsBindingBase {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.shadow_view, 1);
        VIEW_ID_MAP.put(R.id.cl_container, 2);
        VIEW_ID_MAP.put(R.id.iv_feedback_icon, 3);
        VIEW_ID_MAP.put(R.id.tv_header, 4);
        VIEW_ID_MAP.put(R.id.btnClose, 5);
        VIEW_ID_MAP.put(R.id.btnRetry, 6);
    }

    public long mDirtyFlags = -1L;

    public FeedbackDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root at slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private FeedbackDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come first (slots 5 and 6), then the container, the icon, the shadow and the
        // header, so the argument order differs from the slot order.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (AppCompatButton) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[4]
        );

        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This uses 4 where most bindings here use 1; hasPendingBindings only tests zero
            // against nonzero, so either value marks the binding as pending.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
