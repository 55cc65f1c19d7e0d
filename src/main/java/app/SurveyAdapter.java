/*
 * Shows a list of survey messages, each row with its text, a link line and a share checkbox, and
 * keeps one checked flag per row in a list that runs parallel to the items. Tapping a link either
 * opens the bracketed address in a web page screen or, for rows of type SURVEY_CODE, starts a
 * background task that fetches the survey for that row's code. The task shows one of two dialogs
 * while it runs, then dismisses it and opens the survey screen or an unavailable screen, or
 * reports the error, depending on the result and the survey's date window. setItems must run with
 * a non-empty list before rows are drawn, because getView reads checkedStates, which only setItems
 * creates.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import o.ClassResolver;
import o.SurveyDetails;

public class SurveyAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<SurveyMessage> items;
    List<Boolean> checkedStates;
    /**
     * Holds the running SurveyTask; it is cleared to null when that task finishes or is cancelled.
     */
    private AsyncTask<?, ?, ?> loader = null;
    /**
     * Written by doInBackground and read by onPostExecute; it is one field for the whole adapter,
     * so each new task overwrites it.
     */
    private SurveyDetails survey;
    Dialog dialog;
    ProgressDialog progressDialog;
    Activity activity;
    TextView textView;
    /**
     * Both are reused: str holds the link text of the row bound last, and url holds the address
     * built by the last link tap.
     */
    String str, url;
    /**
     * Set in onPreExecute; together they pick which dialog is shown and, later, which one is
     * dismissed.
     */
    boolean hasDialogSupport, useDialog;

    CheckBox checkBox;

    public SurveyAdapter(Context context) {
        this.context = context;
        // The cast requires the context to be an Activity; any other context throws
        // ClassCastException here.
        this.activity = (Activity) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null or empty input is ignored and leaves the earlier items and check states in place.
     * Otherwise every check state is reset to false, so three items give [false, false, false].
     */
    public void setItems(List<SurveyMessage> items) {
        if (items == null || items.size() == 0)
            return;
        this.items = items;

        checkedStates = new ArrayList<>();
        for (int i = 0; i < this.items.size(); i++) {
            checkedStates.add(false);
        }
    }

    /**
     * Returns the live list, indexed like the items, so callers also see later checkbox changes.
     */
    public List<Boolean> getChecked() {
        return checkedStates;
    }

    @Override
    public int getCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        if (items == null)
            return null;
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        if (items == null)
            return 0;
        // The position serves as the id, so ids shift whenever the list changes.
        return i;
    }

    /**
     * Binds one row and reuses a recycled view when one is given. If setItems never stored a list,
     * checkedStates is null and the lookup below throws.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.survey_list_item, viewGroup, false);
        }

        SurveyMessage item = (SurveyMessage) getItem(position);

        Boolean checked = checkedStates.get(position);

        TextView view_text = view.findViewById(R.id.message_text);
        view_text.setText(item.getText().toString());

        // Kept in a field, so it points at the row bound last; the click handler reads its own
        // view argument instead.
        textView = view.findViewById(R.id.link_text);
        try {
            textView.setTag(position);


            str = item.getLink();
            // The span runs from the first '<' through the first '>' inclusive, so "Visit
            // <example.com>" colors and underlines "<example.com>".
            int start = str.indexOf("<");
            int last = str.indexOf(">");


            Spannable WordtoSpan = new SpannableString(str);

            // Both brackets must exist. If '>' comes before '<', setSpan throws, and the catch
            // below then skips both the listener and setText.
            if (start >= 0 && last >= 0) {
                WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), start, last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                WordtoSpan.setSpan(new UnderlineSpan(), start, last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // SURVEY_CODE rows fetch their survey in a SurveyTask instead of opening a
                    // link; the task is stored in loader.
                    if (items.get(position).getType() != null && items.get(position).getType().equals("SURVEY_CODE")) {
                        String code = items.get(position).getCode();
                        loader = new SurveyTask(code, items.get(position)).execute();
                    } else {
                        TextView textView = (TextView) v;
                        String text = textView.getText().toString().trim();
                        try {
                            // Takes the text between the brackets, so "Visit <example.com>" gives
                            // "example.com". A missing bracket makes substring throw, and the
                            // catch drops the tap.
                            url = text.substring(text.indexOf("<") + 1, text.indexOf(">"));
                            url = url.trim();
                            // The test is on the whole row text, not on url: if "http" appears
                            // anywhere in it, no scheme is prefixed.
                            if (!text.contains("http"))
                                url = "https://" + url;


                            Intent intent = new Intent(context, WebPageActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", context.getResources().getString(R.string.web_page_title));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            // text without a <link> part is not clickable
                        }
                    }

                }
            });

            textView.setText(WordtoSpan);

        } catch (Exception e) {
            // the row is shown without its link
        }


        checkBox = view.findViewById(R.id.Share);
        // Setting the checkbox fires this listener; the tag is updated first, so the call only
        // writes this row's stored value back to itself.
        checkBox.setOnCheckedChangeListener(checkedListener);
        checkBox.setTag(position);  // set the tag so we can identify the correct row in the listener
        checkBox.setChecked(checked); // set the status as we stored it

        return view;
    }

    /**
     * One listener serves all rows; the row index comes from the checkbox tag set in getView.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // get the tag so we know the row and set the stored boolean to the current check-state
            int row = (Integer) buttonView.getTag();
            checkedStates.set(row, isChecked);
        }
    };

    /**
     * Parses str and formats it back with the same format in the default time zone, so the result
     * keeps the input pattern. It also sets the time zone on the caller's format object. On a
     * parse failure it returns an empty string.
     */
    private String reformat(String str, SimpleDateFormat format) {
        format.setTimeZone(TimeZone.getDefault());
        String newValue = "";
        Date input = null;
        try {
            input = format.parse(str);
            newValue = format.format(input); // format output using local date/time
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newValue;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Fetches one survey by code off the main thread. AsyncTask runs onPreExecute, then
     * doInBackground, then onPostExecute or onCancelled, and these share the adapter's survey,
     * dialog and flag fields.
     */
    class SurveyTask extends AsyncTask<Void, Void, Object> {
        String code;
        SurveyMessage item = new SurveyMessage();

        public SurveyTask(String code, SurveyMessage item) {
            this.code = code;
            // Replaces the default object built by the field initializer.
            this.item = item;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            boolean available;
            // Resolves a class through ClassResolver and invokes a static method on it with the
            // context; the Boolean it returns decides whether the task may proceed.
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                available = (Boolean) ((Class<?>) ClassResolver.resolve(46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), Color.red(0) + 4))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, context);
            } catch (Throwable e) {
                // Reflection wraps exceptions from the invoked method in
                // InvocationTargetException; rethrowing the cause raises the method's own
                // exception, unchecked.
                throw rethrow(e.getCause() != null ? e.getCause() : e);
            }

            // When the flag is false, a static write method is invoked with the activity, a
            // message and true, and the task is cancelled. Setup still continues below, so
            // onCancelled later finds a dialog to dismiss.
            if (!available) {
                String message = context.getResources().getString(R.string.check_failed_message);
                try {
                    ((Class<?>) ClassResolver.resolve(-16777171 - Color.rgb(0, 0, 0),
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            4 - TextUtils.getTrimmedLength("")))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, activity, message, true);
                } catch (Throwable e) {
                    throw rethrow(e.getCause() != null ? e.getCause() : e);
                }
                cancel(true);
            }

            try {
                int first = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // hasDialogSupport comes from a static read method on a resolved class and is
                // combined with the use_dialog resource below.
                hasDialogSupport = (Boolean) ((Class<?>) ClassResolver.resolve(first,
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        Color.red(0) + 4)).getMethod("read", Activity.class).invoke(null, activity);
            } catch (Throwable e) {
                throw rethrow(e.getCause() != null ? e.getCause() : e);
            }
            useDialog = activity.getResources().getBoolean(R.bool.use_dialog);
            try {
                // The custom dialog is built by a static factory method even when the progress
                // dialog ends up being used.
                dialog = (Dialog) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 45,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, activity);
            } catch (Throwable e) {
                throw rethrow(e.getCause() != null ? e.getCause() : e);
            }
            // Only one dialog is shown. onCancelled and onPostExecute repeat this same test to
            // dismiss it, relying on both flags staying unchanged in between.
            if (useDialog && hasDialogSupport)
                dialog.show();
            else {
                progressDialog = new ProgressDialog(context);
                progressDialog.setTitle("Please Wait");
                progressDialog.setMessage("Loading..");
                // Not cancelable, so it blocks the screen until the task dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Clearing loader marks that no fetch is in progress.
            loader = null;
            if (useDialog && hasDialogSupport)
                dialog.dismiss();
            else
                progressDialog.dismiss();
        }

        @Override
        protected Object doInBackground(Void... voids) {

            try {
                // keeps the checked catch clauses below valid
                if (false) {
                    throw (IOException) null;
                }
                if (false) {
                    throw (SurveyException) null;
                }
                // A static field of a resolved class holds the ApiClient, whose fetchSurvey gets
                // the details for the code using the application context.
                survey = ((ApiClient) ((Class<?>) ClassResolver.resolve(45 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8), MotionEvent.axisFromString("") + 5))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .fetchSurvey(context.getApplicationContext(), code);
            } catch (IOException e) {
                // Exceptions are returned rather than thrown, so onPostExecute chooses its branch
                // by the result's type.
                e.printStackTrace();
                return e;
            } catch (SurveyException e) {
                e.printStackTrace();
                return e;
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
            // On success the same object is also in the survey field, which onPostExecute reads
            // instead of the result.
            return survey;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            loader = null;
            if (useDialog && hasDialogSupport)
                dialog.dismiss();
            else
                progressDialog.dismiss();
            // A SurveyException opens the unavailable screen with a fixed title.
            if (result instanceof SurveyException) {
                Intent intent = new Intent(context, o.SurveyUnavailableActivity.class);
                intent.putExtra("surveyTitle", "Not Available");
                context.startActivity(intent);
            } else if (result instanceof Exception) {
                String message = ((Exception) result).getMessage();
                try {
                    int first = 45 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char second = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class<?>) ClassResolver.resolve(first, second, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, activity, message, false);
                } catch (Throwable e) {
                    throw rethrow(e.getCause() != null ? e.getCause() : e);
                }
            } else {
                // If the fetch returned null, nothing is opened after the dialog closes.
                if (survey != null) {
                    // The pattern carries no zone, so every date here is read in the default time
                    // zone.
                    SimpleDateFormat data = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                    if (survey.getStartDate() != null) {
                        try {
                            Date startdate = data.parse(reformat(survey.getStartDate(), data));
                            Date enddate = data.parse(reformat(survey.getEndDate(), data));

                            String startTime = data.format(startdate);
                            String endTime = data.format(enddate);
                            String currentTime = data.format(new Date());
                            // The survey is open when its start is not after now and its end is
                            // after now. With start 09:00 and end 17:00, now 12:00 opens
                            // SurveyActivity, while now 18:00 opens the unavailable screen.
                            if (!data.parse(startTime).after(data.parse(currentTime)) && data.parse(endTime).after(data.parse(currentTime))) {
                                Intent intent = new Intent(context, SurveyActivity.class);
                                // The survey travels as Serializable together with the tapped
                                // row's message, and fromAccount is set to false.
                                intent.putExtra("surveyDetails", (java.io.Serializable) survey);
                                intent.putExtra("surveyMessage", item);
                                intent.putExtra("fromAccount", false);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, o.SurveyUnavailableActivity.class);
                                intent.putExtra("surveyTitle", survey.getTitle());
                                context.startActivity(intent);
                            }

                        } catch (ParseException e) {
                            // A parse failure only prints the trace, so no screen opens.
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // Without a start date, only the end date is checked: an end after now
                            // opens the survey, and any other end opens the unavailable screen.
                            Date enddate = data.parse(reformat(survey.getEndDate(), data));
                            String endTime = data.format(enddate);
                            String currentTime = data.format(new Date());


                            if (data.parse(endTime).after(data.parse(currentTime))) {
                                Intent intent = new Intent(context, SurveyActivity.class);
                                intent.putExtra("surveyDetails", (java.io.Serializable) survey);
                                intent.putExtra("surveyMessage", item);
                                intent.putExtra("fromAccount", false);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, o.SurveyUnavailableActivity.class);
                                intent.putExtra("surveyTitle", survey.getTitle());
                                context.startActivity(intent);
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }


}
