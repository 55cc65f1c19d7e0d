/*
 * RecyclerView adapter that lists saved payment cards, one row each, with the nickname, a masked
 * last four, a brand logo and a highlight for the default card. Each bound row gets three
 * handlers. Select passes the row to the activity. Delete asks for confirmation and then hands the
 * holder and list to startOauth. Tapping a non-default card starts a LoadTask, which sends a
 * "SUBSCRIPTION" request off the main thread and then asks the context to reload its session. Both
 * activity and context are cast to CardListCallback, and context also to Activity, so they must
 * implement it. Row sizes scale from the width and height given to the constructor.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import app.ApiClient;

public class CardListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Only the select handler uses this field, casting it to CardListCallback.
     */
    private Activity activity;
    /**
     * Used for resources, dialogs and callbacks; the delete handler and LoadTask cast it to
     * Activity and CardListCallback, so it must be both.
     */
    private final Context context;
    /**
     * Set once in the constructor; together with isTablet it decides whether LoadTask shows
     * cardDialog or a progress dialog.
     */
    private final boolean isEnabled;
    /**
     * The constructor keeps the caller's list reference; handlers and LoadTask index it by the
     * holder's position at the moment they run.
     */
    private List<SavedCard> cards;
    private final Typeface boldTypeface;
    private final Typeface regularTypeface;
    /**
     * Set only when a delete is confirmed, and it holds the card's last four digits, not a name.
     */
    private String selectedCardName;
    private String selectedCardCode;
    private boolean isTablet;
    /**
     * Built once in the constructor and shown or dismissed around every LoadTask on the
     * tablet-and-enabled path.
     */
    private Dialog cardDialog;
    /**
     * Base for every margin and icon size computed in ViewHolder.
     */
    private final int width;
    private final int height;
    /**
     * The task from the latest card tap; each tap replaces it without cancelling an earlier task.
     */
    AsyncTask<?, ?, ?> loadTask;


    public CardListAdapter(Activity activity, Context context, List<SavedCard> cards, int width, int height,
                           Typeface regularTypeface, Typeface boldTypeface) {
        this.context = context;
        this.activity = activity;
        this.cards = cards;
        this.width = width;
        this.height = height;
        this.regularTypeface = regularTypeface;
        this.boldTypeface = boldTypeface;
        try {
            // The flag comes from a static "read" method, invoked reflectively with the activity
            // on a class from ClassResolver. Reflection wraps the callee's exception in
            // InvocationTargetException, so the cause is unwrapped and rethrown. Because the field
            // is final, the catch must throw, so the constructor fails rather than leaving the
            // flag unset.
            float maxVolume = AudioTrack.getMaxVolume();
            this.isEnabled = (Boolean) ((Class<?>) ClassResolver.resolve(45 - KeyEvent.keyCodeFromString(""),
                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                    5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                    .getMethod("read", Activity.class).invoke(null, activity);
        } catch (Throwable e) {
            throw rethrow(e.getCause() != null ? e.getCause() : e);
        }

        Resources resources = activity.getResources();
        // Read from a boolean resource, so the value can differ by resource qualifier.
        isTablet = resources.getBoolean(R.bool.is_tablet);

        try {
            // The dialog is built reflectively from the activity, with the same exception
            // unwrapping as above.
            this.cardDialog = (Dialog) ((Class<?>) ClassResolver.resolve(44 - TextUtils.lastIndexOf("", '0', 0),
                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                    3 - (byte) KeyEvent.getModifierMetaStateMask()))
                    .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, activity);
        } catch (Throwable e) {
            throw rethrow(e.getCause() != null ? e.getCause() : e);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        bindCard((ViewHolder) viewHolder, i);
    }

    public ViewHolder newViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /** Rebinds every row, after the screen set the adapter. */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void bindCard(final ViewHolder holder, final int i) {

        // Applied on every bind because holders are recycled between cards.
        holder.titleText.setTypeface(boldTypeface);
        holder.amountText.setTypeface(boldTypeface);

        // The card is looked up by holder.getAdapterPosition() rather than i. The click handlers
        // read it again when clicked, so they use the holder's index at that moment.
        final SavedCard card = cards.get(holder.getAdapterPosition());
        holder.titleText.setText(card.getNickname());
        // The second text field shows a string prefix plus the last four digits; despite the field
        // name, no amount is shown.
        holder.amountText.setText(context.getResources().getString(R.string.card_number_prefix) + card.getLastFour());

        String cardName = card.getCardType();

        // Brand matching is exact and case-sensitive. A brand not listed sets no logo, and
        // getCardType() must not be null.
        if (cardName.equals("VISA")) {
            holder.cardLogo.setBackgroundResource(R.drawable.ic_visa);
        }
        if (cardName.equals("MASTERCARD")) {
            holder.cardLogo.setBackgroundResource(R.drawable.ic_mastercard);
        }
        if (cardName.equals("AMEX")) {
            holder.cardLogo.setBackgroundResource(R.drawable.ic_amex);
        }
        if (cardName.equals("DISCOVER")) {
            holder.cardLogo.setBackgroundResource(R.drawable.ic_discover);
        }
        if (cardName.equals("DINERS_CLUB")) {
            holder.cardLogo.setBackgroundResource(R.drawable.ic_diners_club);
        }
        if (cardName.equals("JCB")) {
            holder.cardLogo.setBackgroundResource(R.drawable.ic_jcb);
        }

        // A recycled row may still carry another card's highlight, so a non-default card gets back
        // the look captured when its ViewHolder was created.
        if (card.isDefault()) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.titleText.setTextColor(context.getResources().getColor(R.color.selected_card_text));
            holder.amountText.setTextColor(context.getResources().getColor(R.color.selected_card_text));
            holder.cardContainer.setBackgroundResource(R.drawable.bg_card_selected);
        } else {
            holder.checkIcon.setVisibility(holder.defaultCheckVisibility);
            holder.titleText.setTextColor(holder.defaultTitleColors);
            holder.amountText.setTextColor(holder.defaultAmountColors);
            holder.cardContainer.setBackground(holder.defaultBackground);
        }

        // Passes the current position, the holder and the card at that position to the activity.
        holder.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CardListCallback) activity).onCardSelected(holder.getAdapterPosition(), holder, cards.get(holder.getAdapterPosition()));
            }
        });

        // The same holder under another name; the delete dialog reads its position only when a
        // button is pressed.
        final ViewHolder finalHolder = holder;
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            private static final byte DECODE_KEY = -10;
            // branchCounter is written but never read
            private int branchCounter;
            private int branchSeed = 1;

            @Override
            public void onClick(View view) {
                // With an empty list nothing happens, so no dialog can open against missing data.
                if (cards.size() >= 1) {
                    Activity activity = (Activity) context;
                    String message = context.getString(R.string.delete_card_confirmation);
                    // strings with this prefix are stored encoded
                    if (message.startsWith("*'*$")) {
                        // The text after the four-character prefix is run through decode and
                        // interned before it is shown.
                        int step = branchSeed + 89;
                        branchCounter = step % 128;
                        if (step % 2 == 0) {
                            message = decode(message.substring(4)).intern();
                        } else {
                            message = decode(message.substring(4)).intern();
                            int length = ((Object[]) null).length;
                        }
                    }
                    // Confirmation with an empty title and YES/NO buttons; the delete itself
                    // happens only in the listener below.
                    AlertDialogFragment.show(activity, "", message,
                            "YES", "NO", AlertDialogFragment.ModelType.ALERTDELETE, new DialogActionListener() {
                        @Override
                        public void onDialogAction(int code, Dialog dialog, String value) {
                            // The left button is YES. It stores the last four and id of the card
                            // now at the holder's position, calls startOauth, then dismisses the
                            // dialog.
                            if (code == R.id.left_button) {
                                selectedCardName = cards.get(finalHolder.getAdapterPosition()).getLastFour();
                                selectedCardCode = cards.get(finalHolder.getAdapterPosition()).getId();

                                ((CardListCallback) context).startOauth(finalHolder, cards);
                                dialog.dismiss();

                            } else if (code == R.id.right_button) {
                                dialog.dismiss();
                            }
                        }
                    });
                    int step = branchSeed + 49;
                    branchCounter = step % 128;
                    int parity = step % 2;
                }
            }

            // Base64-decodes, reverses the bytes and XORs them with the key
            private String decode(String encoded) {
                // Flags 0 selects the default Base64 alphabet. Reading runs from the end, so for
                // three decoded bytes result[0] = data[2] ^ -10 and result[2] = data[0] ^ -10.
                byte[] data = Base64.decode(encoded, 0);
                byte[] result = new byte[data.length];
                for (int index = 0; index < data.length; index++) {
                    result[index] = (byte) (data[data.length - index - 1] ^ DECODE_KEY);
                }
                return new String(result, StandardCharsets.UTF_8);
            }
        });

        holder.cardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both clauses reduce to a non-empty list and a non-default card, so tapping the
                // default card starts nothing.
                if ((cards.size() > 1 && !card.isDefault()) || (cards.size() == 1 && !card.isDefault())) {
                    // The holder goes to the task so that it looks up the card position again on
                    // the background thread.
                    loadTask = new LoadTask(finalHolder).execute();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the live list, so it matches what bindCard indexes.
        return cards.size();
    }

    /**
     * Holds the row views, the look they had when inflated, and adapter-scaled sizes set once at
     * creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView amountText;
        private ImageView checkIcon;
        private RelativeLayout cardContainer;
        private LinearLayout rowLayout;
        private ImageView cardLogo;
        private ImageView deleteButton;
        private ImageView selectButton;
        final CardListAdapter adapter;
        private int defaultCheckVisibility;
        private ColorStateList defaultTitleColors;
        private ColorStateList defaultAmountColors;
        private Drawable defaultBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            adapter = CardListAdapter.this;
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            amountText = (TextView) itemView.findViewById(R.id.amount_text);
            checkIcon = (ImageView) itemView.findViewById(R.id.check_icon);
            selectButton = (ImageView) itemView.findViewById(R.id.select_button);
            deleteButton = (ImageView) itemView.findViewById(R.id.delete_button);
            cardLogo = (ImageView) itemView.findViewById(R.id.card_logo);
            cardContainer = (RelativeLayout) itemView.findViewById(R.id.card_container);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            // Captured before any bind changes them; bindCard restores these for non-default
            // cards.
            defaultCheckVisibility = checkIcon.getVisibility();
            defaultTitleColors = titleText.getTextColors();
            defaultAmountColors = amountText.getTextColors();
            defaultBackground = cardContainer.getBackground();


            // Fractions of the screen size, truncated. For width 1080 and height 1920, padding1 =
            // (int)16.524 = 16 and padding2 = (int)17.088 = 17, so the title margins become 48
            // left and 34 top.
            int padding1 = (int) (0.0153 * width);
            int padding2 = (int) (0.0089 * height);

            // The casts assume these views sit in LinearLayout parents in item_card; another
            // parent type would throw ClassCastException here.
            LinearLayout.LayoutParams llparams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            llparams.setMargins(padding1 * 3, padding2 * 2, 0, 0);
            titleText.setLayoutParams(llparams);

            llparams = (LinearLayout.LayoutParams) amountText.getLayoutParams();
            llparams.setMargins(padding1 * 3, padding2 * 2, 0, padding2);
            amountText.setLayoutParams(llparams);

            llparams = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();
            llparams.setMargins(padding1, 0, padding1, 0);
            rowLayout.setLayoutParams(llparams);

            // The container's params are read and set back unchanged.
            llparams = (LinearLayout.LayoutParams) cardContainer.getLayoutParams();
            cardContainer.setLayoutParams(llparams);

            // For width 1080 these give 59, 50, 59 and 41 pixels, so the logo below becomes 150
            // wide by 118 high.
            int widthDeleteIcon = (int) (0.055 * width);
            int widthCardAR = (int) (0.047 * width);
            int heightCardLogo = (int) (0.055 * width);
            int widthCheckIcon = (int) (0.038 * width);

            // Logo, check icon and both buttons are laid out in a RelativeLayout, hence the other
            // params type.
            RelativeLayout.LayoutParams rlparams = (RelativeLayout.LayoutParams) cardLogo.getLayoutParams();
            rlparams.setMargins(padding1 * 4, 0, 0, 0);
            rlparams.width = widthCardAR * 3;
            rlparams.height = heightCardLogo * 2;
            cardLogo.setLayoutParams(rlparams);

            rlparams = (RelativeLayout.LayoutParams) checkIcon.getLayoutParams();
            rlparams.setMargins(0, padding2, padding1, padding2);
            rlparams.width = widthCheckIcon;
            rlparams.height = widthCheckIcon;
            checkIcon.setLayoutParams(rlparams);

            rlparams = (RelativeLayout.LayoutParams) selectButton.getLayoutParams();
            rlparams.width = widthDeleteIcon;
            rlparams.height = widthDeleteIcon;
            selectButton.setLayoutParams(rlparams);
            rlparams.setMargins(0, 0, padding1 * 5, 0);


            // The delete button gets the same square size and right margin as the select button.
            rlparams = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
            rlparams.setMargins(0, 0, padding1 * 5, 0);
            rlparams.width = widthDeleteIcon;
            rlparams.height = widthDeleteIcon;
            deleteButton.setLayoutParams(rlparams);

        }
    }

    /**
     * Sends the tapped card's id and reference with type "SUBSCRIPTION", then tells the context
     * the card list changed, or shows the generic error when the request failed.
     */
    public class LoadTask extends AsyncTask<Void, Void, JSONObject> {

        /**
         * Used only off the tablet-and-enabled path; cleared after dismissal so a second dismiss
         * is skipped.
         */
        ProgressDialog progressDialog;
        ViewHolder holder;

        public LoadTask(ViewHolder holder) {
            this.holder = holder;
        }

        /**
         * Runs on the main thread before doInBackground, which AsyncTask still runs even when the
         * no-connection branch is taken.
         */
        @Override
        protected void onPreExecute() {
            boolean isConnected;
            try {
                // The connectivity flag comes from a reflectively invoked static method given the
                // context.
                isConnected = (Boolean) ((Class<?>) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 45,
                        (char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", "") + 4))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, context);
            } catch (Throwable e) {
                throw rethrow(e.getCause() != null ? e.getCause() : e);
            }
            if (!isConnected) {
                // With no connection, the no_internet string is passed to a reflective "write"
                // call along with the activity and true; no dialog is shown.
                Activity activity = (Activity) context;
                String noInternet = context.getResources().getString(R.string.no_internet);
                try {
                    ((Class<?>) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45,
                            (char) Drawable.resolveOpacity(0, 0), ImageFormat.getBitsPerPixel(0) + 5))
                            .getMethod("write", Activity.class, String.class, boolean.class)
                            .invoke(null, activity, noInternet, true);
                } catch (Throwable e) {
                    throw rethrow(e.getCause() != null ? e.getCause() : e);
                }
            } else {
                // The same condition is checked in onPostExecute, so the dialog shown here is the
                // one dismissed there.
                if (isTablet && isEnabled) {
                    cardDialog.show();
                } else {
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The progress dialog is built reflectively from the context, two string
                        // resources and this task.
                        progressDialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve(45 - TextUtils.getOffsetAfter("", 0),
                                (char) KeyEvent.keyCodeFromString(""),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, context, R.string.please_wait, R.string.please_wait, this);
                    } catch (Throwable e) {
                        throw rethrow(e.getCause() != null ? e.getCause() : e);
                    }
                    // Not cancelable, so the user cannot close it while the request runs; only
                    // onPostExecute does.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }

                super.onPreExecute();
            }

        }

        @Override
        protected JSONObject doInBackground(Void... params) {

            // Stays null when the request throws IOException, ApiException or ServerException.
            // Those are swallowed, and onPostExecute shows the generic error for a null result.
            JSONObject jsonResponse = null;

            try {

                // The card is read at the holder's current position on the background thread, so a
                // list change between tap and run changes which card is sent.
                CardRequest postData = new CardRequest();
                postData.setCardId(cards.get(
                        holder.getAdapterPosition()).getId());
                postData.setReference(cards.get(
                        holder.getAdapterPosition()).getPaymentToken());
                postData.setType("SUBSCRIPTION");
                // The client is read from a static field on a reflectively resolved class, and
                // send returns the response as JSON.
                jsonResponse = ((ApiClient) ((Class<?>) ClassResolver.resolve(45 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) KeyEvent.normalizeMetaState(0), TextUtils.indexOf("", '0', 0) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null)).send(context, postData);

            } catch (IOException | ApiException | ServerException ex) {
            } catch (Throwable e) {
                // Any other throwable is rethrown unchecked, failing the task instead of yielding
                // a null result.
                throw rethrow(e);
            }
            return jsonResponse;
        }

        @Override
        protected void onPostExecute(JSONObject jsonResponse) {
            // Runs on the main thread after doInBackground with its return value.
            super.onPostExecute(jsonResponse);

            if (isTablet && isEnabled) {
                cardDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            // A non-null response counts as success and triggers loadSession(true) on the context.
            if (jsonResponse != null) {
                ((CardListCallback) context).loadSession(true);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Keeps the base behaviour: every row has the same view type.
        return super.getItemViewType(i);
    }

    @Override
    public long getItemId(int i) {
        // Keeps the base behaviour, so rows have no stable ids.
        return super.getItemId(i);
    }

    @Override
    public void onClick(View view) {

    }

    // throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
