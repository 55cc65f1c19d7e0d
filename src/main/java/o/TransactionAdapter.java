/*
 * Shows one RecyclerView row per transaction from a TransactionSource, filling each row with its
 * title, its date and its entries' item names and amounts. Item names come from a map keyed by
 * entry item id. getItemCount and bind both read source.getTransactions() on each call, so
 * refresh() is needed after that list changes. getItemViewType also runs a runtime integrity
 * check, cached for a short time in static fields of PasswordCache, and throws when the check's
 * actual and expected values differ.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import app.CheckConfig;

public class TransactionAdapter extends RecyclerView.Adapter {

    /**
     * Used to load the font names, assets and resources while binding.
     */
    Context context;

    /**
     * Maps an entry's item id to the name shown for it, one line per entry.
     */
    private Map<Long, String> itemNames;
    TransactionSource source;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from createHolder, so this cast to TransactionViewHolder holds.
        bind(((TransactionViewHolder)viewHolder), position);
    }

    TransactionAdapter(Context Context, TransactionSource source,Map<Long, String> itemNames) {
        this.context = Context;
        this.source = source;
        this.itemNames = itemNames;

    }

    /** Rebinds every row, after the screen set the adapter. */
    public void refresh() {
        notifyDataSetChanged();
    }

    public TransactionViewHolder createHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed
        // only so the row gets its layout params.
        View rowPost = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.transaction_row, parent,
                false);
        TransactionViewHolder viewHolder = new TransactionViewHolder(rowPost);
        return viewHolder;
    }

    public void bind(TransactionAdapter.TransactionViewHolder holder, int position) {
        // Holders are recycled, so all four texts are cleared first; otherwise a row could show a
        // previous transaction's text.
        holder.titleView.setText("");
        holder.dateView.setText("");
        holder.amountView.setText("");
        holder.changeView.setText("");
        // Font asset paths come from string resources, and an empty path leaves that view's
        // typeface as it is.
        String lightFont = context.getResources().getString(R.string.light_font);
        String boldFont = context.getResources().getString(R.string.bold_font);
        AssetManager am = context.getResources().getAssets();

        if (!TextUtils.isEmpty(lightFont)) {

            // Opening the asset first checks that it exists; a missing asset throws into the catch
            // and the typeface is not changed.
            try (InputStream is = am.open(lightFont)) {
                if (is != null) {
                    Typeface tf = Typeface.createFromAsset(context.getAssets(), lightFont);
                    holder.titleView.setTypeface(tf);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(boldFont)) {

            try (InputStream is = am.open(boldFont)) {
                if (is != null) {
                    Typeface tf = Typeface.createFromAsset(context.getAssets(), boldFont);
                    holder.dateView.setTypeface(tf);
                    holder.changeView.setTypeface(tf);
                    holder.amountView.setTypeface(tf);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only transactions with at least one entry get a date and amounts; for the others the
        // amount and change views are hidden.
        if (source.getTransactions().get(position).getEntries().size() > 0) {
            source.getTransactions().get(position).getEntries();
            holder.titleView.setText(source.getTransactions().get(position).getTitle());
            String fullTime = source.getTransactions().get(position).getDateTime();
            // The date part before the first space is taken as year-month-day and reordered, so
            // "yyyy-MM-dd hh:mm" becomes "MM/dd/yyyy".
            String[] dateTime = fullTime.split(" ");
            String mDate = dateTime[0].split("-")[1] + "/" + dateTime[0].split("-")[2] + "/" + dateTime[0].split("-")[0];
            Date datevalue = null;
            try {
                // Parsing and formatting again with the same pattern pads single digits, so a
                // month or day of "4" is shown as "04".
                datevalue = new SimpleDateFormat("MM/dd/yyyy").parse(mDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String dstr = new SimpleDateFormat("MM/dd/yyyy").format(datevalue);
            holder.dateView.setText(dstr);
            StringBuilder mDescription = new StringBuilder(), mAmount = new StringBuilder();

            // Each entry adds exactly one line to both builders, so names and amounts line up row
            // by row.
            for (int i = 0; i < source.getTransactions().get(position).getEntries().size(); i++) {
                // Visibility is reset because a recycled holder may have been hidden by a
                // transaction without entries.
                holder.changeView.setVisibility(View.VISIBLE);
                holder.amountView.setVisibility(View.VISIBLE);
                holder.changeView.setText("");
                if (mDescription.length() != 0) {
                    mDescription.append("\n");
                    // An item id missing from the map appends the text "null".
                    mDescription.append(itemNames.get(source.getTransactions()
                            .get(position).getEntries().get(i).getItemId()));
                } else {
                    mDescription.append(itemNames.get(source.getTransactions()
                            .get(position).getEntries().get(i).getItemId()));
                }
                double dpositive = java.lang.Double.valueOf(source.getTransactions()
                        .get(position).getEntries().get(i).getPositiveAmount());
                double dnegative = java.lang.Double.valueOf(source.getTransactions()
                        .get(position).getEntries().get(i).getNegativeAmount());
                // Both amounts set gives "+5.00 , -2.00" for 5 and -2; only a positive amount
                // gives "+5.00"; anything else shows the negative amount alone, so 0 and 0 give
                // "0.00". "%.2f" follows the default locale.
                if (
                        dpositive > 0.0 && dnegative < 0.0) {

                    if (mAmount.length() != 0) {
                        mAmount.append("\n+");
                        mAmount.append(String.valueOf(String.format("%.2f", java.lang.Double.valueOf(dpositive))));
                        mAmount.append(" , ");
                        mAmount.append(String.valueOf(String.format("%.2f", java.lang.Double.valueOf(dnegative))));
                    } else {
                        mAmount.append("+");
                        mAmount.append(String.valueOf(String.format("%.2f", java.lang.Double.valueOf(dpositive))));
                        mAmount.append(" , ");
                        mAmount.append(String.valueOf(String.format("%.2f", java.lang.Double.valueOf(dnegative))));
                    }

                } else if (dpositive > 0.0 ) {
                    if (mAmount.length() != 0) {
                        mAmount.append("\n+");
                        mAmount.append(String.valueOf(String.format("%.2f",  java.lang.Double.valueOf(dpositive))));
                    } else {
                        mAmount.append("+");
                        mAmount.append(String.valueOf(String.format("%.2f", java.lang.Double.valueOf(dpositive))));
                    }
                } else {

                    if (mAmount.length() != 0) {
                        mAmount.append("\n");
                        mAmount.append(String.valueOf(String.format("%.2f", java.lang.Double.valueOf(dnegative))));
                    } else {
                        mAmount.append(String.valueOf(String.format("%.2f", java.lang.Double.valueOf(dnegative))));
                    }
                }
            }
            // Item names go to amountView and the signed amounts to changeView.
            holder.amountView.setText(mDescription.toString());
            holder.changeView.setText(mAmount.toString());

        } else {
            // INVISIBLE rather than GONE keeps the row's layout size.
            holder.amountView.setVisibility(View.INVISIBLE);
            holder.changeView.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Looks up the four text views once per inflated row so bind can reuse them.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, dateView, amountView,changeView;

    public TransactionViewHolder (View view) {
            super(view);
            titleView = view.findViewById(R.id.transaction_title);
            dateView = view.findViewById(R.id.transaction_date);
            amountView = view.findViewById(R.id.transaction_amount);
            changeView = view.findViewById(R.id.transaction_change);
    }}

    @Override
    public int getItemCount() {
        return source.getTransactions().size();
    }


    @Override
    public long getItemId(int position) {
        // Position as id means ids follow rows, not transactions.
        return position;
    }

    public static final int ENCODING_KEY = 181;

    public static final byte[] ENCODED = {91, 14, 29, 24, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    /**
     * Builds a string whose length and first character come from the three factors: each further
     * character is the previous one plus the next ENCODED byte minus 7, and indexFactor picks
     * where in ENCODED the reading starts.
     */
    private static String decode(int lengthFactor, byte valueFactor, byte indexFactor) {
        int length = 26 - lengthFactor * 8;
        int value = valueFactor * 2 + 97;
        int ptr = 28 - indexFactor * 25;
        byte[] encoded = ENCODED;
        byte[] output = new byte[length];
        int last = length - 1;
        int j;
        if (encoded == null) {
            value = ptr + value - 7;
            j = 0;
        } else {
            j = 0;
        }

        while (true) {
            ptr++;
            output[j] = (byte) value;
            int next = j + 1;
            if (j == last) {
                return new String(output, 0);
            }
            value = value + encoded[ptr] - 7;
            j = next;
        }
    }

    @Override
    public int getItemViewType(int transactionCode) {
        try {
            long lastCheck = PasswordCache.transactionAdapterCheckTime;
            IntegrityResult genRecv;
            // A result less than 1922 ms old by elapsedRealtime is reused, and -1 means no check
            // has run yet; a check at 10,000 ms is reused until 11,922 ms.
            if (lastCheck != -1L && lastCheck + 1922L >= android.os.SystemClock.elapsedRealtime()) {
                genRecv = PasswordCache.transactionAdapterResult;
            } else {
                byte[] encoded = ENCODED;
                byte length = (byte) (encoded[8] - 1);
                // The class and a static no-argument method are found by the names decode builds,
                // and invoking that method supplies the Context for the check.
                java.lang.Class<?> holderClass = java.lang.Class.forName(decode(length, length, encoded[8]));
                byte offset = ENCODED[8];
                byte factor = offset;
                Context Context = (Context) holderClass.getMethod(decode(offset, factor, (byte) (factor - 1)))
                        .invoke(null, (java.lang.Object[]) null);
                if (Context != null) {
                    Context = Context.getApplicationContext();
                }

                // Without a Context the check is skipped and the position is returned unchanged.
                if (Context == null) {
                    return transactionCode;
                }
                // The new result and its time are stored together so later calls within the window
                // skip the reflective lookup.
                genRecv = PasswordCache.check(Context, transactionCode, 32, new CheckConfig(1386353260));
                PasswordCache.transactionAdapterResult = genRecv;
                PasswordCache.transactionAdapterCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = genRecv.getExpected();
            int actual = genRecv.getActual();
            if (actual != expected) {
                new IntegrityViolation(actual, expected, ViolationKinds.MISMATCH);
                // With actual at 0 or below, the array creation or markers[last] throws before the
                // Toast line; for actual 3 the index is 3*2%2-1 = -1.
                int[] markers = new int[actual];
                int last = actual - 1;
                markers[last] = 1;
                // The index always evaluates to -1, so this throws on purpose.
                Toast.makeText(null, markers[actual * last % 2 - 1], 1).show();
            }
            // Every position is reported as its own view type, and createHolder does not use it.
            return transactionCode;
        } catch (Throwable throwable) {
            // Reflection's checked exceptions and the mismatch exception all leave here unchanged
            // but undeclared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type is never produced and only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
