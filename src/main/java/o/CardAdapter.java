/*
 * Binds a list of card items into a RecyclerView that reports more positions than there are items,
 * and maps each position back onto the list with a modulo. Each view holder's constructor sets the
 * shared margin and padding from the screen size. Binding then reads that margin to lay out the
 * card, makes the content six tenths of the screen width, and passes the image and a caption to
 * helper methods found by reflection. Any failure from those calls is unwrapped to its cause and
 * rethrown unchecked through rethrow.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    Activity activity;
    RecyclerView network;
    int screenWidth = 0;
    int screenHeight = 0;
    List<CardItem> items = new ArrayList<>();
    /**
     * Shared by all holders and written in every CardViewHolder constructor, so it already has a
     * value before any bind reads it.
     */
    int margin;
    int padding;

    public CardAdapter(Activity activity, int screenWidth, int screenHeight, RecyclerView network) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.network = network;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list appear
     * at the next bind; notifyDataSetChanged makes every visible holder rebind.
     */
    public void setItems(List<CardItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_card, parent, false);
        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        try {
            // Positions past the end wrap around: with 3 items, position 4 binds item 4 % 3 = 1.
            // getItemCount returns 0 for an empty list, so this modulo is never reached with a
            // size of zero.
            CardItem item = items.get(position % items.size());
            CardContainer.LayoutParams contentViewParams =
                    (CardContainer.LayoutParams) holder.contentView.getLayoutParams();
            items.size();
            int startMargin = margin;
            items.size();
            items.size();
            contentViewParams.setMargins(startMargin, 0, margin, 0);
            // Divides before multiplying, so a 1080 px screen width gives content 108 * 6 = 648 px
            // wide.
            contentViewParams.width = (screenWidth / 10) * 6;
            String imageUrl = item.getImageUrl();
            // The helpers below are looked up by name on a class resolved at runtime.
            try {
                // The array order matches the parameter types given to getMethod, and the null
                // receiver means a static method is invoked.
                java.lang.Object[] args = {activity, imageUrl, holder.image, R.drawable.card_placeholder};
                ((java.lang.Class<?>) ClassLookup.find(Color.rgb(0, 0, 0) + 16777261, (char) Color.green(0),
                        4 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("write", Context.class, String.class, ImageView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method in
                // InvocationTargetException, so its cause is rethrown to surface the original
                // error; a throwable with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            CardContainer card = holder.card;
            items.size();
            int leftTopPadding = margin;
            items.size();
            items.size();
            int rightBottomPadding = margin;
            card.setPadding(leftTopPadding, leftTopPadding, rightBottomPadding, rightBottomPadding);
            View[] views = {holder.image};
            try {
                // The View array is wrapped as a single element so that invoke receives it as one
                // argument instead of spreading the views out as separate arguments.
                java.lang.Object[] args = {views};
                ((java.lang.Class<?>) ClassLookup.find(View.resolveSize(0, 0) + 45,
                        (char) (android.os.Process.myTid() >> 22), (android.os.Process.myTid() >> 22) + 4))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (item.hasTitle()) {
                // With a title, the caption is the card_title string with the title filled in, and
                // the indicator is hidden.
                String text = activity.getResources().getString(R.string.card_title, item.getTitle());
                try {
                    java.lang.Object[] args = {holder.image, text};
                    ((java.lang.Class<?>) ClassLookup.find((android.os.Process.getThreadPriority(0) + 20 >> 6) + 45,
                            (char) TextUtils.getCapsMode("", 0, 0), 3 - MotionEvent.axisFromString("")))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                holder.indicator.setVisibility(View.GONE);
            } else {
                // Without a title, the caption carries the 1-based position and the item count:
                // with 3 items, position 4 gives 2 and 3. The indicator is then shown.
                String text = activity.getResources().getString(R.string.card_position,
                        Integer.valueOf(position % items.size() + 1), Integer.valueOf(items.size()));
                try {
                    java.lang.Object[] args = {holder.image, text};
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class<?>) ClassLookup.find((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 44,
                            (char) (-1 - TextUtils.indexOf("", '0')), KeyEvent.getDeadChar(0, 0) + 4))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                holder.indicator.setVisibility(View.VISIBLE);
            }
        } catch (Throwable t) {
            // onBindViewHolder cannot declare checked exceptions, so rethrow lets them through
            // unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // More than two items report twice the count, exactly two report three times the count,
        // and zero or one report the plain size. So 5 items give 10 positions, 2 give 6, and a
        // single card does not repeat.
        return items.size() > 1 ? (items.size() > 2 ? items.size() * 2 : items.size() * 3) : items.size();
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable passes
        // through unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        CardImageView image;
        CardContent contentView;
        CardContainer card;
        ImageView indicator;

        public CardViewHolder(View itemView) {
            super(itemView);
            // For example, a 1080 by 1920 px screen gives a margin of (int) 16.524 = 16 and a
            // padding of (int) 17.088 = 17.
            margin = (int) (screenWidth * 0.0153);
            padding = (int) (screenHeight * 0.0089);
            image = (CardImageView) itemView.findViewById(R.id.card_image);
            contentView = (CardContent) itemView.findViewById(R.id.card_content);
            card = (CardContainer) itemView.findViewById(R.id.card_container);
            indicator = (ImageView) itemView.findViewById(R.id.card_indicator);
        }
    }
}
