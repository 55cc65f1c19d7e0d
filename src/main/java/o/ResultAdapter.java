/*
 * RecyclerView adapter over a list of string maps, one row per map, inflating R.layout.result_item
 * for each row. On every bind it reads two Boolean settings through reflective static calls given
 * the context and the keys showdistance and showdistancestate. It then writes the value under
 * keys[0] into the name text. The value under keys[1], those settings, the location permission and
 * distanceAllowed decide whether the distance text is shown. Clicks go to one listener kept in a
 * static field, shared by every instance.
 */
package o;

import android.content.pm.PackageManager;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Adapter showing a name and an optional distance per row.
 */

public class ResultAdapter extends RecyclerView.Adapter {

	/**
	 * Each map is one row, read through the entries of keys.
	 */
	List<Map<String, String>> data;
	/**
	 * keys and ids are parallel; only index 0 (name) and index 1 (distance) are acted on.
	 */
	private String keys[];
	private int    ids[];
	private int	layoutRes;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Static, so setting it on one adapter replaces it for all; it must be set before any row is
	 * clicked.
	 */
	private static OnItemClickListener itemClickListener;
	private List<ExtraItem> extraItems;
	boolean distanceAllowed;
	/**
	 * Both are overwritten on every bind, while distanceAllowed changes only through the
	 * constructor or setDistanceAllowed.
	 */
	boolean showDistance;
	boolean showDistanceState;
	private int layoutResId;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((ViewHolder) viewHolder, i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public TextView nameText;
		public TextView distanceText;

		public ViewHolder(View view) {
			super(view);
			this.nameText = (TextView) view.findViewById(R.id.result_name);
			this.distanceText = (TextView) view.findViewById(R.id.result_distance);
			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// getAdapterPosition can be NO_POSITION (-1) while an update is pending, and that
			// value is passed on unchanged.
			itemClickListener.onItemClick(getAdapterPosition(), view);
		}
	}


	public ResultAdapter(Context context, List<Map<String, String>> data, int resource, String[] keys, int[] ids, List<ExtraItem> extraItems, boolean distanceAllowed) {
		this.context = context;
		this.data = data;

		this.keys = keys;
		this.ids = ids;
		this.layoutRes = resource;
		this.layoutResId = resource;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.extraItems =extraItems;
		this.distanceAllowed = distanceAllowed;

	}

	public static interface OnItemClickListener {
		public void onItemClick(int position, View v);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	@Override
	public int getItemCount(){
		return data.size();
	}
	
	public void bindHolder(ViewHolder holder, int position){
		try {
		Map<String, String> dataMap = data.get(position);
		// A null map leaves the recycled holder showing whatever it last displayed.
		if (dataMap == null) {
			return;
		}
		String[] keys = this.keys;
		int[] ids = this.ids;
		// keys must have at least ids.length entries, or the loop fails on keys[c].
		int count = ids.length;
		// Read the distance display settings
		try {
			showDistance = (Boolean)((java.lang.Class)ClassResolver.resolve((View.getDefaultSize(0, 0) + 45), (char)(-1 - ImageFormat.getBitsPerPixel(0)), (4 - View.MeasureSpec.getSize(0)))).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, this.context, "showdistance");
		} catch (Throwable th) {
			Throwable cause = th.getCause();
			if (cause == null) {
				throw th;
			}
			throw cause;
		}
		try {
			showDistanceState = (Boolean)((java.lang.Class)ClassResolver.resolve((45 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), (char)ExpandableListView.getPackedPositionGroup(0L), (Color.red(0) + 4))).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, this.context, "showdistancestate");
		} catch (Throwable th2) {
			Throwable cause2 = th2.getCause();
			if (cause2 == null) {
				throw th2;
			}
			throw cause2;
		}
		for (int c = 0; c < count; c++) {
			// An id absent from the row layout skips that column entirely.
			if (holder.itemView.findViewById(ids[c]) != null) {
				java.lang.Object currentData = dataMap.get(keys[c]);
				if (c == 0) {
					// toString is called with no null check, so every row needs a name value.
					holder.nameText.setText(currentData.toString());
				}
				if (c == 1) {
					// An empty value hides the distance. With showDistance, the value is always
					// shown. Otherwise it is shown only when showDistanceState, the fine location
					// permission and distanceAllowed all hold; for example, false, true, granted
					// and true shows "1.25".
					if (currentData == null || currentData.toString().length() <= 0) {
						holder.distanceText.setVisibility(View.GONE);
					}
					else if (this.showDistance) {
						holder.distanceText.setVisibility(View.VISIBLE);
						holder.distanceText.setText(currentData.toString());
					}
					else if (!this.showDistanceState || androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED || !this.distanceAllowed) {
						// In the remaining case, only "0.00" with both settings false is hidden;
						// any other value keeps the text and visibility from the recycled view.
						if (!(this.showDistance||this.showDistanceState) && currentData.toString().equals("0.00")) {
							holder.distanceText.setText("");
							holder.distanceText.setVisibility(View.GONE);
						}
					}
					else {
						holder.distanceText.setVisibility(View.VISIBLE);
						holder.distanceText.setText(currentData.toString());
					}
				}
			}
		}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setDistanceAllowed(boolean distanceAllowed) {
		this.distanceAllowed = distanceAllowed;
		// Rebinds every row so the new flag takes effect.
		notifyDataSetChanged();
	}

    public ViewHolder createHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.result_item, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so a holder is only recycled for the same position.
        return i;
    }

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so the original throwable is thrown unchanged.
		throw (T) thrown;
	}
}
