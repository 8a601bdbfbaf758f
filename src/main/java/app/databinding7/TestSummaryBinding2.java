/*
 * Base binding for a test summary screen. Its constructor takes the screen's layouts, cards,
 * guidelines, images, progress bar, recycler and text views. It keeps one of them, the nested
 * DraweeCardBinding passed as cardDiscussion, and exposes it as root. Callers reach the card's own
 * views through that nested binding. The class is abstract and binds no data itself, so the
 * binding methods come from a subclass.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DraweeCardBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TestSummaryBinding2 extends ViewDataBinding {

    /**
     * Not a view but the nested binding passed as cardDiscussion; it is marked nullable, so check
     * it before use.
     */
    @Nullable
    public final DraweeCardBinding root;

    public TestSummaryBinding2(Object  _bindingComponent, View _root, int _localFieldCount,
        LinearLayout actionLayout,
        View atts_layout,
        ConstraintLayout boltAnalyse,
        MaterialCardView boltCard1,
        MaterialCardView boltCard2,
        MaterialCardView boltCard3,
        MaterialCardView boltCard4,
        MaterialCardView boltCard5,
        MaterialCardView boltCard6,
        MaterialCardView boltCard7,
        LinearLayout callDiscussLayout,
        DraweeCardBinding cardDiscussion,
        TextView finishInReview,
        Guideline guideline1,
        Guideline guideline2,
        ConstraintLayout layoutAnalysing,
        ImageView layoutAnalysingAciv1,
        ImageView layoutAnalysingAciv2,
        ImageView layoutAnalysingAciv3,
        SimpleDraweeView layoutAnalysingSdv,
        AppCompatImageView layoutAnalysingTrophy,
        ImageView occuranceStarBack,
        ImageView occuranceStarFront,
        LinearLayout occuranceTimesLayout,
        LinearLayout overallAccuracy,
        ProgressBar pbSkeletonTestSummary,
        MaterialTextView pseudoReviewTV,
        RecyclerView recyclerViewSimilarVideos,
        LinearLayout revisionLayout,
        ImageView rocketBolt,
        TextView rocketImage,
        ImageView rocketImage1,
        TextView title,
        MaterialTextView tvAccuracy1,
        TextView tvAttempt1,
        TextView tvAttempts,
        TextView tvAttemptsPercent1,
        TextView tvCorrect,
        TextView tvCorrectWrongSkip,
        MaterialTextView tvDegree1,
        MaterialTextView tvDivisor1,
        MaterialTextView tvDivisorTime,
        MaterialTextView tvDivisorTime1,
        MaterialTextView tvMock,
        MaterialTextView tvOccTimesQue1,
        TextView tvOccuranceDegree,
        TextView tvOccuranceMsg,
        MaterialTextView tvPutPercentHead,
        MaterialTextView tvTime,
        TextView tvTimeDegree1,
        TextView tvWrong) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // The argument named cardDiscussion is stored under the name root; other code reads it
        // through this field.
        this.root = cardDiscussion;
    }

}
