/*
 * Binds the splash layout of four views (a skip text view, a Lottie animation view, a FrameLayout
 * for the launcher and the root ConstraintLayout) and passes them to LottieBindingBase in its
 * parameter order. Like the other screen bindings here it has no expressions, so the dirty-flag
 * cycle only schedules empty passes and setViewModel discards its argument.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.viewmodel3.ToggleViewModel;

import com.zalnonia.homework.R;

public class SplashBinding extends LottieBindingBase  {

    /**
     * Slots 1 to 3 come from these ids; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.skip, 1);
        viewIdIndexes.put(R.id.initVideoView, 2);
        viewIdIndexes.put(R.id.launcherIv, 3);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are the root plus the three ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }
    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the animation view and bindings[3] the launcher FrameLayout, passed in
        // that order ahead of the root and the skip text.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Sets 0x2 as the only pending bit before the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
                return (dirtyFlags != 0);
        }
    }
    @Override
    public void setViewModel(ToggleViewModel ViewModel) {
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value under the viewModel id must be a ToggleViewModel, or the cast throws
        // ClassCastException.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((ToggleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
