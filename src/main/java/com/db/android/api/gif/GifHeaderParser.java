package com.db.android.api.gif;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

/**
 * Parses the header of a GIF file.
 */
public final class GifHeaderParser {
    /**
     * A GIF color table size is 2^(n+1) with n at most 7, so 256 entries is the largest possible
     * table.
     */
    private static final int MAX_COLOR_COUNT = 256;

    private static String TAG = "GifHeaderParser";
    /**
     * These delays are not final, so they can be reassigned at runtime, and that change then
     * affects every parser.
     */
    private static int MINIMUM_DELAY = 2;
    private static int FALLBACK_DELAY = 10;

    /**
     * Temporary block buffer.
     */
    private final byte[] block;
    /**
     * Starts at 0 for each new parser.
     */
    private int blockIndex = 0;

    /**
     * Byte buffer holding GIF header info.
     */
    private ByteBuffer buffer;

    /**
     * Object containing the GIF header information.
     */
    private GifHeader header;

    static {
        // Runs once at class initialization, before any parser is constructed.
        fixHelper.fixfunc(new int[]{2209, 2210, 2211, 2212, 2213, 2214, 2215, 2216, 2217, 2218, 2219, 2220, 2221, 2222,
                2223, 2224, 2225, 2226, 2227, 2228});
    }

    /**
     * Constructor for creating a GIF parser.
     */
    public GifHeaderParser() {
        // A GIF data sub-block has a one-byte length, so it holds at most 255 bytes. A buffer of
        // 256 bytes fits any sub-block.
        block = new byte[256];
    }

    /**
     * Gets the current header value.
     */
    public final native GifHeader getHeader();

    /**
     * Binds and parses input ByteBuffer.
     * @param data
     */
    public native final GifHeaderParser setData(byte[] data);

    /**
     * Sets the input ByteBuffer.
     */
    private native GifHeaderParser setInput(ByteBuffer buffer);

    /**
     * Resets the GIF parser.
     */
    private native void reset();

    /**
     * Checks the GIF signature.
     */
    private native boolean isValidSignature();

    /**
     * Reads the size of the next block.
     */
    private native int readBlockSize();

    /**
     * Returns true if there are more blocks available in the remaining byte stream.
     */
    private native boolean hasMoreBlocks();

    /**
     * Reads the logical screen descriptor block.
     */
    private native void readLogicalScreen();

    /**
     * Reads the global color table from the remaining byte list.
     */
    private native void readGlobalColorTable();

    /**
     * Reads a frame control block.
     */
    private native void readFrameControl();

    /**
     * Reads a graphic control extension block.
     */
    private native void readGraphicControl();

    /**
     * Reads GIF file header information.
     */
    private native void readHeader();

    /**
     * Get the next byte from the raw data buffer.
     */
    private native int read();

    /**
     * Skips the given number of bytes.
     * @param n the number of bytes.
     */
    private native void skipBytes(int n);

    /**
     * Reads next frame image.
     */
    private native void readImageData();

    /**
     * Reads next frame image descriptor.
     */
    private native void readImageDescriptor();

    private native void readTrailer();

    /**
     * Reads the next frame.
     */
    private native int readNextFrame();

    /**
     * Each GIF color table entry is 3 bytes (red, green, blue), so 256 colors read 768 bytes.
     */
    private native int[] readPalette(int colorCount);

    /**
     * Clears parser resources.
     */
    private native void clear();
}
