/*
 * Wraps another Resources instance so that string lookups by id return plain text for entries
 * stored in encoded form, while every other lookup goes straight to the wrapped instance.
 * getString and getText read the raw string from the wrapped resources. If it starts with the
 * four-character marker, the rest goes through decrypt and is interned; otherwise it is returned
 * unchanged. getText also carries the spans of the wrapped styled text over to the decoded string.
 * updateConfiguration keeps the base state and the wrapped instance in step, because metrics and
 * configuration are read from the wrapped one.
 */
package app;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.xmlpull.v1.XmlPullParserException;

class DecryptingResources extends Resources {
    /**
     * Receives every delegated call. It is null only while the super constructor runs, which is
     * why updateConfiguration checks it.
     */
    private final Resources wrapped;
    /**
     * Single-byte key applied to every decoded byte. It is static, so all instances share it.
     */
    private static byte xorKey = (byte) 246;
    private static int callCounter = 0;
    private static int callState = 1;

    /**
     * The base class is built from the wrapped instance's assets, display metrics and
     * configuration, so methods not overridden here resolve against the same data.
     */
    public DecryptingResources(Resources wrapped) {
        super(wrapped.getAssets(), wrapped.getDisplayMetrics(), wrapped.getConfiguration());
        this.wrapped = wrapped;
    }

    @Override
    public CharSequence getText(int id) {
        int next = callCounter + 3;
        callState = next % 128;
        int parity = next % 2;

        // The raw value is always read first. Strings without the marker pass through untouched,
        // so plain and encoded entries can sit in the same string table.
        String myEnc = wrapped.getString(id);
        CharSequence cs = myEnc;
        int indicator = 7;
        if (myEnc.startsWith("*'*$")){
            indicator = 52;
        }
        boolean flagEncrypted = indicator == 52;
        if (flagEncrypted) {
            // The four marker characters are cut off before decoding. The remainder must be valid
            // Base64, or Base64.decode throws IllegalArgumentException out of getText.
            String myPlain = decrypt(myEnc.substring(4));
            // Interning returns one canonical String per distinct decoded text, so repeated
            // lookups of the same id give the identical object.
            myPlain = myPlain.intern();
            cs = myPlain;
            // The styled form is fetched again from the wrapped resources only so its spans can be
            // carried over to the decoded string.
            CharSequence text = wrapped.getText(id);
            if (text instanceof Spanned) {
                SpannableString sb = new SpannableString(cs);
                // Spans in positions 0 up to the decoded length of the wrapped text are placed at
                // the same offsets in the new SpannableString. Passing Object as the kind copies
                // every span type.
                TextUtils.copySpansFrom((SpannedString) text, 0, myPlain.length(), java.lang.Object.class, sb, 0);
                cs = sb;
            } else {
                int nextState = callState + 47;
                callCounter = nextState % 128;
                int stateParity = nextState % 2;
            }
        }
        return cs;
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) {
        return wrapped.getQuantityText(id, quantity);
    }

    @Override
    public String getString(int id) {
        int next = callState + 1;
        callCounter = next % 128;
        int parity = next % 2;

        // Same marker test as getText but without span handling. An encoded value comes back as
        // the interned decoded String.
        String myEnc = wrapped.getString(id);
        String myPlain;
        int indicator = 26;
        if (myEnc.startsWith("*'*$")){
            indicator = 52;
        }
        boolean flagEncrypted = indicator == 52;
        if (flagEncrypted) {
            myPlain = decrypt(myEnc.substring(4));
            myPlain = myPlain.intern();
            int nextCounter = callCounter + 95;
            callState = nextCounter % 128;
            int counterParity = nextCounter % 2;
            return myPlain;
        }
        return myEnc;
    }

    @Override
    public String getString(int i, java.lang.Object... formatArgs) {
        // Formatted lookups skip the marker test: the wrapped instance formats its own raw string.
        return wrapped.getString(i, formatArgs);
    }

    @Override
    public String getQuantityString(int i, int i1, java.lang.Object... formatArgs) {
        return wrapped.getQuantityString(i, i1, formatArgs);
    }

    @Override
    public String getQuantityString(int i, int i1) {
        return wrapped.getQuantityString(i, i1);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        // A lookup with a default value also goes straight to the wrapped instance, so no marker
        // check applies here.
        return wrapped.getText(id, def);
    }

    @Override
    public CharSequence[] getTextArray(int i) {
        // Array lookups are delegated as they are, so their elements are never decoded.
        return wrapped.getTextArray(i);
    }

    @Override
    public String[] getStringArray(int i) {
        return wrapped.getStringArray(i);
    }

    @Override
    public int[] getIntArray(int i) {
        return wrapped.getIntArray(i);
    }

    @Override
    public TypedArray obtainTypedArray(int i) {
        return wrapped.obtainTypedArray(i);
    }

    @Override
    public float getDimension(int id) {
        return wrapped.getDimension(id);
    }

