/*
 * Holds a decoded bitmap together with the closeable reference that owns it, plus quality info,
 * rotation angle and EXIF orientation. One constructor wraps a raw bitmap with a releaser and uses
 * EXIF orientation 0. The other stores the result of the given reference's h() and reads the
 * bitmap from it. Width and height swap when the image is turned sideways. close() detaches the
 * reference under the lock and closes it outside, after which getters report 0 and isClosed is
 * true.
 */
package image2;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imageutils.BitmapUtil;

import java.util.Objects;

import resource.BitmapResource;
import resource.ResourceReleaser;

public class CloseableStaticBitmap extends BitmapImage implements BitmapResource {
    public CloseableReference<Bitmap> bitmapReference;
    public volatile Bitmap bitmap;
    public final ImageQualityInfo qualityInfo;
    public final int rotationAngle;
    public final int exifOrientation;

    public CloseableStaticBitmap(Bitmap bitmap, ResourceReleaser<Bitmap> resourceReleaser, ImageQualityInfo qualityInfo, int rotationAngle) {
        this.bitmap = bitmap;
        Bitmap b = this.bitmap;

        // Throws NullPointerException on a null releaser before any reference is created.
        Objects.requireNonNull(resourceReleaser);

        this.bitmapReference = CloseableReference.of(b, resourceReleaser);
        this.qualityInfo = qualityInfo;
        this.rotationAngle = rotationAngle;
        this.exifOrientation = 0;
    }

    public CloseableStaticBitmap(CloseableReference<Bitmap> bitmapReference, ImageQualityInfo qualityInfo, int rotationAngle, int exifOrientation) {
        CloseableReference<Bitmap> clonedReference = bitmapReference.h();

        // Fails fast if h() returned null, so bitmapReference is never null while open.
        Objects.requireNonNull(clonedReference);

        this.bitmapReference = clonedReference;
        this.bitmap = this.bitmapReference.u();
        this.qualityInfo = qualityInfo;
        this.rotationAngle = rotationAngle;
        this.exifOrientation = exifOrientation;
    }

    @Override
    public ImageQualityInfo b() {
        return this.qualityInfo;
    }

    @Override
    public void close() {
        CloseableReference<Bitmap> reference;

        // Nulling both fields under the lock makes isClosed and later calls see the closed state.
        // A second close finds null and does nothing.
        synchronized (this) {
            reference = this.bitmapReference;
            this.bitmapReference = null;
            this.bitmap = null;
        }

        if (reference != null) {
            reference.close();
        }
    }

    @Override
    public synchronized boolean isClosed() {
        return this.bitmapReference == null;
    }

    @Override
    public int getWidth() {
        // The volatile field is read once into a local, so a concurrent close cannot null it
        // between the check and the use.
        Bitmap bitmap = this.bitmap;
        // Swaps dimensions when the angle is not a multiple of 180 or the EXIF orientation is 5 or
        // 7. Example: a 100x50 bitmap at 90 degrees reports width 50; -90 also swaps, since -90 %
        // 180 is -90.
        if (this.rotationAngle % 180 != 0 || (this.exifOrientation == 5 || this.exifOrientation == 7)) {
            return (bitmap == null) ? 0 : bitmap.getHeight();
        } else {
            return (bitmap == null) ? 0 : bitmap.getWidth();
        }
    }

    @Override
    public int getHeight() {
        Bitmap bitmap = this.bitmap;
        if (this.rotationAngle % 180 != 0 || (this.exifOrientation == 5 || this.exifOrientation == 7)) {
            return (bitmap == null) ? 0 : bitmap.getWidth();
        } else {
            return (bitmap == null) ? 0 : bitmap.getHeight();
        }
    }

    @Override
    public int h() {
        return BitmapUtil.getSizeInBytes(this.bitmap);
    }

    @Override
    public Bitmap getBitmap() {
        return this.bitmap;
    }
}
