/*
 * Binds a Content item to a card layout. setContent records the change and schedules a rebind;
 * executeBindings then copies the description and the exam, goal and subject display names into
 * four text views. Each name label is hidden when its name is null or empty. A long of dirty
 * flags, guarded by synchronizing on the binding, carries state between setter and rebind: 0x1
 * means the content changed, 0x2 a full invalidation, and higher bits record which null or empty
 * branch each name took.
 */
package app.databinding6;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.common.domain.model.Content;
import com.google.android.material.textview.MaterialTextView;

public class CheatSheetCardBinding extends ContentItemBinding {

    /**
     * Maps view IDs to slots 5 to 17 of the 18-slot array; slots 0 to 4 are the root and the views
     * found by their binding tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {

        VIEW_ID_MAP.put(R.id.adBannerCardView, 5);

        VIEW_ID_MAP.put(R.id.subject_name_holder, 6);

        VIEW_ID_MAP.put(R.id.subject_name, 7);

        VIEW_ID_MAP.put(R.id.imgBanner, 8);

        VIEW_ID_MAP.put(R.id.video_lib_image_view, 9);

        VIEW_ID_MAP.put(R.id.textChapter, 10);

        VIEW_ID_MAP.put(R.id.textTitleCheatSheet, 11);

        VIEW_ID_MAP.put(R.id.progress, 12);

        VIEW_ID_MAP.put(R.id.llMain, 13);

        VIEW_ID_MAP.put(R.id.txt_AdName, 14);

        VIEW_ID_MAP.put(R.id.txt_AdDescription, 15);

        VIEW_ID_MAP.put(R.id.txt_action, 16);

        VIEW_ID_MAP.put(R.id.tags_HSV, 17);

    }

    /**
     * Starts with every bit set; the constructor's closing invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public CheatSheetCardBinding(DataBindingComponent bindingComponent, View root) {

        // mapBindings walks the view tree under root once and returns the 18 views in slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_ID_MAP));

    }

    private CheatSheetCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0

                , (CardView) bindings[5]

                , (AppCompatImageView) bindings[8]

                , (LinearLayout) bindings[13]

                , (ProgressBar) bindings[12]

                , (TextView) bindings[7]

                , (CardView) bindings[6]

                , (HorizontalScrollView) bindings[17]

                , (TextView) bindings[10]

                , (TextView) bindings[11]

                , (TextView) bindings[4]

                , (TextView) bindings[2]

                , (TextView) bindings[3]

                , (TextView) bindings[1]

                , (MaterialTextView) bindings[16]

                , (MaterialTextView) bindings[15]

                , (MaterialTextView) bindings[14]

                , (ImageView) bindings[9]

        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Clears the layout binding tags on the root and the four bound text views once they are
        // mapped.
        this.durationText.setTag(null);

        this.videosCountText.setTag(null);

        this.questionsText.setTag(null);

        this.dueDateText.setTag(null);

        // Lets the data binding library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);

        // Schedules the first pass; with no content set, all three name labels end up GONE and the
        // texts null.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Replaces rather than ORs the flags; 0x2 falls inside the 0x3 mask that
            // executeBindings checks, so every view is rewritten on the next pass.
            this.dirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public void executeBindings() {

        long dirtyFlags;

        // Takes and zeroes the flags under the lock, so a setContent arriving during the pass sets
        // a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;

        }

        Content content = this.mContent;

        String contentSubjectDisplayName = null;

        String contentGoalDisplayName = null;

        String contentExamDisplayName = null;

        String contentDescription = null;

        boolean subjectNameNull = false;

        boolean goalNameNull = false;

        boolean examNameNull = false;

        // Content is read only when it changed or everything was invalidated; a null content
        // leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (content != null) {

                contentSubjectDisplayName = content.getSubjectDisplayName();

                contentGoalDisplayName = content.getGoalDisplayName();

                contentExamDisplayName = content.getExamDisplayName();

                contentDescription = content.getDescription();

            }

            subjectNameNull = contentSubjectDisplayName == null;

            goalNameNull = contentGoalDisplayName == null;

            examNameNull = contentExamDisplayName == null;

            // Records null and non-null in separate bits so the isEmpty checks below run only on
            // names that exist.
            if (subjectNameNull) {

                dirtyFlags |= 0x20L;

            } else {

                dirtyFlags |= 0x10L;

            }

            if (goalNameNull) {

                dirtyFlags |= 0x8L;

            } else {

                dirtyFlags |= 0x4L;

            }

            if (examNameNull) {

                dirtyFlags |= 0x800L;

            } else {

                dirtyFlags |= 0x400L;

            }

        }

        // Example: a subject name of "" sets 0x10, so this yields true and the label is hidden; a
        // null name sets 0x20 and this stays false, the null flag deciding instead.
        boolean subjectNameEmpty = (dirtyFlags & 0x10L) != 0 && contentSubjectDisplayName != null ? contentSubjectDisplayName.isEmpty() : false;

        boolean goalNameEmpty = (dirtyFlags & 0x4L) != 0 && contentGoalDisplayName != null ? contentGoalDisplayName.isEmpty() : false;

        boolean examNameEmpty = (dirtyFlags & 0x400L) != 0 && contentExamDisplayName != null ? contentExamDisplayName.isEmpty() : false;

        int subjectVisibility = 0;

        int goalVisibility = 0;

        int examVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A label is hidden when its text is null or empty
            boolean goalHidden = goalNameNull ? true : goalNameEmpty;

            boolean subjectHidden = subjectNameNull ? true : subjectNameEmpty;

            boolean examHidden = examNameNull ? true : examNameEmpty;

            dirtyFlags |= goalHidden ? 0x200L : 0x100L;

            dirtyFlags |= subjectHidden ? 0x80L : 0x40L;

            dirtyFlags |= examHidden ? 0x2000L : 0x1000L;

            goalVisibility = goalHidden ? View.GONE : View.VISIBLE;

            subjectVisibility = subjectHidden ? View.GONE : View.VISIBLE;

            examVisibility = examHidden ? View.GONE : View.VISIBLE;

        }

        // durationText shows the description, videosCountText the exam name, questionsText the
        // goal name and dueDateText the subject name; only the last three change visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.durationText, contentDescription);

            TextViewBindingAdapter.setText(this.videosCountText, contentExamDisplayName);

            this.videosCountText.setVisibility(examVisibility);

            TextViewBindingAdapter.setText(this.questionsText, contentGoalDisplayName);

            this.questionsText.setVisibility(goalVisibility);

            TextViewBindingAdapter.setText(this.dueDateText, contentSubjectDisplayName);

            this.dueDateText.setVisibility(subjectVisibility);

        }

    }

    @Override

    public void setContent(Content content) {

        // Stores the content, then sets 0x1 so the next pass rewrites all four views.
        this.mContent = content;

        synchronized (this) {

            dirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(9);

        requestRebind();

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The observed-field count passed up is 0, so no field change ever triggers a rebind here.
        switch (localFieldId) {

            case 0 : {

                return false;

            }

        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the content variable, routed through setContent; any other id returns false
        // and is ignored.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.content == variableId) {
            setContent((Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
