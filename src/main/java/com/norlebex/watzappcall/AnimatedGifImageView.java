/*
 * Plays a Movie (an animated image) inside an ImageView, scaled by a chosen ScaleType and
 * centered. onMeasure turns the movie's natural size and the measure specs into scaleX, scaleY,
 * scaledWidth and scaledHeight. onLayout uses those sizes to compute centering offsets. While
 * playing is true, onDraw picks the frame from the elapsed uptime and then calls invalidate, so
 * drawing repeats frame after frame. Calls to setImageResource, setImageURI or setImageDrawable
 * clear playing, which leaves only the ImageView's own drawing.
 */
package com.norlebex.watzappcall;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class AnimatedGifImageView extends ImageView {


    Paint paint;

    boolean playing = false;
    InputStream inputStream = null;
    Movie movie = null;
    /**
     * Uptime in milliseconds of the first drawn frame. A value of 0 means the clock has not
     * started yet, and onDraw sets it on the first playing frame so that frame times count from
     * there.
     */
    private long movieStart = 0;
    /**
     * Holds one of the ScaleType constants. For any other value, the switch in onMeasure leaves
     * the previous scale unchanged.
     */
    int scaleType = ScaleType.FIT;

    private int scaledWidth;
    private int scaledHeight;
    private float scaleY = 1.0f;
    private float scaleX = 1.0f;
    private float offsetX, offsetY;

    public AnimatedGifImageView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);

    }

    public AnimatedGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public AnimatedGifImageView(Context context) {
        super(context);

    }


    @Override
    public void setImageResource(int resId) {

        // Only playing is cleared here. The movie is kept, so onMeasure still sizes the view from
        // it whenever it is set.
        playing = false;
        super.setImageResource(resId);

    }

    @Override
    public void setImageURI(Uri uri) {

        playing = false;
        super.setImageURI(uri);

    }

    @Override
    public void setImageDrawable(Drawable drawable) {

        playing = false;
        super.setImageDrawable(drawable);

    }

    /**
     * Reads in 1024-byte chunks until read returns -1. If an IOException occurs, it returns the
     * bytes gathered up to that point. The stream is not closed here, so the caller still has to
     * close it.
     */
    static byte[] readStream(InputStream inputStream) {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
        int len;
        try {
            while ((len = inputStream.read(buffer)) >= 0) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
        } catch (IOException e) {
        }
        return byteArrayOutputStream.toByteArray();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            int desiredWidth = movie.width();
            int desiredHeight = movie.height();

            float widthRatio = 1, heightRatio = 1;
            // An UNSPECIFIED mode leaves the ratio at 1, while AT_MOST and EXACTLY are both
            // treated as a target size. For example, a 200x100 movie with width 400 and height 300
            // gives ratios 2 and 3: FIT scales by 2 to 400x200, and STRETCH gives 400x300.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                widthRatio = (float) widthSize / desiredWidth;
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int heightSize = MeasureSpec.getSize(heightMeasureSpec);
                heightRatio = (float) heightSize / desiredHeight;
            }

            switch (scaleType) {
                case ScaleType.FIT:
                    scaleX = scaleY = Math.min(heightRatio, widthRatio);
                    break;
                case ScaleType.STRETCH:
                    scaleX = widthRatio;
                    scaleY = heightRatio;
                    break;
                case ScaleType.ORIGINAL:
                    scaleX = 1f;
                    scaleY = 1f;
                    break;
                default:
                    break;
            }

            // The cast truncates, so any fractional pixel is dropped from the measured size.
            scaledWidth = (int) (desiredWidth * scaleX);
            scaledHeight = (int) (desiredHeight * scaleY);
            setMeasuredDimension(scaledWidth, scaledHeight);
        } else {
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Centers the scaled movie. A 500-pixel-wide view with scaledWidth 400 gives offsetX 50.
        // The offset becomes negative when the view is smaller than the scaled movie.
        offsetX = (getWidth() - scaledWidth) / 2f;
        offsetY = (getHeight() - scaledHeight) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (playing) {
            long now = SystemClock.uptimeMillis();

            if (movieStart == 0) { // first time
                movieStart = now;
            }

            if (movie != null) {
                paint.setAntiAlias(true);
                int dur = movie.duration();

                // A zero duration would make the modulo below throw ArithmeticException, so one
                // second is used instead.
                if (dur == 0) {
                    dur = 1000;
                }

                // Loops the animation. For example, 2500 ms elapsed with a 1000 ms duration
                // selects time 500.
                int relTime = (int) ((now - movieStart) % dur);

                movie.setTime(relTime);

                // The save and restore pair keeps the scale limited to the movie drawing.
                canvas.save(Canvas.MATRIX_SAVE_FLAG);
                canvas.scale(scaleX, scaleY);
                // The canvas is already scaled, so the pixel offsets are divided back into movie
                // units. An offsetX of 50 at scaleX 2 draws at 25, which lands at 50 on screen.
                movie.draw(canvas, offsetX / scaleX, offsetY / scaleY);
                canvas.restore();

                // Asking for another draw on every frame keeps the animation running for as long
                // as playing stays true.
                invalidate();
            }
        }
    }

    /**
     * Uses int constants instead of an enum. values() returns a clone, so callers cannot change
     * allValues.
     */
    public static final class ScaleType {
        public static final int ORIGINAL = 3;
        public static final int FIT = 1;
        public static final int STRETCH = 2;
        private static final int[] allValues = new int[]{FIT, STRETCH, ORIGINAL};

        public static int[] values() {
            return allValues.clone();
        }

        protected ScaleType() {
        }
    }
}
