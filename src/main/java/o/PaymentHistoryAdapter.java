/*
 * Binds a list of payment history rows to RecyclerView rows, each inflated from one transaction
 * layout with six text columns: a name and its amount, the payment line names and their amounts,
 * and the accrual names and their amounts. onBindViewHolder picks one kind of record per row and
 * fills the columns from it. The nested classes are the data those rows carry, with every amount
 * held as text and parsed with Double.parseDouble before formatting. Each shown amount is the
 * currency prefix string resource followed by two decimals. Margins are computed once per holder
 * from the width and height given to the constructor, which the inner ItemHolder reads from the
 * enclosing adapter.
 */
package o;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * History/transactions adapter: the payments of an order history, each row a payment with its lines and accruals, a
 * group of payments, a highlighted entry, an amount or an entry.
 */

public class PaymentHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order, bound by position and counted by getItemCount; the constructor keeps
     * the caller's list reference rather than a copy.
     */
    private List<HistoryItem> items;

    /**
     * Source of the currency prefix string and of every colour resource looked up during binding.
     */
    private Context context;

    /**
     * Applied to all six text columns at the start of every bind, before any record is looked at.
     */
    private Typeface typeface;

    /**
     * Sizes handed to the constructor; only ItemHolder reads them, to scale its margins.
     */
    private int width, height;

    /**
     * Only stores its arguments; the columns are looked up and laid out later, when RecyclerView
     * asks for holders.
     */
    public PaymentHistoryAdapter(Context context, List<HistoryItem> values, Typeface typeface, int width, int height){
        this.context = context;
        this.items = values;
        this.typeface = typeface;
        this.width = width;
        this.height = height;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView gives a recycled
     * holder back only to the same position; createHolder receives this value as viewType but does
     * not use it.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Delegates to createHolder so the holder is made in one place and is always an ItemHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Inflates without attaching to the parent, as RecyclerView adds the view itself; the
     * ItemHolder constructor then finds the six columns and sets their margins.
     */
    public PaymentHistoryAdapter.ItemHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
        return new PaymentHistoryAdapter.ItemHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns holders made by createHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((PaymentHistoryAdapter.ItemHolder) holder, position);
    }

    /**
     * Checks the row's records in the order payment, group, highlight, amount, entry and uses only
     * the first present one; a row with none keeps just the typeface change. Each branch sets only
     * some views, so any text, colour or visibility a branch leaves alone stays as the layout or
     * an earlier bind left it.
     */
    public void onBindViewHolder(PaymentHistoryAdapter.ItemHolder ich, int position) {
        ich.nameView.setTypeface(typeface);
        ich.amountView.setTypeface(typeface);
        ich.detailView.setTypeface(typeface);
        ich.detailAmountView.setTypeface(typeface);
        ich.accrualView.setTypeface(typeface);
        ich.accrualAmountView.setTypeface(typeface);

        // With a null list nothing past the typefaces is written.
        if(items != null) {

        // A single payment fills the top name and amount, then the payment line columns, then the
        // accrual columns.
        if (items.get(position).getPaymentRecord() != null) {
            PaymentRecord o = items.get(position).getPaymentRecord();
            if (java.lang.Double.parseDouble(o.getDetail().getAmount()) >= 0) {
                ich.detailView.setVisibility(View.VISIBLE);
                ich.nameView.setVisibility(View.VISIBLE);
                ich.nameView.setText(o.getDetail().getName());
                // For an amount of "12.5" this gives the prefix followed by "12.50";
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale.
                String amoutText = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(o.getDetail().getAmount()));
                ich.detailView.setText(amoutText);
                // Names containing this marker text get the highlight colour, and with a total of
                // exactly zero their amount becomes INVISIBLE, which still keeps its space in the
                // layout, unlike GONE.
                if (o.getDetail().getName().contains("Px Loyalty Accr")) {
                    ich.nameView.setTextColor(ContextCompat.getColor(context, R.color.highlight_text));
                    if (java.lang.Double.parseDouble(o.getDetail().getAmount()) == 0) {
                        ich.detailView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ich.detailView.setVisibility(View.VISIBLE);
                    ich.nameView.setTextColor(ContextCompat.getColor(context, R.color.default_text));
                }
            } else {
                // A negative total prints its sign through the format, so "-4" shows as the prefix
                // followed by "-4.00"; the name's colour and visibility are not set in this
                // branch.
                ich.detailView.setVisibility(View.VISIBLE);
                ich.nameView.setText(o.getDetail().getName());
                String amoutText = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(o.getDetail().getAmount()));
                ich.detailView.setText(amoutText);
            }
            // Builds two newline-joined texts, one name per line and one amount per line, and
            // rewrites both columns after each line; lines ("A","3") and ("B","0") end as names
            // "A\nB" and amounts of prefix plus "3.00\n ". A line with a negative amount matches
            // neither branch and appears in neither column.
            if (o.getDetail().getPaymentLines() != null) {
                List<PaymentLine> oi = o.getDetail().getPaymentLines();
                String names = "", amounts = "";
                // Visibility and colour of the two columns are set inside the loop, so the last
                // listed line decides them for the whole row; an empty list sets nothing and
                // leaves the columns as they were.
                for (int i = 0; i < oi.size(); i++) {
                    if (java.lang.Double.parseDouble(oi.get(i).getAmount()) > 0) {
                        ich.amountView.setVisibility(View.VISIBLE);
                        ich.detailAmountView.setVisibility(View.VISIBLE);
                        // An empty string marks that no name has been added yet, so if the first
                        // name is itself empty, the next name replaces it instead of following it
                        // on a new line.
                        if (names.equals("")) {
                            names = oi.get(i).getName();
                        } else {
                            names += "\n" + oi.get(i).getName();
                        }
                        if (amounts.equals("")) {
                            amounts = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(oi.get(i).getAmount()));
                        } else {
                            amounts += "\n" + context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(oi.get(i).getAmount()));
                        }
                        ich.amountView.setText(names);
                        ich.detailAmountView.setText(amounts);
                        // lines named "PI-...**" are highlighted and shown without an amount
                        if (oi.get(i).getName().startsWith("PI-") && oi.get(i).getName().endsWith("**")) {
                            // Hides only the amounts column, so every other amount in the row is
                            // hidden too when the last line processed is a marked one.
                            ich.detailAmountView.setVisibility(View.INVISIBLE);
                            ich.amountView.setTextColor(ContextCompat.getColor(context, R.color.highlight_text));
                            ich.amountView.setText(names);
                        } else {
                            ich.detailAmountView.setVisibility(View.VISIBLE);
                            ich.amountView.setTextColor(ContextCompat.getColor(context, R.color.default_text));
                        }
                    } else if (java.lang.Double.parseDouble(oi.get(i).getAmount()) == 0) {
                        ich.amountView.setVisibility(View.VISIBLE);
                        ich.detailAmountView.setVisibility(View.GONE);
                        if (names.equals("")) {
                            names = oi.get(i).getName();
                        } else {
                            names += "\n" + oi.get(i).getName();
                        }

                        if (amounts.equals("")) {
                            // A blank entry keeps the amount column's line count equal to the
                            // names column, so amounts of later lines stay level with their names.
                            amounts = " ";
                        } else {
                            amounts += "\n ";
                        }
                        ich.amountView.setText(names);
                        ich.detailAmountView.setText(amounts);
                        // lines named "PI-...**" are highlighted and shown without an amount
                        if (oi.get(i).getName().startsWith("PI-") && oi.get(i).getName().endsWith("**")) {
                            ich.detailAmountView.setVisibility(View.INVISIBLE);
                            ich.amountView.setTextColor(ContextCompat.getColor(context, R.color.highlight_text));
                            ich.amountView.setText(names);
                            // Only this branch changes the text size, to 12 scaled pixels, and no
                            // other branch sets the size back.
                            ich.amountView.setTextSize(12);
                        } else {
                            // The amounts column was set GONE just above and is made visible again
                            // here, so an unmarked zero line leaves the column shown.
                            ich.detailAmountView.setVisibility(View.VISIBLE);
                            ich.amountView.setText(names);
                            ich.amountView.setTextColor(ContextCompat.getColor(context, R.color.default_text));
                        }

                    }
                }
            } else {
                // Without a lines list both line columns are hidden and emptied.
                ich.amountView.setVisibility(View.GONE);
                ich.detailAmountView.setVisibility(View.GONE);
                ich.amountView.setText("");
                ich.detailAmountView.setText("");
            }

            // Accruals are joined the same way, but lines of every sign are listed, zero included,
            // and each listed accrual sets both columns to the accent colour.
            if (o.getDetail().getAccrualLines() != null) {
                List<AccrualLine> oi = o.getDetail().getAccrualLines();
                String names = "", amounts = "";
                for (int i = 0; i < oi.size(); i++) {
                    if (java.lang.Double.parseDouble(oi.get(i).getAmount()) > 0) {
                        ich.accrualView.setVisibility(View.VISIBLE);
                        ich.accrualAmountView.setVisibility(View.VISIBLE);
                        if (names.equals("")) {
                            names = oi.get(i).getName();
                        } else {
                            names += "\n" + oi.get(i).getName();
                        }
                        if (amounts.equals("")) {
                            amounts = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(oi.get(i).getAmount()));
                        } else {
                            amounts += "\n" + context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(oi.get(i).getAmount()));
                        }
                        ich.accrualView.setText(names);
                        ich.accrualAmountView.setText(amounts);
                        ich.accrualAmountView.setTextColor(ContextCompat.getColor(context, R.color.accent_text));
                        ich.accrualView.setTextColor(ContextCompat.getColor(context, R.color.accent_text));
                    } else if (java.lang.Double.parseDouble(oi.get(i).getAmount()) == 0) {
                        ich.accrualView.setVisibility(View.VISIBLE);
                        // For a leading zero accrual amount the amount column is GONE, yet its text
                        // still gets the prefix plus "0.00".
                        if (amounts.equals("")) {
                            ich.accrualAmountView.setVisibility(View.GONE);
                        }
                        if (names.equals("")) {
                            names = oi.get(i).getName();
                        } else {
                            names += "\n" + oi.get(i).getName();
                        }

                        if (amounts.equals("")) {
                            amounts = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(oi.get(i).getAmount()));
                        } else {
                            amounts += "\n" + context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(oi.get(i).getAmount()));
                        }
                        ich.accrualView.setText(names);
                        ich.accrualAmountView.setText(amounts);
                        ich.accrualView.setTextColor(ContextCompat.getColor(context, R.color.accent_text));
                        ich.accrualAmountView.setTextColor(ContextCompat.getColor(context, R.color.accent_text));
                    } else if (java.lang.Double.parseDouble(oi.get(i).getAmount()) < 0) {
                        // A negative accrual keeps its sign in the text, so "-2" shows as the
                        // prefix followed by "-2.00".
                        ich.accrualView.setVisibility(View.VISIBLE);
                        ich.accrualAmountView.setVisibility(View.VISIBLE);
                        if (names.equals("")) {
                            names = oi.get(i).getName();
                        } else {
                            names += "\n" + oi.get(i).getName();
                        }

                        if (amounts.equals("")) {
                            amounts = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(oi.get(i).getAmount()));
                        } else {
                            amounts += "\n" + context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(oi.get(i).getAmount()));
                        }
                        ich.accrualView.setText(names);
                        ich.accrualAmountView.setText(amounts);
                        ich.accrualAmountView.setTextColor(ContextCompat.getColor(context, R.color.accent_text));
                        ich.accrualView.setTextColor(ContextCompat.getColor(context, R.color.accent_text));
                    }
                }
            } else {
                // Without an accruals list both accrual columns are hidden and emptied.
                ich.accrualView.setVisibility(View.GONE);
                ich.accrualAmountView.setVisibility(View.GONE);
                ich.accrualView.setText("");
                ich.accrualAmountView.setText("");
            }
        } else if (items.get(position).getPaymentGroup() != null) {
            // The summary's name and amount are written first and may then be replaced by what the
            // records write below.
            PaymentGroup group = items.get(position).getPaymentGroup();
            if (group.getSummary() != null) {
                ich.nameView.setText(group.getSummary().getName());
                String amoutText = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(group.getSummary().getAmount()));
                ich.detailView.setText(amoutText);
            }
            if (group.getPaymentRecords() != null) {
                List<PaymentRecord> o = group.getPaymentRecords();
                // Every record writes to the same views, so the last record's name is what stays.
                // detailView always shows the summary amount, whatever the record's sign. Without a
                // summary, detailView keeps what it had.
                for (int k = 0; k < o.size(); k++) {
                    PaymentRecord payment = o.get(k);
                    if (java.lang.Double.parseDouble(payment.getDetail().getAmount()) >= 0) {
                        ich.nameView.setText(payment.getDetail().getName());
                        if (group.getSummary() != null) {
                            String amoutText = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(group.getSummary().getAmount()));
                            ich.detailView.setText(amoutText);
                        }
                    } else {
                        ich.nameView.setText(payment.getDetail().getName());
                        if (group.getSummary() != null) {
                            String amoutText = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(group.getSummary().getAmount()));
                            ich.detailView.setText(amoutText);
                        }
                    }
                    // In a group the lines go into nameView and detailView, not into the line
                    // columns, so a record with lines replaces the name and summary amount just
                    // set; lines ("A","5") and ("B","0") leave nameView "A\nB" and detailView the
                    // prefix plus "5.00", as a zero line changes only the names. The line columns
                    // only have their visibility changed here and keep whatever text they held.
                    if (payment.getDetail().getPaymentLines() != null) {
                        List<PaymentLine> oi = payment.getDetail().getPaymentLines();
                        String names = "", amounts = "";
                        for (int i = 0; i < oi.size(); i++) {
                            if (java.lang.Double.parseDouble(oi.get(i).getAmount()) > 0) {
                                ich.amountView.setVisibility(View.VISIBLE);
                                ich.detailAmountView.setVisibility(View.VISIBLE);
                                if (names.equals("")) {
                                    names = oi.get(i).getName();
                                } else {
                                    names += "\n" + oi.get(i).getName();
                                }
                                if (amounts.equals("")) {
                                    amounts = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(oi.get(i).getAmount()));
                                } else {
                                    amounts += "\n" + context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(oi.get(i).getAmount()));
                                }
                                ich.nameView.setText(names);
                                ich.detailView.setText(amounts);
                            } else if (java.lang.Double.parseDouble(oi.get(i).getAmount()) == 0) {
                                ich.amountView.setVisibility(View.VISIBLE);
                                ich.detailAmountView.setVisibility(View.GONE);
                                if (names.equals("")) {
                                    names = oi.get(i).getName();
                                } else {
                                    names += "\n" + oi.get(i).getName();
                                }
                                ich.nameView.setText(names);
                            } else if (java.lang.Double.parseDouble(oi.get(i).getAmount()) < 0) {
                                // Negative lines also switch nameView and detailView to the accent
                                // colour, which then stays for the rest of the row, since no other
                                // group branch sets a colour.
                                ich.nameView.setVisibility(View.VISIBLE);
                                ich.detailAmountView.setVisibility(View.VISIBLE);
                                if (names.equals("")) {
                                    names = oi.get(i).getName();
                                } else {
                                    names += "\n" + oi.get(i).getName();
                                }
                                if (amounts.equals("")) {
                                    amounts = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(oi.get(i).getAmount()));
                                } else {
                                    amounts += "\n" + context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(oi.get(i).getAmount()));
                                }
                                ich.nameView.setText(names);
                                ich.detailView.setText(amounts);
                                ich.nameView.setTextColor(ContextCompat.getColor(context, R.color.accent_text));
                                ich.detailView.setTextColor(ContextCompat.getColor(context, R.color.accent_text));
                            }
                        }
                    } else {
                        // A record without lines hides and empties the line columns, and a later
                        // record with lines may make them visible again.
                        ich.amountView.setVisibility(View.GONE);
                        ich.detailAmountView.setVisibility(View.GONE);
                        ich.amountView.setText("");
                        ich.detailAmountView.setText("");
                    }
                }
            }

        } else if (items.get(position).getHighlightRecord() != null) {
            // A highlighted entry shows only its name and amount, both in the accent colour; the
            // line columns are hidden and emptied, and neither the accrual columns nor the
            // visibility of the top columns is changed.
            ich.amountView.setVisibility(View.GONE);
            ich.detailAmountView.setVisibility(View.GONE);
            ich.amountView.setText("");
            ich.detailAmountView.setText("");
            HighlightRecord highlight = items.get(position).getHighlightRecord();
            ich.nameView.setText(highlight.getEntry().getName());
            ich.nameView.setTextColor(ContextCompat.getColor(context, R.color.accent_text));
            String amoutText = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(highlight.getEntry().getAmount()));
            ich.detailView.setText(amoutText);
            ich.detailView.setTextColor(ContextCompat.getColor(context, R.color.accent_text));

        } else if (items.get(position).getAmountRecord() != null) {
            // Besides hiding the line columns, this branch makes the name and amount columns
            // visible and colours both with the accent colour.
            ich.amountView.setVisibility(View.GONE);
            ich.detailAmountView.setVisibility(View.GONE);
            ich.amountView.setText("");
            ich.detailAmountView.setText("");
            ich.nameView.setVisibility(View.VISIBLE);
            ich.detailView.setVisibility(View.VISIBLE);
            AmountRecord record = items.get(position).getAmountRecord();
            ich.nameView.setText(record.getName());
            String amoutText = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(record.getAmount()));
            ich.detailView.setText(amoutText);
            ich.nameView.setTextColor(ContextCompat.getColor(context, R.color.accent_text));
            ich.detailView.setTextColor(ContextCompat.getColor(context, R.color.accent_text));
        } else if (items.get(position).getEntryRecord() != null) {
            // A plain entry fills the name and amount without setting their colour or visibility,
            // so they keep whatever those views already had.
            ich.amountView.setVisibility(View.GONE);
            ich.detailAmountView.setVisibility(View.GONE);
            ich.amountView.setText("");
            ich.detailAmountView.setText("");
            EntryRecord entryRecord = items.get(position).getEntryRecord();
            ich.nameView.setText(entryRecord.getEntry().getName());
            String amoutText = context.getResources().getString(R.string.currency_prefix) + String.format(java.util.Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(entryRecord.getEntry().getAmount()));
            ich.detailView.setText(amoutText);

        }

    }
    }
    /**
     * Counts the list given to the constructor, so rows appear or disappear only as that list
     * changes.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The id is the position, so it belongs to a slot in the list rather than to the data shown
     * there.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inner rather than static so its constructor can read the adapter's width and height; it
     * holds the six columns that the bind code writes.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView amountView;
        private TextView detailView;
        private TextView detailAmountView;
        private TextView accrualView;
        private TextView accrualAmountView;

        public ItemHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.transaction_name);
            amountView = itemView.findViewById(R.id.transaction_lines);
            detailView = itemView.findViewById(R.id.transaction_amount);
            detailAmountView = itemView.findViewById(R.id.transaction_line_amounts);
            accrualView = itemView.findViewById(R.id.transaction_accruals);
            accrualAmountView = itemView.findViewById(R.id.transaction_accrual_amounts);

            // margins scale with the width and height passed to the adapter
            int marnames = (int)(width*.0153);
            // For a width of 1080 and a height of 1920, marnames is (int)16.524 = 16 and
            // marnamesdown is (int)17.088 = 17, since the casts drop the fraction.
            int marnamesdown = (int)(height*.0089);
            // The cast needs these views to sit in a RelativeLayout in item_transaction; other
            // layout params would throw ClassCastException.
            RelativeLayout.LayoutParams params12 = (RelativeLayout.LayoutParams)nameView.getLayoutParams();
            // setMargins takes left, top, right and bottom, so in the example above nameView gets
            // 16, 34, 64 and 34; setting the params back makes the view take the new margins.
            params12.setMargins(marnames,marnamesdown*2,marnames*4,marnamesdown*2);
            nameView.setLayoutParams(params12);

            RelativeLayout.LayoutParams params13 = (RelativeLayout.LayoutParams)amountView.getLayoutParams();
            // Every column except nameView uses twice the base left margin, and the line and
            // accrual columns get no top margin.
            params13.setMargins(marnames*2,0,marnames*4,marnamesdown*2);
            amountView.setLayoutParams(params13);

            RelativeLayout.LayoutParams params14 = (RelativeLayout.LayoutParams)detailView.getLayoutParams();
            params14.setMargins(marnames*2,marnamesdown*2,marnames*4,marnamesdown*2);
            detailView.setLayoutParams(params14);

            RelativeLayout.LayoutParams params15 = (RelativeLayout.LayoutParams)detailAmountView.getLayoutParams();
            params15.setMargins(marnames*2,0,marnames*4,marnamesdown*2);
            detailAmountView.setLayoutParams(params15);

            RelativeLayout.LayoutParams params16 = (RelativeLayout.LayoutParams)accrualView.getLayoutParams();
            params16.setMargins(marnames*2,0,marnames*4,marnamesdown*2);
            accrualView.setLayoutParams(params16);

            RelativeLayout.LayoutParams params17 = (RelativeLayout.LayoutParams)accrualAmountView.getLayoutParams();
            params17.setMargins(marnames*2,0,marnames*4,marnamesdown*2);
            accrualAmountView.setLayoutParams(params17);

        }
    }

    // The rows of the payment history, which no file holds; they stand inside the adapter, their only user, so that
    // they hide no other type of package o (o.AmountRecord is a wallet amount).

    /** One history row: the first of its records that is present decides how it shows. */
    public static class HistoryItem {
        /**
         * If more than one of these is set, onBindViewHolder shows only the first in its check
         * order: payment, group, highlight, amount, entry.
         */
        private PaymentRecord paymentRecord;
        private PaymentGroup paymentGroup;
        private HighlightRecord highlightRecord;
        private AmountRecord amountRecord;
        private EntryRecord entryRecord;

        public PaymentRecord getPaymentRecord() {
            return paymentRecord;
        }

        public PaymentGroup getPaymentGroup() {
            return paymentGroup;
        }

        public HighlightRecord getHighlightRecord() {
            return highlightRecord;
        }

        public AmountRecord getAmountRecord() {
            return amountRecord;
        }

        public EntryRecord getEntryRecord() {
            return entryRecord;
        }
    }

    /** A named amount (amounts come as text). */
    public static class Entry {
        private String name;
        /**
         * Parsed with Double.parseDouble on every bind, so it must be a decimal number in text;
         * null makes that call throw NullPointerException and other text NumberFormatException.
         */
        private String amount;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }
    }

    public static class AmountRecord extends Entry {
    }

    /**
     * Adds nothing to Entry; the separate type only tells the payment lines apart from the accrual
     * lines.
     */
    public static class PaymentLine extends Entry {
    }

    public static class AccrualLine extends Entry {
    }

    /** A payment: its name and total, the lines it paid and what it accrued. */
    public static class PaymentDetail extends Entry {
        /**
         * Null hides and empties the line columns, while an empty list leaves them as they were.
         */
        private List<PaymentLine> paymentLines;
        /**
         * Null hides and empties the accrual columns; an empty list leaves them as they were.
         */
        private List<AccrualLine> accrualLines;

        public List<PaymentLine> getPaymentLines() {
            return paymentLines;
        }

        public List<AccrualLine> getAccrualLines() {
            return accrualLines;
        }
    }

    public static class PaymentRecord {
        /**
         * Read with no null check in both the payment and the group branch, so every bound record
         * needs a detail.
         */
        private PaymentDetail detail;

        public PaymentDetail getDetail() {
            return detail;
        }
    }

    /** Several payments under one summary. */
    public static class PaymentGroup {
        /**
         * When null, the group's top amount is not written, while names still come from its
         * records.
         */
        private Entry summary;
        /**
         * When null, the row shows only the summary, or nothing from the group if that is null
         * too.
         */
        private List<PaymentRecord> paymentRecords;

        public Entry getSummary() {
            return summary;
        }

        public List<PaymentRecord> getPaymentRecords() {
            return paymentRecords;
        }
    }

    public static class HighlightRecord {
        /**
         * Read with no null check when the row is bound, so a highlight record needs an entry.
         */
        private Entry entry;

        public Entry getEntry() {
            return entry;
        }
    }

    public static class EntryRecord {
        /**
         * Read with no null check when the row is bound, so an entry record needs an entry.
         */
        private Entry entry;

        public Entry getEntry() {
            return entry;
        }
    }
}
