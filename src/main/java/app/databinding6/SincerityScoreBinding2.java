/*
 * Binds a sincerity-score card with an image, a play icon, a play button, and header, topic and
 * description texts, with no bound variables. mapBindings fills a seven-slot array, and the
 * private constructor passes its entries to ProfileCardBinding. The dirty flag covers only the
 * rebind that invalidateAll requests and executeBindings clears.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class SincerityScoreBinding2 extends ProfileCardBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six ids take slots 1 to 6, with slot 0 being the root, which is why mapBindings is given
        // a size of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSincerityScoreImg, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.tv_topic, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.ivSincerityScorePlay, 5);
        sViewsWithIds.put(R.id.btn_play, 6);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public SincerityScoreBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SincerityScoreBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as well and comes back as the container field, which is
        // untagged before setRootTag stores this binding on the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        container.setTag(null);
        setRootTag(root);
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
                mDirtyFlags = 0b1L;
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
