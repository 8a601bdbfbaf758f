/*
 * Abstract ViewDataBinding subclass for a score details layout. Its constructor takes thirty views
 * after the usual binding component, root and local field count, and a subclass must supply them
 * in exactly the declared order.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreDetailsBinding extends ViewDataBinding {

    public ScoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
         , TextView clctmsgtxt
         , LinearLayout clneedimproval
         , ConstraintLayout constrantLayout1
         , TextView correctCirCularTxt
         , TextView correctLayoutTxt
         , TextView correctTxt
         , TextView correcttxt
         , ConstraintLayout dataCard
         , ConstraintLayout dataCardMessage
         , TextView inCorrectCirCularTxt
         , TextView inCorrectLayoutTxt
         , ConstraintLayout llUnDetailReport
         , TextView marksObtained
         , TextView marksObtainedTxt
         , LinearLayoutCompat mlDetailReport
         , TextView msgdiffcadetxt
         , ImageView msgimg
         , TextView needImpactTxt
         , TextView needImprovalCorrectTxt
         , TextView needImprovalSkippedTxt
         , TextView needImprovalWrongTxt
         , TextView needImprovalWrongTxtd
         , TextView noOfCorrectTxt
         , ImageView notesview
         , TextView positiveMarks
         , TextView scoreTxt
         , LinearLayout tvYourScoreMessage
         , TextView viewNotes
         , TextView viewNotesviewNotes
         , View viewV
        ) {
        // ViewDataBinding receives the component, the root and the local field count; the count
        // sizes its table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
