/*
 * Data binding that shows five question counts from a SummaryData object as text. setSummaryData
 * stores the object, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock; if either bit is set, it formats each
 * count with NumberFormatter.format(count, "") and writes it to a text view. The fields tabLayout,
 * toggleLayout and scrollView hold text views here and are cast before use.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.SummaryData;
import ralranor.events.NumberFormatter;
import app.databinding.TopicCardBinding;

public class SummaryBinding5 extends TestSummaryBinding8  {

    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 5 are absent from this map; mapBindings fills them from the views' binding
        // tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_logo, 6);
        viewIdMap.put(R.id.tv_header, 7);
        viewIdMap.put(R.id.cl_answered, 8);
        viewIdMap.put(R.id.cl_not_answered, 9);
        viewIdMap.put(R.id.cl_not_visited, 10);
        viewIdMap.put(R.id.tv_3, 11);
        viewIdMap.put(R.id.cl_mark_review, 12);
        viewIdMap.put(R.id.cl_answer_mark_review, 13);
        viewIdMap.put(R.id.btnContinueFeedback, 14);
    }

    /**
     * Bit 1 marks that summaryData changed and bit 2 a full invalidate; -1 sets both until the
     * constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public SummaryBinding5(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root, five tagged views and nine id-mapped views in slots 6 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private SummaryBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[6]
            , null
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The five text views written by executeBindings lose their binding tags, as the root does
        // above.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((TextView) this.tabLayout).setTag(null);
        ((TextView) this.toggleLayout).setTag(null);
        ((TextView) this.scrollView).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter that runs during this pass
        // sets a bit for the next pass instead of having it wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strDataUnattempted = null;
        java.lang.String strDataAttempted = null;
        java.lang.String strDataNotvisited = null;
        java.lang.String strDataReview = null;
        int dataAnswerReview = 0;
        int dataUnattempted = 0;
        int dataAttempted = 0;
        int dataNotvisited = 0;
        int dataReview = 0;
        java.lang.String strDataAnswerReview = null;

        // Read once into a local so that every count comes from the same object even if
        // setSummaryData runs meanwhile.
        SummaryData data = this.summaryData;

        // Either bit triggers a full refresh; after setSummaryData the flags are 0x1, and 0x1 &
        // 0x3 = 1, so all five texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every count stays 0, so each text view still receives the
                // formatted zero.
                if (data != null) {
                    // read data.attempted
                    dataAttempted = data.getAttempted();
                    // read data.not_attempted
                    dataUnattempted = data.getNot_attempted();
                    // read data.not_visited
                    dataNotvisited = data.getNot_visited();
                    // read data.attempted_mark_for_review
                    dataReview = data.getAttempted_mark_for_review();
                    // read data.not_attempted_mark_for_review
                    dataAnswerReview = data.getNot_attempted_mark_for_review();
                }


                // read NumberFormatter.format(data.attempted)
                strDataAttempted = NumberFormatter.format(dataAttempted, "");
                // read NumberFormatter.format(data.not_attempted)
                strDataUnattempted = NumberFormatter.format(dataUnattempted, "");
                // read NumberFormatter.format(data.not_visited)
                strDataNotvisited = NumberFormatter.format(dataNotvisited, "");
                // read NumberFormatter.format(data.attempted_mark_for_review)
                strDataReview = NumberFormatter.format(dataReview, "");
                // read NumberFormatter.format(data.not_attempted_mark_for_review)
                strDataAnswerReview = NumberFormatter.format(dataAnswerReview, "");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairing: titleText gets attempted-marked-for-review, subtitleText attempted,
            // tabLayout not-attempted-marked-for-review, toggleLayout not-attempted, and
            // scrollView not-visited.
            TextViewBindingAdapter.setText(this.titleText, strDataReview);
            TextViewBindingAdapter.setText(this.subtitleText, strDataAttempted);
            TextViewBindingAdapter.setText((TextView) this.tabLayout, strDataAnswerReview);
            TextViewBindingAdapter.setText((TextView) this.toggleLayout, strDataUnattempted);
            TextViewBindingAdapter.setText((TextView) this.scrollView, strDataNotvisited);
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
            // Only bit 2 is set, which still satisfies the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setSummaryData(SummaryData summaryData) {
        // The field is written before the bit is set, so the pass triggered by the rebind reads
        // the new object.
        this.summaryData = summaryData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the summaryData property are notified before the rebind is requested.
        notifyPropertyChanged(com.zalnonia.homework.BR.summaryData);
        requestRebind();
    }
}
