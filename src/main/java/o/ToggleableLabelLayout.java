/*
 * Snackbar content layout with a message and an action button. XML attributes can cap its width
 * and the width the action may have while it sits inline. In onMeasure it chooses between a
 * horizontal row and a vertical stack, sets the message's vertical padding, and measures again
 * whenever either changed. It also fades both children in or out when the snackbar animates.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.ContentViewCallback;

public class ToggleableLabelLayout extends LinearLayout implements ContentViewCallback {
    private Button actionView;
    private TextView messageView;
    /**
     * Both caps are -1 when the attribute is absent, and any value of 0 or less turns the cap off.
     */
    private int maxWidth;
    private int maxInlineActionWidth;

    public ToggleableLabelLayout(Context context) {
        this(context, null);
    }

    public ToggleableLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ToggleableLabelLayout);
        this.maxWidth = attributes.getDimensionPixelSize(R.styleable.ToggleableLabelLayout_maxWidth, -1);
        this.maxInlineActionWidth = attributes.getDimensionPixelSize(R.styleable.ToggleableLabelLayout_maxInlineActionWidth, -1);
        attributes.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onMeasure and the animations use these fields directly, so children with ids message and
        // action must exist.
        this.messageView = (TextView) findViewById(R.id.message);
        this.actionView = (Button) findViewById(R.id.action);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // If the first pass comes out wider than maxWidth, the layout is measured again at exactly
        // maxWidth. This makes the message wrap at the capped width before its line count is read.
        if (this.maxWidth > 0 && getMeasuredWidth() > this.maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxWidth, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        int escapePadding = getResources().getDimensionPixelSize(R.dimen.multiline_vertical_padding);
        int labelPadding = getResources().getDimensionPixelSize(R.dimen.single_line_vertical_padding);
        // Reads the message's text layout built by the measure pass. The result is 1 when the
        // message wraps onto several lines.
        int labelPadding2 = this.messageView.getLayout().getLineCount() > 1 ? 1 : 0;
        boolean relayout;
        // A wrapped message with an action too wide to sit inline gets a vertical stack. Bottom
        // padding is reduced by the single-line padding: for example, with 24 and 14 the result is
        // top 24 and bottom 10.
        if (labelPadding2 != 0 && this.maxInlineActionWidth > 0 && this.actionView.getMeasuredWidth() > this.maxInlineActionWidth) {
            relayout = updateViewsWithinLayout(1, escapePadding, escapePadding - labelPadding);
        } else {
            int padding;
            if (labelPadding2 != 0) {
                padding = escapePadding;
            } else {
                padding = labelPadding;
            }
            // Otherwise the layout stays horizontal with equal top and bottom padding. It uses the
            // multi-line value when the message wraps and the single-line value when it does not.
            relayout = updateViewsWithinLayout(0, padding, padding);
        }
        // Changing orientation or padding makes the earlier measurement stale.
        if (relayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private boolean updateViewsWithinLayout(int orientation, int topPadding, int bottomPadding) {
        boolean requiresRelayout = false;
        if (orientation != getOrientation()) {
            setOrientation(orientation);
            requiresRelayout = true;
        }
        // The padding change returns true early. Otherwise the method reports only whether the
        // orientation changed.
        if (this.messageView.getPaddingTop() != topPadding || this.messageView.getPaddingBottom() != bottomPadding) {
            updateTopBottomPadding(this.messageView, topPadding, bottomPadding);
            return true;
        }
        return requiresRelayout;
    }

    private static void updateTopBottomPadding(View view, int topPadding, int bottomPadding) {
        // Views using relative padding keep their start and end values rather than having them
        // replaced by left and right.
        if (ViewCompat.isPaddingRelative(view)) {
            ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view), topPadding, ViewCompat.getPaddingEnd(view), bottomPadding);
        } else {
            view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), bottomPadding);
        }
    }

    @Override
    public void animateContentIn(int startDelay, int animDuration) {
        // Alpha is reset first so every fade starts from full transparency, whatever an earlier
        // animation left behind.
        this.messageView.setAlpha(0.0f);
        this.messageView.animate().alpha(1.0f).setDuration((long) animDuration).setStartDelay((long) startDelay).start();
        // A hidden action is not animated.
        if (this.actionView.getVisibility() == View.VISIBLE) {
            this.actionView.setAlpha(0.0f);
            this.actionView.animate().alpha(1.0f).setDuration((long) animDuration).setStartDelay((long) startDelay).start();
        }
    }

    @Override
    public void animateContentOut(int startDelay, int animDuration) {
        // Mirrors animateContentIn: both children start fully opaque and fade to transparent, and
        // a hidden action is left alone.
        this.messageView.setAlpha(1.0f);
        this.messageView.animate().alpha(0.0f).setDuration((long) animDuration).setStartDelay((long) startDelay).start();
        if (this.actionView.getVisibility() == View.VISIBLE) {
            this.actionView.setAlpha(1.0f);
            this.actionView.animate().alpha(0.0f).setDuration((long) animDuration).setStartDelay((long) startDelay).start();
        }
    }
}
