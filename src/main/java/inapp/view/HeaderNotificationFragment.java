/*
 * Builds the header view for an in-app message from the inherited field e. It mirrors the footer
 * version with the inapp_header layout and header_ ids. The root goes into p, the background,
 * icon, title and message come from fields of e, up to two buttons go through i1, h1 runs when e.e
 * is 1, and every touch on the root is consumed and forwarded to h.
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

public class HeaderNotificationFragment extends h_2 {

    @Override
    @SuppressWarnings({"ConstantConditions"})
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        p = inflater.inflate(R.layout.inapp_header, container, false);

        FrameLayout headerFrame = p.findViewById(R.id.header_frame_layout);
        RelativeLayout relativeLayout = headerFrame.findViewById(R.id.header_relative_layout);
        // Color.parseColor rejects strings it cannot parse with IllegalArgumentException; e.S and
        // e.N below must be valid colour strings too.
        relativeLayout.setBackgroundColor(Color.parseColor(e.d));

        final ArrayList<Button> buttons = new ArrayList<>();
        LinearLayout l1 = relativeLayout.findViewById(R.id.header_linear_layout_1);
        LinearLayout l2 = relativeLayout.findViewById(R.id.header_linear_layout_2);
        LinearLayout l3 = relativeLayout.findViewById(R.id.header_linear_layout_3);
        Button b1 = l3.findViewById(R.id.header_button_1);
        buttons.add(b1);
        Button b2 = l3.findViewById(R.id.header_button_2);
        buttons.add(b2);

        ImageView logo = l1.findViewById(R.id.header_icon);
        // The icon shows only when e.L has an entry and e.d returns a bitmap for the first one;
        // otherwise GONE frees its space.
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

        TextView title = l2.findViewById(R.id.header_title);
        title.setText(e.R);
        title.setTextColor(Color.parseColor(e.S));

        TextView message = l2.findViewById(R.id.header_message);
        message.setText(e.M);
        message.setTextColor(Color.parseColor(e.N));

        final ArrayList<CTInAppNotificationButton> inAppButtons = e.f;
        if (inAppButtons != null && !inAppButtons.isEmpty()) {
            for (int i = 0; i < inAppButtons.size(); i++) {
                // Only b1 and b2 exist, so entries past index 1 are ignored; a null or empty list
                // binds neither button.
                if (i < 2) {
                    CTInAppNotificationButton inAppButton = inAppButtons.get(i);
                    Button button = buttons.get(i);
                    i1(button, inAppButton, i);
                }
            }
        }
        if (e.e == 1) {
            h1(b1, b2);
        }

        p.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming the event by returning true keeps touches from reaching what lies
                // beneath the header.
                h.onTouchEvent(event);
                return true;
            }
        });

        return p;
    }
}
