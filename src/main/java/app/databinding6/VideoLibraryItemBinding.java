/*
 * Binds a video library tile layout. Its root CardView sits in slot 0, and the banner, subject
 * name, owner icon, image, progress bar, ad texts and lock overlay fill slots 1 to 13. There are
 * no variables or observed fields, so the single dirty bit only marks that invalidateAll ran, and
 * executeBindings just clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class VideoLibraryItemBinding extends VideoViewBinding  {

    /**
     * mapBindings stores each view found by these ids at the given slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgBanner, 1);
        sViewsWithIds.put(R.id.subject_name_holder, 2);
        sViewsWithIds.put(R.id.subject_name, 3);
        sViewsWithIds.put(R.id.imgOwnerIcon, 4);
        sViewsWithIds.put(R.id.video_lib_image_view, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.llMain, 7);
        sViewsWithIds.put(R.id.txt_AdName, 8);
        sViewsWithIds.put(R.id.txt_AdDescription, 9);
        sViewsWithIds.put(R.id.txt_action, 10);
        sViewsWithIds.put(R.id.clLock, 11);
        sViewsWithIds.put(R.id.ivLock, 12);
        sViewsWithIds.put(R.id.tv, 13);
    }

    public VideoLibraryItemBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus the 13 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private VideoLibraryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView from slot 0 comes first and clLock from slot 11 second. The three ad
        // texts go in reverse slot order: action (10), description (9), then name (8).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag mapBindings used on cvFullTiles before the root is tagged with this
        // binding.
        this.cvFullTiles.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        switch(localFieldId) {
        }
        // With no observed fields, every id returns false.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The mask reads 0 only after executeBindings; both -1 and 1 count as pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit records that a rebind was requested.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }
}
