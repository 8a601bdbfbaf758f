/*
 * Builds a CardInfoBinding for a score progress card whose layout declares no variables.
 * mapBindings walks the root and fills a 24-slot array, with slot 0 for the root and slots 1 to 23
 * for the views named in viewIdIndexes. The private constructor casts all 23 of those slots into
 * the base class arguments, in that class's parameter order, which differs from slot order. The
 * constructor's invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * clears the flag without writing to any view.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class ScoreProgressBindingImpl extends CardInfoBinding  {

    /**
     * The size passed to mapBindings must be larger than the largest index here; with indexes up
     * to 23 the array needs 24 slots, which is what the constructor passes.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.cl_test_progress, 1);
        viewIdIndexes.put(R.id.txt_text_analysis_title, 2);
        viewIdIndexes.put(R.id.view_line, 3);
        viewIdIndexes.put(R.id.iv_cut_off_bar_transparent, 4);
        viewIdIndexes.put(R.id.iv_cut_off_marker, 5);
        viewIdIndexes.put(R.id.iv_bg, 6);
        viewIdIndexes.put(R.id.tv_your_score, 7);
        viewIdIndexes.put(R.id.tv_negative_score, 8);
        viewIdIndexes.put(R.id.progress_bar_negative, 9);
        viewIdIndexes.put(R.id.progress_bar_your_score, 10);
        viewIdIndexes.put(R.id.tv_good_score, 11);
        viewIdIndexes.put(R.id.progress_bar_good_score, 12);
        viewIdIndexes.put(R.id.constraintProgressKeys, 13);
        viewIdIndexes.put(R.id.constraintYourScore, 14);
        viewIdIndexes.put(R.id.iv_circle_yellow, 15);
        viewIdIndexes.put(R.id.tv_circle_your_score, 16);
        viewIdIndexes.put(R.id.constraintCutOff, 17);
        viewIdIndexes.put(R.id.iv_dashed_lines, 18);
        viewIdIndexes.put(R.id.tv_cut_off_label, 19);
        viewIdIndexes.put(R.id.constraintGoodScore, 20);
        viewIdIndexes.put(R.id.iv_circle_red, 21);
        viewIdIndexes.put(R.id.tv_circle_good_score, 22);
        viewIdIndexes.put(R.id.tv_cut_off_marker_label, 23);
    }
    public long dirtyFlags = -1;

    public ScoreProgressBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 24, null, viewIdIndexes));
    }

    private ScoreProgressBindingImpl(androidx.databinding.DataBindingComponent bindings, View root,
            Object[] bindingDatas) {
        // Arguments follow the base constructor's order: for example slot 17, constraintCutOff, is
        // the second argument, and slot 2, the MaterialTextView, is the second to last. Any cast
        // throws ClassCastException at construction if the layout view has a different type.
        super(bindings, root, 0
            , (ConstraintLayout) bindingDatas[1]
            , (ConstraintLayout) bindingDatas[17]
            , (ConstraintLayout) bindingDatas[20]
            , (ConstraintLayout) bindingDatas[13]
            , (ConstraintLayout) bindingDatas[14]
            , (ImageView) bindingDatas[6]
            , (ImageView) bindingDatas[21]
            , (ImageView) bindingDatas[15]
            , (ImageView) bindingDatas[4]
            , (ImageView) bindingDatas[5]
            , (TextView) bindingDatas[18]
            , (ImageView) bindingDatas[12]
            , (ImageView) bindingDatas[9]
            , (ImageView) bindingDatas[10]
            , (TextView) bindingDatas[22]
            , (TextView) bindingDatas[16]
            , (TextView) bindingDatas[19]
            , (TextView) bindingDatas[23]
            , (TextView) bindingDatas[11]
            , (TextView) bindingDatas[8]
            , (TextView) bindingDatas[7]
            , (MaterialTextView) bindingDatas[2]
            , (View) bindingDatas[3]
            );
        ((ConstraintLayout) bindingDatas[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the base is
        // 0, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
