/*
 * Animatable property that applies one alpha value to every direct child of a view group and
 * stores that value in a tag on the group. get returns the stored value, or 1 when none has been
 * set; children added after a set keep their own alpha until the next set.
 */
package app;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property
{

    /**
     * The only instance, since the constructor is private; it is typed for view groups and float
     * values.
     */
    public static final Property<ViewGroup, java.lang.Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String s)
    {
        super(java.lang.Float.class, s);
    }

    @Override
    public java.lang.Object get(java.lang.Object obj)
    {
        return getChildrenAlpha((ViewGroup)obj);
    }

    @Override
    public void set(java.lang.Object obj, java.lang.Object obj1)
    {
        setChildrenAlpha((ViewGroup)obj, (java.lang.Float)obj1);
    }

    // The last alpha applied to the children is kept as a view tag.
    public java.lang.Float getChildrenAlpha(ViewGroup viewgroup)
    {
        java.lang.Float alpha = (java.lang.Float)viewgroup.getTag(com.google.android.material.R.id.mtrl_internal_children_alpha_tag);
        if (alpha != null)
        {
            return alpha;
        } else
        {
            return java.lang.Float.valueOf(1.0F);
        }
    }

    public void setChildrenAlpha(ViewGroup viewgroup, java.lang.Float float1)
    {
        float f = float1.floatValue();
        viewgroup.setTag(com.google.android.material.R.id.mtrl_internal_children_alpha_tag, java.lang.Float.valueOf(f));
        int i = viewgroup.getChildCount();
        int j = 0;
        while (j < i) 
        {
            viewgroup.getChildAt(j).setAlpha(f);
            j++;
        }
    }
}
