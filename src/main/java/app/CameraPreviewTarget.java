/*
 * Holds one camera preview destination, either a SurfaceHolder or a SurfaceTexture, and applyTo
 * hands it to an android.hardware.Camera.
 */
package app;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraPreviewTarget {
    private SurfaceHolder surfaceHolder;
    private SurfaceTexture surfaceTexture;

    public CameraPreviewTarget(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }

        this.surfaceHolder = surfaceHolder;
    }

    public CameraPreviewTarget(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }

        this.surfaceTexture = surfaceTexture;
    }

    public void applyTo(android.hardware.Camera camera) throws IOException {
        // Each constructor rejects null and sets only its own field, so exactly one field is
        // non-null and it picks which camera call runs.
        if (surfaceHolder != null) {
            camera.setPreviewDisplay(surfaceHolder);
        } else {
            camera.setPreviewTexture(surfaceTexture);
        }
    }
}
