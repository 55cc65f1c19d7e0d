/*
 * An ImageView whose background is a filled circle with a drop shadow. On API 21 and later the
 * shadow comes from view elevation. Earlier versions draw it in software: a ShadowOvalShape paints
 * a gradient circle under a smaller colored one, the paint gets a shadow layer, and padding plus
 * the enlarged measurement leave room for shadowRadius on every side. Animation start and end are
 * forwarded to an optional listener.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

class ShadowImageView extends ImageView
{
    int shadowRadius;
    private Animation.AnimationListener animationListener;
    
    ShadowImageView( final Context context, final int circleColor ) {
        super( context );
        final Resources resources = this.getContext().getResources();
        final float density = resources.getDisplayMetrics().density;
        // With density 2, yOffset is 3 px and shadowRadius is 7 px. xOffset is 0 for any density.
        final int yOffset = (int)( 1.75f * density );
        final int xOffset = (int)( 0.0f * density );
        this.shadowRadius = (int)( 3.5f * density );
        
        ShapeDrawable circle;
        // Both branches end by giving the circle paint the requested color and using the circle as
        // the background.
        if( isLollipopOrLater() ) {
            circle = new ShapeDrawable( new OvalShape() );
            ViewCompat.setElevation( this, 4f * density );
        } else {
            final ShadowOvalShape ovalShape = new ShadowOvalShape(this.shadowRadius); 
            circle = new ShapeDrawable( ovalShape );
            // Layer type 1 is the software layer, which the shadow layer set below needs on these
            // versions.
            this.setLayerType( 1, circle.getPaint() );
            circle.getPaint().setShadowLayer( (float)this.shadowRadius, (float)xOffset, (float)yOffset, 503316480 );
            // Padding of shadowRadius on each side keeps the image inside the inner circle drawn
            // by ShadowOvalShape.
            final int padding = this.shadowRadius;
            this.setPadding( padding, padding, padding, padding );
        }
        circle.getPaint().setColor( circleColor );
        ViewCompat.setBackground( this, circle );
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= 21;
    }
    
    protected void onMeasure( final int widthMeasureSpec, final int heightMeasureSpec ) {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
        if( !isLollipopOrLater() ) {
            // Grows the measured size by the shadow on both sides; for example, 40x40 with
            // shadowRadius 7 becomes 54x54.
            this.setMeasuredDimension( this.getMeasuredWidth() + this.shadowRadius * 2, this.getMeasuredHeight() + this.shadowRadius * 2 );
        }
    }    
    
    public void setAnimationListener(final Animation.AnimationListener listener) {
        animationListener = listener;
    }
    
    public void onAnimationStart() {
        // The listener receives the view's current animation after ImageView's own handling runs.
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }
    
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }
    
    
    /**
     * Resolves the color resource, then goes through the override below.
     */
    public void setBackgroundColorRes(int colorRes){
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }
    
    @Override
    public void setBackgroundColor(int color){
        // Only recolors the circle background; with any other background the call has no effect.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable)getBackground()).getPaint().setColor(color);
        }
    }
    
    /**
     * Draws two concentric circles from the view's own size: an outer one painted with the
     * gradient and an inner one, shadowRadius smaller, painted with the fill color.
     */
    class ShadowOvalShape extends OvalShape {
        private Paint shadowPaint = new Paint();
        private RadialGradient gradient;
        
        ShadowOvalShape(final int shadowRadius) {
            // Stores the passed radius in the enclosing view's field, which the constructor above
            // passes in.
            ShadowImageView.this.shadowRadius = shadowRadius;
            // Built from the shape's initial rect; onResize rebuilds the gradient once the
            // drawable gets real bounds.
            updateGradient(
                    (int) rect().width()
                    );
        }
        
        @Override 
        protected void onResize(final float width, final float height) {
            super.onResize(width, height);
            updateGradient((int) width);
        }
        
        @Override 
        public void draw(final Canvas canvas, final Paint paint) {
            final int viewWidth = ShadowImageView.this.getWidth();
            final int viewHeight = ShadowImageView.this.getHeight();
            // For a 54 px wide view with shadowRadius 7, the outer circle has radius 27 and the
            // inner one radius 20, both centered at 27,27.
            canvas.drawCircle((float) (viewWidth / 2), (float) (viewHeight / 2), (float) (viewWidth / 2), shadowPaint);
            canvas.drawCircle((float) (viewWidth / 2), (float) (viewHeight / 2), (float) (viewWidth / 2 - ShadowImageView.this.shadowRadius), paint);
        }
        
        private void updateGradient(final int width) {
            // width / 2 is integer division before conversion, so an odd width such as 55 gives a
            // center of 27.
            final float x = width / 2;
            final float y = width / 2;
            final float radius = ShadowImageView.this.shadowRadius;
            final int[] colors = new int[2];
            colors[0] = 1023410176;
            colors[1] = 0;
            // CLAMP repeats the last color past the radius, so points farther than shadowRadius
            // from the center get colors[1].
            gradient = new RadialGradient(x, y, radius, colors, null, Shader.TileMode.CLAMP);
            shadowPaint.setShader((Shader)gradient);
        }
    }
}
