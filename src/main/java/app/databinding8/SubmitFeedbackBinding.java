/*
 * Binds a submit-feedback screen to LottieSearchBindingBase, with one included app bar titled via
 * custom_app_bar_title. The include and id tables let mapBindings fill seventeen slots. The
 * constructor casts these into the base's fields, adopts the include and requests a first bind.
 * mDirtyFlags uses 0x1 for a header change and 0x2 for a full rebind. invalidateAll,
 * hasPendingBindings and executeBindings each pass the call on to the header include.
 */
package app.databinding8;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding6.TitleSubtitleBase;

public class SubmitFeedbackBinding extends LottieSearchBindingBase {

    /**
     * The slot count must equal the 17 passed to mapBindings, one past the highest index 16.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 1, and its binding lands in slot 2, which becomes the
        // base's header include.
        sIncludes.setIncludes(1,
                new String[]{"custom_app_bar_title"},
                new int[]{2},
                new int[]{com.zalnonia.homework.R.layout.custom_app_bar_title});
        // Slots 3 to 16 are filled by view id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_app_bar, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_thank_you_text, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_comment_box_bg, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_upload_ss, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_add_a_comment, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_mic_bg, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_mic, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.lv_mic_search_animation, 10);
        sViewsWithIds.put(com.zalnonia.homework.R.id.et_comment_box, 11);
        sViewsWithIds.put(com.zalnonia.homework.R.id.btn_submit_feedback, 12);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_blur, 13);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_embi_bg, 14);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_embi, 15);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_feedback_success, 16);
    }

    public SubmitFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SubmitFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // One observed local field, the header include. The casts must match the layout's view
        // types, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (TitleSubtitleBase) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.EditText) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // Adopting the header as a contained binding routes its rebinds through this parent.
        setContainedBinding(this.headerInclude);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The root is tagged and invalidateAll is called only after all fields are set, so the
        // first bind sees a complete binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces every pending bit with the single full-rebind bit 0x2.
            mDirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the header has changes left to bind.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderInclude((TitleSubtitleBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderInclude(TitleSubtitleBase HeaderInclude, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // For example, 0x2 | 0x1 gives 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the header binds, so a change during that pass survives for the next
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
