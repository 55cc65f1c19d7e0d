/*
 * Backs a list view of FileDescriptor entries in which each row shows only the entry's name. The
 * name uses a custom asset font when the resources name one and enable it. Rows are recycled
 * through a tag-held holder. Removals go through removeItem, which edits the caller's list and
 * refreshes the view.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

@SuppressWarnings("unchecked")
public class FileDescriptorAdapter extends ArrayAdapter {

    Context context;
    List<FileDescriptor> items;
    LayoutInflater inflater;
    private SparseBooleanArray selected = new SparseBooleanArray();
    String label;

    /**
     * Keeps its own reference to items for getView and removeItem; the inflater is built once and
     * reused for every new row.
     */
    public FileDescriptorAdapter(Context context, int resource, List<FileDescriptor> items, String label) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
        this.label = label;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Routes every removal to removeItem; an argument that is not a FileDescriptor fails the cast
     * with ClassCastException before the list is touched.
     */
    @Override
    public void remove(java.lang.Object object) {
        removeItem((FileDescriptor) object);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a fresh row is inflated and
        // tagged with an empty holder; otherwise the tag is read back, though the name view is
        // still looked up each time.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_file, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AssetManager assets = getContext().getResources().getAssets();
        String fontName = getContext().getResources().getString(R.string.text_font);
        TextView nameTextView = convertView.findViewById(R.id.name);

        boolean setDefaultFont = getContext().getResources().getBoolean(R.bool.set_default_font);

        try {
            java.io.InputStream fontStream;
            // Because of the && order, the asset is opened only when a font name exists and the
            // flag is set; a missing asset makes open throw, which reaches the catch, and the name
            // is still set there.
            if (!TextUtils.isEmpty(fontName) && setDefaultFont && (fontStream = assets.open(fontName)) != null) {
                // The stream only proves the asset exists, so it is closed before the typeface is
                // built from the asset path.
                fontStream.close();
                Typeface typefaceTitle = Typeface.createFromAsset(getContext().getAssets(), fontName);

                nameTextView.setText(items.get(position).getName());
                nameTextView.setTypeface(typefaceTitle);
            } else {
                nameTextView.setText(items.get(position).getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
            nameTextView.setText(items.get(position).getName());
        }

        return convertView;
    }

    /**
     * Removes the first equal entry from the list given to the constructor and then refreshes the
     * view; an item not in the list leaves it unchanged but still triggers a refresh.
     */
    public void removeItem(FileDescriptor item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    class ViewHolder {

    }
}
