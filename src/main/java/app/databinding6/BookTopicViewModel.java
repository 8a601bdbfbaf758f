/*
 * Holds the views of its layout in two ways. Eleven views are passed in by the subclass and stored
 * as given. Nine more come from the root during construction: the root itself and eight
 * findViewById lookups. Several lookups reuse the ids of passed views under other names, so one
 * view can sit in two fields. Each field is public and final, and the class binds no data itself.
 */
package app.databinding6;

import com.zalnonia.homework.R;
import android.view.View;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class BookTopicViewModel extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final CardView cvImage;
    public final AppCompatImageView ivPlay;
    public final SimpleDraweeView ivSincerityScoreImg;
    public final TextView tvCoverData;
    public final TextView tvCoverHeader;
    public final TextView tvData1;
    public final TextView tvData2;
    public final TextView tvPlayback;
    public final TextView tvTime;
    public final TextView tvTimeData;
    /** The bottom card's views under the names the achieve home card's holder reads. */
    public final View clWholeBotttom;
    public final SimpleDraweeView sdvSincerityStar;
    public final TextView tvTimeSpentLabel;
    public final TextView tvTimeSpent;
    public final TextView tvLabelSyllabus;
    public final TextView tvSubjectName;
    public final TextView tvSyllabus;
    public final TextView textReferenceCard;
    public final View flCertifiedAction;

    public BookTopicViewModel(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout,
            CardView cvImage,
            AppCompatImageView ivPlay,
            SimpleDraweeView ivSincerityScoreImg,
            TextView tvCoverData,
            TextView tvCoverHeader,
            TextView tvData1,
            TextView tvData2,
            TextView tvPlayback,
            TextView tvTime,
            TextView tvTimeData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cvImage = cvImage;
        this.ivPlay = ivPlay;
        this.ivSincerityScoreImg = ivSincerityScoreImg;
        this.tvCoverData = tvCoverData;
        this.tvCoverHeader = tvCoverHeader;
        this.tvData1 = tvData1;
        this.tvData2 = tvData2;
        this.tvPlayback = tvPlayback;
        this.tvTime = tvTime;
        this.tvTimeData = tvTimeData;
        this.clWholeBotttom = _root;
        // Each lookup runs once, here. findViewById returns null when no view under the root has
        // the id, and a view of another type stored in a TextView field throws ClassCastException
        // during construction.
        this.sdvSincerityStar = _root.findViewById(R.id.ivSincerityScoreImg);
        // These four lookups use the ids of tvTime, tvTimeData, tvCoverHeader and tvCoverData, so
        // tvTimeSpentLabel, tvTimeSpent, tvLabelSyllabus and tvSyllabus hold whatever views carry
        // those ids.
        this.tvTimeSpentLabel = _root.findViewById(R.id.tvTime);
        this.tvTimeSpent = _root.findViewById(R.id.tvTimeData);
        this.tvLabelSyllabus = _root.findViewById(R.id.tvCoverHeader);
        // tvSubjectName, textReferenceCard and flCertifiedAction have no constructor counterpart,
        // so they stay null when the layout lacks their ids.
        this.tvSubjectName = _root.findViewById(R.id.tvSubjectName);
        this.tvSyllabus = _root.findViewById(R.id.tvCoverData);
        this.textReferenceCard = _root.findViewById(R.id.textReferenceCard);
        this.flCertifiedAction = _root.findViewById(R.id.flCertifiedAction);
    }
}
