/*
 * Hidden helper view that wraps a DirectionWidget and turns its type into a concrete direction.
 * init creates the widget and applies the indicatorType and indicatorAllowsGoneWidget attributes.
 * It then hands the widget to the helperWidget field and refreshes it. setType resolves the
 * relative types 5 and 6 to 0 or 1 according to layout direction.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

public class IndicatorView extends HelperView {
    private DirectionWidget delegate;
    private int type;
    private int resolvedDirection;

    public IndicatorView(Context context) {
        super(context);
        // 8 is View.GONE, so the indicator takes no layout space.
        super.setVisibility(8);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(8);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setVisibility(8);
    }

    public int getType() {
        return this.type;
    }

    /**
     * Example: type 5 resolves to 1 on a right-to-left layout, and to 0 on left-to-right or below
     * API 17; type 6 is the mirror case; any other type passes through unchanged. It writes to
     * delegate, so it works only after init has created that widget.
     */
    public void setType(int type) {
        this.type = type;
        this.resolvedDirection = type;
        if (Build.VERSION.SDK_INT < 17) {
            if (this.type == 5) {
                this.resolvedDirection = 0;
            } else if (this.type == 6) {
                this.resolvedDirection = 1;
            }
        } else {
            // getLayoutDirection exists only from API 17, hence the version check; 1 is
            // LAYOUT_DIRECTION_RTL.
            boolean isRtl = (1 == getResources().getConfiguration().getLayoutDirection());
            if (!isRtl) {
                if (this.type == 5) {
                    this.resolvedDirection = 0;
                } else if (this.type == 6) {
                    this.resolvedDirection = 1;
                }
            } else if (this.type == 5) {
                this.resolvedDirection = 1;
            } else if (this.type == 6) {
                this.resolvedDirection = 0;
            }
        }
        this.delegate.setDirection(this.resolvedDirection);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Created before the attributes are read, because setType and setAllowsGoneWidget write
        // straight to it.
        this.delegate = new DirectionWidget();
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleIds.Styleable.indicatorAttrs);
            int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = a.getIndex(i);
                if (attr == StyleIds.Styleable.indicatorType) {
                    setType(a.getInt(attr, 0));
                } else if (attr == StyleIds.Styleable.indicatorAllowsGoneWidget) {
                    this.delegate.setAllowsGoneWidget(a.getBoolean(attr, true));
                }
            }
        }
        helperWidget = this.delegate;
        refreshWidget();
    }

    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        this.delegate.setAllowsGoneWidget(allowsGoneWidget);
    }
}
