/*
 * Closeable image over an ImageResult. close() detaches the result under this object's lock, then,
 * holding the result's own lock, closes its preview bitmap and frame references and clears those
 * fields. The size getters are synchronized and return 0 once closed. j() reports the retained
 * flag, which is set true at construction.
 */
package image2;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;

import imageresult.ImageResult;

public class ReferencedBitmapImage extends CloseableImage {
    public ImageResult reference;
    public boolean retained;

    public ReferencedBitmapImage(ImageResult reference) {
        this.reference = reference;
        this.retained = true;
    }

    @Override
    public void close() {
        ImageResult reference;

        synchronized (this) {
            reference = this.reference;

            // Returns early on a repeat close, so the result's references are released at most
            // once.
            if (reference == null) {
                return;
            }

            this.reference = null;
        }

        // Locking on the ImageResult serializes this cleanup with any other code synchronizing on
        // the same result.
        synchronized (reference) {
            CloseableReference<Bitmap> previewBitmap = reference.previewBitmap;
            Class<CloseableReference> referenceClass = CloseableReference.e;

            if (previewBitmap != null) {
                previewBitmap.close();
            }

            reference.previewBitmap = null;
            CloseableReference.closeSafely(reference.frameReferences);
            reference.frameReferences = null;
        }
    }

    @Override
    public synchronized boolean isClosed() {
        return this.reference == null;
    }

    @Override
    public synchronized int getWidth() {
        ImageResult reference = this.reference;

        // Width, height and size are read from the result's image only while still open.
        return (reference == null) ? 0 : reference.image.getWidth();
    }

    @Override
    public synchronized int getHeight() {
        ImageResult reference = this.reference;

        return (reference == null) ? 0 : reference.image.getHeight();
    }

    @Override
    public synchronized int h() {
        ImageResult reference = this.reference;

        return (reference == null) ? 0 : reference.image.getSizeInBytes();
    }

    @Override
    public boolean j() {
        return this.retained;
    }
}
