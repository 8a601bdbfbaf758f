/*
 * Binds the grade result layout to GradeBaseBinding: glow, background, ring and question mark
 * images, a Lottie spokes animation and two texts. Seven ids are mapped into slots 1 to 7 of an
 * 8-slot array, and the constructor passes them in the base class's order. With no variables,
 * executeBindings only clears the dirty flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;

@SuppressWarnings("unchecked")
public class GradeResultBinding extends GradeBaseBinding{

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static  {
        sViewIdMap = new SparseIntArray();

        // The slot numbers here are what the constructor indexes, so renumbering an entry means
        // changing its cast below as well.
        sViewIdMap.put(
                R.id.ivGlow,
                1);
        sViewIdMap.put(
                R.id.lvSpokes,
                2);
        sViewIdMap.put(
                R.id.ivBg,
                3);
        sViewIdMap.put(
                R.id.ivRing,
                4);
        sViewIdMap.put(
                R.id.ivQuestionMarkOval,
                5);
        sViewIdMap.put(
                R.id.tv_grade_text,
                6);
        sViewIdMap.put(
                R.id.tvDescText,
                7);
    }
    public long mDirtyFlags = -1L;

    public GradeResultBinding(@Nullable DataBindingComponent fig, @NonNull View view) {
        this(fig, view, mapBindings(fig, view, 8, null, sViewIdMap));
    }

    private GradeResultBinding(DataBindingComponent fig, View view, Object[] bindings) {
        // Slot 7 (tvDescText) is passed as primaryText and slot 6 (tv_grade_text) as
        // secondaryText, so the base-class field names follow the argument position, not the id.
        super(fig, view, 0
                ,(ConstraintLayout) bindings[0]
                ,(AppCompatImageView) bindings[3]
                ,(ImageView) bindings[1]
                ,(AppCompatImageView) bindings[5]
                ,(AppCompatImageView) bindings[4]
                ,(LottieAnimationView) bindings[2]
                ,(TextView) bindings[7]
                ,(TextView) bindings[6]
        );

        // rootLayout holds slot 0, the root view, as stored by the base constructor; its mapping
        // tag is cleared here.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _object, int _fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
