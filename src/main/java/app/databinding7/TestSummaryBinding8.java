/*
 * Holds the views of a test-summary layout in public final fields, plus a mutable summaryData
 * field that concrete subclasses fill through setSummaryData. The constructor forwards the
 * component, root and field count to ViewDataBinding and stores the button, the progress bar and
 * five text views. The three extra fields tabLayout, toggleLayout and scrollView are aliases that
 * point at the accuracy, time and score text views.
 */
package app.databinding7;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.SummaryData;

public abstract class TestSummaryBinding8 extends ViewDataBinding {

    public final Button actionButton;
    /**
     * Not final, unlike the view fields, so it can be replaced after construction; it starts as
     * null.
     */
    public SummaryData summaryData;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView  scoreText;
    public final TextView  accuracyText;
    public final TextView  timeText;
    // The five-count dialogs' other three counts, under the names SummaryBinding5 and TestFeedbackBinding4 read
    public final TextView tabLayout;
    public final TextView toggleLayout;
    public final TextView scrollView;

    public TestSummaryBinding8(
        Object _bindingComponent
        , View _root
        , int _localFieldCount
        , Button actionButton
        , ConstraintLayout bottomContainer
        , ConstraintLayout listContainer
        , ConstraintLayout scoreContainer
        , ConstraintLayout detailContainer
        , ConstraintLayout root
        , ImageView topIcon
        , ProgressBar progressBar
        , TextView motiveText
        , TextView titleText
        , TextView subtitleText
        , TextView footerText
        , TextView scoreText
        , TextView accuracyText
        , TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.accuracyText = accuracyText;
        this.timeText = timeText;
        // These three assignments make tabLayout, toggleLayout and scrollView the same objects as
        // accuracyText, timeText and scoreText, so text set through either name shows in one view.
        this.tabLayout = accuracyText;
        this.toggleLayout = timeText;
        this.scrollView = scoreText;
    }
    /**
     * Abstract, so each concrete binding decides how a new SummaryData reaches its views.
     */
    public abstract void setSummaryData(SummaryData summaryData);


}
