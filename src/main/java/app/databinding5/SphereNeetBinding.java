/*
 * Binds the NEET sphere layout to AbstractSphereNeetBinding: the constraint layout root at slot 0
 * and four id-mapped views at slots 1 to 4. No variable or field is observed, dirtyFlags holds
 * only bit 0x1, and executeBindings just clears it. The root is tagged with the string SphereNEET,
 * so the view can be told apart by its tag.
 */
package app.databinding5;

import com.zalnonia.homework.R;

public class SphereNeetBinding extends AbstractSphereNeetBinding {
    public static final android.util.SparseIntArray viewIdIndexes;

    public long dirtyFlags = -1;
    public SphereNeetBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 5 slots: the root plus the four ids in viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }
    private SphereNeetBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots follow viewIdIndexes rather than argument order: ivBgNeet is slot 3, ivDefaultBg
        // slot 1, ivGlowNeet slot 2 and the text view slot 4.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Sets the root's tag to SphereNEET rather than clearing it, overwriting the placeholder
        // mapBindings used.
        this.rootLayout.setTag("SphereNEET");
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used, and it replaces the initial -1.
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
            // No expressions to evaluate, so a pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }
    static {
        // Slot numbers here must stay in step with the casts in the constructor.
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.iv_default_bg, 1);
        viewIdIndexes.put(R.id.iv_glow_neet, 2);
        viewIdIndexes.put(R.id.iv_bg_neet, 3);
        viewIdIndexes.put(R.id.sphereTextNEET, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set and keeps nothing.
        return true;
    }
}
