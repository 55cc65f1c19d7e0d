package app;

import android.graphics.Rect;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.*;

public class FillScalingStrategy extends PreviewScalingStrategy
{

    private static final String TAG;

    public FillScalingStrategy()
    {
    }

    // Scores how closely the preview matches the view in scale and in aspect ratio.
    @Override
    protected float getScore(Size previewSize, Size viewSize)
    {
        if (previewSize.width > 0 && previewSize.height > 0)
        {
            // Size term: a preview twice the view's size on each side gives 1 / 2 / 2 = 0.25.
            float f = 1.0F / ratioAboveOne((float)previewSize.width * 1.0F / (float)viewSize.width) / ratioAboveOne((float)previewSize.height * 1.0F / (float)viewSize.height);
            float f1 = ratioAboveOne((1.0F * (float)previewSize.width / (float)previewSize.height) / (1.0F * (float)viewSize.width / (float)viewSize.height));
            // The aspect mismatch is cubed, so shape weighs more than size; a 4:3 preview on a
            // 16:9 view gets about 1 / 1.33^3 = 0.42 of the size term.
            return f * (1.0F / f1 / f1 / f1);
        } else
        {
            // Empty preview sizes score 0, below any real size.
            return 0.0F;
        }
    }

    @Override
    public Rect scalePreview(Size previewSize, Size viewSize)
    {
        // Always fills the whole view whatever the preview size, so the preview may be stretched.
        return new Rect(0, 0, viewSize.width, viewSize.height);
    }

    // Inverts ratios below one so that the result is always at least one.
    private static float ratioAboveOne(float f)
    {
        if (f < 1.0F)
        {
            return 1.0F / f;
        } else
        {
            return f;
        }
    }

    static 
    {
        TAG = FillScalingStrategy.class.getSimpleName();
    }
}
