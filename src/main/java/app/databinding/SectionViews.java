package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnonia.homework.R;

/**
 * The views of one part of the book's video summary (its section header, its loading and its empty
 * state), looked up under the part's root: the header's section and title texts, and the empty
 * state's picture. A part that lacks a view gives null for it.
 */
public class SectionViews {
    private final View root;

    public SectionViews(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public View getHeaderLayout() {
        return root;
    }

    public TextView getTvHeaderSection() {
        return root.findViewById(R.id.tv_header_section);
    }

    public TextView getTvHeader() {
        return root.findViewById(R.id.tv_header);
    }

    public ImageView getImgEmptyState() {
        return root.findViewById(R.id.img_empty_state);
    }
}
