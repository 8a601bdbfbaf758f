/*
 * Abstract binding base that reduces several different layouts to five untyped view slots,
 * firstView through fifthView. Each of the five constructors picks which of its view arguments
 * fill which slot. The first three arguments go straight to ViewDataBinding. The slots are typed
 * Object, so a caller must cast a slot to the view class of the layout it inflated.
 */
package app.databinding8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBindingBase extends ViewDataBinding {
    @Nullable
    public final Object firstView;
    @Nullable
    public final Object secondView;
    @Nullable
    public final Object thirdView;
    @Nullable
    public final Object fourthView;
    /**
     * Unlike the other slots this one is not final, so the last constructor may leave it unset, in
     * which case it reads null.
     */
    @Nullable
    public Object fifthView;

    /**
     * p5 is not kept, and p3 goes to thirdView rather than firstView.
     */
    public CardLayoutBindingBase(@Nullable Object p0,  @NonNull android.view.View p1, int p2,
        android.widget.TextView p3, android.widget.TextView p4, android.widget.TextView p5, android.widget.TextView p6, android.widget.TextView p7, android.widget.TextView p8) {
        super(p0, p1, p2);
        this.thirdView = p3;
        this.firstView = p4;
        this.secondView = p6;
        this.fourthView = p7;
        this.fifthView = p8;
    }
    /**
     * The first ImageView, p4, is not kept.
     */
    public CardLayoutBindingBase(@Nullable Object p0, @NonNull android.view.View p1, int p2,
        android.view.View p3, android.widget.ImageView p4, android.widget.ImageView p5, android.widget.TextView p6, android.view.View p7, android.view.View p8) {
        super(p0, p1, p2);
        this.firstView = p3;
        this.secondView = p5;
        this.thirdView = p6;
        this.fourthView = p7;
        this.fifthView = p8;
    }
    /**
     * Here the TextView p7 fills thirdView and the ImageView p6 fills fourthView; p4 is not kept.
     */
    public CardLayoutBindingBase(@Nullable Object p0, @NonNull android.view.View p1, int p2,
        android.widget.FrameLayout p3, android.widget.ImageView p4, android.widget.ImageView p5, android.widget.ImageView p6, android.widget.TextView p7, android.widget.ImageView p8) {
        super(p0, p1, p2);
        this.firstView = p3;
        this.secondView = p5;
        this.fourthView = p6;
        this.thirdView = p7;
        this.fifthView = p8;
    }

    /**
     * Same slot pattern as the previous constructor: the FrameLayout p4 is not kept, and the
     * AppCompatTextView p7 fills thirdView.
     */
    public CardLayoutBindingBase(@Nullable Object p0, @NonNull android.view.View p1, int p2,
        androidx.appcompat.widget.AppCompatImageView p3, android.widget.FrameLayout p4, androidx.cardview.widget.CardView p5, com.google.android.material.textview.MaterialTextView p6, androidx.appcompat.widget.AppCompatTextView p7, androidx.appcompat.widget.AppCompatTextView p8) {
        super(p0, p1, p2);
        this.firstView = p3;
        this.secondView = p5;
        this.fourthView = p6;
        this.thirdView = p7;
        this.fifthView = p8;
    }

    /**
     * Takes only five view arguments, so fifthView is never assigned and stays null; p4 is not
     * kept.
     */
    public CardLayoutBindingBase(@Nullable Object p0, @NonNull android.view.View p1, int p2,
        android.view.View p3, android.widget.ImageView p4, android.widget.LinearLayout p5, androidx.constraintlayout.widget.ConstraintLayout p6, android.widget.TextView p7) {
        super(p0, p1, p2);
        this.firstView = p3;
        this.secondView = p5;
        this.fourthView = p6;
        this.thirdView = p7;
    }
}
