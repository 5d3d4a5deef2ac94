package com.db.android.api.gif;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are package-private, so the decoder and parser classes in this package can read and
 * write them directly.
 */
public final class GifHeader {
    /**
     * The total number of frames in the file.
     */
    int frameCount;

    /**
     * The width of each frame.
     */
    int width;

    /**
     * The height of each frame.
     */
    int height;

    /**
     * Flag indicating whether the file has a global color table.
     */
    boolean hasGlobalColorTable;

    /**
     *  Number of times image should be repeated.
     */
    int loopCount;

    /**
     * The index of the background color in the color table.
     */
    int backgroundIndex;

    /**
     * The background color.
     */
    int bgColor;

    /**
     * Pixel aspect ratio.
     */
    int pixelAspectRatio;

    /**
     * The frame currently being decoded.
     */
    GifFrame currentFrame;

    /**
     * An array of decoded frames.
     */
    List<GifFrame> frames;

    /**
     * The GIF file global color table.
     */
    int[] globalColorTable;

    /**
     * File read status.
     */
    int status;

    /**
     * The current look processing frame.
     */
    int currentFrameIndex;

    static {
        // Runs once at class initialization, before the first header is constructed.
        fixHelper.fixfunc(new int[]{2245, 2246, 2247, 2248});
    }

    /**
     * A new header has no global color table, status 0, frame index 0 and a frame count of 0.
     * Width, height and loopCount stay at Java's default of 0.
     */
    public GifHeader() {
        globalColorTable = null;
        status = 0;
        currentFrameIndex = 0;
        // The list is created here, so a new header never has a null frames list, only an empty
        // one.
        frames = new ArrayList<GifFrame>();
        frameCount = 0;
    }

    /**
     * Reads data from GIF header.
     */
    private native int readHeaderBlocks();

    /**
     * Gets the height of the header.
     */
    private native int getHeight();

    /**
     * Gets the status of the header.
     */
    private native int getStatus();

    /**
     * Gets the width of the header.
     */
    private native int getWidth();
}
