/*
 * Builds the rows of a selection list on a profile form, highlighting the row whose position
 * equals the index the form keeps for this list's type. getView compares the type string against
 * seven list names and reads the matching selected index from the form. It passes the row and a
 * message ("<label> is selected" or "Double-tap to select <label>") to a static write(View,
 * String) method found by reflection. Every row then gets a typeface loaded from a font asset. The
 * form's fontStream field is shared state that each getView call closes and replaces.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

class SelectionArrayAdapter extends ArrayAdapter<String> {

    /**
     * Text indexed the same way as the adapter's items. getView reads labels.get(position), so
     * this list must be at least as long as the item list, or getView fails with an
     * IndexOutOfBoundsException.
     */
    final List labels;
    /**
     * Compared case-insensitively against Salutation, isBirthMonth, State, Country, favoriteStore,
     * hintQuestion and customQuestions. Any other value leaves the row with its inflated colours
     * and no write call, though the font step still runs.
     */
    final String type;
    /**
     * Owning form, which supplies resources, the selected index for each list type, and the
     * fontStream field that getView replaces.
     */
    final ProfileForm form;


    /**
     * Passes context, the row layout id i and the item list to ArrayAdapter, so super.getView
     * inflates the row and fills it from list. list1 supplies the separate label text used in the
     * messages.
     */
    SelectionArrayAdapter(ProfileForm profileForm, Context context, int i, List list, List list1, String s)
    {
        super(context, i, list);
        form = profileForm;
        labels = list1;
        type = s;
    }

    // Colours the row by selection state and hands the label text to write(View, String)
    // of a class looked up at runtime.
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Any checked exception from reflection or from write reaches the outer catch and is
        // rethrown unchecked through sneakyThrow, because getView cannot declare checked
        // exceptions.
        try
        {
            // convertView is not passed on, so a fresh row is inflated on every call instead of
            // being recycled. The cast on the next line requires the inflated row itself to be a
            // TextView.
            View view = super.getView(position, null, parent);
            TextView textview = (TextView)view;
            // For example, labels [Mr, Ms] with position 1 give "Ms", which then appears in
            // whichever message is built below.
            String str = (String)labels.get(position);
            // The type checks are separate ifs rather than else-if. Because the names are
            // distinct, type matches at most one of them, so at most one block runs.
            if(type.equalsIgnoreCase("Salutation"))
            {
                // The row at the form's selectedSalutation gets the highlight background and
                // itemBase text. Its message is the label followed by " is selected", e.g. "Ms is
                // selected".
                if(position == form.selectedSalutation)
                {
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemHighlight));
                    textview.setTextColor(form.getResources().getColor(R.color.itemBase));
                    // Looks up a class at runtime and calls its public write(View, String) with
                    // the row and the message. invoke receives null as the target, so write has to
                    // be static.
                    try
                    {
                        ((Class)ClassLookup.find(45 + (ViewConfiguration.getPressedStateDuration() >> 16), (char)(ViewConfiguration.getMinimumFlingVelocity() >> 16), 4 - KeyEvent.keyCodeFromString(""))).getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        }).invoke(null, new Object[] {
                            textview, (new StringBuilder(str)).append(" is selected").toString()
                        });
                    }
                    catch(Throwable throwable)
                    {
                        // unwrap the exception thrown by the invoked method
                        Throwable cause = throwable.getCause();
                        // A failure inside write arrives wrapped by reflection, so its cause is
                        // rethrown. A throwable with no cause, such as a failed lookup, is
                        // rethrown as it is.
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                } else
                {
                    Class class1;
                    Method method;
                    Object aobj[];
                    String s1;
                    // Unselected rows get the itemBase background and itemText text colour, the
                    // reverse pairing of the highlighted row.
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemBase));
                    textview.setTextColor(form.getResources().getColor(R.color.itemText));
                    try
                    {
                        // Same runtime class lookup and static write call as the selected branch,
                        // with its own argument expressions.
                        class1 = (Class)ClassLookup.find(45 + TextUtils.indexOf("", ""), (char)(-1 - TextUtils.indexOf("", '0')), 4 + (ViewConfiguration.getWindowTouchSlop() >> 8));
                        method = class1.getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        });
                        aobj = new Object[2];
                        aobj[0] = textview;
                        // For example, label "Mr" gives "Double-tap to select Mr".
                        s1 = (new StringBuilder("Double-tap to select ")).append(str).toString();
                        aobj[1] = s1;
                        method.invoke(null, aobj);
                    }
                    catch(Throwable throwable)
                    {
                        // As in the selected branch, an error thrown inside write is surfaced
                        // instead of its reflection wrapper.
                        Throwable cause = throwable.getCause();
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                }
            }
            // Birth month list, using the same highlight and message pattern, keyed on the form's
            // selectedBirthMonth.
            if(type.equalsIgnoreCase("isBirthMonth"))
            {
                if(position == form.selectedBirthMonth)
                {
                    // Highlighted colours and the "<label> is selected" message, as in the
                    // salutation branch.
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemHighlight));
                    textview.setTextColor(form.getResources().getColor(R.color.itemBase));
                    try
                    {
                        long l = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class)ClassLookup.find(44 + (l < -1L ? -1 : l == -1L ? 0 : 1), (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16), 4 + (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        }).invoke(null, new Object[] {
                            textview, (new StringBuilder(str)).append(" is selected").toString()
                        });
                    }
                    catch(Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                } else
                {
                    Class class2;
                    Method method1;
                    Object aobj1[];
                    String s2;
                    // Unselected birth month rows get base colours and the "Double-tap to select"
                    // prompt.
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemBase));
                    textview.setTextColor(form.getResources().getColor(R.color.itemText));
                    try
                    {
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        class2 = (Class)ClassLookup.find(45 + (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1), (char)ExpandableListView.getPackedPositionType(0L), 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        method1 = class2.getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        });
                        aobj1 = new Object[2];
                        aobj1[0] = textview;
                        s2 = (new StringBuilder("Double-tap to select ")).append(str).toString();
                        aobj1[1] = s2;
                        method1.invoke(null, aobj1);
                    }
                    catch(Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                }
            }
            // State list, keyed on the form's selectedState, with the same two branches.
            if(type.equalsIgnoreCase("State"))
            {
                if(position == form.selectedState)
                {
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemHighlight));
                    textview.setTextColor(form.getResources().getColor(R.color.itemBase));
                    try
                    {
                        // The values computed here only feed the lookup arguments for the write
                        // call below.
                        int first = 45 - ExpandableListView.getPackedPositionGroup(0L);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class)ClassLookup.find(first, (char)(-1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)), 4 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        }).invoke(null, new Object[] {
                            textview, (new StringBuilder(str)).append(" is selected").toString()
                        });
                    }
                    catch(Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                } else
                {
                    Class class3;
                    Method method2;
                    Object aobj2[];
                    String s3;
                    // Unselected state rows get base colours and the prompt message.
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemBase));
                    textview.setTextColor(form.getResources().getColor(R.color.itemText));
                    try
                    {
                        class3 = (Class)ClassLookup.find(46 + TextUtils.lastIndexOf("", '0'), (char)(ViewConfiguration.getScrollDefaultDelay() >> 16), 4 + TextUtils.indexOf("", "", 0));
                        method2 = class3.getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        });
                        aobj2 = new Object[2];
                        aobj2[0] = textview;
                        s3 = (new StringBuilder("Double-tap to select ")).append(str).toString();
                        aobj2[1] = s3;
                        method2.invoke(null, aobj2);
                    }
                    catch(Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                }
            }
            // Country list, keyed on the form's selectedCountry.
            if(type.equalsIgnoreCase("Country"))
            {
                if(position == form.selectedCountry)
                {
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemHighlight));
                    textview.setTextColor(form.getResources().getColor(R.color.itemBase));
                    try
                    {
                        ((Class)ClassLookup.find(45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char)TextUtils.indexOf("", "", 0, 0), 4 - Color.alpha(0))).getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        }).invoke(null, new Object[] {
                            textview, (new StringBuilder(str)).append(" is selected").toString()
                        });
                    }
                    catch(Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                } else
                {
                    Class class4;
                    Method method3;
                    Object aobj3[];
                    String s4;
                    // Unselected country rows get base colours and the prompt message.
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemBase));
                    textview.setTextColor(form.getResources().getColor(R.color.itemText));
                    try
                    {
                        class4 = (Class)ClassLookup.find(45 - (ViewConfiguration.getTapTimeout() >> 16), (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 4 - View.resolveSize(0, 0));
                        method3 = class4.getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        });
                        aobj3 = new Object[2];
                        aobj3[0] = textview;
                        s4 = (new StringBuilder("Double-tap to select ")).append(str).toString();
                        aobj3[1] = s4;
                        method3.invoke(null, aobj3);
                    }
                    catch(Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                }
            }
            // Favourite store list, keyed on the form's selectedFavoriteStore.
            if(type.equalsIgnoreCase("favoriteStore"))
            {
                if(position == form.selectedFavoriteStore)
                {
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemHighlight));
                    textview.setTextColor(form.getResources().getColor(R.color.itemBase));
                    try
                    {
                        // These three locals only serve as arguments to the class lookup on the
                        // next statement.
                        int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45;
                        char c = (char)(ViewConfiguration.getWindowTouchSlop() >> 8);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class)ClassLookup.find(first, c, 3 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        }).invoke(null, new Object[] {
                            textview, (new StringBuilder(str)).append(" is selected").toString()
                        });
                    }
                    catch(Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                } else
                {
                    Class class5;
                    Method method4;
                    Object aobj4[];
                    String s5;
                    // Unselected store rows get base colours and the prompt message.
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemBase));
                    textview.setTextColor(form.getResources().getColor(R.color.itemText));
                    try
                    {
                        class5 = (Class)ClassLookup.find(45 - View.resolveSizeAndState(0, 0, 0), (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16), 4 - View.combineMeasuredStates(0, 0));
                        method4 = class5.getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        });
                        aobj4 = new Object[2];
                        aobj4[0] = textview;
                        s5 = (new StringBuilder("Double-tap to select ")).append(str).toString();
                        aobj4[1] = s5;
                        method4.invoke(null, aobj4);
                    }
                    catch(Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                }
            }
            // Hint question list, keyed on the form's selectedHintQuestion.
            if(type.equalsIgnoreCase("hintQuestion"))
            {
                if(position == form.selectedHintQuestion)
                {
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemHighlight));
                    textview.setTextColor(form.getResources().getColor(R.color.itemBase));
                    try
                    {
                        ((Class)ClassLookup.find(45 - Color.green(0), (char)Color.blue(0), 4 + Color.blue(0))).getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        }).invoke(null, new Object[] {
                            textview, (new StringBuilder(str)).append(" is selected").toString()
                        });
                    }
                    catch(Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                } else
                {
                    Class class6;
                    Method method5;
                    Object aobj5[];
                    String s6;
                    // Unselected hint question rows get base colours and the prompt message.
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemBase));
                    textview.setTextColor(form.getResources().getColor(R.color.itemText));
                    try
                    {
                        class6 = (Class)ClassLookup.find(46 + TextUtils.indexOf("", '0', 0, 0), (char)(1 + TextUtils.indexOf("", '0', 0, 0)), 4 + (android.os.Process.myTid() >> 22));
                        method5 = class6.getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        });
                        aobj5 = new Object[2];
                        aobj5[0] = textview;
                        s6 = (new StringBuilder("Double-tap to select ")).append(str).toString();
                        aobj5[1] = s6;
                        method5.invoke(null, aobj5);
                    }
                    catch(Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                }
            }
            // Custom question list, keyed on the form's selectedCustomQuestion.
            if(type.equalsIgnoreCase("customQuestions"))
            {
                if(position == form.selectedCustomQuestion)
                {
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemHighlight));
                    textview.setTextColor(form.getResources().getColor(R.color.itemBase));
                    try
                    {
                        // The values computed here only feed the lookup arguments for the write
                        // call below.
                        int first = 44 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class)ClassLookup.find(first, (char)(groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1), 5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        }).invoke(null, new Object[] {
                            textview, (new StringBuilder(str)).append(" is selected").toString()
                        });
                    }
                    catch(Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                } else
                {
                    Class class7;
                    Method method6;
                    Object aobj6[];
                    String s7;
                    // Unselected custom question rows get base colours and the prompt message.
                    view.setBackgroundColor(form.getResources().getColor(R.color.itemBase));
                    textview.setTextColor(form.getResources().getColor(R.color.itemText));
                    try
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        class7 = (Class)ClassLookup.find(46 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char)(1 + ImageFormat.getBitsPerPixel(0)), 4 - View.resolveSize(0, 0));
                        method6 = class7.getMethod("write", new Class[] {
                            android.view.View.class, java.lang.String.class
                        });
                        aobj6 = new Object[2];
                        aobj6[0] = textview;
                        s7 = (new StringBuilder("Double-tap to select ")).append(str).toString();
                        aobj6[1] = s7;
                        method6.invoke(null, aobj6);
                    }
                    catch(Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if(cause != null)
                            throw cause;
                        throw throwable;
                    }
                }
            }
            // Runs for every row whatever its type. The font comes from the asset path in the
            // fontAssetPath string resource, and an empty path skips the step, leaving the default
            // typeface.
            AssetManager assetmanager = getContext().getResources().getAssets();
            String s8 = getContext().getResources().getString(R.string.fontAssetPath);
            if(!TextUtils.isEmpty(s8))
            {
                try
                {
                    // The stream stored by the previous call is closed before a new one replaces
                    // it, so repeated getView calls do not leave earlier streams open. The stored
                    // stream is not read here, because Typeface.createFromAsset opens the asset on
                    // its own.
                    if(form.fontStream != null)
                        form.fontStream.close();
                    form.fontStream = assetmanager.open(s8);
                    textview.setTypeface(Typeface.createFromAsset(getContext().getAssets(), s8));
                }
                catch(Exception exception)
                {
                    // A failure to open the asset or build the typeface is only printed. The row
                    // is still returned, and if open failed, the typeface is left unchanged.
                    exception.printStackTrace();
                }
            }
            // The row is returned with its colours, message and font already applied. Nothing is
            // cached, so the next call builds the row again.
            return view;
        }
        catch(Throwable throwable)
        {
            // sneakyThrow always throws before it returns, so this throw never executes. It only
            // gives the catch block an ending the language accepts for a method that must return a
            // View.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is erased, so the cast does no checking, and the original throwable, checked or not,
        // propagates unchanged. The declared RuntimeException return value is never produced.
        throw (T)thrown;
    }
}
