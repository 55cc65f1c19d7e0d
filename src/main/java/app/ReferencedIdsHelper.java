package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Helper view that groups the IDs of other views together.
 * The IDs are either listed as a comma separated string in an xml attribute of the view,
 * or added with {@link #setReferencedIds(int[])} or {@link #setTag(int, java.lang.Object)}.
 * They can be retrieved via getReferencedIds().
 */
public abstract class ReferencedIdsHelper extends View {
    protected Context context;
    protected HelperWidget helper;
    /**
     * Starts with room for 32 ids. Only the first referencedCount entries are valid.
     */
    protected int[] referencedIds = new int[32];
    protected int referencedCount;
    protected boolean allowMeasure = false;
    private String referencedIdString;

    public ReferencedIdsHelper(Context context) {
        super(context);
        this.context = context;
        parseAttributes(null);
    }

    public ReferencedIdsHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        parseAttributes(attrs);
    }

    public ReferencedIdsHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        parseAttributes(attrs);
    }

    protected void parseAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.helperAttrs);
            final int indexCount = a.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int attr = a.getIndex(i);
                // Only the reference-ids attribute is read here. Other attributes are ignored.
                if (attr == AppResources.Styleable.helperReferenceIds) {
                    String idString = a.getString(attr);
                    referencedIdString = idString;
                    parseIds(referencedIdString);
                }
            }
        }
    }

    /**
     * Get the IDs referenced by the View
     * @return a copy of the referenced ids
     */
    public int[] getReferencedIds() {
        // Copies only the valid prefix, so callers cannot change the internal array.
        return Arrays.copyOf(referencedIds, referencedCount);
    }

    /**
     * Replace the referenced Ids with the given ones.
     * @param ids the view ids to reference
     */
    public void setReferencedIds(int[] ids) {
        // Resetting the count discards the old ids without clearing the array. A null ids array
        // throws.
        referencedCount = 0;
        for (int i = 0; i < ids.length; i++) {
            setTag(ids[i], null);
        }
    }

    /**
     * Adds the given ID to the referencedIds array, growing it when full
     * @param key the view id to add
     * @param tag ignored
     */
    @Override
    public void setTag(int key, java.lang.Object tag) {
        // Stores the key as a referenced id and drops the tag. The array doubles when full, so
        // adding the 33rd id copies 32 slots into 64.
        if (referencedCount + 1 > referencedIds.length) {
            referencedIds = Arrays.copyOf(referencedIds, referencedIds.length * 2);
        }
        referencedIds[referencedCount] = key;
        referencedCount++;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (allowMeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Unless allowMeasure is set, the helper takes no space in the layout.
            setMeasuredDimension(0, 0);
        }
    }

    /**
     * The helper draws nothing.
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
    }

    /**
     * Puts the helper widget into the layout params of this view.
     */
    public void updateLayoutParams() {
        if (helper == null) {
            return;
        }
        ViewGroup.LayoutParams p = getLayoutParams();
        // Layout params of any other type are left untouched.
        if (p instanceof HelperLayout.Params) {
            HelperLayout.Params params = (HelperLayout.Params) p;
            params.helperWidget = helper;
        }
    }

    private void addId(String idString) {
        if (idString == null) {
            return;
        }
        if (context == null) {
            return;
        }
        // Tokens from the comma list can carry spaces; for example, "a, b" yields " b".
        idString = idString.trim();
        int id = 0;
        try {
            // Lookup runs in this order: the R.id field, then the resource by name,
            // then the parent's edit-mode value. Zero means unresolved.
            Field field = R.id.class.getField(idString);
            id = field.getInt(null);
        } catch (Exception e) {
        }

        if (id == 0) {
            id = context.getResources().getIdentifier(idString, "id", context.getPackageName());
        }
        if (id == 0 && isInEditMode() && getParent() instanceof HelperLayout) {
            HelperLayout constraintLayout = ((HelperLayout) getParent());
            java.lang.Object value = constraintLayout.getEditModeValue(0, idString);
            if (value != null && value instanceof Integer) {
                id = (Integer) value;
            }
        }

        // Names that resolve to nothing are dropped silently.
        if (id != 0) {
            setTag(id, null);
        }
    }

    private void parseIds(String referenceIdString) {
        if (referenceIdString == null) {
            return;
        }
        int begin = 0;
        int end;
        while (true) {
            // Splits on commas. A trailing comma yields an empty final token.
            end = referenceIdString.indexOf(',', begin);
            if (end == -1) {
                addId(referenceIdString.substring(begin));
                return;
            }
            String token = referenceIdString.substring(begin, end);
            addId(token);
            begin = end + 1;
        }
    }

    /**
     * Resets the helper widget and adds the widgets of the referenced views in the container
     * @param container
     */
    public void applyTo(HelperLayout container) {
        // In the layout editor, the id string is parsed again before views are resolved.
        if (isInEditMode()) {
            // Get the id string for the helper and set it
            parseIds(referencedIdString);
        }
        if (helper == null) {
            return;
        }
        // Cleared first so the helper holds only the widgets of views found now.
        helper.reset();
        for (int i = 0; i < referencedCount; i++) {
            // Ids with no matching view in the container are skipped.
            View view = container.getViewById(referencedIds[i]);
            if (view != null) {
                this.helper.add(container.getWidget(view));
            }
        }
    }
}
