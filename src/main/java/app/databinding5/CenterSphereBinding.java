/*
 * Concrete binding for the sphere layout, with no variables or observed fields. Construction maps
 * four views by id, hands them to the base, registers itself on the root and forces one rebind.
 * invalidateAll sets a bit, requestRebind schedules the work and executeBindings clears the bit,
 * so hasPendingBindings is true only between those steps.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class CenterSphereBinding extends CenterSphereBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 being the root. For
     * example, R.id.iv_bg lands in bindings[2] and is passed as the ivBg argument.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The value -1 sets every bit until the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_glow, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.centerSphereText, 3);
    }

    public CenterSphereBinding(DataBindingComponent bindingComponent, View root) {
        // There are 4 slots: the root plus the three ids above. null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, CenterSphereBinding.sViewsWithIds));
    }

    private CenterSphereBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[2]
                , (ImageView) bindings[1]);
        // The root is clSphere (slot 0), and it gets the string tag CenterSphere instead of having
        // its tag cleared.
        this.clSphere.setTag("CenterSphere");

        // Registers this binding on the root so the data-binding library can return it for that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
