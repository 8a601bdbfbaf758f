/*
 * Binds a feedback screen: one included title layout plus 14 views found by id, all under a root
 * ConstraintLayout. The constructor gets a 16-slot array from mapBindings, passes the casts to the
 * superclass, links the title include as a contained binding and calls invalidateAll. All binding
 * work goes to the include: executeBindings, hasPendingBindings and invalidateAll each handle this
 * binding's dirtyFlags and then forward to headerInclude.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;

import app.databinding6.TitleSubtitleBase;

public class FeedbackBinding extends LottieSearchBindingBase {

    /**
     * There are 16 slots: the root at 0, the title include at 1, and 14 id-mapped views at 2 to
     * 15.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The single include belongs to the root in slot 0.
        INCLUDES.setIncludes(0
                , new String[]{"custom_app_bar_title"}
                , new int[]{1}
                , new int[]{R.layout.custom_app_bar_title});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_app_bar, 2);
        VIEW_ID_MAP.put(R.id.tv_thank_you_text, 3);
        VIEW_ID_MAP.put(R.id.iv_comment_box_bg, 4);
        VIEW_ID_MAP.put(R.id.tv_upload_ss, 5);
        VIEW_ID_MAP.put(R.id.tv_add_a_comment, 6);
        VIEW_ID_MAP.put(R.id.iv_mic_bg, 7);
        VIEW_ID_MAP.put(R.id.iv_mic, 8);
        VIEW_ID_MAP.put(R.id.lv_mic_search_animation, 9);
        VIEW_ID_MAP.put(R.id.et_comment_box, 10);
        VIEW_ID_MAP.put(R.id.btn_submit_feedback, 11);
        VIEW_ID_MAP.put(R.id.iv_blur, 12);
        VIEW_ID_MAP.put(R.id.iv_embi_bg, 13);
        VIEW_ID_MAP.put(R.id.iv_embi, 14);
        VIEW_ID_MAP.put(R.id.tv_feedback_success, 15);
    }
    // bit 0 marks the title include as changed; bit 1 is set by invalidateAll
    public long dirtyFlags = -1L;

    public FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_ID_MAP));
    }

    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        // The 1 is the local field count, used only for the title include in onFieldChange. Slot 1
        // arrives as headerInclude.
        super(bindingComponent, root, 1, (TitleSubtitleBase) components[1], (TextView) components[11], (EditText) components[10], (ImageView) components[12], (ImageView) components[4], (ImageView) components[14], (ImageView) components[13], (ImageView) components[8], (ImageView) components[7], (LottieAnimationView) components[9], (TextView) components[6], (TextView) components[2], (TextView) components[15], (TextView) components[3], (TextView) components[5]);
        // Rebind requests from the include now go through this binding.
        setContainedBinding(this.headerInclude);
        ((ConstraintLayout) components[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound here, so clearing the flags and running the include is the
            // whole pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 remains set, so hasPendingBindings returns true until the next
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((TitleSubtitleBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(TitleSubtitleBase TitleLayout, int fieldId) {
        // fieldId 0 is BR._all, a change to the whole include. It sets bit 0 and returns true, so
        // the library requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, but nothing is stored.
        return true;
    }
}
