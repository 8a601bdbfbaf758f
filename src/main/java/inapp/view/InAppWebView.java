/*
 * A WebView that sizes itself from fixed dp values or screen percentages and ignores what the
 * parent offers. The constructor turns off scroll bars, fading edges and overscroll and makes the
 * background transparent. Every measure pass calls updateSize(), which rereads the display metrics
 * and sets the measured size from the result.
 */
package inapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;

@SuppressLint("ViewConstructor")
@SuppressWarnings("WeakerAccess")
public class InAppWebView extends WebView {

    /**
     * Reused on each measure; x and y hold the last computed width and height in pixels.
     */
    public final Point size = new Point();
    public int width;
    public int height;
    public int widthPercent;
    public int heightPercent;

    @SuppressLint("ResourceType")
    public InAppWebView(Context context, int width, int height, int widthPercent, int heightPercent) {
        super(context);
        this.width = width;
        this.height = height;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalFadingEdgeEnabled(false);
        this.setVerticalFadingEdgeEnabled(false);
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.setBackgroundColor(Color.TRANSPARENT);
        this.setId(188293);
    }

    public void updateSize() {
        // A nonzero width wins as dp; for example, 320 at density 2.0 gives 640 px.
        if (this.width != 0) {
            size.x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.width, this.getResources().getDisplayMetrics());
        } else {
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            // A width of 0 switches to a share of the screen: widthPercent 90 on a 1080-pixel-wide
            // display gives 972; the cast truncates any fraction.
            size.x = (int) (displayMetrics.widthPixels * this.widthPercent / 100.0f);
        }

        if (this.height != 0) {
            // Height follows the same rule: a nonzero value is dp, and 0 falls back to
            // heightPercent of heightPixels.
            size.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.height, this.getResources().getDisplayMetrics());
        } else {
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            size.y = (int) (displayMetrics.heightPixels * this.heightPercent / 100.0f);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calls super first so the WebView's own measuring runs, then setMeasuredDimension
        // overrides the result with the computed size regardless of the incoming specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateSize();
        this.setMeasuredDimension(size.x, size.y);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
