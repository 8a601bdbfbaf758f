package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Use detectors to detect image type
 */
public final class a_2 {

    // Read limit passed to mark() so the stream can be rewound after each parser.
    private static final int MARK_POSITION = 5 * 1024 * 1024;

    /**
     * Returns the orientation reported by the first parser that recognises the stream, or -1.
     *
     * @param parsers       The {@link ImageHeaderParser}s to ask in turn.
     * @param toRestore     The {@link InputStream} to read from. It is rewound after each parser
     *                      and is not closed here.
     * @param byteArrayPool Pool handed to the buffering stream and to the parsers.
     * @throws IOException If there is an error reading data from the InputStream.
     */
    public static int getOrientation(
        List<ImageHeaderParser> parsers,
        InputStream toRestore,
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool)
        throws IOException {
        // A null stream yields -1 at once, without asking any parser.
        if (toRestore == null) {
            return -1;
        }
        // Each parser must start at the same position, so a stream that cannot mark is wrapped in
        // a buffering stream that can.
        if (!toRestore.markSupported()) {
            toRestore = new RecyclableBufferedInputStream(toRestore, byteArrayPool);
        }
        // Marked once, before the loop: every reset below returns to this point. If a parser reads
        // past this limit, the reset may throw.
        toRestore.mark(MARK_POSITION);
        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            final int orientation;
            // The reset in finally rewinds the stream even when a parser throws, and that
            // exception still propagates.
            try {
                orientation = parser.getOrientation(toRestore, byteArrayPool);
            } finally {
                toRestore.reset();
            }
            // -1 means the parser did not recognise the data. The first other value wins, so list
            // order sets priority.
            if (orientation != -1) {
                return orientation;
            }
        }
        // Reached for an empty parser list or when no parser recognised the data.
        return -1;
    }

    /**
     * Returns the type of the image header for the data in InputStream.
     *
     * @param parsers       The {@link ImageHeaderParser}s to ask in turn.
     * @param toRestore     The {@link InputStream} to read from. It is rewound after each parser
     *                      and is not closed here.
     * @param byteArrayPool Pool handed to the buffering stream.
     * @throws IOException If there is an error reading data from the InputStream.
     */
    public static ImageHeaderParser.ImageType getType(
        List<ImageHeaderParser> parsers,
        InputStream toRestore,
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool)
        throws IOException {
        if (toRestore == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Same wrapping and mark rules as the orientation lookup above.
        if (!toRestore.markSupported()) {
            toRestore = new RecyclableBufferedInputStream(toRestore, byteArrayPool);
        }
        toRestore.mark(MARK_POSITION);
        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            final ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(toRestore);
            } finally {
                toRestore.reset();
            }
            // The first type other than UNKNOWN wins, so list order sets priority.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns the type of the image header for the data in the ByteBuffer.
     *
     * @param parsers    The {@link ImageHeaderParser}s to ask in turn.
     * @param byteBuffer The {@link java.nio.ByteBuffer} to check.
     * @throws IOException If there is an error reading data from the ByteBuffer.
     */
    public static ImageHeaderParser.ImageType getType(
        List<ImageHeaderParser> parsers,
        ByteBuffer byteBuffer)
        throws IOException {
        // Unlike the stream variants, nothing here restores the buffer between parsers; each one
        // gets it as the previous parser left it.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            final ImageHeaderParser.ImageType type;
            type = parser.getType(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
