/*
 * Binds a video topic tile layout. A single walk of the view tree collects the root and seven
 * id-tagged views into an eight-slot array, and the constructor passes them to
 * LottieHeaderBaseBinding. The layout has no variables or observed fields, so executeBindings does
 * nothing beyond clearing its one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;

public class VideoTopicTileBinding extends LottieHeaderBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With the root in slot 0 and ids in slots 1 to 7, mapBindings below needs a count of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.ivSeparator, 2);
        sViewsWithIds.put(R.id.lv_jar, 3);
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.tv_topic, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.iv_play, 7);
    }

    public VideoTopicTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VideoTopicTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (the 0). The slots go in the base constructor's order, 1, 7, 2, 0, 3,
        // 6, 4, 5; three ImageViews and three TextViews are passed, so a swap would compile yet
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (View) bindings[0]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // This drops the tag mapBindings used to find this view, leaving the plain tag free,
        // before the root is tagged with this binding.
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; before the constructor's call it holds all ones.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This reports success for every id and keeps nothing.
        return true;
    }
}
