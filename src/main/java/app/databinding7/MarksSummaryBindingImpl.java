/*
 * Binds a marks summary layout to FeedbackBinding: a root ConstraintLayout with a white background
 * image, two bar images, two marks texts, a divider line and a skills text. The constructor maps
 * seven views, clears the root's tag, registers this binding and invalidates it. Nothing is bound
 * to data, so executeBindings only clears the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class MarksSummaryBindingImpl extends FeedbackBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv_white_bg, 1);
        VIEW_ID_MAP.put(R.id.iv_bar_up, 2);
        VIEW_ID_MAP.put(R.id.iv_bar_up_test2, 3);
        VIEW_ID_MAP.put(R.id.tv_marks_up, 4);
        VIEW_ID_MAP.put(R.id.tv_marks_up2, 5);
        VIEW_ID_MAP.put(R.id.view_line, 6);
        VIEW_ID_MAP.put(R.id.textSkills, 7);
    }

    public long mDirtyFlags = -1L;

    public MarksSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    private MarksSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map onto FeedbackBinding's fields: the bar images (2, 3) become ivIconLeft and
        // ivIconRight, textSkills (7) becomes tvTitle, the root becomes clContainer, and the marks
        // texts (4, 5) become tvMessageOne and tvMessageTwo.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
        );

        // clContainer is the root, bindings[0].
        this.clContainer.setTag(null);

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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