    @Override
    public int getDimensionPixelOffset(int id) {
        return wrapped.getDimensionPixelOffset(id);
    }

    @Override
    public int getDimensionPixelSize(int id) {
        return wrapped.getDimensionPixelSize(id);
    }

    @Override
    public float getFraction(int id, int base, int pbase) {
        return wrapped.getFraction(id, base, pbase);
    }

    @Override
    public Drawable getDrawable(int id) {
        return wrapped.getDrawable(id);
    }

    @Override
    public Drawable getDrawable(int id, Theme theme) {

        return wrapped.getDrawable(id, theme);
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density) {

        return wrapped.getDrawableForDensity(id, density);
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density, Theme theme) {
        return wrapped.getDrawableForDensity(id, density, theme);
    }

    @Override
    public android.graphics.Movie getMovie(int id) {
        return wrapped.getMovie(id);
    }

    @Override
    public int getColor(int id) {
        return wrapped.getColor(id);
    }

    @Override
    public ColorStateList getColorStateList(int id) {
        return wrapped.getColorStateList(id);
    }

    @Override
    public boolean getBoolean(int id) {
        return wrapped.getBoolean(id);
    }

    @Override
    public int getInteger(int id) {
        return wrapped.getInteger(id);
    }

    @Override
    public XmlResourceParser getLayout(int id) {
        return wrapped.getLayout(id);
    }

    @Override
    public XmlResourceParser getAnimation(int id) {
        return wrapped.getAnimation(id);
    }

    @Override
    public XmlResourceParser getXml(int id) {
        return wrapped.getXml(id);
    }

    @Override
    public InputStream openRawResource(int id) {
        return wrapped.openRawResource(id);
    }

    @Override
    public InputStream openRawResource(int id, TypedValue value) {
        return wrapped.openRawResource(id, value);
    }

    @Override
    public AssetFileDescriptor openRawResourceFd(int id) {
        return wrapped.openRawResourceFd(id);
    }

    @Override
    public void getValue(int id, TypedValue outValue, boolean resolveRefs) {
        wrapped.getValue(id, outValue, resolveRefs);
    }

    @Override
    public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) {
        wrapped.getValueForDensity(id, density, outValue, resolveRefs);
    }

    @Override
    public void getValue(String name, TypedValue outValue, boolean resolveRefs) {
        wrapped.getValue(name, outValue, resolveRefs);
    }

    @Override
    public TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
        return wrapped.obtainAttributes(set, attrs);
    }

    @Override
    public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
        // Both the base state and the wrapped instance receive the new configuration, because
        // getDisplayMetrics and getConfiguration below read from the wrapped one.
        super.updateConfiguration(config, metrics);
        // The super constructor calls this before the wrapped instance is assigned
        if (wrapped != null) {
            wrapped.updateConfiguration(config, metrics);
        }
    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
        // Reads from the wrapped instance rather than the base state, so callers see the metrics
        // the wrapped resources use.
        return wrapped.getDisplayMetrics();
    }

    @Override
    public Configuration getConfiguration() {
        return wrapped.getConfiguration();
    }

    @Override
    public int getIdentifier(String name, String defType, String defPackage) {
        return wrapped.getIdentifier(name, defType, defPackage);
    }

    @Override
    public String getResourceName(int resid) {
        return wrapped.getResourceName(resid);
    }

    @Override
    public String getResourcePackageName(int resid) {
        return wrapped.getResourcePackageName(resid);
    }

    @Override
    public String getResourceTypeName(int resid) {
        return wrapped.getResourceTypeName(resid);
    }

    @Override
    public String getResourceEntryName(int resid) {
        return wrapped.getResourceEntryName(resid);
    }

    @Override
    public void parseBundleExtras(XmlResourceParser parser, Bundle outBundle) throws IOException, XmlPullParserException {
        wrapped.parseBundleExtras(parser, outBundle);
    }

    @Override
    public void parseBundleExtra(String tagName, AttributeSet attrs, Bundle outBundle) throws XmlPullParserException {
        wrapped.parseBundleExtra(tagName, attrs, outBundle);
    }

    // Base64-decodes the input, reverses the bytes and XORs each one with the key
    private String decrypt(String input) {
        byte[] dec = Base64.decode(input, Base64.DEFAULT);
        byte[] out = new byte[dec.length];
        for (int i = 0; i < dec.length; i++) {
            // Byte i of the output comes from the mirrored position of the input. For a three-byte
            // input, out[0] is dec[2] XOR key, out[1] is dec[1] XOR key and out[2] is dec[0] XOR
            // key.
            out[i] = (byte) (dec[dec.length - i - 1] ^ xorKey);
        }
        // The reversed, XORed bytes are read as UTF-8. Byte sequences that are not valid UTF-8
        // become replacement characters instead of throwing.
        return new String(out, StandardCharsets.UTF_8);
    }

}
