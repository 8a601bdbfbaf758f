/*
 * Binds the video-list placeholder layout, whose root includes a server-down layout. mapBindings
 * fills seven slots with the child binding in slot 1, and the constructor links the child to this
 * binding before the first invalidateAll. Passes, invalidation and pending checks are forwarded to
 * the child. Local field 0, the child itself, sets bit 0x1 when it reports a whole-object change.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.EmptyStateBinding;

public class VideoListPlaceholderBinding extends VideoListBindingBase  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);


    static {
        // Index 0 is the view holding the include, here the root, and slot 1 receives the child
        // binding.
        sIncludes.setIncludes(0,new String[] {"layout_server_down"},new int[]{1}, new int[] {R.layout.layout_server_down});

    }
    /**
     * Slots 0 and 1 are absent: 0 comes from the root's binding tag and 1 comes from the include.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvVideoList, 2);
        sViewsWithIds.put(R.id.clPlaceHolder, 3);
        sViewsWithIds.put(R.id.iv_embi_img, 4);
        sViewsWithIds.put(R.id.imgAvatar, 5);
        sViewsWithIds.put(R.id.txtPlaceholder, 6);
    }

    public long dirtyFlags = -1L;

    public VideoListPlaceholderBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VideoListPlaceholderBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
                // Local field count 1 gives the child an observer slot, handled as field 0. Slot 3
                // goes first as placeholderLayout and slot 0 goes fifth as rootLayout.
                super(
                        bindingComponent,
                        root, 1,
                        (ConstraintLayout) bindings[3],
                        (EmptyStateBinding) bindings[1],
                        (SimpleDraweeView) bindings[5],
                        (ImageView) bindings[4],
                        (ConstraintLayout) bindings[0],
                        (RecyclerView) bindings[2],
                        (MaterialTextView) bindings[6]
                );
        // the included layout's binding reports to this one
        ViewDataBinding included = this.serverDownBinding;
        if (included != null) {
            // Linking the child lets its rebind requests go through this binding.
            setContainedBinding(included);
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must stay after super, because i() calls serverDownBinding.invalidateAll() and the field is only set
        // by then.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(serverDownBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pass is skipped when this is false, so a dirty child alone must report pending work.
        if (serverDownBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
            synchronized (this) {
                // invalidateAll uses 0x2 while child changes use 0x1, so the bits tell a full
                // invalidation apart from a child change until executeBindings clears both.
                dirtyFlags = 0x2L;
            }
            serverDownBinding.invalidateAll();
            this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServerDownBinding((EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerDownBinding(EmptyStateBinding serverDownBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
                return true ;
        }
            return false ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
