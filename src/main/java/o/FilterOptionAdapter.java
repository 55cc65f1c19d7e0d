/*
 * Builds the dropdown rows of string choices for a form field and highlights the row that counts
 * as chosen. Each row also gets a spoken description, set through a writer that is called by
 * reflection. For "Expiration Month", "Year" and "State", the chosen row comes from the text
 * already shown in selectedText, or else from the owning FormScreen's selectedIndex, which getView
 * also writes back. Every drawn row reopens the font asset named by a string resource and keeps
 * the open stream on the owner, so the next row can close it.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class FilterOptionAdapter extends ArrayAdapter<String>
{
    /**
     * getView reads and writes this screen's selectedIndex, its month and year cleared flags and
     * its fontStream, so rows share this state with anything else using the screen.
     */
    final FormScreen owner;
    final List items;
    /**
     * Compared case-insensitively with "Expiration Month", "Year" and "State"; for any other name
     * no colours or description are set, and only the font is applied.
     */
    final String fieldName;
    /**
     * When its text is non-empty, that text decides the highlighted row and replaces the stored
     * selectedIndex.
     */
    final TextView selectedText;
    
    FilterOptionAdapter(final FormScreen notifyFieldChanges, final Context context, final int n, final List list, final List items, final String fieldName, final TextView selectedText) {
        super(context, n, list);
        this.owner = notifyFieldChanges;
        this.items = items;
        this.fieldName = fieldName;
        this.selectedText = selectedText;
    }
    
    @Override
    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        // Null is passed instead of the recycled view, so every call builds a fresh row and no
        // colours carry over from a row styled earlier; rows the branches below leave alone keep
        // the default look.
        final View view2 = super.getView(n, null, viewGroup);
        final TextView textView = (TextView)view2;
        // items is read at the row position, so it must hold at least as many entries as the
        // adapter, or get throws IndexOutOfBoundsException.
        final String string = (String)this.items.get(n);
        if (this.fieldName.equalsIgnoreCase("Expiration Month")) {
            // With items A, B, C and B shown, the loop sets selectedIndex to 1 and highlights row
            // 1; rows 0 and 2 get no colours and no description in this branch.
            if (!this.selectedText.getText().toString().equals("")) {
                for (int i = 0; i < this.items.size(); ++i) {
                    // The match is exact and case-sensitive; if no item matches, selectedIndex
                    // keeps its old value and no row is highlighted.
                    if (this.selectedText.getText().toString().equals(this.items.get(i))) {
                        this.owner.selectedIndex = i;
                        if (n == this.owner.selectedIndex) {
                            view2.setBackgroundColor(this.owner.getResources().getColor(R.color.highlight));
                            textView.setTextColor(this.owner.getResources().getColor(R.color.surface));
                            final String string2 = string + "is selected";
                            initMetadata(new java.lang.Object[] { textView, string2 });
                        }
                    }
                }
            }
            else {
                // With nothing shown, the index stored on the screen decides, so each row gets
                // either the highlight or the normal colours and a matching description.
                if (n == this.owner.selectedIndex) {
                    view2.setBackgroundColor(this.owner.getResources().getColor(R.color.highlight));
                    textView.setTextColor(this.owner.getResources().getColor(R.color.surface));
                    final String string3 = string + "is selected";
                    initMetadata(new java.lang.Object[] { textView, string3 });
                }
                else {
                    view2.setBackgroundColor(this.owner.getResources().getColor(R.color.surface));
                    textView.setTextColor(this.owner.getResources().getColor(R.color.onSurface));
                    final String string4 = "Double-tap to select" + string;
                    initMetadata(new java.lang.Object[] { textView, string4 });
                }
                // A cleared month choice overrides the styling above. The background becomes white,
                // and the description set above stays.
                if (this.owner.monthSelectionCleared) {
                    view2.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(this.owner.getResources().getColor(R.color.onSurface));
                }
            }
        }
        // Follows the month branch, with yearSelectionCleared as the flag that turns the
        // background white.
        if (this.fieldName.equalsIgnoreCase("Year")) {
            if (!this.selectedText.getText().toString().equals("")) {
                for (int j = 0; j < this.items.size(); ++j) {
                    if (this.selectedText.getText().toString().equals(this.items.get(j))) {
                        this.owner.selectedIndex = j;
                        if (n == this.owner.selectedIndex) {
                            view2.setBackgroundColor(this.owner.getResources().getColor(R.color.highlight));
                            textView.setTextColor(this.owner.getResources().getColor(R.color.surface));
                            final String string5 = string + "is selected";
                            initMetadata(new java.lang.Object[] { textView, string5 });
                        }
                    }
                }
            }
            else {
                if (n == this.owner.selectedIndex) {
                    view2.setBackgroundColor(this.owner.getResources().getColor(R.color.highlight));
                    textView.setTextColor(this.owner.getResources().getColor(R.color.surface));
                    final String string6 = string + "is selected";
                    initMetadata(new java.lang.Object[] { textView, string6 });
                }
                else {
                    view2.setBackgroundColor(this.owner.getResources().getColor(R.color.surface));
                    textView.setTextColor(this.owner.getResources().getColor(R.color.onSurface));
                    final String string7 = "Double-tap to select" + string;
                    initMetadata(new java.lang.Object[] { textView, string7 });
                }
                if (this.owner.yearSelectionCleared) {
                    view2.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(this.owner.getResources().getColor(R.color.onSurface));
                }
            }
        }
        // Follows the same rules but has no cleared flag, so when nothing is shown the stored
        // index alone decides the style.
        if (this.fieldName.equalsIgnoreCase("State")) {
            if (!this.selectedText.getText().toString().equals("")) {
                for (int k = 0; k < this.items.size(); ++k) {
                    if (this.selectedText.getText().toString().equals(this.items.get(k))) {
                        this.owner.selectedIndex = k;
                        if (n == this.owner.selectedIndex) {
                            view2.setBackgroundColor(this.owner.getResources().getColor(R.color.highlight));
                            textView.setTextColor(this.owner.getResources().getColor(R.color.surface));
                            final String string8 = string + "is selected";
                            initMetadata(new java.lang.Object[] { textView, string8 });
                        }
                    }
                }
            }
            else if (n == this.owner.selectedIndex) {
                view2.setBackgroundColor(this.owner.getResources().getColor(R.color.highlight));
                textView.setTextColor(this.owner.getResources().getColor(R.color.surface));
                final String string9 = string + "is selected";
                initMetadata(new java.lang.Object[] { textView, string9 });
            }
            else {
                view2.setBackgroundColor(this.owner.getResources().getColor(R.color.surface));
                textView.setTextColor(this.owner.getResources().getColor(R.color.onSurface));
                final String string10 = "Double-tap to select" + string;
                initMetadata(new java.lang.Object[] { textView, string10 });
            }
        }
        // The font is opened again for every row drawn, and the stream stored on the owner
        // replaces the previous one, which is closed first.
        final AssetManager assets = this.getContext().getResources().getAssets();
        final String string11 = this.getContext().getResources().getString(R.string.fontAssetPath);
        // If the resource is null or empty, the font step is skipped and the row keeps the default
        // typeface.
        if (!TextUtils.isEmpty(string11)) {
            try {
                // The stream left by the previous row is released before the field is overwritten.
                if (this.owner.fontStream != null) {
                    this.owner.fontStream.close();
                }
                this.owner.fontStream = assets.open(string11);
                // The typeface is built from the asset path, not from the stream, which only has
                // to open.
                if (this.owner.fontStream != null) {
                    textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), string11));
                }
            }
            catch (Exception ex) {
                // A failure, such as an asset that will not open, is printed, and the row is still
                // returned with its colours but without the font.
                ex.printStackTrace();
            }
        }
        return view2;
    }

    // Calls the static write(View, String) of the class that ClassResolver looks up,
    // rethrowing the underlying cause of any failure.
    private static void initMetadata(final java.lang.Object[] args) {
        // The target passed to invoke is null because write is static.
        try {
            ((java.lang.Class<?>) ClassResolver.read(45, (char) 0, 4)).getMethod("write", View.class, String.class).invoke(null, args);
        }
        catch (Throwable e) {
            // Method.invoke wraps an exception thrown inside write in InvocationTargetException,
            // so the cause is rethrown; a lookup failure that has no cause is rethrown unchanged.
            final Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape undeclared; the method never returns, and
     * its return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
