/*
 * Supplies the footer layout to the g_2 base: i1 inflates inapp_html_footer without attaching it,
 * and h1 finds the frame with id inapp_html_footer_frame_layout inside a given view.
 */
package inapp.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.clevertap.android.sdk.inapp.g_2;
import com.zalnonia.homework.R;

public class HtmlFooterFragment extends g_2 {

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.inapp_html_footer, container, false);
    }

    @Override
    public ViewGroup h1(View base) {
        return base.findViewById(R.id.inapp_html_footer_frame_layout);
    }
}
