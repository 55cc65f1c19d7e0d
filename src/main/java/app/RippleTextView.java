/*
 * A text view that draws its own rounded, state-coloured background with an optional drop shadow,
 * and drives press visuals from touch. Measuring grows the view by the shadow inset and keeps the
 * first measured size as the shadow's far edge. applyShadowBackground layers a ShadowDrawable
 * under a pressed/normal StateListDrawable, which is wrapped in a RippleDrawable where ripples are
 * supported, and remembers that drawable for onPressed and onReleased. Touch flows through
 * onTouchEvent and a GestureDetector, which switch the drawable's state and notify the
 * PressListener. Colours must be set before the background is built, because the drawables copy
 * them at that point.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

public class RippleTextView extends TextView {

	/**
	 * Shared by every ShadowDrawable; painting with it erases pixels to transparent.
	 */
	private static final Xfermode CLEAR_MODE = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
	/**
	 * The state or ripple drawable last built by createBackground, whose state onPressed and
	 * onReleased change.
	 */
	private Drawable backgroundDrawable;
	private int normalColor;
	private int pressedColor;
	private int rippleColor;
	private boolean readBackground;
	/**
	 * First non-zero measured width and height before the shadow inset is added; ShadowDrawable
	 * uses them as its rectangle's right and bottom edges.
	 */
	private int baseWidth;
	private int baseHeight;
	private int shadowPadding;
	private int cornerRadius;
	private int shadowColor;
	private int shadowDx;
	private int shadowDy;
	private boolean shadowEnabled = true;
	private boolean touchEnabled = true;
	private PressListener touchListener;



	public RippleTextView(Context context) {
		super(context);
	}

	public RippleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RippleTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The text view measures first, so getMeasuredWidth and getMeasuredHeight below hold its
		// own size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = computeWidth();
		int height = computeHeight();
		setMeasuredDimension(width, height);
	}

	/**
	 * Example: text measured at 100 wide with shadowPadding 4 and shadowDx -3 gives a width of
	 * 107.
	 */
	private int computeWidth() {
		if (baseWidth == 0) {
			baseWidth = getMeasuredWidth();
		}

		return (getMeasuredWidth() + getHorizontalInset());
	}

	private int computeHeight() {
		if (baseHeight == 0) {
			baseHeight = getMeasuredHeight();
		}
		return (getMeasuredHeight() + getVerticalInset());
	}

	int getHorizontalInset() {
		// The absolute value makes a negative offset still reserve room; the inset is zero when
		// the shadow is disabled.
		return shadowEnabled ? (shadowPadding + java.lang.Math.abs(shadowDx)) : 0;
	}

	int getVerticalInset() {
		return shadowEnabled ? (shadowPadding + java.lang.Math.abs(shadowDy)) : 0;
	}

	void applyShadowBackground() {
		LayerDrawable layerDrawable;
		if (shadowEnabled) {
			// The shadow is layer 0, beneath the background at layer 1, which is shrunk by the
			// inset on all four sides so the shadow shows around it.
			layerDrawable = new LayerDrawable(new Drawable[] { new ShadowDrawable(), createBackground() });
			layerDrawable.setLayerInset(1, shadowPadding + java.lang.Math.abs(shadowDx), shadowPadding + java.lang.Math.abs(shadowDy),
					shadowPadding + java.lang.Math.abs(shadowDx), shadowPadding + java.lang.Math.abs(shadowDy));
		} else {
			layerDrawable = new LayerDrawable(new Drawable[] { createBackground() });
		}
		setBackgroundCompat(layerDrawable);
	}

	private Drawable createBackground() {
		StateListDrawable stateListDrawable = new StateListDrawable();
		// The pressed entry goes first because a StateListDrawable uses the first matching state
		// set, and the empty set matches any state.
		stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, createRoundedDrawable(pressedColor));
		stateListDrawable.addState(new int[] {}, createRoundedDrawable(normalColor));

		if (SdkSupport.supportsRipple()) {
			// A single empty state set, so the ripple uses rippleColor in every state.
			final ColorStateList rippleCSL = new ColorStateList(new int[][] { {} },
					new int[] { rippleColor });
			// With a null mask, the ripple is bounded by the state list content.
			Drawable rippleDrawable = new RippleDrawable(rippleCSL, stateListDrawable, null);
			setOutlineProvider(new ViewOutlineProvider() {
				@Override
				public void getOutline(View view, Outline outline) {
					// The outline follows the inset rounded rectangle of the background.
					outline.setRoundRect(getHorizontalInset(), getVerticalInset(),
							view.getWidth() - getHorizontalInset(), view.getHeight() - getVerticalInset(),
							cornerRadius);
				}
			});
			// The outline is set, but drawing is not clipped to it.
			setClipToOutline(false);
			backgroundDrawable = rippleDrawable;
		} else {
			backgroundDrawable = stateListDrawable;
		}
		return backgroundDrawable;
	}

	private Drawable createRoundedDrawable(int color) {
		// The eight values are the x and y radii of the four corners; null inner shapes give a
		// solid rounded rectangle.
		float[] outerRadius = new float[] { cornerRadius, cornerRadius, cornerRadius,
				cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius };
		ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(outerRadius, null, null));
		shapeDrawable.getPaint().setColor(color);
		return shapeDrawable;
	}

	private void setBackgroundCompat(Drawable background) {
		if (SdkSupport.supportsSetBackground()) {
			setBackground(background);
		} else {
			setBackgroundDrawable(background);
		}
	}

	void onPressed() {
		// When readBackground is set, the view's current background is read again instead of the
		// remembered drawable.
		if (readBackground) {
			backgroundDrawable = getBackground();
		}
		if (backgroundDrawable instanceof StateListDrawable) {
			((StateListDrawable) backgroundDrawable).setState(new int[]{android.R.attr.state_pressed});
		} else if (SdkSupport.supportsRipple() &&
				backgroundDrawable instanceof RippleDrawable) {
			RippleDrawable rippleDrawable = (RippleDrawable) backgroundDrawable;
			rippleDrawable.setState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed});
			// The hotspot is the centre, for example (60, 20) on a 120×40 view; setVisible with
			// restart true replays the ripple.
			rippleDrawable.setHotspot(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
			rippleDrawable.setVisible(true, true);
		}
	}

	void onReleased() {
		if (readBackground) {
			backgroundDrawable = getBackground();
		}
		if (backgroundDrawable instanceof StateListDrawable) {
			((StateListDrawable) backgroundDrawable).setState(new int[]{});
		} else if (SdkSupport.supportsRipple()
				&& backgroundDrawable instanceof RippleDrawable) {
			RippleDrawable rippleDrawable = (RippleDrawable) backgroundDrawable;
			// The empty state returns the content to its normal-colour entry.
			rippleDrawable.setState(new int[]{});
			rippleDrawable.setHotspot(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
			rippleDrawable.setVisible(true, true);
		}
	}

	/**
	 * These values are only stored here; call this before applyShadowBackground, since the
	 * drawables read the colours when they are built.
	 */
	void setColors(int normalColor, int pressedColor, int rippleColor) {
		this.normalColor = normalColor;
		this.pressedColor = pressedColor;
		this.rippleColor = rippleColor;
	}

	void setTouchEnabled(boolean touchEnabled) {
		this.touchEnabled = touchEnabled;
	}

	class ShadowDrawable extends Drawable {

		private Paint fillPaint;
		private Paint clearPaint;

		private ShadowDrawable() {
			fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			setupPaints();
		}

		private void setupPaints() {
			// Shadow layers on paints are only drawn with a software layer
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			fillPaint.setStyle(Paint.Style.FILL);
			fillPaint.setColor(normalColor);
			clearPaint.setXfermode(CLEAR_MODE);
			// In the layout editor preview, the paint gets no shadow layer.
			if (!isInEditMode()) {
				fillPaint.setShadowLayer(shadowPadding, shadowDx, shadowDy, shadowColor);
			}
		}

		@Override
		public void draw(Canvas canvas) {
			// The right and bottom edges equal the first measured size, which matches the
			// background layer's inset edge: a total width of base plus inset, minus the inset,
			// gives the base.
			RectF rect = new RectF(shadowPadding + java.lang.Math.abs(shadowDx),
					shadowPadding + java.lang.Math.abs(shadowDy),
					baseWidth, baseHeight);
			// Draw the shadowed shape, then clear its body so only the shadow remains
			canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
			canvas.drawRoundRect(rect, cornerRadius, cornerRadius, clearPaint);
		}

		/**
		 * Alpha and colour filters are ignored; the paints keep their own settings.
		 */
		@Override
		public void setAlpha(int i) {

		}

		@Override
		public void setColorFilter(ColorFilter colorFilter) {

		}

		@Override
		public int getOpacity() {
			return 0;
		}
	}

	/**
	 * Created during instance initialisation, after the TextView constructor has run, so
	 * getContext is already set.
	 */
	GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onDown(MotionEvent e) {
			onPressed();
			if (touchListener != null) {
				touchListener.onPress();
			}
			return super.onDown(e);
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			// Only a completed tap arrives here; other releases come from the ACTION_UP and
			// ACTION_CANCEL cases in onTouchEvent.
			onReleased();
			if (touchListener != null) {
				touchListener.onRelease();
			}
			return super.onSingleTapUp(e);
		}
	});

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Because the down event is not consumed, this view receives no further events of that
		// gesture.
		if (!touchEnabled) {
			return false;
		}
		// Without a click listener, or with the listener disabled, plain TextView handling runs
		// and no press visuals are driven.
		if (touchListener == null || touchListener.getClickListener() == null
				|| !touchListener.isEnabled()) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction()) {
			// Releases on any up or cancel, which covers long presses and drags that are not taps;
			// because the detector runs afterwards on the same event, a tap is released twice.
			case MotionEvent.ACTION_UP:
				onReleased();
				touchListener.onRelease();
				break;
			case MotionEvent.ACTION_CANCEL:
				onReleased();
				touchListener.onRelease();
				break;
		}
		// The detector sees every event, so its onDown starts the press visuals.
		gestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}
}
