/*
 * Stand-in for the SpinKit library, which no registry serves: a ring of twelve dots, each fading in
 * turn while the ProgressBar that holds it runs it.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Draws twelve dots itself and moves one dot every 100 ms. In SpinKit, FadingCircle is a sprite
 * container whose dots are run by the library's animators.
 */
public class FadingCircle extends Drawable implements Animatable, Runnable {
    private static final int DOTS = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int frame;
    private boolean running;

    public FadingCircle() {
        paint.setColor(0xFF1565C0);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float dot = radius / 6;
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            paint.setAlpha(255 * ((i - frame + DOTS) % DOTS + 1) / DOTS);
            canvas.drawCircle(bounds.exactCenterX() + (float) Math.sin(angle) * (radius - dot),
                    bounds.exactCenterY() - (float) Math.cos(angle) * (radius - dot), dot, paint);
        }
    }

    @Override
    public void run() {
        frame = (frame + 1) % DOTS;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + 100);
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + 100);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
