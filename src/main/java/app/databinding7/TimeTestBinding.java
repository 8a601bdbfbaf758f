/*
 * Binds a timed-test summary layout whose views go to SummaryStatsBinding, and the constructor
 * also keeps slot 1 as labelTitle. executeBindings is the only method here that writes to views.
 * When bit 1 or 2 of the flags is set, it sets labelTitle and thirdText to null, and sets
 * secondText and firstText to the text of an unboxed null Float and Integer.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TimeTestBinding extends SummaryStatsBinding {

    public static final SparseIntArray idMap;

    public TimeTestBinding (DataBindingComponent bindingComponent, View view) {
        // There are ten slots, but idMap covers only 5 to 9; slots 1 to 4 include labelTitle at 1
        // and the three texts whose tags the constructor clears.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, idMap));
    }

    // Views are mapped once and handed to the superclass.
    private TimeTestBinding (DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[8],
                null, null, (ImageView) bindings[5],
                null, (TextView) bindings[9],
                (TextView) bindings[7], (TextView) bindings[6],
                null, (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // labelTitle belongs to this class rather than the superclass, so it is assigned here,
        // after super(...).
        this.labelTitle = (TextView) bindings[1];
        this.labelTitle.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.firstText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    static {
        SparseIntArray sa = new SparseIntArray();
        sa.put(R.id.ivImg, 5);
        sa.put(R.id.labelTotalQuestions, 6);
        sa.put(R.id.labelTotalMarks, 7);
        sa.put(R.id.cl_time_test, 8);
        sa.put(R.id.labelTime, 9);
        idMap = sa;
    }
    public final TextView labelTitle;
    /**
     * The constructor's invalidateAll overwrites this with 2, so the first executeBindings sees
     * bit 2 and fills the texts.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Masking with 3 keeps bits 1 and 2. After invalidateAll the flags are 2, so changed is 2
        // and the texts are written. With flags 0, both blocks are skipped.
        long changed = dirty & 3L;
        String floatText;
        String intText;
        if (changed != 0L) {
            // safeUnbox turns the null boxes into 0f and 0, so secondText gets "0.0" and firstText
            // gets "0".
            float floatValue = ViewDataBinding.safeUnbox((java.lang.Float) null);
            int intValue = ViewDataBinding.safeUnbox((java.lang.Integer) null);
            floatText = String.valueOf(floatValue);
            intText = String.valueOf(intValue);
        } else {
            // These are null only when nothing changed, and in that case the second block does not
            // run either.
            floatText = null;
            intText = null;
        }
        if (changed != 0L) {
            // Passing null text leaves labelTitle and thirdText empty.
            TextViewBindingAdapter.setText(this.labelTitle, null);
            TextViewBindingAdapter.setText(this.secondText, floatText);
            TextViewBindingAdapter.setText(this.thirdText, null);
            TextViewBindingAdapter.setText(this.firstText, intText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
            else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
