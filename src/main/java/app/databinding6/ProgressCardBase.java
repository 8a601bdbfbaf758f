/*
 * Abstract holder for a practice card's views plus a static inflate helper. The constructor takes
 * many views but stores seven of them, under field names that do not match the parameters. card
 * comes from notificationCard, progressBar from the attendanceCard binding, titleText from
 * notificationText and textPractice from the titleText parameter.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBase extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final CardItemBinding progressBar;
	public final CardView card;
	public final TextView titleText;
	public final TextView subtitleText;
	public final ImageView thumbnail;
	public final TextView textPractice;
	public final ImageView thumbPracticeForChapterIV;

	public ProgressCardBase(Object bindingComponent, View view, int localFieldCount, TextView headerText, TextView subheaderText, CardView notificationCard, ProgressBar attendanceBar, CardItemBinding attendanceCard, TextView notificationText, TextView actionText, TextView countText, CardView iconCard, TextView titleText, TextView subtitle, TextView dateText, ImageView notificationImage, TextView footerText) {
		super(bindingComponent, view, localFieldCount);
		this.card = notificationCard;
		this.progressBar = attendanceCard;
		this.titleText = notificationText;
		this.subtitleText = subtitle;
		this.thumbnail = notificationImage;
		this.textPractice = titleText;
		this.thumbPracticeForChapterIV = notificationImage;
	}

    /**
     * Inflates item_practice_for_chapter with the default component. The result is cast to
     * ProgressCardBase, so that layout must map to a subclass of it or the call throws
     * ClassCastException.
     */
    public static ProgressCardBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_practice_for_chapter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
