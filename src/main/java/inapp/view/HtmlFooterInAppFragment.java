/*
 * Subclasses d_2 without adding or overriding anything, so all its behaviour is inherited.
 */
package inapp.view;

import com.clevertap.android.sdk.inapp.d_2;

public class HtmlFooterInAppFragment extends d_2 {
}
