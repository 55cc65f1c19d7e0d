/*
 * Shows card rows in a RecyclerView. The first items.size() rows each show the first known card of
 * a PaymentData, and up to extraCount further rows show PaymentPromotion extras. create inflates
 * card_item into a CardViewHolder, and bind fills its views, building the summary with spans.
 * Other calls on the views go by reflection to a utility class found through ClassTable, using
 * invokeUtility and utilityField. Edit and delete taps pass the PaymentData id to the
 * CardActionListener given through setListener, which has to be set before any tap.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderCardAdapter extends RecyclerView.Adapter
{
    /**
     * Parameter lists that pick an overload of the utility's methods for getMethod; these must
     * match the declared parameter types exactly, which is why the drawable id is int.class and
     * not Integer.
     */
    private static final java.lang.Class<?>[] TEXT_TYPES = {View.class, String.class};
    private static final java.lang.Class<?>[] IMAGE_TYPES = {Context.class, String.class, ImageView.class, int.class};
    private static final java.lang.Class<?>[] FONT_TYPES = {Context.class, String.class, View[].class};

    CardActionListener listener;

    /**
     * Extra cards are taken by position: each bind of an extra slot sets this to the position past
     * the regular items. Once it reaches extras.size() the extra slot returns before setting any
     * text.
     */
    int extraIndex = 0;
    Activity context;
    int containerWidth;
    int margin;
    /**
     * Regular rows, indexed by adapter position; the extras follow them.
     */
    List<PaymentData> items;
    List<PaymentPromotion> extras;
    /**
     * The number of extra slots the list reports; it is counted apart from extras.size(), so slots
     * past the end of extras are bound as nothing.
     */
    Integer extraCount;
    public Typeface boldTypeface;
    public Typeface lightTypeface;
    /**
     * Only hides the edit and delete buttons; no code here shows them again, so the flag holds for
     * the adapter's whole life.
     */
    boolean hideButtons;

    public OrderCardAdapter(Activity context, int width, int margin, List<PaymentData> items, List<PaymentPromotion> extras, Integer extraCount, Typeface boldTypeface, Typeface lightTypeface, boolean hideButtons)
    {
        this.context = context;
        this.containerWidth = width;
        this.margin = margin;
        this.items = items;
        this.extras = extras;
        this.extraCount = extraCount;
        this.boldTypeface = boldTypeface;
        this.lightTypeface = lightTypeface;
        this.hideButtons = hideButtons;
    }

    public void setListener(CardActionListener listener)
    {
        this.listener = listener;
    }

    public interface CardActionListener
    {
        /**
         * isDelete is true for the delete button and false for edit; position is the tapped row's
         * PaymentData id, not its adapter position.
         */
        void onAction(boolean isDelete, Integer position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because create, the only factory, always returns a CardViewHolder
        // whatever viewType is.
        bind((CardViewHolder) holder, position);
    }

    @Override
    public int getItemCount()
    {
        // extra cards are shown after the regular items
        if (extraCount != null && extraCount > 0)
            return items.size() + extraCount;
        return items.size();
    }

    // the class behind these calls is resolved at runtime through ClassTable
    private static java.lang.Class<?> utilityClass() throws ClassNotFoundException
    {
        return (java.lang.Class<?>) ClassTable.lookup(45, (char) 0, 4);
    }

    private static void invokeUtility(String name, java.lang.Class<?>[] types, java.lang.Object... args)
    {
        try
        {
            // invoke with a null receiver only works when the looked-up method is static.
            utilityClass().getMethod(name, types).invoke(null, args);
        }
        catch (Throwable e)
        {
            // rethrow what the invoked method threw
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    private static java.lang.Object utilityField(String name)
    {
        try
        {
            // Reads a static field of the utility class, so the receiver is null.
            return utilityClass().getField(name).get(null);
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked ones included, leaves without
     * being declared or wrapped; the RuntimeException return type lets callers write "throw
     * sneakyThrow(...)" so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /*
        ViewHolder to hold references to all views within our card layout
     */

    public class CardViewHolder extends RecyclerView.ViewHolder
    {
        private final View cardLayout;
        private final TextView detailText;
        private final TextView summaryText;
        private final TextView subtitleText;
        private final TextView dateText;
        private final TextView amountText;

        private final ImageView editButton;
        private final ImageView deleteButton;
        private final ImageView icon;

        private final LinearLayout extraRow;

        public CardViewHolder(View itemView)
        {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.card_icon);

            summaryText = (TextView) itemView.findViewById(R.id.summary_text);
            subtitleText = (TextView) itemView.findViewById(R.id.subtitle_text);
            dateText = (TextView) itemView.findViewById(R.id.date_text);
            detailText = (TextView) itemView.findViewById(R.id.detail_text);
            amountText = (TextView) itemView.findViewById(R.id.amount_text);

            deleteButton = (ImageView) itemView.findViewById(R.id.delete_button);
            editButton = (ImageView) itemView.findViewById(R.id.edit_button);

            cardLayout = itemView.findViewById(R.id.card_layout);

            /* extra-related */
            extraRow = (LinearLayout) itemView.findViewById(R.id.extra_row);

            // Hands the utility the context, a value read from one of its static fields, and the
            // views to treat alike: summary and amount here, then subtitle, date and detail with a
            // different field value.
            invokeUtility("IconCompatParcelizer", FONT_TYPES, context, utilityField("MediaBrowserCompat$MediaItem"), new View[]{summaryText, amountText});
            invokeUtility("IconCompatParcelizer", FONT_TYPES, context, utilityField("MediaMetadataCompat"), new View[]{subtitleText, dateText, detailText});
        }
    }

    public CardViewHolder create(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_item, parent, false);
        return new CardViewHolder(itemView);
    }

    // Replace the contents of a view (invoked by the layout manager)
    public void bind(final CardViewHolder holder, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardLayout.getLayoutParams();
        // Division comes first in integer arithmetic: a width of 1085 gives 108 * 2 = 216,
        // dropping the remainder. The params object is changed in place.
        params.width = containerWidth / 10 * 2;

        if(hideButtons)
        {
            holder.deleteButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.GONE);
        }

        /*
            Check if we are past the bounds of the card list and still remain in the zone
            for showing extra cards(bundled)
         */

        if((position >= items.size()) && ((extraCount != null) && (extraCount > 0)))
        {
            // For example, 4 items at position 6 give extraIndex 2; if extras holds only 2
            // entries, the row returns with its views left as they were.
            extraIndex = position - items.size();
            if(extraIndex >= extras.size())
            {
                // if we have hit the end then bail
                return;
            }

            // The quantity is parsed as a float and rounded, so "2.6" gives "3 X ".
            String extraAmount = java.lang.Math.round(java.lang.Float.parseFloat(extras.get(extraIndex).getQuantity())) + " X ";
            String extraType = extras.get(extraIndex).getName();
            String detailLabel = extraAmount + extraType;

            holder.summaryText.setText(detailLabel);
            holder.summaryText.setVisibility(View.VISIBLE);
            holder.detailText.setVisibility(View.GONE);
            holder.amountText.setVisibility(View.GONE);
            holder.dateText.setVisibility(View.GONE);
            holder.extraRow.setVisibility(View.INVISIBLE);
            holder.subtitleText.setVisibility(View.INVISIBLE);

            invokeUtility("write", IMAGE_TYPES, context, extras.get(extraIndex).getImageUrl(), holder.icon, R.drawable.card_placeholder);

            String startAnnouncement = extras.get(extraIndex).getName() + " " + context.getResources().getString(R.string.card_icon_label);
            invokeUtility("write", TEXT_TYPES, holder.icon, startAnnouncement);

            // The " X " is removed and the name is appended with no space, so "3 X " and "Widget"
            // give "3Widget".
            String detailLabel2 = extraAmount.replace(" X ", "") + extraType;
            invokeUtility("write", TEXT_TYPES, holder.summaryText, detailLabel2);

            extraIndex++;
            return;
        }

        // No extra card info, so continue like normal

        final PaymentData panel = items.get(position);
        // Regular rows show only the first known card of each PaymentData; any others are ignored.
        List<KnownCard> knownCards = panel.getKnownCards();

        if(knownCards == null || knownCards.isEmpty())
            return;
        // A null or empty list skips the card.
        KnownCard knownCard = knownCards.get(0);

        // nothing to show.
        if(knownCard == null)
            return;

        // Throws NumberFormatException if the quantity isn't numeric, and NullPointerException if
        // it is null.
        int intAmount = java.lang.Math.round(java.lang.Float.parseFloat(knownCard.getQuantity()));
        String copy = intAmount + " X ";
        copy = copy + knownCard.getName() + "";
        String localCost = "($" + knownCard.getCost() + ")";

        // For example, quantity 2, name "Gold" and cost 4.50 give "2 X Gold ($4.50)". The bold and
        // colour spans cover "2 X Gold", the light, colour and size spans cover "($4.50)", and the
        // space between them is left unstyled.
        String summaryText = copy + " " + localCost;

        SpannableStringBuilder spanText = new SpannableStringBuilder(summaryText);
        spanText.setSpan(new StyledTypefaceSpan("", boldTypeface), 0, copy.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanText.setSpan(new StyledTypefaceSpan("", lightTypeface), spanText.length() - localCost.length(), spanText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.card_text)), 0, copy.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.card_cost_text)), spanText.length() - localCost.length(), spanText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The size is in pixels, because AbsoluteSizeSpan's one-argument form does not scale with
        // density.
        spanText.setSpan(new AbsoluteSizeSpan(35), spanText.length() - localCost.length(), spanText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        holder.summaryText.setText(spanText);
        holder.summaryText.setVisibility(View.VISIBLE);

        if(knownCard.getAmount() != null)
        {
            String slash = "$" + knownCard.getAmount();
            holder.amountText.setText(slash);
            holder.amountText.setVisibility(View.VISIBLE);

            invokeUtility("write", TEXT_TYPES, holder.amountText, context.getResources().getString(R.string.card_amount_label) + knownCard.getName() + " is " + slash);
        }
        else
        {
            holder.amountText.setVisibility(View.GONE);
        }

        if(knownCard.getSubtitle() != null)
        {
            holder.subtitleText.setText(knownCard.getSubtitle());
            holder.subtitleText.setVisibility(View.VISIBLE);

            invokeUtility("write", TEXT_TYPES, holder.subtitleText, context.getResources().getString(R.string.card_subtitle_label) + " is " + knownCard.getSubtitle());
        }
        else
        {
            holder.subtitleText.setVisibility(View.INVISIBLE);
        }

        // card date
        if (knownCard.getDate() != null) {
            String inString = knownCard.getDate();
            // The stored date is read as year-month-day with English rules and shown as the full
            // month name, day and year in the device locale. If parsing fails, the label ends with
            // a blank after it.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = null;
            try {
                date = sdf.parse(inString);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String formattedDate = "";
            if (date != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM dd, yyyy");
                formattedDate = sdf2.format(cal.getTime());
            }

            String card_date_text = context.getResources().getString(R.string.card_date_label) + " " + formattedDate;
            holder.dateText.setText(card_date_text);
            holder.dateText.setVisibility(View.VISIBLE);

            invokeUtility("write", TEXT_TYPES, holder.dateText, card_date_text);
        }
        else
        {
            holder.dateText.setVisibility(View.GONE);
        }

        if(knownCard.getDetail() != null)
        {
            // Each part drops out when it is null: price 5 with code "AB" gives "$5 <price label>
            // (AB)", and a null price gives only "(AB)". When the detail itself is null,
            // detailText keeps its earlier visibility.
            String label = (knownCard.getDetail().getPrice() == null ? "" : "$" + knownCard.getDetail().getPrice() + " " + context.getResources().getString(R.string.card_price_label) + " ");
            String codeLabel = (knownCard.getDetail().getCode() == null ? "" : "(" + knownCard.getDetail().getCode() + ")");
            label = label + codeLabel;

            holder.detailText.setText(label);
            holder.detailText.setVisibility(View.VISIBLE);

            invokeUtility("write", TEXT_TYPES, holder.detailText, label);
        }

        invokeUtility("write", IMAGE_TYPES, context, knownCard.getImageUrl(), holder.icon, R.drawable.card_placeholder);

        String startAnnouncement = knownCard.getName() + " " + context.getResources().getString(R.string.card_icon_label);
        invokeUtility("write", TEXT_TYPES, holder.icon, startAnnouncement);

        String cardName = knownCard.getName();
        // No space is put before the "$", so the text reads "...amount is$4.50".
        String detailLabel = intAmount + " " + cardName + " cards the amount is" + "$" + knownCard.getCost();
        invokeUtility("write", TEXT_TYPES, holder.summaryText, detailLabel);

        invokeUtility("write", TEXT_TYPES, holder.editButton, "Edit " + cardName + " Card");
        invokeUtility("write", TEXT_TYPES, holder.deleteButton, "Delete " + cardName + " Card");

        /*
            Simple click handlers for edit/delete
         */

        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(false, panel.getId());
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener()
        {
                @Override
                public void onClick(View v)
                {
                    listener.onAction(true, panel.getId());
                }
        });
    }
}
