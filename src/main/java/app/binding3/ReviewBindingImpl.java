/*
 * Binds a review card: five star images, the review text and a platform text, with a CardView as
 * root. The views go to PlanItemBinding through the private constructor. A lock-guarded dirty flag
 * records whether a rebind is pending. Construction raises it and requests a rebind, and
 * executeBindings clears it without writing any view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ReviewBindingImpl extends PlanItemBinding  {

    /**
     * Stars take slots 1 to 5, then tvReview is 6 and tvPlatform 7. Slot 0 is the root CardView.
     */
    public static final SparseIntArray ratingViewIds;
    static {
        ratingViewIds = new SparseIntArray();
        ratingViewIds.put(R.id.ivStar1, 1);
        ratingViewIds.put(R.id.ivStar2, 2);
        ratingViewIds.put(R.id.ivStar3, 3);
        ratingViewIds.put(R.id.ivStar4, 4);
        ratingViewIds.put(R.id.ivStar5, 5);
        ratingViewIds.put(R.id.tvReview, 6);
        ratingViewIds.put(R.id.tvPlatform, 7);
    }

    // Non-zero while a rebind is pending; starts with every flag raised
    public long dirtyFlags = -1;
    public ReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 = seven mapped ids + the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, ratingViewIds));
    }

    // Receives the views found by mapBindings, indexed as in the id map above
    private ReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Stars 1 to 4 must be AppCompatImageView, but star 5 is cast only to ImageView. The
        // platform text (slot 7) is passed before the review text (slot 6), so swapping these two
        // would put each text in the other's field.
        super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
        ((CardView) bindings[0]).setTag(null);
        // Stores the binding on the root so that DataBindingUtil can return it.
        root.setTag(R.id.dataBinding, this);
        // Takes the flag from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            // No star or text is set here. The rebind only clears the flag.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value is treated as a pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the superclass is given a local field count of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
