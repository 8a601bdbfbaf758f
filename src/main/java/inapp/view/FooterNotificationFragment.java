/*
 * Builds the footer view for an in-app message from the inherited field e. It inflates
 * inapp_footer into the inherited p, colours the background, sets or hides the icon, fills and
 * colours the title and message, and binds at most two buttons through i1. It calls h1 when e.e
 * equals 1. The root view swallows every touch and forwards it to h.
 */
package inapp.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clevertap.android.sdk.inapp.CTInAppNotificationButton;
import com.clevertap.android.sdk.inapp.h_2;
import com.zalnonia.homework.R;

import java.util.ArrayList;

public class FooterNotificationFragment extends h_2 {

    @Override
    @SuppressWarnings({"ConstantConditions"})
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        final ArrayList<Button> buttons = new ArrayList<>();

        // Stored in p because the touch listener and the return value both use it; attachToRoot is
        // false, so the caller or framework adds the view.
        p = inflater.inflate(R.layout.inapp_footer, container, false);

        FrameLayout footerFrame = p.findViewById(R.id.footer_frame_layout);
        //noinspection unused
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        RelativeLayout relativeLayout = footerFrame.findViewById(R.id.footer_relative_layout);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so e.d
        // must hold a colour such as "#FFFFFF"; the same holds for e.S and e.N below.
        relativeLayout.setBackgroundColor(Color.parseColor(e.d));

        LinearLayout l1 = relativeLayout.findViewById(R.id.footer_linear_layout_1);
        LinearLayout l2 = relativeLayout.findViewById(R.id.footer_linear_layout_2);
        LinearLayout l3 = relativeLayout.findViewById(R.id.footer_linear_layout_3);
        Button b1 = l3.findViewById(R.id.footer_button_1);
        buttons.add(b1);
        Button b2 = l3.findViewById(R.id.footer_button_2);
        buttons.add(b2);

        ImageView logo = l1.findViewById(R.id.footer_icon);
        // Only the first entry of e.L is used. GONE removes the icon from layout, so it takes no
        // space when the list is empty or e.d returns null.
        if (!e.L.isEmpty()) {
            Bitmap b = e.d(e.L.get(0));
            if (b != null) {
                logo.setImageBitmap(b);
            } else {
                logo.setVisibility(View.GONE);
            }
        } else {
            logo.setVisibility(View.GONE);
        }

        TextView title = l2.findViewById(R.id.footer_title);
        title.setText(e.R);
        title.setTextColor(Color.parseColor(e.S));

        TextView message = l2.findViewById(R.id.footer_message);
        message.setText(e.M);
        message.setTextColor(Color.parseColor(e.N));

        final ArrayList<CTInAppNotificationButton> inAppButtons = e.f;
        // A null or empty list leaves both buttons without an i1 call.
        if (inAppButtons != null && !inAppButtons.isEmpty()) {
            for (int i = 0; i < inAppButtons.size(); i++) {
                // The buttons list holds only b1 and b2, so this guard keeps buttons.get(i) in
                // range; with three entries, indices 0 and 1 are bound and 2 is skipped.
                if (i < 2) {
                    CTInAppNotificationButton inAppButton = inAppButtons.get(i);
                    Button button = buttons.get(i);
                    i1(button, inAppButton, i);
                }
            }
        }
        // Runs after the binding loop, so h1 receives buttons that i1 has already processed.
        if (e.e == 1) {
            h1(b1, b2);
        }

        p.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so views under the footer never receive it;
                // each event is first passed to h.onTouchEvent.
                h.onTouchEvent(event);
                return true;
            }
        });

        return p;
    }
}
