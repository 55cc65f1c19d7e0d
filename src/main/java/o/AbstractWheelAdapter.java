/*
 * Supplies item views for a wheel widget: subclasses give the text for each position through
 * getItem, and getView creates or reuses a view, finds its TextView and fills it. The resource ids
 * set at construction decide the view: -1 builds a plain TextView that applyTextStyle styles, any
 * other nonzero id is inflated as a layout, and textViewResourceId 0 means the view itself is the
 * TextView. Drop-down views follow the same creation rules using dropDownResId, which stays 0
 * until setDropDownViewResource is called.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;

public abstract class AbstractWheelAdapter extends BaseWheelAdapter {

    
    protected Context context;

    
    protected LayoutInflater inflater;

    
    protected int resource;

    
    protected int dropDownResId;

    
    protected int textViewResourceId;

    
    /**
     * Defaults to resource -1 and textViewResourceId 0, so each item is a plain, styled TextView.
     */
    protected AbstractWheelAdapter(Context paramContext) {
        this(paramContext, -1);
    }

    
    protected AbstractWheelAdapter(Context paramContext, int paramInt) {
        this(paramContext, paramInt, 0);
    }

    
    protected AbstractWheelAdapter(Context paramContext, int paramInt1,
                                   int paramInt2) {
        context = paramContext;
        resource = paramInt1;
        textViewResourceId = paramInt2;
        inflater = (LayoutInflater) paramContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    
    protected abstract CharSequence getItem(int paramInt);

    
    public void setDropDownViewResource(int paramInt) {
        dropDownResId = paramInt;
    }

    
    @Override
    public View getView(int paramInt, View paramView,
                        ViewGroup paramViewGroup) {
        // Out-of-range positions give no view rather than an exception.
        if (paramInt < 0 || paramInt >= getCount())
            return null;
        View view;
        if (paramView == null) {
            view = createView(resource, paramViewGroup);
        } else {
            view = paramView;
        }
        TextView v = findTextView(view, textViewResourceId);
        if (v != null) {
            CharSequence charSequence = getItem(paramInt);
            // A null item shows as empty text, so a reused view does not keep its previous label.
            v.setText(charSequence == null ? "" : charSequence);
            // Only the built-in TextView gets the default style; inflated layouts keep the look
            // defined in their resource.
            if (resource == -1) {
                applyTextStyle(v);
            }
        }
        return view;
    }

    
    @Override
    public View getDropDownView(View paramView, ViewGroup paramViewGroup) {
        View view;
        if (paramView == null) {
            // While dropDownResId is still 0, createView returns null here, so no drop-down view
            // is built.
            view = createView(dropDownResId, paramViewGroup);
        } else {
            view = paramView;
        }
        if (dropDownResId == -1
                && (view instanceof TextView)) {
            applyTextStyle((TextView) view);
        }
        return view;
    }

    
    protected void applyTextStyle(TextView view) {
        view.setTextColor(context.getResources().getColor(
                R.color.wheel_text_color));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(textSize);
        view.setLines(1);
        String fontName = context.getResources().getString(R.string.wheel_font);
        // The asset is opened and closed first as an existence check; a missing font throws, is
        // printed, and leaves the current typeface in place.
        if (!TextUtils.isEmpty(fontName)) {
            try {
                InputStream fontStream = context.getResources().getAssets().open(fontName);
                if (fontStream != null) {
                    fontStream.close();
                    view.setTypeface(Typeface.createFromAsset(context
                            .getAssets(), fontName));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    
    // -1 creates a plain TextView, 0 creates no view, anything else is inflated as a layout
    private View createView(int paramInt, ViewGroup paramViewGroup) {
        switch (paramInt) {
            case -1:
                return new TextView(context);

            case 0:
                return null;

            default:
                return inflater
                        .inflate(paramInt, paramViewGroup, false);
        }
    }

    
    private TextView findTextView(View view, int paramInt) {
        TextView textView = null;
        try {
            // Id 0 means the row view is itself the text view; a row that is not a TextView then
            // gives null, and getView leaves it untouched.
            if (paramInt == 0 && view instanceof TextView)
                textView = (TextView) view;
            else if (paramInt != 0)
                textView = (TextView) view.findViewById(paramInt);
            else
                textView = null;
        } catch (ClassCastException e) {
            // An id that names some other kind of view fails the cast and is reported as a state
            // error.
            throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }
        return textView;
    }

    private int textSize = 24;

    private int textColor = 0xFF101010;

    
    private int dropDownResIdOverride = -1;

}
