/*
 * Looks up the views of a banner layout and forwards them to the BookViewBinding constructor,
 * binding no values. mapBindings fills eight slots. The private constructor casts seven views plus
 * the root and passes four nulls for superclass parameters this layout does not supply. The
 * binding then tags its root and requests a first rebind, and one dirty bit tracks whether that
 * rebind is pending.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class VideoBannerBinding2 extends BookViewBinding  {

    public static final SparseIntArray viewIdIndexMap;
    static {
        // Seven ids take slots 1 to 7, and slot 0 is the root FrameLayout.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.cv_dialog_view, 1);
        viewIdIndexMap.put(R.id.video_banner_card_view, 2);
        viewIdIndexMap.put(R.id.imgBannerAddManage, 3);
        viewIdIndexMap.put(R.id.favouriteBooksIcon, 4);
        viewIdIndexMap.put(R.id.favouriteBooksIconText, 5);
        viewIdIndexMap.put(R.id.imgBanner, 6);
        viewIdIndexMap.put(R.id.img_tick, 7);
    }
    public long mDirtyFlags = -1L;

    public VideoBannerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));
    }
    private VideoBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eighth to eleventh arguments are null, so those superclass fields are null here, and
        // code reading them through this binding must handle null. The card in slot 2 is passed
        // last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , null
            , null
            , null
            , null
            , (androidx.cardview.widget.CardView) bindings[2]
                );
        this.contentFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 over the -1 start value and schedules the rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
