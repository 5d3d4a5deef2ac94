package com.db.android.api.gif;

import android.graphics.Bitmap;
import android.os.Build;

import com.ali.fixHelper;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Frame bitmaps use ARGB_8888 at 4 bytes per pixel, so a 100x100 frame needs 40,000 bytes.
 * STATUS_OK and NO_TRANSPARENT_COLOR are not final. The static block does not assign them, so they
 * keep their declared values.
 */
class GifDecoder {
    /**
     * File read status: No errors.
     */
    private static int STATUS_OK;

    /**
     * The raw data read.
     */
    private ByteBuffer rawData;

    /**
     * The last decoder error.
     */
    private int status;

    /**
     * Every constructor chains to the one-argument form, so this is always assigned to whatever
     * provider was passed in.
     */
    private GifBitmapProvider bitmapProvider;

    private int sampleCount = 0;

    private int loopIndex = 0;

    private static String TAG;
    /**
     * These are not final. They read 0 until the static block assigns 1, 2 and 3, and that
     * assignment happens after the fixfunc call.
     */
    private static int STATE_HEADER, STATE_FRAME, STATE_DONE;

    /**
     * Should hold one of STATE_HEADER, STATE_FRAME or STATE_DONE. A new decoder starts at 0, which
     * matches none of them.
     */
    private int state;


    // Maximum pixel stack size for decoding LZW compressed data.
    private static final int MAX_STACK_SIZE = 4096;

    static {
        // Runs once at class initialization, before any constructor, and assigns the state
        // constants and the tag after this call.
        fixHelper.fixfunc(new int[]{2298, 2299, 2300, 2301, 2302, 2303, 2304, 2305, 2306, 2307, 2308, 2309, 2310, 2311,
                2312, 2313, 2314, 2315, 2316, 2317, 2318, 2319, 2320, 2321, 2322, 2323, 2324, 2325, 2326, 2327});

        STATE_HEADER = 1;
        STATE_FRAME = 2;
        STATE_DONE = 3;

        // Gives the string "GifDecoder".
        TAG = GifDecoder.class.getSimpleName();
    }


    // Frame disposal method codes.

    /**
     * Undefined Disposal Method. It indicates no disposal method to be applied before displaying the current image frame.
     */
    private static final int DISPOSAL_UNSPECIFIED = 0;

    /**
     * No Disposal. It instructs the decoder that we are not required to restore the area overlapped by the current image frame,
     * if and when we move to the next frame. Display the current image.
     */
    private static final int DISPOSAL_NONE = 1;

    /**
     * Restore to Background Color. It instructs the decoder that the area used by the current image frame should be restored
     * to the background color.
     */
    private static final int DISPOSAL_BACKGROUND = 2;

    /**
     * Restore. It instructs the decoder that the decoder is required to restore the area overlapped by the current image frame
     * to what it was before the current image frame was displayed.
     */
    private static final int DISPOSAL_PREVIOUS = 3;

    /**
     * The value used to represent an invalid color index.
     */
    private static final int UNSET_INDEX = -1;

    /**
     * The value used to represent an invalid frame index.
     */
    private static final int UNSET_FRAME = -1;

    /**
     * Value indicating no transparent color index in the color table.
     */
    private static int NO_TRANSPARENT_COLOR = -1;

    /**
     * Number of bytes used to represent one pixel.
     */
    private final static int BYTES_PER_PIXEL = 4;  // Configuration.ARGB_8888

    /**
     * Size of the work buffer.
     */
    private final static int MAX_PIXEL_BUFFER = 16384;

    /**
     *  LZW coded pixel stack data.
     */
    private byte[] pixelStack;

    /**
     * Final frame pixel array.
     */
    private byte[] mainPixels;

    /**
     * The final frame bitmap containing RGBA pixel colors.
     */
    private int[] destPixels;

    /**
     * The current frame index, starting from zero.
     */
    private int frameIndex;

    /**
     * The current frame bitmap reference;
     */
    private Bitmap frameBitmap;

    /**
     * The header file object containing GIF file information and all decoded frames.
     */
    private GifHeader header;

    /**
     * The GIF file header parser.
     */
    private GifHeaderParser headerParser;

    /**
     * Image sample size used for sub-sampling the pixels.
     */
    private int sampleSize;

    /**
     * Scratch pixel buffer, used for reading image blocks.
     */
    private byte[] blockBuffer;

    /**
     * Sub-block index pointer.
     */
    private int blockIndex;

    /**
     * Sub-block size.
     */
    private int blockSize;

    /**
     * Temporary pixel buffer.
     */
    private short[] prefixTable;

    /**
     * Temporary pixel buffer.
     */
    private byte[] bufferTable;

    /**
     * Temporary pixel buffer.
     */
    private byte[] suffixTable;

    /**
     * Set to true if GIF file contains local color table and it should be used for current frame.
     */
    private boolean hasLocalColorTable;

    /**
     * Pointer to the active color table for current frame.
     */
    private int[] activeColorTable;

    /**
     * Determines whether the frame should be filled with background color index to get the frame bitmap.
     */
    private boolean savePrevious;

