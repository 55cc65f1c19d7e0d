/*
 * Supplies voucher rows to an Android list view, inflating the voucher_item layout when no
 * recycled view is given and filling image, title, subtitle and an expiry summary. The summary has
 * one line per Expiry entry of the voucher.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

public class VoucherAdapter extends BaseAdapter{

	public Context context;
	/**
	 * getCount, getItem and getView all read this list by position, so it must hold every index
	 * the list view asks for.
	 */
	public ArrayList<Voucher> vouchers;

	public VoucherAdapter(Context context, ArrayList<Voucher> vouchers) {
		this.context = context;
		this.vouchers = vouchers;
	}

	@Override
	public int getCount() {
		return vouchers.size();
	}

	@Override
	public java.lang.Object getItem(int position) {
		return vouchers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position itself, so an id follows the position, not the voucher.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = layoutInflater.inflate(R.layout.voucher_item, null);
		}
		
		TextView merchantName = (TextView) convertView.findViewById(R.id.merchant_name);
		TextView expires = (TextView) convertView.findViewById(R.id.expires);
		TextView value = (TextView) convertView.findViewById(R.id.value);
		ImageView merchantImage = (ImageView) convertView.findViewById(R.id.merchant_image);

		merchantImage.setImageBitmap(vouchers.get(position).image());
		merchantName.setText(vouchers.get(position).title());
		value.setText(vouchers.get(position).subtitle());
		// Clearing first matters because a recycled view may still show the previous voucher's
		// expiry text.
		expires.setText("");

		if (vouchers.get(position).expiries() != null) {
			String expiresText = "";
			for (Expiry expiry : vouchers.get(position).expiries()) {
				// a count of one or less reads "expires", more reads "expire"
				String pluralised = "s";
				// Example: a count of 3 gives "3 expire on …", a count of 1 gives "1 expires on
				// …".
				if (expiry.count().compareTo(new BigDecimal(1)) > 0) {
					pluralised = "";
				}
				
				// A single expiry sets the text directly; with several, the first sets it and
				// later ones are appended after a newline, so counts 2 and 1 give "2 expire on …"
				// then "1 expires on …" on a second line.
				if (vouchers.get(position).expiries().size() == 1) {
					expiresText = expiry.count() + " expire" + pluralised + " on " + expiry.date().toString();
				} else if (expiresText != "") {
					expiresText += "\n" + expiry.count() + " expire" + pluralised + " on " + expiry.date().toString();
				} else {
					expiresText = expiry.count() + " expire" + pluralised + " on " + expiry.date().toString();
				}
			}

			// Text is set only when at least one expiry was written; an empty expiries list keeps
			// the cleared text.
			if (expiresText != "") {
				expires.setText(expiresText);
			}
		}

		return convertView;
	}
}
