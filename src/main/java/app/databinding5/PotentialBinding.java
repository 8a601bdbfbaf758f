/*
 * Binds a small Lottie message layout made of a ConstraintLayout root, a Lottie view, three images
 * and a text, which mapBindings finds in six slots. The constructor clears the root's tag, stores
 * this binding on the view and requests a first rebind. With no observed fields, a rebind only
 * resets the dirty flags. setVariable accepts any id without storing anything.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;

public class PotentialBinding extends LottieMessageBinding {
    public static final SparseIntArray viewIds;

    /**
     * The value -1 leaves every bit pending until executeBindings sets it to zero.
     */
    public long dirtyFlags = -1L;

    public PotentialBinding(DataBindingComponent bindingComponent, View view2) {
        this(bindingComponent, view2, ViewDataBinding.mapBindings(bindingComponent, view2, 6, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds.
    private PotentialBinding(DataBindingComponent bindingComponent, View view2, Object[] bindings) {
        // The three images are passed as slots 2, 4 and 3, that is iv_bg, iv_potential and
        // iv_question_mark_oval, in the parent's parameter order.
        super(bindingComponent, view2, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2],
                (ImageView) bindings[4], (ImageView) bindings[3], (LottieAnimationView) bindings[1],
                (TextView) bindings[5]);

        // clLottie is slot 0. Its tag is cleared once mapBindings has found it.
        clLottie.setTag(null);
        // The binding is kept under R.id.dataBinding so it can be fetched again from the root
        // view.
        view2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int intValue) {
        switch (localFieldId) {
        }

        return false;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lv_circular_sphere, 1);
        viewIds.put(R.id.iv_bg, 2);
        viewIds.put(R.id.iv_question_mark_oval, 3);
        viewIds.put(R.id.iv_potential, 4);
        viewIds.put(R.id.tv_potential, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, although nothing is kept.
        return true;
    }
}
