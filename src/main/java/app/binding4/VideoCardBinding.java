/*
 * Binds a video card layout. The constructor fills an eight-slot array, with the root at slot 0
 * and seven views found by id, and passes the views to AbstractVideoCardBinding. No variables or
 * expressions exist, so invalidateAll only sets 0x1 and schedules a pass, which executeBindings
 * clears. The static inflate helper inflates the card_practice_attempt_score layout and returns
 * the binding created for it, typed as VideoCardBinding.
 */
package app.binding4;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;

public class VideoCardBinding extends AbstractVideoCardBinding {

    /**
     * Maps the seven view ids to slots 1 to 7. Slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ivImg, 1);
        VIEWS_WITH_IDS.put(R.id.ivSeparator, 2);
        VIEWS_WITH_IDS.put(R.id.lv_jar, 3);
        VIEWS_WITH_IDS.put(R.id.iv_play, 4);
        VIEWS_WITH_IDS.put(R.id.tv_header, 5);
        VIEWS_WITH_IDS.put(R.id.tv_topic, 6);
        VIEWS_WITH_IDS.put(R.id.tv_description, 7);

    }

    public long dirtyFlags = -1L;

    public VideoCardBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: image (slot 1), play (4), separator (2), root (0), animation (3), then
        // the description (7), header (5) and topic (6) text views.
        super(bindingComponent, root, 0,(ImageView) bindings[1],(ImageView) bindings[4],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (LottieAnimationView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        // rootLayout holds the slot-0 view, stored by the superclass constructor.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass with dirtyFlags at 0x1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
            synchronized(this) {
                    this.dirtyFlags = 0;
            }
        }

    /**
     * @return True if the binding has pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if(this.dirtyFlags !=0) {
                    return true;
                }
            }
            return false;
        }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public  void invalidateAll() {
            synchronized(this) {
                this.dirtyFlags = 0x1L;
            }
            requestRebind();
        }

   @Override
   public  boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            // Nothing is observed, so this never reports a change.
            return false;
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
     * added to root.
     */
    public static VideoCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.card_practice_attempt_score, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
