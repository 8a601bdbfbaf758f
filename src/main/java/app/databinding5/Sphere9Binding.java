/*
 * Binds a five-view sphere layout to ConstraintRootBinding: the constraint layout root at slot 0
 * and four views found by id in slots 1 to 4. It has no variables or observed fields, and
 * dirtyFlags holds only bit 0x1. Beyond this bookkeeping, its only effect on the views is tagging
 * the root with the string Sphere9.
 */
package app.databinding5;

import com.zalnonia.homework.R;

public class Sphere9Binding extends ConstraintRootBinding {
    public static final android.util.SparseIntArray viewIdIndexes;

    public long dirtyFlags = -1;
    public Sphere9Binding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 5 slots: the root plus the four ids listed in viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }
    private Sphere9Binding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order differs from slot order: iv_bg_9 at slot 2 is passed before iv_bg_neet at
        // slot 3, and iv_default_bg at slot 1 comes third, so renumbering viewIdIndexes means
        // changing these indexes too.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // The root gets the string tag Sphere9 instead of null, replacing the placeholder tag
        // mapBindings read, so anything reading this view's tag sees that string.
        this.rootLayout.setTag("Sphere9");
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with bit 0x1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
    static {
        // Slot numbers must match the casts above, for example sphereText9 at 4 cast to TextView.
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.iv_default_bg, 1);
        viewIdIndexes.put(R.id.iv_bg_9, 2);
        viewIdIndexes.put(R.id.iv_bg_neet, 3);
        viewIdIndexes.put(R.id.sphereText9, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        return true;
    }
}
