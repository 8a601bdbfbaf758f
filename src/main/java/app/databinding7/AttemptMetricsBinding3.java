/*
 * Binds an AttemptMetricsModel to a CardView holding three colour swatches, a progress bar and six
 * text views. The public constructor maps the inflated tree into a 16-slot array. The private
 * constructor hands those views to the parent and schedules a first pass. executeBindings then
 * copies model values onto the views. The mDirtyFlags bits record why a pass is due: bit 1 comes
 * from setAttemptMetrics and bit 2 from invalidateAll, and they are read and written under this
 * object's lock so a setter and a binding pass see one value.
 */
package app.databinding7;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.AttemptMetricsModel;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public class AttemptMetricsBinding3 extends AttemptMetricsBinding2 {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 10 go to views located by
     * their layout tags, so ids start at 11. The largest, 15, fits the size 16 passed to
     * mapBindings.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(R.id.layout, 11);
        indexByViewId.put(R.id.tv_attempts, 12);
        indexByViewId.put(R.id.constraint_1, 13);
        indexByViewId.put(R.id.constraint_2, 14);
        indexByViewId.put(R.id.constraint_3, 15);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first pass; the
     * constructor's invalidateAll replaces this with bit 2.
     */
    public long mDirtyFlags = -1L;

    public AttemptMetricsBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 16-entry array whose index 0 is the root
        // CardView; the private constructor casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                (ViewDataBinding.IncludedLayouts)null, indexByViewId));
    }

    // Receives the views mapped once by the public constructor.
    private AttemptMetricsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent's parameter order, not slot order; a slot holding a
        // view of another type than its cast throws ClassCastException here.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[15],
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[8],
                (ConstraintLayout) bindings[11],
                (ProgressBar) bindings[1],
                (TextView) bindings[4],
                (TextViewCustomFont) bindings[7],
                (TextViewCustomFont) bindings[10],
                (TextViewCustomFont) bindings[12],
                (TextViewCustomFont) bindings[3],
                (TextViewCustomFont) bindings[6],
                (TextViewCustomFont) bindings[9]);
        // Clears the marker tags on the bound views once mapping has used them.
        this.jarOne.setTag((Object)null);
        this.jarTwo.setTag((Object)null);
        this.jarThree.setTag((Object)null);
        ((CardView) bindings[0]).setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.valueOne.setTag((Object)null);
        this.valueTwo.setTag((Object)null);
        this.valueFour.setTag((Object)null);
        this.valueFive.setTag((Object)null);
        this.valueSix.setTag((Object)null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2 and schedules the first pass, so the views are filled even if
        // setAttemptMetrics is never called.
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {

        long dirtyFlags;
        int batteryLevel3;
        int batteryLevel;
        int batteryLevel2;
        String valueFourString;
        int valueSix;
        int valueFive;
        int valueThree;
        String missedQuestionsString;
        String progress;
        String valueOneString;
        int valueOne;
        String progress1;
        // Reads and clears the flags in one locked step; a setter that runs after this point sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults are what the views get when the model is null: null text, colour 0 and
        // numbers 0.
        String titleText = null;
        valueThree = 0;
        valueFive = 0;
        valueSix = 0;
        valueOneString = null;
        valueFourString = null;
        missedQuestionsString = null;
        progress = null;
        progress1 = null;
        batteryLevel = 0;
        valueOne = 0;
        batteryLevel3 = 0;
        batteryLevel2 = 0;



        AttemptMetricsModel attemptMetricsModel = this.mAttemptMetrics;
        long dirtyFlagsData;
        // Mask 3 covers bit 1 (model set) and bit 2 (invalidateAll); if neither is set, no view is
        // touched.
        dirtyFlagsData = dirtyFlags & 3L;


        if (dirtyFlagsData != 0L) {
            // With a null model the reads are skipped, but the conversions below still run, so the
            // three count views show "0".
            if (attemptMetricsModel != null) {
                // read attemptMetrics.progress
                valueThree = attemptMetricsModel.getProgress();
                // read attemptMetrics.getText2()
                valueOneString = attemptMetricsModel.getText2();
                // read attemptMetrics.getText1()
                titleText = attemptMetricsModel.getText1();
                // read attemptMetrics.getText3()
                valueFourString = attemptMetricsModel.getText3();
                // read attemptMetrics.getIcon3()
                batteryLevel = attemptMetricsModel.getIcon3();
                // read attemptMetrics.getIcon2()
                batteryLevel2 = attemptMetricsModel.getIcon2();
                // read attemptMetrics.getIcon1()
                batteryLevel3 = attemptMetricsModel.getIcon1();
                // read attemptMetrics.getVal2()
                valueFive = attemptMetricsModel.getVal2();
                // read attemptMetrics.getVal1()
                valueOne = attemptMetricsModel.getVal1();
                // read attemptMetrics.getVal3()
                valueSix = attemptMetricsModel.getVal3();
            }
            // read String.valueOf(attemptMetrics.getVal2())
            progress = String.valueOf(valueFive);
            // read String.valueOf(attemptMetrics.getVal1())
            progress1 = String.valueOf(valueOne);
            // read String.valueOf(attemptMetrics.getVal3())
            missedQuestionsString = String.valueOf(valueSix);
        }

        if (dirtyFlagsData != 0L) {
            // Each icon value is used as an ARGB colour int for a ColorDrawable: jarOne takes
            // getIcon1(), jarTwo getIcon2() and jarThree getIcon3().
            this.jarOne.setImageDrawable(new ColorDrawable(batteryLevel3));
            this.jarTwo.setImageDrawable(new ColorDrawable(batteryLevel2));
            this.jarThree.setImageDrawable(new ColorDrawable(batteryLevel));
            this.progressBar.setProgress(valueThree);
            // getText1() goes to titleText, getText2() to valueOne and getText3() to valueTwo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueOne, valueOneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTwo, valueFourString);
            // Values cross over by name: getVal1() fills valueFour, getVal2() valueFive and
            // getVal3() valueSix. For example, getVal1() = 7 shows "7" in valueFour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFour, progress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFive, progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueSix, missedQuestionsString);
        }

    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // Overwrites rather than ORs, which drops a pending bit 1; bit 2 alone still passes
            // mask 3, so every view is rebound.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();


    }
    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            // True while any bit is set, including the initial -1.
            return this.mDirtyFlags != 0L;
        }

    }

    @Override
    public void setAttemptMetrics(AttemptMetricsModel AttemptMetrics) {
        // The field is written outside the lock; the bit set just after is what makes the next
        // pass read it.
        this.mAttemptMetrics = AttemptMetrics;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of property id 1, then schedules a pass that will see bit 1.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to react to and the result is
        // always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the attemptMetrics id is accepted, and the cast throws ClassCastException for a
        // value of another type. Any other id returns false and changes nothing.
        if (com.zalnonia.homework.BR.attemptMetrics == variableId) {
            setAttemptMetrics((AttemptMetricsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
