/*
 * Builds a dialog that shows a list of strings in a RecyclerView. When a row binds, the adapter
 * passes its text to the ItemClickListener through the three-argument callback so the listener can
 * style it. A tap reports the item and its position through the two-argument callback. The
 * listener must be set with setListener before any rows bind, because both calls use it without a
 * null check.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

public class ItemListDialog {
	private Activity activity;
	private ItemClickListener listener;
	/**
	 * The caller's list is held by reference, and the item count and row text are read from it at
	 * bind time.
	 */
	private ArrayList<String> items;

	public ItemListDialog(Activity activity, ArrayList<String> items) {
		this.activity = activity;
		this.items = items;
	}

	public AppDialog createDialog() {
		AppDialog dialog = new AppDialog(activity);
		activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = View.inflate(activity, R.layout.dialog_item_list, null);
		RecyclerView itemRecycler = (RecyclerView) view.findViewById(R.id.item_list);
		// Tells RecyclerView that changes to its content do not change its own size, so it can
		// skip relaying itself out.
		itemRecycler.setHasFixedSize(true);
		itemRecycler.setLayoutManager(new LinearLayoutManager(activity));
		itemRecycler.setAdapter(new ItemAdapter());
		dialog.setContentView(view);
		return dialog;
	}

	public void setListener(ItemClickListener listener) {
		this.listener = listener;
	}

	public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

		@Override
		public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			// attachToRoot is false so the row gets the parent's layout params while RecyclerView
			// does the attaching itself.
			View view = inflater.inflate(R.layout.item_list_row, parent, false);
			return new ItemViewHolder(view);
		}

		@Override
		public void onBindViewHolder(ItemViewHolder holder, int position) {
			SpannableString spannableString = new SpannableString(items.get(position));
			// the listener formats the row text before it is shown
			listener.onItemClick(holder.textView, position, spannableString);
			// A new click handler is set at each bind, and it reports the position the row was
			// bound at.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					listener.onItemClick(items.get(position), position);
				}
			});
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		public class ItemViewHolder extends RecyclerView.ViewHolder {
			public View itemView;
			public TextView textView;

			public ItemViewHolder(View itemView) {
				super(itemView);
				this.itemView = itemView;
				textView = (TextView) itemView.findViewById(R.id.item_text);
			}
		}
	}

	public interface ItemClickListener {
		void onItemClick(String item, int position);

		void onItemClick(TextView text, int position, SpannableString span);
	}
}
