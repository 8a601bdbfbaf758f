/*
 * Binds a chat layout made of a shimmer placeholder, a chat list, an options list, a profile
 * image, a footer and an included header layout. The constructor maps the inflated views into a
 * seven-slot array, hands them to the superclass and marks everything dirty. Dirty state lives in
 * mDirtyFlags, guarded by synchronized(this). Each invalidate, pending check and execute call also
 * forwards to the included header binding, so both rebind together.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatBinding extends ShimmerListBinding {

    /**
     * Index 0, the root, includes embibeguide_header into binding slot 2. Seven is the slot count
     * also given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIds;
    static {
        sIncludes.setIncludes(0, new String[] {"embibeguide_header"},
                new int[] {2}, new int[] {R.layout.embibeguide_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_chat_content, 3);
        viewIds.put(R.id.cl_footer, 4);
        viewIds.put(R.id.iv_profile, 5);
        viewIds.put(R.id.rv_chat_option, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIds));
    }

    // bindings holds the layout's views by their binding index, the included header at 2
    private ChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[4]
                , (BackBindingBase) bindings[2]
                , (CircleImageView) bindings[5]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[6]
                , (ShimmerFrameLayout) bindings[1]
        );
        // Registers the header as a contained binding so its rebinds are driven from this one.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shimmerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        switch (variableId) {
            case 0 :
                return onChangeHeader((BackBindingBase) variable, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind reaches the included layout.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, even when this binding's own flags are zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // Flags are cleared before the header is executed; this binding itself writes no view
        // values.
        executeBindingsOn(includedBinding);
    }

    /**
     * For field id 0 it sets bit 0x1 and returns true, so a header change counts as pending. Other
     * field ids return false and leave the flags unchanged.
     */
    private boolean onChangeHeader(BackBindingBase Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
