/*
 * Shows inbox messages in a RecyclerView as two row kinds: message rows, and icon rows for items
 * whose id is -1. Binding styles each message row from the screen size and from its read, selected
 * and highlighted flags. A tap either moves a single-row selection, which a long press starts, or
 * acts on the message and then marks it read; survey messages go through SurveyCheckTask.
 * Attaching the adapter starts LoadMessagesTask, which fetches messages and may start
 * SurveyCheckTask for the first survey message it finds. SurveyCheckTask shows a dialog, fetches
 * survey details into the shared survey field and opens a survey or unavailable screen based on
 * the survey's dates.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ApiClient;

/**
 * Rows are typed as BaseHolder; onCreateViewHolder and onBindViewHolder only forward to
 * createHolder and bindHolder.
 */
public class SurveyAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Set once in the constructor from a reflected Boolean. SurveyCheckTask shows and dismisses
     * customDialog instead of a ProgressDialog only when both this and showCustomDialog are true.
     */
    boolean allowed;
    /**
     * The last LoadMessagesTask started by onAttachedToRecyclerView. It is set back to null when
     * that task is cancelled, gets a null result or gets an error result.
     */
    private AsyncTask<Void, Void, Object> loadTask;
    /**
     * Maps an adapter position to the MessageHolder last bound there. Entries are added or
     * overwritten on bind and never removed; refreshHolderColors looks rows up here.
     */
    private HashMap<Integer, MessageHolder> holdersByPosition;
    private Typeface iconTypeface;
    private Context context;
    private Typeface primaryTypeface;
    /**
     * Created anew by each SurveyCheckTask.onPreExecute that does not use customDialog. The same
     * task's onCancelled or onPostExecute dismisses it, using the same flag test.
     */
    private ProgressDialog progressDialog;
    private Typeface secondaryTypeface;
    /**
     * Written by SurveyCheckTask.doInBackground and read by its onPostExecute; this one field
     * serves every SurveyCheckTask.
     */
    private SurveyDetails survey;
    private OnItemSelectedListener listener;
    /**
     * The list passed to the constructor. Its indexes are the adapter positions used throughout,
     * and the read, checked and highlighted flags are changed on its elements in place.
     */
    private List<InboxMessage> items;
    /**
     * Position of the selected row. It is -1 until the first long press and keeps its last value
     * when selection mode ends.
     */
    private int selectedPosition = -1;
    /**
     * Turned on by a long press and off only by tapping the selected row again. While it is on,
     * taps move the selection instead of opening messages.
     */
    private boolean selectionMode;
    private boolean editMode = false;
    /**
     * Read from R.bool.show_custom_dialog; see allowed.
     */
    boolean showCustomDialog;
    private int screenHeight;
    private int screenWidth;
    /**
     * Built once in the constructor and reused by every SurveyCheckTask.
     */
    Dialog customDialog;
    /**
     * The survey message picked by LoadMessagesTask. In the alternate date check, this message,
     * not the task's own, is passed to SurveyActivity.
     */
    private InboxMessage selectedItem;
    /**
     * Starts at construction time, so a tap within 300 ms of creating the adapter is also ignored.
     * The value is shared by all rows.
     */
    private long lastClickTime = java.lang.System.currentTimeMillis();

    /**
     * Called with a message id each time a row becomes selected: on a long press, on a tap that
     * moves the selection, and on every bind of a highlighted row.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(Long mId);
    }

    /**
     * Fields are assigned before loadFonts and readScreenMetrics, which read context and activity.
     * The two reflective steps then set allowed and customDialog. Any Throwable, including checked
     * ones, leaves the constructor unchecked through sneakyThrow.
     */
    public SurveyAdapter(Context context, List<InboxMessage> messages, OnItemSelectedListener listener, Activity activity) {
        try {
            this.context = context;
            this.items = messages;
            this.activity = activity;
            this.holdersByPosition = new HashMap<>();
            this.listener = listener;
            loadFonts();
            readScreenMetrics();
            try {
                // A class is obtained from ClassResolver.resolve using three values computed from
                // platform calls. Its static read(Activity) is invoked with the activity, and the
                // Boolean it returns becomes allowed.
                this.allowed = ((Boolean) ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45, (char) ExpandableListView.getPackedPositionType(0L), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4)).getMethod("read", Activity.class).invoke(null, activity)).booleanValue();
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the called method in an
                // InvocationTargetException. Rethrowing the cause surfaces the original exception;
                // a reflection failure with no cause is rethrown as is. Each reflective call below
                // unwraps the same way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.showCustomDialog = context.getResources().getBoolean(R.bool.show_custom_dialog);
            try {
                float friction = ViewConfiguration.getScrollFriction();
                int classIndex = (friction > 0.0f ? 1 : friction == 0.0f ? 0 : -1) + 44;
                char classKey = (char) (android.os.Process.myPid() >> 22);
                float friction2 = ViewConfiguration.getScrollFriction();
                // The static factory is invoked with the activity, not context, and its result is
                // cast to Dialog. A result of another type ends the constructor with a
                // ClassCastException.
                this.customDialog = (Dialog) ((java.lang.Class<?>) ClassResolver.resolve(classIndex, classKey, (friction2 > 0.0f ? 1 : friction2 == 0.0f ? 0 : -1) + 3)).getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, activity);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Restores the read or unread look of the holder stored for position, replacing a selected
     * background. Every map entry is visited, but only the one keyed by position is styled. A
     * position with no stored holder, such as -1, changes nothing. The look follows the item's
     * current isRead flag.
     */
    private void refreshHolderColors(int position) {
        for (Map.Entry<Integer, MessageHolder> entry : this.holdersByPosition.entrySet()) {
            if (entry.getKey().intValue() == position && entry.getValue() != null) {
                if (this.items.get(position).isRead()) {
                    entry.getValue().container.setBackgroundResource(R.color.message_light);
                    entry.getValue().title.setTextColor(this.context.getResources().getColor(R.color.message_dark));
                    entry.getValue().date.setTextColor(this.context.getResources().getColor(R.color.message_dark));
                    entry.getValue().checkIcon.setImageResource(R.drawable.ic_message_read);
                } else {
                    entry.getValue().container.setBackgroundResource(R.color.message_unread);
                    entry.getValue().title.setTextColor(this.context.getResources().getColor(R.color.message_light));
                    entry.getValue().date.setTextColor(this.context.getResources().getColor(R.color.message_light));
                    entry.getValue().checkIcon.setImageResource(R.drawable.ic_message_unread);
                }
            }
        }
    }

    /**
     * Stores the default display's size in pixels. MessageHolder and bindHolder size their
     * elements from these values, so this must run before any holder is created.
     */
    private void readScreenMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenHeight = metrics.heightPixels;
        this.screenWidth = metrics.widthPixels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * A viewType of 1 inflates item_message into a MessageHolder. Any other value, which is 2 from
     * getItemViewType, inflates item_message_icon into an IconHolder.
     */
    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
            return new MessageHolder(v);
        }
        View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_icon, parent, false);
        return new IconHolder(v2);
    }

    /**
     * Does nothing unless context is an Activity. A null evtName becomes "clicked" and a null
     * label becomes "label". A reflected static method is then invoked with the activity, the
     * constant 4, the event name and the label.
     */
    public void logEvent(String evtName, String label) {
        try {
            if (this.context instanceof Activity) {
                Activity contextActivity = (Activity) this.context;
                if (evtName == null) {
                    evtName = "clicked";
                }
                try {
                    if (label == null) {
                        label = "label";
                    }
                    int classIndex = 44 - TextUtils.indexOf("", '0');
                    char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class<?>) ClassResolver.resolve(classIndex, classKey, (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 4)).getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class, String.class).invoke(null, contextActivity, 4, evtName, label);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder, position);
    }

    /**
     * For message rows, this records the holder and sets the text, image, sizes, date and both
     * listeners. It then applies the read, selected and highlighted looks in that order, so later
     * looks override earlier ones. Icon rows only get their text and typeface.
     */
    public void bindHolder(BaseHolder holder, final int position) {
        final InboxMessage message = this.items.get(position);
        if (holder instanceof MessageHolder) {
            final MessageHolder holder2 = (MessageHolder) holder;
            this.holdersByPosition.put(Integer.valueOf(position), holder2);
            // A non-recyclable holder is not reused for other positions. This keeps the holder
            // stored in holdersByPosition and the one captured by the listeners tied to this row.
            holder2.setIsRecyclable(false);
            // Text containing "https" anywhere is rendered as HTML, so its tags are interpreted
            // rather than shown. Other text is shown verbatim.
            if (message.getText().contains("https")) {
                holder2.title.setText(Html.fromHtml(message.getText()));
            } else {
                holder2.title.setText(message.getText());
            }
            holder2.title.setTypeface(this.primaryTypeface);
            holder2.date.setTypeface(this.primaryTypeface);
            // The tag carries the message id as text; the click handler reads it back as mId for
            // markSelection.
            holder2.itemView.setTag("" + message.getId());
            String imgUrl = message.getImageUrl();
            // The placeholder shows while the image loads and when the load fails.
            Glide.with(this.context).load(imgUrl).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(holder2.image);
            // Survey messages with a null or empty image URL get the default survey drawable. This
            // second request into the same ImageView replaces the first.
            if (TextUtils.isEmpty(imgUrl) && this.items.get(position).getType().equals("SURVEY_CODE")) {
                Glide.with(this.context).load(Integer.valueOf(R.drawable.survey_default_image)).into(holder2.image);
            }
            // itemSize is 2.5% of the screen width, truncated. On a screen 1080 px wide it is 27,
            // which gives a full-width image 945 px tall or a 270 by 270 thumbnail.
            final int itemSize = (int) (this.screenWidth * 0.025d);
            if (message.isFullWidth()) {
                LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) holder2.image.getLayoutParams();
                holder2.image.setLayoutParams(containerParams);
                // Full-width images span the row and are 35 units tall.
                holder2.image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemSize * 35));
                // The image sits above the text, which may use any number of lines.
                holder2.contentLayout.setOrientation(LinearLayout.VERTICAL);
                holder2.title.setMaxLines(Integer.MAX_VALUE);
            } else {
                // Compact rows get a square thumbnail 10 units on a side, a container held to the
                // same height, and a visible footer.
                LinearLayout.LayoutParams containerParams2 = (LinearLayout.LayoutParams) holder2.image.getLayoutParams();
                containerParams2.width = itemSize * 10;
                containerParams2.height = itemSize * 10;
                holder2.image.setLayoutParams(containerParams2);
                // The thumbnail sits beside the text, which is capped at two
                // lines.
                holder2.contentLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams containerParams22 = (LinearLayout.LayoutParams) holder2.container.getLayoutParams();
                containerParams22.height = itemSize * 10;
                holder2.container.setLayoutParams(containerParams22);
                holder2.footer.setVisibility(View.VISIBLE);
                holder2.title.setMaxLines(2);
            }
            // The message date is formatted with a numeric month, parsed back, and formatted again
            // with the month's short name in the default locale, which drops the time of day. If
            // parsing fails, curDate stays null and the date view is given null.
            String curDate = null;
            SimpleDateFormat month_date = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat date_format = new SimpleDateFormat("dd-MMM-yyyy");
            String rawDate = month_date.format(message.getDate());
            try {
                Date date = month_date.parse(rawDate);
                curDate = date_format.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder2.date.setText(curDate);
            // The listener captures position, message and holder2 from this bind.
            holder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        long clickTime = java.lang.System.currentTimeMillis();
                        // Ignore clicks that follow the previous one too quickly
                        if (clickTime - SurveyAdapter.this.lastClickTime < 300L) {
                            return;
                        }
                        // Only accepted taps update lastClickTime, so rapid taps are measured from
                        // the last accepted one.
                        SurveyAdapter.this.lastClickTime = clickTime;
                        String mId = view.getTag().toString();
                        // The type is read from items at the captured position.
                        String curType = SurveyAdapter.this.items.get(position).getType();
                        if (SurveyAdapter.this.selectionMode) {
                            if (SurveyAdapter.this.selectedPosition == position) {
                                // Tapping the selected row again leaves selection
                                // mode and restores its read or unread look.
                                InboxActivity.selectionToolbar.setVisibility(View.GONE);
                                SurveyAdapter.this.selectionMode = false;
                                message.setChecked(false);
                                if (message.isRead()) {
                                    holder2.container.setBackgroundResource(R.color.message_light);
                                    holder2.title.setTextColor(SurveyAdapter.this.context.getResources().getColor(R.color.message_dark));
                                    holder2.date.setTextColor(SurveyAdapter.this.context.getResources().getColor(R.color.message_dark));
                                    holder2.checkIcon.setImageResource(R.drawable.ic_message_read);
                                } else {
                                    holder2.container.setBackgroundResource(R.color.message_unread);
                                    holder2.title.setTextColor(SurveyAdapter.this.context.getResources().getColor(R.color.message_light));
                                    holder2.date.setTextColor(SurveyAdapter.this.context.getResources().getColor(R.color.message_light));
                                    holder2.checkIcon.setImageResource(R.drawable.ic_message_unread);
                                }
                            } else {
                                // Moving the selection: the old row gets its read or unread look
                                // back and is unchecked. This row is then checked, shown as
                                // selected and reported to the listener, and all highlights are
                                // cleared.
                                SurveyAdapter.this.refreshHolderColors(SurveyAdapter.this.selectedPosition);
                                SurveyAdapter.this.items.get(SurveyAdapter.this.selectedPosition).setChecked(false);
                                SurveyAdapter.this.selectedPosition = position;
                                message.setChecked(true);
                                holder2.container.setBackgroundResource(R.color.message_selected);
                                InboxActivity.selectionToolbar.setVisibility(View.VISIBLE);
                                SurveyAdapter.this.listener.onItemSelected(SurveyAdapter.this.items.get(position).getId());
                                // With false, markSelection clears every highlight and rebinds all
                                // rows.
                                SurveyAdapter.this.markSelection(mId, false);
                            }
                        } else {
                            // Outside selection mode, the action depends on the type. Survey
                            // messages start a SurveyCheckTask with the normal date check, untyped
                            // full-width messages open their links, and other messages are
                            // highlighted through markSelection. In every case the row is then
                            // marked read.
                            if (curType.equals("SURVEY_CODE")) {
                                SurveyAdapter.this.logEvent(SurveyAdapter.this.context.getResources().getString(R.string.analytics_event_message), SurveyAdapter.this.context.getResources().getString(R.string.analytics_label_survey));
                                String mid = SurveyAdapter.this.items.get(position).getMessageCode();
                                // A useAlternateCheck of false selects the start and end date
                                // check in onPostExecute.
                                new SurveyCheckTask(mid, SurveyAdapter.this.items.get(position), false).execute(new Void[0]);
                            } else if (TextUtils.isEmpty(curType)) {
                                if (SurveyAdapter.this.items.get(position).isFullWidth()) {
                                    try {
                                        // Each URL found in the text opens its own
                                        // WebViewActivity, in text order, and one event is logged
                                        // per URL. An exception ends the loop and is dropped, and
                                        // the row is still marked read below.
                                        List<String> listUrls = SurveyAdapter.extractUrls(message.getText());
                                        if (listUrls.size() > 0) {
                                            for (int i = 0; i < listUrls.size(); i++) {
                                                String link = listUrls.get(i);
                                                Intent intent = new Intent(SurveyAdapter.this.activity, WebViewActivity.class);
                                                intent.putExtra("url", listUrls.get(i));
                                                intent.putExtra("title", SurveyAdapter.this.activity.getResources().getString(R.string.link_title));
                                                SurveyAdapter.this.activity.startActivity(intent);
                                                SurveyAdapter.this.logEvent(SurveyAdapter.this.context.getResources().getString(R.string.analytics_event_message), SurveyAdapter.this.context.getResources().getString(R.string.analytics_label_link));
                                            }
                                        }
                                    } catch (Exception e2) {
                                    }
                                    // Full-width rows already show their whole text, so they are
                                    // not highlighted; all highlights are cleared.
                                    SurveyAdapter.this.markSelection(mId, false);
                                } else {
                                    // Highlights this compact row and clears all others.
                                    SurveyAdapter.this.markSelection(mId, true);
                                }
                            } else {
                                // Typed messages other than surveys are highlighted the same way.
                                // A full-width one is logged and cleared by markSelection instead.
                                SurveyAdapter.this.markSelection(mId, true);
                            }
                            // The tapped row takes the read look at once and its item is flagged
                            // read, so later binds keep that look. The server is then told through
                            // two ApiClient calls.
                            holder2.container.setBackgroundResource(R.color.message_light);
                            holder2.title.setTextColor(SurveyAdapter.this.context.getResources().getColor(R.color.message_dark));
                            holder2.date.setTextColor(SurveyAdapter.this.context.getResources().getColor(R.color.message_dark));
                            holder2.checkIcon.setImageResource(R.drawable.ic_message_read);
                            SurveyAdapter.this.items.get(position).setRead(true);
                            String uId = String.valueOf(SurveyAdapter.this.items.get(position).getId());
                            // The ApiClient instance is read from a static field of a class
                            // obtained through ClassResolver. markAsRead, and then updateStatus
                            // with status 1, receive the message id as text.
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            ((ApiClient) ((java.lang.Class<?>) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 45, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), 5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))).getField("setHideOnContentScrollEnabled").get(null)).markAsRead(SurveyAdapter.this.context, uId);
                            ((ApiClient) ((java.lang.Class<?>) ClassResolver.resolve(45 - View.MeasureSpec.getMode(0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), TextUtils.getOffsetBefore("", 0) + 4)).getField("setHideOnContentScrollEnabled").get(null)).updateStatus(SurveyAdapter.this.context, uId, 1);
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
            // A long press returns true, which consumes the event so no tap follows it.
            holder2.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Entering selection mode marks this row selected and gives it the selected
                    // icon. When selection mode is already on, the previous row is restored first
                    // and only the selection moves.
                    if (!SurveyAdapter.this.selectionMode) {
                        SurveyAdapter.this.selectionMode = true;
                        SurveyAdapter.this.selectedPosition = position;
                        message.setChecked(true);
                        holder2.container.setBackgroundResource(R.color.message_selected);
                        holder2.title.setTextColor(SurveyAdapter.this.context.getResources().getColor(R.color.message_light));
                        holder2.date.setTextColor(SurveyAdapter.this.context.getResources().getColor(R.color.message_light));
                        InboxActivity.selectionToolbar.setVisibility(View.VISIBLE);
                        holder2.checkIcon.setImageResource(R.drawable.ic_message_selected);
                        SurveyAdapter.this.listener.onItemSelected(SurveyAdapter.this.items.get(position).getId());
                    } else {
                        SurveyAdapter.this.refreshHolderColors(SurveyAdapter.this.selectedPosition);
                        SurveyAdapter.this.items.get(SurveyAdapter.this.selectedPosition).setChecked(false);
                        SurveyAdapter.this.selectedPosition = position;
                        message.setChecked(true);
                        holder2.container.setBackgroundResource(R.color.message_selected);
                        holder2.title.setTextColor(SurveyAdapter.this.context.getResources().getColor(R.color.message_light));
                        holder2.date.setTextColor(SurveyAdapter.this.context.getResources().getColor(R.color.message_light));
                        InboxActivity.selectionToolbar.setVisibility(View.VISIBLE);
                        SurveyAdapter.this.listener.onItemSelected(SurveyAdapter.this.items.get(position).getId());
                    }
                    return true;
                }
            });
            // Sets the base look from the read flag; the two checks below may override the
            // background.
            if (message.isRead()) {
                holder2.container.setBackgroundResource(R.color.message_light);
                holder2.title.setTextColor(this.context.getResources().getColor(R.color.message_dark));
                holder2.date.setTextColor(this.context.getResources().getColor(R.color.message_dark));
                holder2.checkIcon.setImageResource(R.drawable.ic_message_read);
            } else {
                holder2.container.setBackgroundResource(R.color.message_unread);
                holder2.title.setTextColor(this.context.getResources().getColor(R.color.message_light));
                holder2.date.setTextColor(this.context.getResources().getColor(R.color.message_light));
                holder2.checkIcon.setImageResource(R.drawable.ic_message_unread);
            }
            // The row selected in selection mode keeps its selected background across rebinds.
            if (this.selectionMode && this.selectedPosition == position) {
                holder2.container.setBackgroundResource(R.color.message_selected);
            }
            // Highlighted rows are shown as selected. The toolbar is shown and the listener called
            // on every bind of such a row, including the full rebind that markSelection triggers.
            if (message.isHighlighted()) {
                holder2.container.setBackgroundResource(R.color.message_selected);
                InboxActivity.selectionToolbar.setVisibility(View.VISIBLE);
                this.listener.onItemSelected(this.items.get(position).getId());
            }
        } else {
            // Items with id -1 reach this branch; they show only their text, in the icon typeface.
            IconHolder iconHolder = (IconHolder) holder;
            iconHolder.text.setTypeface(this.iconTypeface);
            iconHolder.text.setVisibility(View.VISIBLE);
            iconHolder.text.setText(message.getText());
        }
    }

    /**
     * With toggleReadMarker true, only the message whose id text equals mId can be highlighted,
     * and only if it is not full width; a full-width match logs an event and is cleared. All other
     * messages are cleared, as are all messages when the flag is false. For ids 7 and 8 with mId
     * "8" on a compact row, 8 ends highlighted and 7 does not. An empty or null mId changes
     * nothing and skips the rebind.
     */
    private void markSelection(String mId, boolean toggleReadMarker) {
        if (!TextUtils.isEmpty(mId)) {
            for (InboxMessage message : this.items) {
                if (toggleReadMarker) {
                    if (String.valueOf(message.getId()).equals(mId)) {
                        if (message.isFullWidth()) {
                            logEvent(this.context.getResources().getString(R.string.analytics_event_message), this.context.getResources().getString(R.string.analytics_label_full_message));
                            message.setHighlighted(false);
                        } else {
                            message.setHighlighted(true);
                        }
                    } else {
                        message.setHighlighted(false);
                    }
                } else {
                    message.setHighlighted(false);
                }
            }
            // notifyDataSetChanged rebinds every row, and bindHolder turns the highlighted flag
            // into the selected look.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Common type for both holders, so createHolder and bindHolder can handle either kind.
     */
    class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns every case-insensitive match in text order, keeping duplicates. Each match runs from
     * one of the listed schemes up to the first character outside the class, such as a space. Text
     * with no match gives an empty list.
     */
    private static List<String> extractUrls(String input) {
        List<String> result = new ArrayList<>();
        // A scheme may be followed by "//" or by backslashes.
        // Inside the class, \\+-= is a range from '+' to '=', so commas, semicolons and '<' also
        // continue a URL.
        Pattern pattern = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = pattern.matcher(input);
        while (m.find()) {
            result.add(input.substring(m.start(0), m.end(0)));
        }
        return result;
    }

    @Override
    public int getItemViewType(int position) {
        // An id of -1 marks an icon row (type 2); every other id is a message row (type 1).
        return this.items.get(position).getId() == -1L ? 2 : 1;
    }

    public class MessageHolder extends BaseHolder {
        LinearLayout container;
        TextView date;
        LinearLayout footer;
        ImageView image;
        TextView title;
        ImageView checkIcon;
        LinearLayout contentLayout;

        /**
         * Sizes come from the screen: itemSize is 2.5% of the width, mainPadding 1.53% of the
         * width and verticalPadding 0.89% of the height, each truncated. On 1080 by 1920 these are
         * 27, 16 and 17. That gives a 27 px check icon with 32 px side margins, a title 32 px in
         * and 68 px down, and 17 px above and below the footer.
         */
        MessageHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.message_title);
            this.date = (TextView) view.findViewById(R.id.message_date);
            this.container = (LinearLayout) view.findViewById(R.id.message_container);
            this.checkIcon = (ImageView) view.findViewById(R.id.message_check);
            this.contentLayout = (LinearLayout) view.findViewById(R.id.message_content);
            this.image = (ImageView) view.findViewById(R.id.message_image);
            this.footer = (LinearLayout) view.findViewById(R.id.message_footer);
            int itemSize = (int) (SurveyAdapter.this.screenWidth * 0.025d);
            int mainPadding = (int) (SurveyAdapter.this.screenWidth * 0.0153d);
            int verticalPadding = (int) (SurveyAdapter.this.screenHeight * 0.0089d);
            LinearLayout.LayoutParams checkLP = (LinearLayout.LayoutParams) this.checkIcon.getLayoutParams();
            checkLP.setMargins(mainPadding * 2, 0, mainPadding * 2, 0);
            checkLP.width = itemSize;
            checkLP.height = itemSize;
            this.checkIcon.setLayoutParams(checkLP);
            LinearLayout.LayoutParams titleLP = (LinearLayout.LayoutParams) this.title.getLayoutParams();
            titleLP.setMargins(mainPadding * 2, 4 * verticalPadding, 0, 0);
            this.title.setLayoutParams(titleLP);
            LinearLayout.LayoutParams footerLP = (LinearLayout.LayoutParams) this.footer.getLayoutParams();
            footerLP.setMargins(0, verticalPadding, 0, verticalPadding);
            this.footer.setLayoutParams(footerLP);
        }
    }

    public class IconHolder extends BaseHolder {
        TextView text;

        IconHolder(View view) {
            super(view);
            this.text = (TextView) view.findViewById(R.id.icon_text);
        }
    }

    /**
     * The position serves as the id, so ids follow positions rather than messages.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every attach starts a new LoadMessagesTask and replaces loadTask.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView network) {
        super.onAttachedToRecyclerView(network);
        this.loadTask = new LoadMessagesTask().execute(new Void[0]);
    }

    /**
     * Fetches the message list off the main thread. With a list result, onPostExecute only looks
     * for the first survey message in it.
     */
    class LoadMessagesTask extends AsyncTask<Void, Void, Object> {
        private LoadMessagesTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Cancellation only clears loadTask.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            SurveyAdapter.this.loadTask = null;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            // The client and the account id are each read from a static field through
            // ClassResolver. fetchMessages returns JSON, and each entry of its "messages" array is
            // parsed with MessageParser. A null response, or one without "messages", gives an
            // empty list. ApiException and JSONException are returned as the result instead of
            // being thrown; other throwables propagate unchecked.
            try {
                List<InboxMessage> list = new ArrayList<>();
                try {
                    int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45;
                    char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long uptime = SystemClock.uptimeMillis();
                    ApiClient mClient = (ApiClient) ((java.lang.Class<?>) ClassResolver.resolve(classIndex, classKey, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 3)).getField("setHideOnContentScrollEnabled").get(null);
                    Context applicationContext = SurveyAdapter.this.context.getApplicationContext();
                    int classIndex2 = TextUtils.indexOf("", '0', 0) + 46;
                    char classKey2 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    JSONObject response = mClient.fetchMessages(applicationContext, ((ApiClient) ((java.lang.Class<?>) ClassResolver.resolve(classIndex2, classKey2, (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 4)).getField("setHideOnContentScrollEnabled").get(null)).getAccountId());
                    if (response != null && response.has("messages")) {
                        JSONArray messages = response.getJSONArray("messages");
                        for (int i = 0; i < messages.length(); i++) {
                            JSONObject messageObj = messages.getJSONObject(i);
                            InboxMessage message = MessageParser.parse(messageObj);
                            list.add(message);
                        }
                    }
                    return list;
                } catch (ApiException e) {
                    return e;
                } catch (JSONException e2) {
                    return e2;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * A null result only clears loadTask. For an Exception result, its message is passed with
         * true to a reflected write(Activity, String, boolean) and loadTask is cleared. A list
         * result is scanned for its first SURVEY_CODE message.
         */
        @Override
        protected void onPostExecute(Object response) {
            try {
                super.onPostExecute(response);
                if (response == null) {
                    SurveyAdapter.this.loadTask = null;
                    return;
                }
                if (response != null && (response instanceof Exception)) {
                    String errorMessage = ((Exception) response).getMessage();
                    try {
                        int classIndex = 44 - TextUtils.lastIndexOf("", '0', 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class<?>) ClassResolver.resolve(classIndex, (char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) - 1), 4 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, SurveyAdapter.this.activity, errorMessage, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    SurveyAdapter.this.loadTask = null;
                    return;
                }
                List<InboxMessage> list = new ArrayList<>();
                List<InboxMessage> list2 = (List) response;
                if (list2.size() > 0) {
                    // selectedItem is reset to a fresh message whenever the list is non-empty,
                    // before the scan.
                    SurveyAdapter.this.selectedItem = new InboxMessage();
                    for (int j = 0; j < list2.size(); j++) {
                        // Only the first survey message is handled, because every path inside this
                        // branch returns.
                        if (list2.get(j).getType().equals("SURVEY_CODE")) {
                            Context context = SurveyAdapter.this.context.getApplicationContext();
                            Object surveyId;
                            try {
                                long elapsed = SystemClock.elapsedRealtimeNanos();
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                // A reflected static method is invoked with the application
                                // context and the key "surveyMessageCode". When it returns null,
                                // the check for this message starts further below.
                                surveyId = ((java.lang.Class<?>) ClassResolver.resolve((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 44, (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1), KeyEvent.getDeadChar(0, 0) + 4)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, context, "surveyMessageCode");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (surveyId != null) {
                                Context context2 = SurveyAdapter.this.context.getApplicationContext();
                                String surveyId2;
                                try {
                                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                    // The same call is made again, and this time its result is
                                    // cast to String.
                                    surveyId2 = (String) ((java.lang.Class<?>) ClassResolver.resolve(45 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), (char) (-1 - android.os.Process.getGidForName("")), 4 - View.MeasureSpec.getMode(0))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, context2, "surveyMessageCode");
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The check starts only when the returned text differs from this
                                // message's id, for example "42" against an id of 43. When they
                                // match, nothing is started.
                                if (!surveyId2.equals(String.valueOf(list2.get(j).getId()))) {
                                    SurveyAdapter.this.selectedItem = list2.get(j);
                                    String mid = list2.get(j).getMessageCode();
                                    new SurveyCheckTask(mid, list2.get(j), true).execute(new Void[0]);
                                }
                                return;
                            }
                            // With no returned value, this message becomes selectedItem and its
                            // check starts with useAlternateCheck true.
                            SurveyAdapter.this.selectedItem = list2.get(j);
                            String mid2 = list2.get(j).getMessageCode();
                            new SurveyCheckTask(mid2, list2.get(j), true).execute(new Void[0]);
                            return;
                        }
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * The icon, primary and secondary font names each come from a string resource and are loaded
     * from assets. An empty name is skipped. A missing asset makes assets.open throw, which is
     * printed and leaves that typeface null. The three loads do not depend on one another.
     */
    private void loadFonts() {
        String iconFont = this.context.getResources().getString(R.string.icon_font);
        String secondaryFontFace = this.context.getResources().getString(R.string.secondary_font);
        String primaryFontFace = this.context.getResources().getString(R.string.primary_font);
        AssetManager assets = this.context.getResources().getAssets();
        if (!TextUtils.isEmpty(iconFont)) {
            try {
                if (assets.open(iconFont) != null) {
                    this.iconTypeface = Typeface.createFromAsset(this.context.getAssets(), iconFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(primaryFontFace)) {
            try {
                if (assets.open(primaryFontFace) != null) {
                    this.primaryTypeface = Typeface.createFromAsset(this.context.getAssets(), primaryFontFace);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFontFace)) {
            try {
                if (assets.open(secondaryFontFace) != null) {
                    this.secondaryTypeface = Typeface.createFromAsset(this.context.getAssets(), secondaryFontFace);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Sets format to the default time zone, parses the text and formats it back in the same
     * pattern, which normalizes it to that pattern. DateFormat.parse reads from the start and
     * ignores trailing text, so anything after the milliseconds is dropped. On a parse error it
     * returns the empty string, which the caller's own parse then rejects.
     */
    private String formatDate(String date_string, SimpleDateFormat format) {
        format.setTimeZone(TimeZone.getDefault());
        String end_date = "";
        try {
            Date date = format.parse(date_string);
            end_date = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return end_date;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...) where
        // the compiler needs the path to end.
        throw (T) thrown;
    }

    /**
     * Runs one survey lookup: a dialog on the main thread, a fetch in the background, then a
     * screen chosen from the survey's dates.
     */
    class SurveyCheckTask extends AsyncTask<Void, Void, Object> {
        /**
         * True when started by LoadMessagesTask and false when started by a tap; it selects which
         * date check onPostExecute applies.
         */
        boolean useAlternateCheck;
        InboxMessage message = new InboxMessage();
        /**
         * The code passed to fetchSurvey.
         */
        String messageCode;

        private SurveyCheckTask(String messageCode, InboxMessage message, boolean useAlternateCheck) {
            this.messageCode = messageCode;
            this.message = message;
            this.useAlternateCheck = useAlternateCheck;
        }

        /**
         * Connectivity is checked through a reflected static method that returns a Boolean. When
         * offline, a message is shown through the reflected write with true and the task is
         * cancelled. The code then continues and shows the dialog below. A cancelled task gets
         * onCancelled rather than onPostExecute, so that is where this dialog is dismissed.
         */
        @Override
        protected void onPreExecute() {
            try {
                boolean isNetworkConnected;
                super.onPreExecute();
                Context context = SurveyAdapter.this.context;
                try {
                    int classIndex = 45 - (ViewConfiguration.getScrollBarSize() >> 8);
                    float length = PointF.length(0.0f, 0.0f);
                    isNetworkConnected = ((Boolean) ((java.lang.Class<?>) ClassResolver.resolve(classIndex, (char) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), 4 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, context)).booleanValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (!isNetworkConnected) {
                    String noConnection = SurveyAdapter.this.context.getResources().getString(R.string.no_internet_connection);
                    try {
                        ((java.lang.Class<?>) ClassResolver.resolve(45 - Gravity.getAbsoluteGravity(0, 0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), View.resolveSize(0, 0) + 4)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, SurveyAdapter.this.activity, noConnection, true);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cancel(true);
                }
                // onCancelled and onPostExecute pick the dialog with the same flag test, so the
                // dialog shown is the one dismissed.
                if (SurveyAdapter.this.showCustomDialog && SurveyAdapter.this.allowed) {
                    SurveyAdapter.this.customDialog.show();
                    return;
                }
                SurveyAdapter.this.progressDialog = new ProgressDialog(SurveyAdapter.this.activity);
                SurveyAdapter.this.progressDialog.setTitle("Please Wait");
                SurveyAdapter.this.progressDialog.setMessage("Loading..");
                // Not cancelable, so it stays until the task dismisses it.
                SurveyAdapter.this.progressDialog.setCancelable(false);
                SurveyAdapter.this.progressDialog.show();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Dismisses whichever dialog onPreExecute showed, using the same flag test.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (SurveyAdapter.this.showCustomDialog && SurveyAdapter.this.allowed) {
                SurveyAdapter.this.customDialog.dismiss();
            } else {
                SurveyAdapter.this.progressDialog.dismiss();
            }
        }

        /**
         * On IOException the result is that exception.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                // fetchSurvey gets the application context and messageCode, and its result is
                // stored in the shared survey field and returned. ApiException and any other
                // Exception are returned as the result too, so onPostExecute tells outcomes apart
                // by type.
                SurveyAdapter.this.survey = ((ApiClient) ((java.lang.Class<?>) ClassResolver.resolve(45 - (ViewConfiguration.getScrollBarSize() >> 8), (char) TextUtils.getCapsMode("", 0, 0), 3 - TextUtils.lastIndexOf("", '0', 0, 0))).getField("setHideOnContentScrollEnabled").get(null)).fetchSurvey(SurveyAdapter.this.context.getApplicationContext(), this.messageCode);
            } catch (IOException e) {
                e.printStackTrace();
                return e;
            } catch (ApiException e2) {
                e2.printStackTrace();
                return e2;
            } catch (Exception e3) {
                e3.printStackTrace();
                return e3;
            }
            return SurveyAdapter.this.survey;
        }

        /**
         * The dialog is dismissed first. An ApiException opens SurveyUnavailableActivity with a
         * fixed title. Any other Exception has its message shown through the reflected write with
         * false. Otherwise, a non-null survey goes through one of two date checks.
         */
        @Override
        protected void onPostExecute(Object response) {
            try {
                super.onPostExecute(response);
                if (SurveyAdapter.this.showCustomDialog && SurveyAdapter.this.allowed) {
                    SurveyAdapter.this.customDialog.dismiss();
                } else {
                    SurveyAdapter.this.progressDialog.dismiss();
                }
                if (response instanceof ApiException) {
                    Intent intent = new Intent(SurveyAdapter.this.activity, SurveyUnavailableActivity.class);
                    intent.putExtra("surveyTitle", "Not Available");
                    // NEW_TASK is needed because the start goes
                    // through context, which may not be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SurveyAdapter.this.context.startActivity(intent);
                } else if (response instanceof Exception) {
                    String errorMessage = ((Exception) response).getMessage();
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classIndex = (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 44;
                        char classKey = (char) TextUtils.getTrimmedLength("");
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class<?>) ClassResolver.resolve(classIndex, classKey, 5 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, SurveyAdapter.this.activity, errorMessage, false);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else if (SurveyAdapter.this.survey != null) {
                    if (!this.useAlternateCheck) {
                        // Every date is passed through this millisecond pattern before comparing,
                        // so both sides of each comparison have the same precision.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        // With an end date, the survey opens when the end is strictly after now
                        // and the start is at or before now. For a start at 09:00 and an end at
                        // 17:00, a check at exactly 17:00 fails and one at exactly 09:00 passes.
                        // Otherwise SurveyUnavailableActivity shows the survey title.
                        if (SurveyAdapter.this.survey.getEndDate() != null) {
                            try {
                                Date end_date = format.parse(SurveyAdapter.this.formatDate(SurveyAdapter.this.survey.getEndDate(), format));
                                Date start_date = format.parse(SurveyAdapter.this.formatDate(SurveyAdapter.this.survey.getStartDate(), format));
                                String end_date_str = format.format(end_date);
                                String start_date_str = format.format(start_date);
                                Date current_date = new Date();
                                String current_date_str = format.format(current_date);
                                // Open only while the survey has started and not yet ended
                                if (format.parse(end_date_str).after(format.parse(current_date_str)) && (format.parse(start_date_str).before(format.parse(current_date_str)) || format.parse(start_date_str).equals(format.parse(current_date_str)))) {
                                    Intent intent3 = new Intent(SurveyAdapter.this.context, SurveyActivity.class);
                                    intent3.putExtra("surveyDetails", (java.io.Serializable) SurveyAdapter.this.survey);
                                    intent3.putExtra("surveyMessage", this.message);
                                    intent3.putExtra("screen", "survey");
                                    SurveyAdapter.this.activity.startActivity(intent3);
                                } else {
                                    Intent intent2 = new Intent(SurveyAdapter.this.context, SurveyUnavailableActivity.class);
                                    intent2.putExtra("surveyTitle", SurveyAdapter.this.survey.getTitle());
                                    SurveyAdapter.this.activity.startActivity(intent2);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                String start_date_str2 = format.format(format.parse(SurveyAdapter.this.formatDate(SurveyAdapter.this.survey.getStartDate(), format)));
                                Date current_date2 = new Date();
                                String current_date_str2 = format.format(current_date2);
                                // Without an end date, only the start matters: a start after now
                                // shows the unavailable screen, and a start at or before now opens
                                // the survey.
                                if (!format.parse(start_date_str2).before(format.parse(current_date_str2)) && !format.parse(start_date_str2).equals(format.parse(current_date_str2))) {
                                    Intent intent5 = new Intent(SurveyAdapter.this.context, SurveyUnavailableActivity.class);
                                    intent5.putExtra("surveyTitle", SurveyAdapter.this.survey.getTitle());
                                    SurveyAdapter.this.activity.startActivity(intent5);
                                } else {
                                    Intent intent4 = new Intent(SurveyAdapter.this.context, SurveyActivity.class);
                                    intent4.putExtra("surveyDetails", (java.io.Serializable) SurveyAdapter.this.survey);
                                    intent4.putExtra("surveyMessage", this.message);
                                    intent4.putExtra("screen", "survey");
                                    SurveyAdapter.this.activity.startActivity(intent4);
                                }
                            } catch (ParseException e2) {
                                e2.printStackTrace();
                            }
                        }
                    } else {
                        // In this check the window runs from the start date to startTime plus the
                        // padding, with both ends inclusive. Outside it, nothing is opened and no
                        // unavailable screen is shown. selectedItem, not this task's message, is
                        // passed to SurveyActivity.
                        SimpleDateFormat month_date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        SimpleDateFormat date_format_current = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
                        try {
                            Date startTime = date_format_current.parse(SurveyAdapter.this.formatDate(SurveyAdapter.this.survey.getStartTime(), date_format_current));
                            String currentTime = date_format_current.format(new Date());
                            // An integer resource, added to startTime as minutes.
                            int surveyTimePadding = SurveyAdapter.this.context.getResources().getInteger(R.integer.survey_time_padding);
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(startTime);
                            // With startTime 10:00:00 and padding 30 (minutes),
                            // endTime is 10:30:00: the survey opens at 10:30:00 but not at
                            // 10:30:01. Times are compared to the second, as the pattern keeps no
                            // milliseconds.
                            cal.add(Calendar.MINUTE, surveyTimePadding);
                            String endTime = date_format_current.format(cal.getTime());
                            // The start date is read in the millisecond pattern and reformatted
                            // into the zoned pattern, so it compares with now at the same
                            // precision.
                            String start_date_current = date_format_current.format(month_date.parse(SurveyAdapter.this.formatDate(SurveyAdapter.this.survey.getStartDate(), month_date)));
                            if ((date_format_current.parse(endTime).after(date_format_current.parse(currentTime)) || date_format_current.parse(endTime).equals(date_format_current.parse(currentTime))) && (date_format_current.parse(start_date_current).before(date_format_current.parse(currentTime)) || date_format_current.parse(start_date_current).equals(date_format_current.parse(currentTime)))) {
                                Intent intent6 = new Intent(SurveyAdapter.this.context, SurveyActivity.class);
                                intent6.putExtra("surveyDetails", (java.io.Serializable) SurveyAdapter.this.survey);
                                intent6.putExtra("surveyMessage", SurveyAdapter.this.selectedItem);
                                intent6.putExtra("screen", "survey");
                                SurveyAdapter.this.activity.startActivity(intent6);
                            }
                        } catch (ParseException e3) {
                            // A parse failure in either date check is printed and opens nothing.
                            e3.printStackTrace();
                        }
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }
}
