/*
 * Shows receipt entries as rows of a RecyclerView, each entry being a product summary, a header, a
 * payment, a tip or a pricing section, tried in that order. Every row inflates one layout with six
 * text views. The holder turns the container's pixel size into margins when it is created.
 * onBindViewHolder then sets texts, colours and visibility from the entry. Multi-line columns are
 * built by joining names and amounts with newlines, so that a name column and a value column stay
 * line for line.
 */
package o;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ReceiptHolder> {
    private Context context;
    private Typeface altTypeface;
    private Typeface typeface;
    /**
     * Public so callers can replace or edit the list and then call bind(); getItemCount reads its
     * size directly on every layout pass.
     */
    public List<ReceiptItem> items;
    /**
     * Container size in pixels; each holder reads these once, in its constructor, to scale its
     * margins.
     */
    private int containerWidth;
    private int containerHeight;

    /**
     * Kept as an inner (non-static) class so its constructor can read the adapter's containerWidth
     * and containerHeight.
     */
    public class ReceiptHolder extends RecyclerView.ViewHolder {
        private TextView titleView, detailView, valueView, detailValueView, extraView, totalView;

        public ReceiptHolder(final View itemView) {
            super(itemView);
            titleView       = (TextView)    itemView.findViewById(R.id.receipt_title);
            detailView      = (TextView)    itemView.findViewById(R.id.receipt_detail);
            valueView       = (TextView)    itemView.findViewById(R.id.receipt_value);
            detailValueView = (TextView)    itemView.findViewById(R.id.receipt_detail_value);
            extraView       = (TextView)    itemView.findViewById(R.id.receipt_extra);
            totalView       = (TextView)    itemView.findViewById(R.id.receipt_total);

            // Margins are fractions of the container, truncated to whole pixels: a 1080 by 1920
            // container gives width 16, height 17, widthPlus 32 and widthPlusPlus 64, so the title
            // gets 16px sides and 34px top and bottom.
            int width               = (int) (containerWidth * 0.0153);
            int height              = (int) (containerHeight * 0.0089);
            int widthPlus           = (int) (width * 2.00);
            int widthPlusPlus       = (int) (width * 4.00);

            // The casts require each of these views to sit directly in a RelativeLayout in
            // item_receipt; any other parent type would throw ClassCastException here.
            RelativeLayout.LayoutParams layoutTitle = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            layoutTitle.setMargins(width, height * 2, width, height * 2);
            titleView.setLayoutParams(layoutTitle);
            RelativeLayout.LayoutParams layoutDetail = (RelativeLayout.LayoutParams) detailView.getLayoutParams();
            layoutDetail.setMargins(widthPlus, 0, width, height * 2);
            detailView.setLayoutParams(layoutDetail);
            RelativeLayout.LayoutParams layoutValue = (RelativeLayout.LayoutParams) valueView.getLayoutParams();
            layoutValue.setMargins(width, height * 2, widthPlusPlus, height * 2);
            valueView.setLayoutParams(layoutValue);
            RelativeLayout.LayoutParams layoutDetailValue = (RelativeLayout.LayoutParams) detailValueView.getLayoutParams();
            layoutDetailValue.setMargins(width, 0, widthPlusPlus, height * 2);
            detailValueView.setLayoutParams(layoutDetailValue);
            RelativeLayout.LayoutParams layoutExtra = (RelativeLayout.LayoutParams) extraView.getLayoutParams();
            layoutExtra.setMargins(widthPlus, 0, width, height * 2);
            extraView.setLayoutParams(layoutExtra);
            RelativeLayout.LayoutParams layoutTotal = (RelativeLayout.LayoutParams) totalView.getLayoutParams();
            layoutTotal.setMargins(width, 0, widthPlusPlus, height * 2);
            totalView.setLayoutParams(layoutTotal);


            if (((detailView == null && TextUtils.isEmpty((CharSequence) detailView))) ||
                    ((detailValueView == null && TextUtils.isEmpty((CharSequence) detailView)))) {
                // Centres the title vertically against the parent's start edge and the value
                // against its end edge, the same rules the tip branch adds at bind time.
                RelativeLayout.LayoutParams layoutTitle2 = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                layoutTitle2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                layoutTitle2.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                titleView.setLayoutParams(layoutTitle2);

                RelativeLayout.LayoutParams layoutValue2 = (RelativeLayout.LayoutParams) valueView.getLayoutParams();
                layoutValue2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                layoutValue2.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                valueView.setLayoutParams(layoutValue2);
            }
        }
    }


    /**
     * custom_two becomes the typeface that onBindViewHolder applies to every text view; custom_one
     * is stored as altTypeface.
     */
    public ReceiptAdapter(final Context context,
                          List<ReceiptItem> items,
                          final Typeface custom_one,
                          Typeface custom_two,
                          final int containerWidth,
                          final int containerHeight) {
        this.context = context;
        this.items = items;
        this.altTypeface = custom_one;
        this.typeface =  custom_two;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
    }

    /**
     * Redraws every row after the items list has been changed or replaced; with a null list
     * nothing is redrawn.
     */
    public void bind() {
        if (items != null) {
            notifyDataSetChanged();
        }
    }


    @Override
    public ReceiptHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the view
        // type i equals the position and picks no different layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_receipt, viewGroup, false);
        return new ReceiptHolder(view);
    }


    @Override
    public void onBindViewHolder(ReceiptHolder viewHolder, final int position) {

        // The same typeface is set on all six views on each bind, before any entry type is
        // checked.
        viewHolder.titleView.setTypeface(typeface);
        viewHolder.detailView.setTypeface(typeface);
        viewHolder.valueView.setTypeface(typeface);
        viewHolder.extraView.setTypeface(typeface);
        viewHolder.totalView.setTypeface(typeface);
        viewHolder.detailValueView.setTypeface(typeface);

        // Only the first non-null part of the entry is drawn: product summary, then header, then
        // payment, tip and pricing section. An entry with none of them keeps only the typeface
        // change.
        if (items != null) {

            if (items.get(position).getProductSummary() != null) {
                ProductSummary productSummary = items.get(position).getProductSummary();

                // Double.parseDouble throws NumberFormatException on a non-numeric amount and
                // NullPointerException on a null one. "NaN" parses but fails every comparison, so
                // it lands in the else branch.
                if (Double.parseDouble(productSummary.getSummary().getAmount()) >= 0) {
                    viewHolder.valueView.setVisibility(View.VISIBLE);
                    viewHolder.titleView.setVisibility(View.VISIBLE);
                    viewHolder.titleView.setText(productSummary.getSummary().getName());
                    viewHolder.valueView.setText(context.getResources().getString(R.string.currency_symbol) + productSummary.getSummary().getAmount());

                    // Names containing this marker substring are drawn in highlight_text, and only
                    // here; other names keep whatever colour the view already has.
                    if(productSummary.getSummary().getName().contains("Px Loyalty Accr")){
                        viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.highlight_text));

                        // INVISIBLE rather than GONE keeps the value's space, so the highlighted
                        // title does not shift when its zero amount is hidden.
                        if(Double.parseDouble(productSummary.getSummary().getAmount()) == 0){
                            viewHolder.valueView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        viewHolder.valueView.setVisibility(View.VISIBLE);
                    }

                }
                else {
                    viewHolder.titleView.setVisibility(View.VISIBLE);
                    viewHolder.valueView.setVisibility(View.VISIBLE);
                    viewHolder.titleView.setText(productSummary.getSummary().getName());
                    viewHolder.valueView.setText(context.getResources().getString(R.string.currency_symbol) + productSummary.getSummary().getAmount());
                }


                if (productSummary.getSummary().getDetails() != null) {
                    List<DetailLine> detail = productSummary.getSummary().getDetails();

                    String titleString = "";
                    String titleString2 = "";

                    // The views are rewritten on every matching line, so only the state after the
                    // last positive or zero line is shown. Lines with a negative amount are
                    // skipped entirely, and an empty list leaves both views as they were.
                    for (int i = 0; i < detail.size(); i++) {
                        // Each positive line adds its name and a currency-prefixed amount. Details
                        // A 2.50 then B 0 give names "A\nB" and values "$2.50\n" followed by two
                        // spaces.
                        if(Double.parseDouble(detail.get(i).getAmount()) > 0) {

                            if (titleString.equals("")) {
                                titleString = detail.get(i).getName();
                            } else {
                                titleString = titleString + "\n" + detail.get(i).getName();
                            }

                            if (titleString2.equals("")) {
                                titleString2 = context.getResources().getString(R.string.currency_symbol) + detail.get(i).getAmount();
                            } else {
                                titleString2 = titleString2 + "\n" + context.getResources().getString(R.string.currency_symbol) + detail.get(i).getAmount();
                            }

                            viewHolder.detailView.setText(titleString);
                            viewHolder.detailValueView.setText(titleString2);

                            viewHolder.detailView.setVisibility(View.VISIBLE);
                            viewHolder.detailValueView.setVisibility(View.VISIBLE);

                            // Names starting with "PI-" and ending in "**" hide the value column
                            // and highlight the names. A later plain line sets the value column
                            // visible again.
                            if(detail.get(i).getName().startsWith("PI-") && detail.get(i).getName().endsWith("**")){
                                viewHolder.detailValueView.setVisibility(View.INVISIBLE);
                                viewHolder.detailView.setTextColor(ContextCompat.getColor(context, R.color.highlight_text));
                                viewHolder.detailView.setText(titleString);
                            } else {
                                viewHolder.detailView.setText(titleString);
                                viewHolder.detailView.setVisibility(View.VISIBLE);

                                viewHolder.detailValueView.setText(titleString2);
                                viewHolder.detailValueView.setVisibility(View.VISIBLE);
                            }

                        }
                        else if(Double.parseDouble(detail.get(i).getAmount()) == 0){

                            viewHolder.detailView.setVisibility(View.VISIBLE);
                            viewHolder.detailValueView.setVisibility(View.GONE);

                            if (titleString.equals("")) {
                                titleString = detail.get(i).getName();
                            } else {
                                titleString = titleString + "\n" + detail.get(i).getName();
                            }

                            // a blank value line keeps both columns aligned
                            if (titleString2.equals("")) {
                                titleString2 = " " + " ";
                            } else {
                                titleString2 = titleString2 + "\n" + " " + " ";
                            }

                            viewHolder.detailView.setText(titleString);
                            viewHolder.detailValueView.setText(titleString2);

                            // Same marker test as the positive branch. The unmarked path here also
                            // resets the detail colour to default_text, which the positive branch
                            // does not do.
                            if(detail.get(i).getName().startsWith("PI-") && detail.get(i).getName().endsWith("**")){
                                viewHolder.detailValueView.setVisibility(View.INVISIBLE);
                                viewHolder.detailView.setTextColor(ContextCompat.getColor(context, R.color.highlight_text));
                                viewHolder.detailView.setText(titleString);
                            } else {
                                viewHolder.detailValueView.setText(titleString2);
                                viewHolder.detailView.setText(titleString);

                                viewHolder.detailValueView.setVisibility(View.VISIBLE);
                                viewHolder.detailView.setVisibility(View.VISIBLE);
                                viewHolder.detailView.setTextColor(ContextCompat.getColor(context, R.color.default_text));
                            }
                        }
                    }
                }
                else {

                    // Without details, both detail views are hidden and their text is cleared, so
                    // stale text cannot reappear if they are shown later.
                    viewHolder.detailView.setVisibility(View.GONE);
                    viewHolder.detailValueView.setVisibility(View.GONE);
                    viewHolder.detailView.setText("");
                    viewHolder.detailValueView.setText("");
                }


                // Summary lines of every sign are listed, and a zero amount contributes a blank
                // value line. A zero line hides the total column only while no earlier line has
                // an amount.
                if (productSummary.getSummary().getSummaryLines() != null) {
                    List<SummaryLine> summary = productSummary.getSummary().getSummaryLines();

                    String extraString = "";
                    String extraValueString = "";

                    for (int i = 0; i < summary.size(); i++) {

                        // Amounts are joined without a per-line symbol, and the currency symbol is
                        // prefixed once to the whole column: Sub 10.00 then Disc -1.00 give
                        // "Sub\nDisc" and "$10.00\n-1.00".
                        if(Double.parseDouble(summary.get(i).getAmount()) > 0 ){

                            viewHolder.extraView.setVisibility(View.VISIBLE);
                            viewHolder.totalView.setVisibility(View.VISIBLE);

                            if (extraString.equals("")) {
                                extraString = summary.get(i).getName();
                            } else {
                                extraString = extraString + "\n" + summary.get(i).getName();
                            }

                            if (extraValueString.equals("")) {
                                extraValueString = summary.get(i).getAmount();
                            } else {
                                extraValueString = extraValueString + "\n" + summary.get(i).getAmount();
                            }

                            viewHolder.extraView.setText(extraString);
                            viewHolder.totalView.setText(context.getResources().getString(R.string.currency_symbol) + extraValueString);

                            viewHolder.totalView.setTextColor(ContextCompat.getColor(context, R.color.summary_text));
                            viewHolder.extraView.setTextColor(ContextCompat.getColor(context, R.color.summary_text));
                        }
                        else if (Double.parseDouble(summary.get(i).getAmount()) == 0 ) {

                            viewHolder.extraView.setVisibility(View.VISIBLE);
                            // trim() also strips the newlines, so two zero lines before this one,
                            // giving two spaces, a newline and two spaces, still count as empty
                            // and keep the total column gone.
                            viewHolder.totalView.setVisibility(extraValueString.trim().isEmpty() ? View.GONE : View.VISIBLE);

                            if (extraString.equals("")) {
                                extraString = summary.get(i).getName();
                            } else {
                                extraString = extraString + "\n" + summary.get(i).getName();
                            }

                            if (extraValueString.equals("")) {
                                extraValueString = " " + " ";
                            } else {
                                extraValueString = extraValueString + "\n" + " " + " ";
                            }

                            viewHolder.extraView.setText(extraString);
                            viewHolder.totalView.setText(context.getResources().getString(R.string.currency_symbol) + extraValueString);

                            viewHolder.extraView.setTextColor(ContextCompat.getColor(context, R.color.summary_text));
                            viewHolder.totalView.setTextColor(ContextCompat.getColor(context, R.color.summary_text));
                        }
                        else if (Double.parseDouble(summary.get(i).getAmount()) < 0 ) {
                            // Negative lines are handled exactly like positive ones; the minus
                            // sign comes from the amount text, as in "$-1.00".
                            viewHolder.extraView.setVisibility(View.VISIBLE);
                            viewHolder.totalView.setVisibility(View.VISIBLE);

                            if (extraString.equals("")) {
                                extraString = summary.get(i).getName();
                            } else {
                                extraString = extraString + "\n" + summary.get(i).getName();
                            }

                            if (extraValueString.equals("")) {
                                extraValueString = summary.get(i).getAmount();
                            } else {
                                extraValueString = extraValueString + "\n" + summary.get(i).getAmount();
                            }

                            viewHolder.extraView.setText(extraString);
                            viewHolder.totalView.setText(context.getResources().getString(R.string.currency_symbol) + extraValueString);

                            viewHolder.totalView.setTextColor(ContextCompat.getColor(context, R.color.summary_text));
                            viewHolder.extraView.setTextColor(ContextCompat.getColor(context, R.color.summary_text));
                        }
                    }
                }
                else {
                    // Without summary lines, the extra and total views are hidden and cleared.
                    viewHolder.extraView.setVisibility(View.GONE);
                    viewHolder.totalView.setVisibility(View.GONE);
                    viewHolder.extraView.setText("");
                    viewHolder.totalView.setText("");
                }


            } else if (items.get(position).getHeader() != null) {

                ReceiptHeader header = items.get(position).getHeader();

                // The header total fills the title and value first; the product summaries below
                // may overwrite them.
                if (header.getTotal() != null) {
                    viewHolder.titleView.setText(header.getTotal().getName());
                    viewHolder.valueView.setText(context.getResources().getString(R.string.currency_symbol) + header.getTotal().getAmount());
                    viewHolder.titleView.setVisibility(View.VISIBLE);
                    viewHolder.valueView.setVisibility(View.VISIBLE);
                }

                if (header.getProductSummaries() != null) {
                    List<ProductSummary> summary = header.getProductSummaries();

                    for (int i = 0; i < summary.size(); i++) {
                        ProductSummary productSummary = summary.get(i);
                        List<DetailLine> detail;

                        // Each summary overwrites the value, and the title too when its amount is
                        // negative, so the last summary wins. Total "Total" 20 with summaries 5
                        // and 15 shows "Total" and "$15".
                        if (Double.parseDouble(productSummary.getSummary().getAmount()) >= 0) {

                            viewHolder.valueView.setText(context.getResources().getString(R.string.currency_symbol) + productSummary.getSummary().getAmount());
                            viewHolder.valueView.setVisibility(View.VISIBLE);
                        }
                        else {

                            viewHolder.titleView.setText(productSummary.getSummary().getName());
                            viewHolder.valueView.setText(context.getResources().getString(R.string.currency_symbol) + productSummary.getSummary().getAmount());

                            viewHolder.titleView.setVisibility(View.VISIBLE);
                            viewHolder.valueView.setVisibility(View.VISIBLE);
                        }

                        if (productSummary.getSummary().getDetails() != null) {
                            detail = productSummary.getSummary().getDetails();

                            // The detail strings are reset for each product summary, so the detail
                            // views end up showing only the last summary in the header.
                            String titleString = "";
                            String titleString2 = "";

                            for (int i2 = 0; i2 < detail.size(); i2++) {

                                if(Double.parseDouble(detail.get(i2).getAmount()) > 0) {

                                    viewHolder.detailView.setVisibility(View.VISIBLE);
                                    viewHolder.detailValueView.setVisibility(View.VISIBLE);

                                    if (titleString.equals("")) {
                                        titleString = detail.get(i2).getName();
                                    } else {
                                        titleString = titleString + "\n" + detail.get(i2).getName();
                                    }

                                    if (titleString2.equals("")) {
                                        titleString2 = detail.get(i2).getAmount();
                                    } else {
                                        titleString2 = titleString2 + "\n" + detail.get(i2).getAmount();
                                    }

                                    viewHolder.detailView.setText(titleString);
                                    // As in the summary-line column, the currency symbol is
                                    // prefixed once to the whole joined value string, not to each
                                    // line.
                                    viewHolder.detailValueView.setText(context.getResources().getString(R.string.currency_symbol) + titleString2);
                                }
                                else if(Double.parseDouble(detail.get(i2).getAmount()) == 0) {
                                    // A zero line adds a blank value row but does not rewrite
                                    // detailValueView. Its text stays as the last non-zero line
                                    // set it until a later non-zero line updates it.
                                    viewHolder.detailView.setVisibility(View.VISIBLE);
                                    viewHolder.detailValueView.setVisibility(View.GONE);

                                    if (titleString.equals("")) {
                                        titleString = detail.get(i2).getName();
                                    } else {
                                        titleString = titleString + "\n" + detail.get(i2).getName();
                                    }

                                    if (titleString2.equals("")) {
                                        titleString2 = " " + " ";
                                    } else {
                                        titleString2 = titleString2 + "\n" + " " + " ";
                                    }

                                    viewHolder.detailView.setText(titleString);
                                }
                                else if(Double.parseDouble(detail.get(i2).getAmount()) < 0) {
                                    // Unlike the product-summary branch, negative detail amounts
                                    // are listed here, in the same way as positive ones.
                                    viewHolder.detailView.setVisibility(View.VISIBLE);
                                    viewHolder.detailValueView.setVisibility(View.VISIBLE);

                                    if (titleString.equals("")) {
                                        titleString = detail.get(i2).getName();
                                    } else {
                                        titleString = titleString + "\n" + detail.get(i2).getName();
                                    }

                                    if (titleString2.equals("")) {
                                        titleString2 = detail.get(i2).getAmount();
                                    } else {
                                        titleString2 = titleString2 + "\n" + detail.get(i2).getAmount();
                                    }

                                    viewHolder.detailView.setText(titleString);
                                    viewHolder.detailValueView.setText(context.getResources().getString(R.string.currency_symbol) + titleString2);
                                }
                            }
                        }
                        else {

                            // A summary without details hides and clears the detail views, even if
                            // an earlier summary in this header filled them.
                            viewHolder.detailView.setVisibility(View.GONE);
                            viewHolder.detailValueView.setVisibility(View.GONE);
                            viewHolder.detailView.setText("");
                            viewHolder.detailValueView.setText("");
                        }
                    }
                }
            }
            else if (items.get(position).getPayment() != null) {

                // Payment, tip and pricing rows show only title and value, so the detail views are
                // hidden and cleared; the extra and total views are not touched.
                viewHolder.detailView.setVisibility(View.GONE);
                viewHolder.detailValueView.setVisibility(View.GONE);
                viewHolder.detailView.setText("");
                viewHolder.detailValueView.setText("");

                Payment payment = items.get(position).getPayment();

                viewHolder.titleView.setText(payment.getLine().getName());
                // Both columns use summary_text so the payment row is coloured like the summary
                // lines.
                viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.summary_text));

                viewHolder.valueView.setText(context.getResources().getString(R.string.currency_symbol) + payment.getLine().getAmount());
                viewHolder.valueView.setTextColor(ContextCompat.getColor(context, R.color.summary_text));
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.valueView.setVisibility(View.VISIBLE);
            }
            else if(items.get(position).getTip() != null) {

                viewHolder.detailView.setVisibility(View.GONE);
                viewHolder.detailValueView.setVisibility(View.GONE);
                viewHolder.detailView.setText("");
                viewHolder.detailValueView.setText("");

                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.valueView.setVisibility(View.VISIBLE);
                Tip tip = items.get(position).getTip();
                viewHolder.titleView.setText(tip.getName());
                viewHolder.valueView.setText(context.getResources().getString(R.string.currency_symbol) + tip.getAmount());
                viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.summary_text));
                viewHolder.valueView.setTextColor(ContextCompat.getColor(context, R.color.summary_text));

                // addRule changes the holder's existing LayoutParams, so these centring rules stay
                // on the views for later binds of this holder.
                RelativeLayout.LayoutParams layout4 = (RelativeLayout.LayoutParams) viewHolder.titleView.getLayoutParams();
                layout4.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                layout4.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                viewHolder.titleView.setLayoutParams(layout4);

                RelativeLayout.LayoutParams layout5 = (RelativeLayout.LayoutParams) viewHolder.valueView.getLayoutParams();
                layout5.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                layout5.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                viewHolder.valueView.setLayoutParams(layout5);
            }
            else if(items.get(position).getPricingSection() != null) {

                // Pricing section rows set no text colour, so title and value keep the colours the
                // views already had.
                viewHolder.detailView.setVisibility(View.GONE);
                viewHolder.detailValueView.setVisibility(View.GONE);
                viewHolder.detailView.setText("");
                viewHolder.detailValueView.setText("");

                PricingSection pricingSection = items.get(position).getPricingSection();

                viewHolder.titleView.setText(pricingSection.getLine().getName());
                viewHolder.valueView.setText(context.getResources().getString(R.string.currency_symbol) + pricingSection.getLine().getAmount());

                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.valueView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The item count is read from the public list on every layout pass.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the positions, so an id changes whenever an entry moves.
        return position;
    }

    // every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        // RecyclerView recycles holders by view type, so a holder is only rebound to its own
        // position. Layout rules and colours set for one entry cannot carry over to another row.
        return position;
    }

}
