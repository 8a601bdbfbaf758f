/*
 * Data binding for a layout with a root ConstraintLayout, three image views, a Lottie animation
 * view and three text views; it binds no variables, so a rebind only clears the dirty flags.
 */
package app.databinding7;

import app.binding4.AbstractVideoCardBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;

public class TopicItemBinding extends AbstractVideoCardBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        // Ids map to slots 1 to 7; slot 0 is the root, handed to the superclass as rootLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivImg, 1);
        viewIdMap.put(R.id.ivSeparator, 2);
        viewIdMap.put(R.id.lv_jar, 3);
        viewIdMap.put(R.id.iv_play, 4);
        viewIdMap.put(R.id.tv_header, 5);
        viewIdMap.put(R.id.tv_topic, 6);
        viewIdMap.put(R.id.tv_description, 7);
    }

    /**
     * All bits are set until invalidateAll in the constructor sets 1; executeBindings resets it to
     * 0, and hasPendingBindings then reports false.
     */
    public long mDirtyFlags = -1L;

    public TopicItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private TopicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]);
        // rootLayout is the slot 0 root, so its binding tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and value without storing anything or requesting a rebind.
        return true;
    }
}
