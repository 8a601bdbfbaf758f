/*
 * Binds a Content object to a tile layout. setContent stores the object and marks it dirty, and a
 * later executeBindings copies its description, duration, exam, goal, subject and count values
 * into seven views and shows or hides five of them. The constructor resolves the 22 view slots of
 * the layout through mapBindings and hands them to the ContentTileBinding2 constructor. It ends
 * with invalidateAll so the first pass writes every view. All rebinding state lives in the
 * dirtyFlags bit set, which setContent and invalidateAll write under the object's lock and
 * executeBindings reads and clears under the same lock.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.durationbinding.DurationBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.common.domain.model.Content;

public class ContentCardBinding4 extends ContentTileBinding2 {

    /**
     * Maps layout view ids to slots in the 22-entry bindings array. Slots 0 through 7 are absent
     * because mapBindings finds the root and the seven bound views through their layout tags
     * rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.testBannerCardView, 8);
        sViewsWithIds.put(R.id.imgBanner, 9);
        sViewsWithIds.put(R.id.cl_custom_test_title, 10);
        sViewsWithIds.put(R.id.txt_custom_test_title, 11);
        sViewsWithIds.put(R.id.create_own_test, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.subject_name_holder, 14);
        sViewsWithIds.put(R.id.subject_name, 15);
        sViewsWithIds.put(R.id.status_holder, 16);
        sViewsWithIds.put(R.id.status_name, 17);
        sViewsWithIds.put(R.id.group, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.tags_HSV, 20);
        sViewsWithIds.put(R.id.tv_type, 21);
    }

    /**
     * mapBindings walks root and fills a 22-slot array: slot 0 is the root, 1 to 7 are tagged
     * views and 8 to 21 come from sViewsWithIds. The private constructor then unpacks that array.
     */
    public ContentCardBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    /**
     * Passes 0 local observable fields, since Content is read through plain getters and never
     * observed. It then casts each slot to its view type for the superclass. Tags on the root and
     * the bound views are cleared, the root is tagged with this binding so it can be found from
     * the view, and invalidateAll schedules the first full bind.
     */
    private ContentCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[12]
                , (ImageView) bindings[18]
                , (AppCompatImageView) bindings[9]
                , (ProgressBar) bindings[19]
                , (CardView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (CardView) bindings[14]
                , (HorizontalScrollView) bindings[20]
                , (CardView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[21]
                , (TextView) bindings[11]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        this.durationView.setTag(null);
        this.coinsView.setTag(null);
        this.subjectView.setTag(null);
        this.goalView.setTag(null);
        this.typeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, reading under the same lock that
        // executeBindings uses to clear the bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh. executeBindings tests it together with 0x1 through the
            // 0x3 mask, so every view is rewritten even when content is unchanged.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setContent(Content content) {
        // The field is assigned outside the lock, and bit 0x1 records the change. The rebind
        // request leaves the view writes to a later executeBindings instead of doing them here.
        // With null, the next pass passes null texts and hides the five views whose visibility
        // depends on content.
        this.content = content;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags in one locked step, so a setContent that arrives during
        // this pass sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Content content = this.content;
        // goalHidden starts true so that a null goal name, which skips the assignment further
        // down, leaves the goal view hidden.
        boolean goalHidden = true;
        String contentSubject = null;
        String contentSubjectDisplayName = null;
        String contentGoalDisplayName = null;
        String contentExamDisplayName = null;
        String contentDescription = null;
        Integer contentDuration = null;
        String contentTotalQuestionsText = null;
        String contentTotalMarksText = null;
        boolean goalNull = false;
        boolean examNull = false;
        boolean subjectNull = false;
        int questionsVisibility = 0;
        int marksVisibility = 0;

        // Nothing is recomputed unless bit 0x1 or 0x2 is set. With content null every getter is
        // skipped and all values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer contentTotalQuestions = null;
            Integer contentTotalMarks = null;

            if (content != null) {
                // read content.subjectDisplayName
                contentSubjectDisplayName = content.getSubjectDisplayName();
                // read content.totalQuestions
                contentTotalQuestions = content.getTotalQuestions();
                // read content.goalDisplayName
                contentGoalDisplayName = content.getGoalDisplayName();
                // read content.examDisplayName
                contentExamDisplayName = content.getExamDisplayName();
                // read content.description
                contentDescription = content.getDescription();
                // read content.duration
                contentDuration = content.getDuration();
                // read content.subject
                contentSubject = content.getSubject();
                // read content.totalMarks
                contentTotalMarks = content.getTotalMarks();
            }

            boolean totalQuestionsNull = contentTotalQuestions == null;
            // Concatenation with no space, e.g. 12 becomes "12questions". A null count still
            // produces text, but the view showing it is then hidden.
            contentTotalQuestionsText = contentTotalQuestions + "questions";
            goalNull = contentGoalDisplayName == null;
            examNull = contentExamDisplayName == null;
            subjectNull = contentSubject == null;
            boolean totalMarksNull = contentTotalMarks == null;
            // Each null test records its outcome as a pair of branch bits: 0x10/0x20 questions,
            // 0x4000/0x8000 goal, 0x4/0x8 exam, 0x40/0x80 subject and 0x400/0x800 marks. Only the
            // non-null bits 0x4000, 0x4 and 0x40 are read again, to gate the emptiness checks
            // below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (totalQuestionsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (goalNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (examNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subjectNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (totalMarksNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Marks are shown as the bare number, e.g. 50 becomes "50", with no suffix unlike the
            // question count.
            if (contentTotalMarks != null) {
                contentTotalMarksText = contentTotalMarks.toString();
            }
            // 8 hides the view (View.GONE), 0 shows it (View.VISIBLE)
            questionsVisibility = totalQuestionsNull ? 8 : 0;
            marksVisibility = totalMarksNull ? 8 : 0;
        }

        // the emptiness checks only run for values that are not null
        boolean goalEmpty = (dirtyFlags & 0x4000L) != 0 && contentGoalDisplayName != null ? contentGoalDisplayName.isEmpty() : false;
        boolean examHidden = false;
        if ((dirtyFlags & 0x4L) != 0 && contentExamDisplayName != null) {
            examHidden = contentExamDisplayName.isEmpty();
        }
        boolean subjectHidden = false;
        if ((dirtyFlags & 0x40L) != 0 && contentSubject != null) {
            subjectHidden = contentSubject.isEmpty();
        }
        int examVisibility = 0;
        int subjectVisibility = 0;
        int goalVisibility = 0;

        // A name that is null or empty hides its view. For example, examDisplayName "" sets 0x4,
        // isEmpty gives true, examVisibility becomes 8 and durationView is hidden. "Physics" gives
        // 0 and the view is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            if (examNull) {
                examHidden = true;
            }
            // Subject visibility is decided from content.subject, while the text written to
            // goalView comes from subjectDisplayName. A non-empty subject with a null display name
            // therefore still shows the view.
            if (subjectNull) {
                subjectHidden = true;
            }
            // Only overwritten when the goal name exists, so goalHidden equals goalEmpty there. A
            // null name keeps the default true.
            if (!goalNull) {
                goalHidden = goalEmpty;
            }
            // These branch bits go into the local copy, not the field, and nothing reads them
            // before the method returns.
            if ((dirtyFlags & 0x3L) != 0) {
                if (examHidden) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subjectHidden) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (goalHidden) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            examVisibility = examHidden ? 8 : 0;
            subjectVisibility = subjectHidden ? 8 : 0;
            goalVisibility = goalHidden ? 8 : 0;
        }

        // View writes run only for a content change or a full refresh. Each view gets a value
        // unrelated to its name: nameView the description, descriptionView the duration through
        // DurationBindingAdapter, durationView the exam name, coinsView the goal name, subjectView
        // the question text, goalView the subject display name and typeView the marks.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, contentDescription);
            DurationBindingAdapter.setDuration(this.descriptionView, contentDuration);
            TextViewBindingAdapter.setText(this.durationView, contentExamDisplayName);
            this.durationView.setVisibility(examVisibility);
            TextViewBindingAdapter.setText(this.coinsView, contentGoalDisplayName);
            this.coinsView.setVisibility(goalVisibility);
            this.subjectView.setVisibility(questionsVisibility);
            TextViewBindingAdapter.setText(this.subjectView, contentTotalQuestionsText);
            TextViewBindingAdapter.setText(this.goalView, contentSubjectDisplayName);
            this.goalView.setVisibility(subjectVisibility);
            this.typeView.setVisibility(marksVisibility);
            TextViewBindingAdapter.setText(this.typeView, contentTotalMarksText);
        }
    }

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the BR.content id is accepted, and it is routed through setContent so the dirty bit
        // and rebind request happen. Any other id returns false and changes nothing. A non-Content
        // value under that id fails the cast with ClassCastException.
        if (com.zalnonia.homework.BR.content == variableId) {
            setContent((Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
