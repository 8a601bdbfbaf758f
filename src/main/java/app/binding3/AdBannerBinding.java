/*
 * Maps the layout's four views with ids into slots 1 to 4 and passes them to VideoAdBaseBinding;
 * the layout binds no variable, so each rebind only clears the dirty flags.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/** The layout/list_item_info_ad_video_0 variant of the list_item_info_ad_video layout, bound as the layout's other variant AdBannerCompactBinding binds it. */
public class AdBannerBinding extends VideoAdBaseBinding {

    /**
     * Keys are view ids and values are slots in the array mapBindings fills; slot 0 is the root,
     * hence the array size of 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.thumbImage, 2);
        sViewsWithIds.put(R.id.txtAdName, 3);
        sViewsWithIds.put(R.id.txt_action, 4);
    }

    public long mDirtyFlags = -1L;

    public AdBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.exoplayer2.ui.PlayerView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so that DataBindingUtil.getBinding on the root returns
        // this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, as the super constructor was given a count of 0, so no
        // field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so only the flags are cleared, under the same lock that invalidateAll
        // and hasPendingBindings take.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
