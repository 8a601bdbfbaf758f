package app.databinding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Binding whose layout is only a root ConstraintLayout, with no child ids and no variables.
 */
public class SingleViewBinding extends ConstraintBaseBinding {

    public long mDirtyFlags = -1L;

    public SingleViewBinding(androidx.databinding.e_2 bindingComponent, View root) {
        // With a null id map and a length of 1, slot 0 (the root) is the only entry, so it is
        // taken directly from the array.
        super(bindingComponent, root, 0
                , (ConstraintLayout) ViewDataBinding.l(bindingComponent, root, 1, null, null)[0]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public boolean m(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
