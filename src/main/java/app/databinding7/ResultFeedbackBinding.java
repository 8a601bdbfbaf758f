/*
 * Fills five text views of a test result screen with counts from a SummaryData object, each turned
 * into text by NumberFormatter.format. setSummaryData stores the object in the inherited
 * summaryData field, sets bit 0 and requests a rebind. executeBindings takes and clears the flags
 * under the lock. When bit 0 or 1 is set, it reads all five counts and writes all five texts
 * together. Views without bindings are matched by id into slots 6 to 14, while the root and slots
 * 1 to 5 are found by their binding tags.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.SummaryData;
import ralranor.events.NumberFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ResultFeedbackBinding extends TestSummaryBinding8  {

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iv_logo, 6);
        viewIndexes.put(R.id.tv_header, 7);
        viewIndexes.put(R.id.cl_answered, 8);
        viewIndexes.put(R.id.cl_not_answered, 9);
        viewIndexes.put(R.id.cl_not_visited, 10);
        viewIndexes.put(R.id.tv_3, 11);
        viewIndexes.put(R.id.cl_mark_review, 12);
        viewIndexes.put(R.id.cl_answer_mark_review, 13);
        viewIndexes.put(R.id.btnContinueFeedback, 14);
    }
    
    // bit 0: summary data changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    
    public ResultFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover indices 0 to 14. No progress bar id is listed, which is why that
        // constructor argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexes));
    }

    private ResultFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TestSummaryBinding8's parameter order. The seven text views are passed
        // from slots 11, 5, 1, 7, 4, 2 and 3 in that order.
        super(bindingComponent, root, 0
            , (Button) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[6]
            // this layout has no progress bar
            , null
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These five text views were found through binding tags. Clearing the tags removes them
        // now that the views are held in fields.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.scoreText.setTag(null);
        this.accuracyText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFtemId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all five counts come from the same object even if
        // setSummaryData runs during the pass.
        SummaryData summaryData = this.summaryData;
        
        String titleText = null;
        String subtitleText = null;
        String scoreText = null;
        String accuracyText = null;
        String timeText = null;
        if ((3 & dirtyFlags) != 0) {
            int attempted = 0;
            int notAttempted = 0;
            int notVisited = 0;
            int attemptedMarkForReview = 0;
            int notAttemptedMarkForReview = 0;
            // Without data, all five counts stay at their initial zero.
            if (summaryData != null) {
                attempted = summaryData.getAttempted();
                notAttempted = summaryData.getNot_attempted();
                notVisited = summaryData.getNot_visited();
                attemptedMarkForReview = summaryData.getAttempted_mark_for_review();
                notAttemptedMarkForReview = summaryData.getNot_attempted_mark_for_review();
            }
            // missing data is shown as zero counts
            subtitleText = NumberFormatter.format(attempted, "");
            accuracyText = NumberFormatter.format(notAttempted, "");
            timeText = NumberFormatter.format(notVisited, "");
            titleText = NumberFormatter.format(attemptedMarkForReview, "");
            scoreText = NumberFormatter.format(notAttemptedMarkForReview, "");
        }
        // Same mask as the block above, so the texts are written only in a pass that computed
        // them. In any other pass they would still be null and would blank the views.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleText);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
            TextViewBindingAdapter.setText(this.scoreText, scoreText);
            TextViewBindingAdapter.setText(this.accuracyText, accuracyText);
            TextViewBindingAdapter.setText(this.timeText, timeText);
        }
    }
    
    @Override
    public void setSummaryData(SummaryData SummaryData) {
        this.summaryData = SummaryData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 30 to registered callbacks, then schedules the rebind that reads the
        // new object.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the summaryData variable id is accepted. Any other id returns false and leaves
        // state untouched.
        if (com.zalnonia.homework.BR.summaryData == variableId) {
            setSummaryData((SummaryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
