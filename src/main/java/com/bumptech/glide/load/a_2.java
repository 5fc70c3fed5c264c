/*
 * Asks a list of ImageHeaderParser instances, in order, for an image's type or orientation, and
 * takes the first answer that is not UNKNOWN or -1. Each public entry point wraps its source (an
 * InputStream, a ByteBuffer or a ParcelFileDescriptorRewinder) in a g_2 or f_2 callback. Then g or
 * c runs that callback on each parser in turn. The stream and descriptor callbacks restore their
 * source after each parser, by reset to a mark or by rewinding the descriptor, so the next parser
 * reads from the same start. A null stream or buffer returns the not-found value without asking
 * any parser.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class a_2 {

    @Nullable
    public static ImageHeaderParser.ImageType e(@Nullable List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Each parser's read must be undone with reset, so a stream without mark support is
        // wrapped in a RecyclableBufferedInputStream whose buffers come from arrayPool.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        final InputStream inputStream2 = inputStream;
        // The mark is set once, before any parser runs, and the argument is the read limit: a
        // parser that reads past it may leave reset unable to return here.
        inputStream2.mark(5242880);
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(inputStream2);
                } finally {
                    // Reset runs in finally, so the next parser starts at the mark even when
                    // getType throws; the exception still propagates and ends the loop in g.
                    inputStream2.reset();
                }
            }
        });
    }

    @Nullable
    public static ImageHeaderParser.ImageType f(@Nullable List<ImageHeaderParser> list, @Nullable ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // The buffer is handed to each parser directly, with no mark or reset step in this method.
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.getType(byteBuffer);
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType d(@Nullable List<ImageHeaderParser> list, @NonNull ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull ArrayPool arrayPool) throws IOException {
        final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder2 = parcelFileDescriptorRewinder;
        final ArrayPool arrayPool2 = arrayPool;
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream inputStream = null;
                try {
                    // Each parser gets a fresh buffered stream over the descriptor, rewound first
                    // by rewindAndGet, so an earlier parser's reads do not move its start.
                    inputStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder2.rewindAndGet().getFileDescriptor()), arrayPool2);
                    return imageHeaderParser.getType(inputStream);
                } finally {
                    if (inputStream != null) {
                        try {
                            // A failure to close is ignored, so it cannot replace the parser's
                            // result or exception.
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // Rewinds again after the parser, leaving the descriptor at its start for the
                    // next parser or for the caller.
                    parcelFileDescriptorRewinder2.rewindAndGet();
                }
            }
        });
    }

    /**
     * One orientation lookup on one parser; c treats -1 as no answer.
     */
    public interface f_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * One type lookup on one parser; g treats UNKNOWN as no answer.
     */
    public interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public static int b(@Nullable List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        final InputStream inputStream2 = inputStream;
        // Same mark and reset pattern as e, here for getOrientation, which also gets arrayPool for
        // its own buffers.
        inputStream2.mark(5242880);
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(inputStream2, arrayPool);
                } finally {
                    inputStream2.reset();
                }
            }
        });
    }

    /**
     * Returns the first result other than -1, or -1 when the list is empty or every parser gives
     * -1; for results -1, 6, 3 it returns 6 and never calls the third parser.
     */
    public static int c(@Nullable List<ImageHeaderParser> list, f_2 parserIntCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int parse = parserIntCallback.a(list.get(i));
            if (parse != -1) {
                return parse;
            }
        }
        return -1;
    }

    /**
     * The same first-answer loop for types: for results UNKNOWN then a known type, the second
     * parser's type is returned, and an empty list yields UNKNOWN.
     */
    public static ImageHeaderParser.ImageType g(@Nullable List<ImageHeaderParser> list, g_2 parserTypeCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType parse = parserTypeCallback.a(list.get(i));
            if (parse != ImageHeaderParser.ImageType.UNKNOWN) {
                return parse;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Descriptor form of b: it opens a fresh stream for each parser and rewinds before and after,
     * as d does.
     */
    public static int a(@Nullable List<ImageHeaderParser> list, @NonNull ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull ArrayPool arrayPool) throws IOException {
        final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder2 = parcelFileDescriptorRewinder;
        final ArrayPool arrayPool2 = arrayPool;
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream inputStream = null;
                try {
                    inputStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder2.rewindAndGet().getFileDescriptor()), arrayPool2);
                    return imageHeaderParser.getOrientation(inputStream, arrayPool2);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    parcelFileDescriptorRewinder2.rewindAndGet();
                }
            }
        });
    }
}
