package com.db.android.api.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.db.android.api.bitmap.core.BitmapLoader;

/**
 * Declares both a view and a Runnable. The handler below delivers UI work to the main thread.
 */
public class GifImageView extends ImageView implements Runnable {
    private static final String TAG = "GifDecoderView";

    /**
     * Neither constructor assigns this field, so it is null in a newly built view.
     */
    private GifDecoder gifDecoder;
    /**
     *  Handler for UI thread.
     */
    private final Handler handler;

    /**
     * Current frame to render.
     */
    private BitmapLoader currentFrame;
    private Bitmap currentBitmap;

    /**
     * Time of the last rendered frame.
     */
    private long lastFrameTime;

    /**
     *   Set by decoder thread and used by renderer thread.
     */
    private boolean isDecoding;

    /**
     *  Indicates the next frame the Gif player should render.
     */
    private BitmapLoader nextFrame;

    /**
     * Whether the animation is running.
     */
    private boolean isRunning;

    /**
     * Final and created once per view, so the same task object is reused for every post.
     */
    private final Runnable invalidateTask;
    private final Runnable startTask;

    private Thread animationThread;
    
    private boolean isFrameReady;

    static {
        fixHelper.fixfunc(new int[]{1019, 1020, 1021, 1022, 1023, 1024, 1025, 1026, 1027, 1028, 1029, 1030, 1031, 1032,
                1033, 1034, 1035, 1036, 1037});
    }

    /**
     * The handler is bound to the main looper, so tasks posted to it run on the UI thread
     * whichever thread builds the view.
     */
    public GifImageView(Context context) {
        super(context);

        // Initialize the handler.
        handler = new Handler(Looper.getMainLooper());

        // Initialize the tasks.
        invalidateTask = new GifInvalidateTask(this);
        // Both tasks keep a reference to this view, so the view stays reachable for as long as
        // either task is queued on the handler.
        startTask = new GifStartTask(this);

        // Reset current frame.
        currentFrame = null;
        // Reset last frame time.
        lastFrameTime = -1;
        // Reset next frame.
        nextFrame = null;
    }

    /**
     * Neither constructor delegates to the other, so the setup is repeated here. Any change to one
     * constructor must be copied into the other.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize the handler.
        handler = new Handler(Looper.getMainLooper());

        // Initialize the tasks.
        invalidateTask = new GifInvalidateTask(this);
        startTask = new GifStartTask(this);

        // Reset current frame.
        currentFrame = null;
        // Reset last frame time.
        lastFrameTime = -1;
        // Reset next frame.
        nextFrame = null;
    }
    
    public final native void setBytes(byte[] data);

    /**
     * Starts the animation.
     */
    public final native void startAnimation();

    /**
     * Stops the GIF animation.
     */
    private native void stopAnimation();

    /**
     * Returns true if decoding is in progress.
     */
    private native boolean isDecodingFrame();

    /**
     * Returns the animation time of the current frame in ms.
     */
    private native long getFrameTime();

    /**
     * Returns true if decoder has next frame to show.
     */
    private native boolean hasNextFrame();

    /**
     * Returns the current frame Image index.
     */
    private native int getFrameIndex();

    /**
     * Returns the total number of frames.
     */
    private native int getFrameCount();

    /**
     * Returns the current frame of animation.
     */
    private native BitmapLoader getCurrentFrame();

    /**
     * Returns the next frame of animation.
     */
    private native BitmapLoader getNextFrame();

    /**
     * Stores the current frame of animation.
     * @param frame
     */
    private native void setCurrentFrame(BitmapLoader frame);
 
    /**
     * Stores the next frame of animation.
     * @param frame
     */
    private native void setNextFrame(BitmapLoader frame);

    /**
     * Moves the animation to the given frame.
     * @param frameIndex
     */
    private native void seekToFrame(int frameIndex);

    /**
     * Advances animation time.
     * @param elapsedTime
     */
    private native void advanceToTime(long elapsedTime);

    /**
     * Clears the decoder state.
     */
    private native void clear();

    /**
     * Render thread responsible for invalidating GIF view.
     */
    @Override
    public native void run();
    
    
    /**
     * Runs when the view leaves its window, after which the main-thread handler may still hold
     * queued tasks.
     */
    @Override
    protected native void onDetachedFromWindow();

    /**
     * Release and recycle frames.
     */
    private native void recycleFrames();

    private native void resetState();
}
