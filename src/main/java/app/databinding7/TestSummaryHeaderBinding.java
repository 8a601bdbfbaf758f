/*
 * Maps a header card's views into fields of the super class: three images, a Lottie animation
 * view, three texts and the root ConstraintLayout. There are no binding expressions, so the only
 * state is one dirty flag. invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports it in between.
 */
package app.databinding7;

import app.binding4.AbstractVideoCardBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;

public class TestSummaryHeaderBinding extends AbstractVideoCardBinding {

    /**
     * Seven child views take slots 1 to 7 by id; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();
    static {
        ID_MAP.put(R.id.ivImg, 1);
        ID_MAP.put(R.id.ivSeparator, 2);
        ID_MAP.put(R.id.lv_jar, 3);
        ID_MAP.put(R.id.iv_play, 4);
        ID_MAP.put(R.id.tv_header, 5);
        ID_MAP.put(R.id.tv_topic, 6);
        ID_MAP.put(R.id.tv_description, 7);
    }

    public long mDirtyFlags = -1;

    public TestSummaryHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: the root plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, ID_MAP));
    }

    // Views are looked up once and handed to the super constructor
    private TestSummaryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments are not in slot order. For example, slot 4 (iv_play) comes second
        // and slot 0, the root, comes fourth.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6]);

        this.rootLayout.setTag((Object)null);
        // This lets the framework find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so a pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
        }
        return (dirtyFlags == 0) ? false : true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
