/*
 * RecyclerView adapter that shows rewards as cards, sizes each card from the screen dimensions,
 * and styles each card's action button by comparing the reward's points with a threshold. bindItem
 * fills in the title, description, optional expiry and icon. It then builds HTML action text that
 * reads as either a redeem prompt or a points-required note, and uses the singular unit when the
 * points are at most one. Tapping a reward the user can afford disables the button, reports an
 * event through trackEvent and passes the item, position and holder to the context as a
 * RedeemListener. On that path the context must be an Activity that also implements
 * RedeemListener.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;
import o.ClassLookup;

public class RewardsAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case getItemCount reports zero; setItems replaces it as a whole.
     */
    private List<Reward> items;
    private Context context;
    private Typeface titleTypeface;
    private Typeface valueTypeface;
    private int screenWidth;
    private int screenHeight;
    /**
     * Point ceiling: a reward whose points truncate to this value or less is shown as redeemable.
     */
    private int threshold;
    /**
     * Plural unit label shown after the points; its last character is dropped for singular
     * amounts. If it is null, the action text stays empty.
     */
    private String unit;

    public RewardsAdapter(final Context context, final List<Reward> items, Typeface titleTypeface, Typeface valueTypeface, int screenWidth, int screenHeight, int threshold, String unit) {
        this.items = items;
        this.context = context;

        this.titleTypeface = titleTypeface;
        this.valueTypeface = valueTypeface;

        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.threshold = threshold;
        this.unit = unit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is ignored; every row uses the same reward layout.
        return createRewardHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindItem((RewardsAdapter.ViewHolder) holder, position);
    }

    public RewardsAdapter.ViewHolder createRewardHolder(final ViewGroup parent, final int viewType) {
        // Inflated without attaching, so the RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward, parent, false);
        return new RewardsAdapter.ViewHolder(v);
    }

    public void bindItem(final RewardsAdapter.ViewHolder holder, final int position) {
        final Reward item = this.items.get(position);
        holder.titleView.setText(this.items.get(position).getTitle());
        holder.titleView.setTypeface(titleTypeface);

        holder.descriptionView.setTypeface(valueTypeface);
        holder.expiryView.setTypeface(valueTypeface);

        holder.actionView.setTypeface(titleTypeface);

        // The raw points string is kept as the action view's tag.
        holder.actionView.setTag(item.getPoints());

        //Check if points expire
        if (item.getExpiryDays() !=null) {
            holder.expiryView.setText("Expires after " + item.getExpiryDays() + " days");
            holder.expiryView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the view's space in the layout.
            holder.expiryView.setVisibility(View.INVISIBLE);
        }

        holder.descriptionView.setText(item.getDescription());

        if (item.getIcon() == null) {
            // Rewards without an icon show the placeholder drawable.
            holder.iconView.setImageResource(R.drawable.revamp_placeholder);
        } else {
            IconBitmapDrawable drawable = this.new IconBitmapDrawable(item.getIcon());
            holder.iconView.setImageDrawable(drawable);
        }

        // This plain text is replaced by the HTML action text set further down.
        holder.actionView.setText(item.getPoints());

        java.lang.Double points;

        if (item.getPoints() != null) {
            // Double.parseDouble throws NumberFormatException for a non-numeric string. Null
            // points skip parsing and make the reward non-redeemable.
            points = java.lang.Double.parseDouble(item.getPoints());
        } else {
            points = null;
        }

        int attr = ThemeColors.resolve(context, R.attr.primaryColor);

        String actionText = "";

        // intValue truncates toward zero, so with threshold 10 a reward of "10.9" points counts as
        // 10 and is redeemable, while "11" is not.
        if (points != null && points.intValue() <= threshold) {
            holder.actionView.setTextColor(ThemeColors.resolve(context, R.attr.activeTextColor));

            holder.actionView.setBackgroundResource(R.drawable.button_active);

            if (unit != null) {
                String unitS = unit.substring(0, unit.length() - 1);//remove S from units e.g. reward (1 Golds)

                if (item != null && item.getPoints() != null) {
                    // The singular form applies only when the points truncate to 1 or less and the
                    // unit ends in s or S. For example, points "1" with unit "Golds" render as
                    // Redeem 1 Gold with the number in bold, while "5" keeps Golds.
                    if (points.intValue() <= 1) {
                        if (unit.endsWith("s") || unit.endsWith("S")) {
                            actionText = "Redeem <b>" + item.getPoints() + "</b> " + unitS;
                        } else {
                            actionText = "Redeem <b>" + item.getPoints() + "</b> " + unit;
                        }
                    } else {
                        actionText = "Redeem <b>" + item.getPoints() + "</b> " + unit;
                    }
                } else {
                    actionText = "Redeem <b></b> " + unit;
                }
            }

            if (String.valueOf(attr).equals("@0")) {
                holder.actionView.setBackgroundResource(R.drawable.button_inactive);
                holder.actionView.setTextColor(ThemeColors.resolve(context, R.attr.inactiveTextColor));
            } else {
                holder.actionView.setBackgroundResource(R.drawable.button_active);
                holder.actionView.setTextColor(ThemeColors.resolve(context, R.attr.activeTextColor));
            }
        } else {
            // Non-redeemable branch: inactive colours, and text stating how many points are
            // required.
            holder.actionView.setTextColor(ThemeColors.resolve(context, R.attr.inactiveTextColor));
            holder.actionView.setBackgroundResource(R.drawable.button_inactive);

            if (unit != null) {
                String unitS = unit.substring(0, unit.length() - 1);//remove S from units e.g. reward (1 Golds)

                if (item != null && item.getPoints() != null) {
                    // Same singular rule as in the redeemable branch; for example "1" with "Golds"
                    // renders as 1 Gold Required.
                    if (points.intValue() <= 1) {
                        if (unit.endsWith("s") || unit.endsWith("S")) {
                            actionText = "<b>" + item.getPoints() + "</b> " + unitS + " Required";
                        } else {
                            actionText = "<b>" + item.getPoints() + "</b> " + unit + " Required";
                        }
                    } else {
                        actionText = "<b>" + item.getPoints() + "</b> " + unit + " Required";
                    }
                } else {
                    actionText = "<b> </b> " + unit + " Required";
                }
            }
        }

        // Html.fromHtml turns the bold markers around the points into styled text.
        holder.actionView.setText(Html.fromHtml(actionText));

        /**
         * Set action click
         */
        holder.actionView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is disabled before anything else, and this listener never
                        // re-enables it; the holder is handed on to onRedeemClicked.
                        holder.actionView.setClickable(false);

                        // The points are parsed again from the item at click time, and the
                        // threshold check is repeated, so only redeemable rewards send the event
                        // and the callback.
                        if (item.getPoints() != null) {
                            java.lang.Double points = java.lang.Double.parseDouble(item.getPoints());

                            if (points != null && points.intValue() <= threshold) {
                                // The category is the redeem_event string and the action is the
                                // title at the position captured when the row was bound.
                                trackEvent(context.getResources().getString(R.string.redeem_event), items.get(position).getTitle());
                                ((RedeemListener) context).onRedeemClicked(item, position, holder);
                            }
                        }
                    }
                }
        );

    }

    /**
     * update the items adapter
     *
     * @param items list of rewards
     */
    public void setItems(List<Reward> items) {
        this.items = items;
        // Rebinds every visible row, since no finer-grained change is reported.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    /**
     * Non-static inner class, so it can read the adapter's screen size; every size below is a
     * fraction of screenWidth or screenHeight.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView descriptionView;
        private TextView expiryView;
        public TextView actionView;
        public ImageView iconView;

        private LinearLayout layout;

        public ViewHolder(View v) {
            super(v);

            titleView = (TextView) v.findViewById(R.id.reward_title);
            descriptionView = (TextView) v.findViewById(R.id.reward_description);
            expiryView = (TextView) v.findViewById(R.id.reward_expiry);
            actionView = (TextView) v.findViewById(R.id.reward_action);
            iconView = (ImageView) v.findViewById(R.id.reward_icon);

            RelativeLayout card = (RelativeLayout) v.findViewById(R.id.reward_card);
            layout = (LinearLayout) v.findViewById(R.id.reward_content);

            // On a 1080 by 1920 screen, width = (int) 16.524 = 16 and height = (int) 17.088 = 17;
            // these are the base units for the margins and heights below.
            int width = (int) (screenWidth * 0.0153);
            int height = (int) (screenHeight * 0.0089);

            // Widen margin
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) card.getLayoutParams();
            // The cast requires the card to carry GridLayoutManager.LayoutParams; otherwise
            // construction throws ClassCastException.
            lp.setMargins(width, height, width, height);

            card.setLayoutParams(lp);

            // Adjust action height
            RelativeLayout.LayoutParams lpc = (RelativeLayout.LayoutParams) actionView.getLayoutParams();
            // Seven height units, for example 7 * 17 = 119 pixels.
            lpc.height = height * 7;
            actionView.setLayoutParams(lpc);

            // Increase layout height
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            param.setMargins(width * 3, 0, width * 3, 0);
            // Seventeen height units, for example 289, with side margins of three width units, for
            // example 48.
            param.height = height * 17;
            layout.setLayoutParams(param);

            // The icon is 15% of each screen dimension, for example 162 by 288, with side margins
            // of five width units, for example 80.
            int iwidth = (int) (screenWidth * 0.15);
            int iheight = (int) (screenHeight * 0.15);

            RelativeLayout.LayoutParams iparam = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            iparam.setMargins(width * 5, 0, width * 5, 0);
            iparam.width = iwidth;
            iparam.height = iheight;
            iconView.setLayoutParams(iparam);

        }
    }

    public void trackEvent(String category, String action) {
        try {
            // A context that is not an Activity throws ClassCastException here, and the outer
            // catch rethrows it unchanged.
            Activity activity = (Activity) context;

            if (category == null) {
                // Null arguments fall back to fixed defaults before the call.
                category = "clicked";
            }

            try {
                if (action == null) {
                    action = "label";
                }

                // The tracker class is resolved at runtime and called reflectively
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // The class and its static method are looked up on every call; the method receives
                // the activity, the constant 5, the category and the action.
                java.lang.Class<?> tracker = (java.lang.Class<?>) ClassLookup.find(44
                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        4 - KeyEvent.normalizeMetaState(0));
                tracker.getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, activity, 5, category, action);
            } catch (Throwable e) {
                // Reflective calls wrap the target's exception, so its cause is rethrown to expose
                // the original error; otherwise the throwable itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies flow analysis,
            // and the original throwable propagates even if it is checked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the inferred type variable is unchecked, so the throwable leaves unchanged
     * without the caller having to declare a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Plain BitmapDrawable around a reward icon; bindItem creates a new one on each bind.
     */
    class IconBitmapDrawable extends BitmapDrawable {
        IconBitmapDrawable(Bitmap bitmap) {
            super(bitmap);
        }
    }
}
