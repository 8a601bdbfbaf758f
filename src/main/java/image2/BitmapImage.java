/*
 * Abstract Fresco CloseableImage whose subclasses expose their backing Bitmap.
 */
package image2;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.image.CloseableImage;

public abstract class BitmapImage extends CloseableImage {
    public abstract Bitmap getBitmap();
}