    /**
     * Creates a new GifDecoder instance.
     */
    GifDecoder() {
        // A new provider is made for each decoder, so decoders built this way never share bitmaps
        // or buffers.
        this(new GifBitmapProvider());
    }

    /**
     * Creates a new GifDecoder instance.
     */
    private GifDecoder(GifBitmapProvider bitmapPool) {
        // The header starts empty: no frames, a frame count of 0, status 0 and no global color
        // table.
        bitmapProvider = bitmapPool;

        // Initialize an empty GIF file header.
        header = new GifHeader();
    }

    /**
     * Delegates with a sample size of 1.
     */
    private GifDecoder(GifBitmapProvider bitmapPool, GifHeader headerMock, ByteBuffer rawDataMock) {
        this(bitmapPool, headerMock, rawDataMock, 1);
    }

    /**
     * Creates a new GifDecoder instance. The data is always set with a sample size of 1.
     * @param bitmapPool
     * @param headerMock
     * @param rawDataMock
     * @param sampleSize
     */
    private GifDecoder(GifBitmapProvider bitmapPool, GifHeader headerMock, ByteBuffer rawDataMock, int sampleSize) {
        this(bitmapPool);
        // The literal 1 is passed here, not the sampleSize parameter, so every sampleSize value
        // gives the same decoder state.
        setHeaderDataWithSample(headerMock, rawDataMock, 1);
    }

    /**
     * Gets the GIF parser associated with this decoder.
     * @return the GIF parser.
     */
    private native GifHeaderParser getHeaderParser();

    /**
     * Gets the frame count.
     */
    private native int getFrameCount();

    /**
     * Gets the number of times the GIF file can be iterated.
     */
    private native int getLoopCount();

    /**
     * Gets the current frame bitmap.
     */
    final native Bitmap getFrameBitmap();

    /**
     * Gets the current frame index.
     */
    final native int getFrameIndex();

    /**
     * Gets the height of the GIF.
     */
    final native int getHeight();

    /**
     * Gets the width of the GIF.
     */
    final native int getWidth();

    /**
     * Gets the number of bytes allocated.
     */
    final native int getDataSize();

    /**
     * Gets the status of the last decoder operation.
     */
    private native int getStatus();

    /**
     * Gets the raw data byte buffer that holds the file.
     */
    private native ByteBuffer getData();

    /**
     * Advances to the next frame of the image.
     */
    final native boolean advance();

    /**
     * Checks whether the given frame should be decoded or skipped.
     * @param frameIndex
     */
    final native boolean isValidFrame(int frameIndex);

    /**
     * Disposes  the specified frame.
     * @param gifFrame
     */
    private native void disposeFrame(GifFrame gifFrame);

    /**
     * Sets the data without sub-sampling.
     * @param header
     * @param data The GIF file bytes.
     */
    private native void setHeaderData(GifHeader header, ByteBuffer data);

    /**
     * Sets the data.
     * @param header
     * @param data
     * @param sampleSize
     */
    private native void setHeaderDataWithSample(GifHeader header, ByteBuffer data, int sampleSize);

    /**
     * Sets the raw data.
     * @param data
     */
    private native void setHeaderBytes(GifHeader header, byte[] data);

    /**
     * Bitmap intermediate buffers for methods.
     */
    private native void resetFrameState();

    /**
     * Reads GIF data from a stream.
     */
    private native int readFromStream(InputStream data, int length);

    /**
     * Decodes the GIF data from byte buffer to bitmap frames.
     */
    final native void decodeImage();

    /**
     * Reads the next variable length block.
     */
    private native int readBlockHeader();

    /**
     * Overlays GIF Frame.
     * @param current
     * @param previous
     */
    private native Bitmap composeFrame(GifFrame current, GifFrame previous);

    /**
     * Reads GIF data from an array of bytes.
     */
    final native int read(byte[] values);

    /**
     * Returns the pixel position within the frame based on the interlaced nature of the frame.
     * @param pass
     * @param frameRowIndex
     * @param frameWidth
     */
    private native int computeOffset(int pass, int frameRowIndex, int frameWidth);


    /**
     * Reads an extension block.
     */
    private native int readExtension();

    /**
     * Returns the frame number from previous frames that should persist for the current frame.
     * @param frameIndex
     */
    private native int getPreviousFrame(int frameIndex);

    /**
     * Reads next LZW code, possibly spanning multiple bytes.
     */
    private native int readLzwCode();

    /**
     * Reads the next variable length block.
     */
    private native int readNextBlock();

    /**
     *  Gets the next frame bitmap.
     */
    private native Bitmap getNextBitmap();

    /**
     * Clears the current decoder state and supporting buffers.
     */
    private native void clear();

    /**
     * Sets the alpha flag on the bitmap.
     * @param bitmap
     */
    private static void applyAlphaFlag(Bitmap bitmap) {
        // Bitmap.setHasAlpha exists only from API level 12. On older devices the bitmap is
        // returned unchanged, without the alpha flag.
        if (Build.VERSION.SDK_INT >= 12) {
            bitmap.setHasAlpha(true);
        }
    }

    /**
     * Releases the binary buffers used for GIF file decoding.
     */
    private native void clearPixelBuffers();
}
