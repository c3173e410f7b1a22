/*
 * Reads the newest frame the image reader holds, copies its first plane into a bitmap cropped to
 * the given size, then releases the virtual display and stops the service's media projection. Only
 * after that does the service's listener hear the outcome.
 */
package recorder;

import android.graphics.Bitmap;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;

import com.live.earth.map.cam.street.view.service.ScreenRecorderService;

import java.nio.ByteBuffer;

/**
 * Takes the latest frame of the screen capture as a bitmap of the screen's size, ends the capture and hands the
 * bitmap to the service's listener (or tells it that no frame came).
 */
public final class CaptureRunnable implements Runnable {
    public final ScreenRecorderService service;
    public final ImageReader imageReader;
    public final Handler handler;
    public final int width;
    public final int height;
    public final VirtualDisplay virtualDisplay;

    public CaptureRunnable(ScreenRecorderService service, ImageReader imageReader, Handler handler, int width, int height,
                           VirtualDisplay virtualDisplay) {
        this.service = service;
        this.imageReader = imageReader;
        this.handler = handler;
        this.width = width;
        this.height = height;
        this.virtualDisplay = virtualDisplay;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        Image image = imageReader.acquireLatestImage();
        if (image != null) {
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            // Rows can be padded, so the first bitmap is as wide as one row in pixels: a row
            // stride of 4352 bytes over a pixel stride of 4 bytes gives 1088 pixels. A narrower
            // bitmap would shift each row in copyPixelsFromBuffer.
            int rowPixels = plane.getRowStride() / plane.getPixelStride();
            Bitmap full = Bitmap.createBitmap(rowPixels, height, Bitmap.Config.ARGB_8888);
            full.copyPixelsFromBuffer(buffer);
            // Cropping to width drops the padding, here 1088 - 1080 = 8 columns on the right.
            bitmap = Bitmap.createBitmap(full, 0, 0, width, height);
            image.close();
        }
        // The capture is ended even when no frame came, and before the listener is called.
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        service.mediaProjection.stop();
        if (service.invalidateListener != null) {
            if (bitmap != null) {
                service.invalidateListener.onBitmapReady(bitmap);
            } else {
                service.invalidateListener.onInvalidate();
            }
        }
    }
}
