/*
 * Supplies RecyclerView rows for a list of MediaItemRecord questions and picks a single-line text,
 * multi-line text or select row from each record's type string. getItemViewType maps the type to a
 * code, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * title, hint and answer, then attaches watchers that write edits back. Bound rows share state
 * with FieldFormActivity's static labelSet, textHolderSet and captionSet, whose entry at a row's
 * position can replace the shown answer. Edits switch the shared button's text between filled and
 * empty strings. Each holder sizes margins from screen dimensions in SessionStore and passes its
 * views to a reflectively invoked write method.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * This adapter provides the questions for the given form
 *
 */
public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken once from items.size() in the constructor, so later changes to the items list do not
     * change getItemCount.
     */
    private int count;
    /**
     * Replaced by a new Label on every text-row bind; watchers read this field when they fire, so
     * any text row's edit adds whichever instance the latest bind created.
     */
    public Label label;
    /**
     * Replaced by a new TextHolder on every textarea bind and read by textarea watchers when they
     * fire, in the same way as label.
     */
    public TextHolder textHolder;
    /**
     * Replaced by a new Caption on every select bind and read by select watchers when they fire.
     */
    public Caption caption;
    /**
     * Shared by all rows; every watcher overwrites its text after an edit, so it reflects the most
     * recently edited row.
     */
    private Button button;
    Context context;

    private ArrayList<MediaItemRecord> items;
    /**
     * Holds the dialog from the most recent click on a select answer field.
     */
    SelectionDialog dialog;
    private MediaItemRecord mediaItem = new MediaItemRecord();

    /**
     * Select rows check the listener while binding, so it must be set before they bind for their
     * click handler and watcher to be attached.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener listener;

    /**
     * items must be non-null, since its size is read here.
     */
    public QuestionAdapter(Context context, ArrayList<MediaItemRecord> items, Button button) {
        this.context = context;
        this.items = items;
        this.button = button;
        count = items.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // These view-type codes must match those returned by getItemViewType. Any other code,
        // including its -1 for an unknown type, yields an empty row, as binding shows nothing for it.
        switch (viewType) {
            case 0:
                return new TextItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_text, viewGroup, false));
            case 1:
                return new TextAreaHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_textarea, viewGroup, false));
            case 2:
                return new SelectHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_select, viewGroup, false));

        }
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {};
    }

    /**
     * The type must be non-null. For example "TextArea" lowercases to "textarea" and yields 1;
     * Locale.ROOT keeps the lowercasing independent of the device language.
     */
    @Override
    public int getItemViewType(int position) {
        // Matching ignores case, as binding does.
        switch (items.get(position).type.toLowerCase(Locale.ROOT)) {
            case "text":
                return 0;
            case "textarea":
                return 1;
            case "select":
                return 2;
        }
        return -1;
    }

    /**
     * The list order follows the set's iterator, and the position-based lookups in
     * onBindViewHolder depend on that order.
     */
    public static <T> List<T> toList(Set<T> set) {
        List<T> list = new ArrayList<T>();
        for (T t : set) {
            list.add(t);
        }
        return list; //type of ArrayList
    }

    /**
     * Dispatches on the record's type, ignoring case; the holder casts hold only because
     * onCreateViewHolder built the holder from the same type. A null record or an unknown type
     * leaves the row unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItemRecord record = items.get(position);
        if (record != null && record.type.equalsIgnoreCase("text")) {
            label = new Label();
            TextItemHolder itemHolder = (TextItemHolder) holder;
            // Stops RecyclerView from handing this holder to another position, so the watcher
            // added below stays tied to this record.
            itemHolder.setIsRecyclable(false);
            // A required record gets a trailing asterisk, e.g. "Name" becomes "Name*".
            if (record.isRequired())
                itemHolder.title.setText(record.getLabel() + '*');
            else
                itemHolder.title.setText(record.getLabel());

            itemHolder.hint.setText(record.getHint());

            // A limit of 0 or less leaves the existing filters in place; 20 caps input at 20
            // characters.
            int limit = record.getMaxLength();
            if (limit > 0)
                itemHolder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});

            // A null answer leaves whatever text the field already has.
            if (record.getAnswer() != null)
                itemHolder.editText.setText(record.getAnswer());

            // Copies the shared set on every bind so it can be indexed by the row position.
            List<Label> labelList = toList(FieldFormActivity.labelSet);
            if (labelList.size() > (position) && labelList.get(position).text != null) {
                // Runs after the record answer above, so an entry with text stored at this position
                // overrides it. The index relies on the iteration order of FieldFormActivity.labelSet.
                itemHolder.editText.setText(labelList.get((position)).text);
            }
            // Attached after the setText calls above, so filling in the initial answer does not
            // fire it.
            itemHolder.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Keeps the cursor at the end of the text after each change.
                    itemHolder.editText.setSelection(itemHolder.editText.getText().length());
                    // Adding the same instance again leaves a Set unchanged, so repeated edits add
                    // at most one entry per bound Label.
                    FieldFormActivity.labelSet.add(label);
                    record.setAnswer(editable.toString());
                    // A required record always gets the filled text, while clearing an optional
                    // field switches to the empty text.
                    if (itemHolder.editText.length() > 0 || record.isRequired())
                        button.setText(context.getResources().getString(R.string.button_text_filled));
                    else
                        button.setText(context.getResources().getString(R.string.button_text_empty));
                }
            });
        } else if (record != null && record.type.equalsIgnoreCase("textarea")) {
            // Textarea rows repeat the text-row steps but keep their shared entries in
            // textHolderSet and show the hint only when it is non-null.
            textHolder = new TextHolder();
            TextAreaHolder areaHolder = (TextAreaHolder) holder;
            areaHolder.setIsRecyclable(false);
            if (record.isRequired())
                areaHolder.title.setText(record.getLabel() + '*');
            else
                areaHolder.title.setText(record.getLabel());

            int limit = record.getMaxLength();
            if (limit > 0)
                areaHolder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});

            if (record.getAnswer() != null)
                areaHolder.editText.setText(record.getAnswer());

            // As for text rows, a non-null entry at this position overrides the record's answer.
            List<TextHolder> textList = toList(FieldFormActivity.textHolderSet);
            if (textList.size() > (position) && textList.get(position).text != null) {
                areaHolder.editText.setText(textList.get((position)).text);
            }
            // Only a null hint hides the view; an empty string keeps it visible but blank.
            if (record.getHint() != null) {
                areaHolder.hint.setVisibility(View.VISIBLE);
                areaHolder.hint.setText(record.getHint());
            } else {
                areaHolder.hint.setVisibility(View.GONE);
            }

            areaHolder.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    areaHolder.editText.setSelection(areaHolder.editText.getText().length());
                    // Adds the textHolder field as it is when the edit happens, not an instance
                    // tied to this row.
                    FieldFormActivity.textHolderSet.add(textHolder);
                    // Every change, including a deletion, is stored on the record at once.
                    record.setAnswer(editable.toString());
                    if (areaHolder.editText.length() > 0 || record.isRequired())
                        button.setText(context.getResources().getString(R.string.button_text_filled));
                    else
                        button.setText(context.getResources().getString(R.string.button_text_empty));
                }
            });

        } else if (record != null && record.type.equalsIgnoreCase("select")) {
            // Select holders stay recyclable, unlike the other two row types, so the rest of this
            // branch must reset state left by a previous record.
            caption = new Caption();
            SelectHolder selectHolder = (SelectHolder) holder;
            // Removes the watcher from a previous bind before the setText calls below. Otherwise
            // those calls would fire a watcher still holding the old record, and watchers would
            // pile up on a reused holder.
            if (selectHolder.answerWatcher != null) {
                selectHolder.editText.removeTextChangedListener(selectHolder.answerWatcher);
                selectHolder.answerWatcher = null;
            }
            // Select rows take their title from getPrompt, not getLabel.
            if (record.isRequired())
                selectHolder.titleView.setText(record.getPrompt() + '*');
            else
                selectHolder.titleView.setText(record.getPrompt());

            if (record.getHint() != null) {
                selectHolder.hintView.setVisibility(View.VISIBLE);
                selectHolder.hintView.setText(record.getHint());
            } else {
                selectHolder.hintView.setVisibility(View.GONE);
            }

            List<Caption> captionList = toList(FieldFormActivity.captionSet);
            // For non-custom questions this flag chooses a default option.
            String defaultValue = record.getFlag();
            // Non-custom questions start from the placeholder string and may switch to a yes or no
            // option picked by the flag.
            if (!record.isCustom()) {
                boolean isDefValueSet = false;
                String value = context.getResources().getString(R.string.select_placeholder);
                if (!TextUtils.isEmpty(defaultValue)) {
                    // With flag "1" and options ["Yes", "No"], value becomes "Yes". Any other
                    // non-empty flag, such as "0", picks "No". A null or empty flag keeps the
                    // placeholder. If several options match, the last one wins.
                    if ("1".equalsIgnoreCase(defaultValue)) {
                        if (record.getOptions() != null) {
                            for (String option : record.getOptions()) {
                                if ("yes".equalsIgnoreCase(option)) {
                                    value = option;
                                    isDefValueSet = true;
                                }
                            }
                        }
                    } else {
                        if (record.getOptions() != null) {
                            for (String option : record.getOptions()) {
                                if ("No".equalsIgnoreCase(option)) {
                                    value = option;
                                    isDefValueSet = true;
                                }
                            }

                        }
                    }
                }

                // The answer is written only when an option matched, so the placeholder is never
                // stored as an answer.
                if (isDefValueSet) {
                    record.setAnswer(value);
                }
                selectHolder.editText.setText(value);
            } else {
                // Custom questions show the stored answer; a null answer shows an empty field.
                selectHolder.editText.setText(record.getAnswer());
            }

            // Applied after the default or stored answer, so a non-null caption text at this
            // position wins.
            if (captionList.size() > (position) && captionList.get(position).text != null)
                selectHolder.editText.setText(captionList.get((position)).text);
            // Without a listener the field gets neither a click handler nor a watcher, so tapping
            // it opens no dialog.
            if (this.listener != null) {
                selectHolder.editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null option list becomes an empty list so the dialog can still be
                        // created.
                        List<String> options = new ArrayList<>();
                        if (record.getOptions() != null) {
                            options = record.getOptions();
                        }
                        DialogFactory dialogBuilder = new DialogFactory();
                        // Requires context to be an Activity and getOptions to return an
                        // ArrayList, or the casts throw ClassCastException.
                        dialog = dialogBuilder.create((Activity) context, (ArrayList<String>) options, "odCustomQuestions");
                        // The first option starts out selected regardless of the current answer.
                        dialogBuilder.setSelectedIndex(0);
                        dialogBuilder.setListener(new DialogFactory.SelectionListener() {
                            @Override
                            public void onSelected(SelectionState gravity, int width, int height, String val) {
                                // setText fires the watcher below before the record is marked
                                // dirty and given the new answer.
                                selectHolder.editText.setText(val);
                                record.setDirty(true);
                                record.setAnswer(val);
                            }
                        });
                        dialog.show();
                    }
                });

                // The watcher is stored on the holder so the next bind of this holder can remove
                // it.
                selectHolder.editText.addTextChangedListener(selectHolder.answerWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        selectHolder.editText.setSelection(selectHolder.editText.getText().length());
                        FieldFormActivity.captionSet.add(caption);
                        // Unlike text rows, this watcher does not store the answer; only a dialog
                        // selection or a matched default writes it.
                        if (selectHolder.editText.length() > 0 || record.isRequired())
                            button.setText(context.getResources().getString(R.string.button_text_filled));
                        else
                            button.setText(context.getResources().getString(R.string.button_text_empty));
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * The unchecked cast lets a checked Throwable leave a method that does not declare it. The
     * method never returns normally; its return type lets callers write "throw rethrow(th)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no methods; binding only checks whether a listener has been set.
     */
    public interface Listener {
    }

    /**
     * Looks up the select row's views, sets margins from stored screen sizes, then passes the
     * title, and then the answer and hint views, to the reflective write calls.
     */
    public class SelectHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        EditText editText;
        TextView hintView;
        /**
         * The watcher attached in the latest bind, kept so a later bind can detach it.
         */
        TextWatcher answerWatcher;
        SessionStore sessionStore;
        int screenWidth;
        int screenHeight;

        public SelectHolder(View itemView) {
            super(itemView);
            try {
                titleView = itemView.findViewById(R.id.select_title);
                editText = itemView.findViewById(R.id.select_answer);
                sessionStore = new SessionStore(context);
                hintView = itemView.findViewById(R.id.question_hint);
                screenWidth = sessionStore.getInt("ScreenWidth");
                screenHeight = sessionStore.getInt("ScreenHeight");
                // With screenWidth 1080 and screenHeight 1920, marginLength is (int) 52.92 = 52
                // and marginHeigh is (int) 43.008 = 43.
                int marginLength = (int) (screenWidth * 0.049);
                int marginHeigh = (int) (screenHeight * 0.0224);
                {
                    // The cast requires the title's parent in the layout to be a RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    layoutParams.setMargins(marginLength, marginHeigh, marginLength, marginHeigh);
                    titleView.setLayoutParams(layoutParams);
                }
                {
                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) editText.getLayoutParams();
                    // With the example sizes the answer field gets 104 px side margins, 43 px top
                    // margin, a height of 3 × 43 = 129 px and 52 px left padding.
                    layoutParams.setMargins(marginLength * 2, marginHeigh, marginLength * 2, 0);
                    layoutParams.height = marginHeigh * 3;
                    editText.setPadding(marginLength, 0, 0, 0);
                    editText.setLayoutParams(layoutParams);
                }
                // Reflectively calls write(Context, String, View[]) on a resolved class with a key read from a resolved class
                Object titleKey = ((Class) ClassResolver.resolve(41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) Color.argb(0, 0, 0, 0), 3 - TextUtils.indexOf("", '0', 0))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    ((Class) ClassResolver.resolve(41 - KeyEvent.getDeadChar(0, 0), (char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, context, titleKey, new View[]{titleView});
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original error.
                    // Reflection failures without a cause are rethrown as they are.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The second write call receives both the answer field and the hint view.
                Object answerKey = ((Class) ClassResolver.resolve(Color.alpha(0) + 41, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), (ViewConfiguration.getTouchSlop() >> 8) + 4)).getField("read").get(null);
                try {
                    ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 41, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 3 - ImageFormat.getBitsPerPixel(0)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, context, answerKey, new View[]{editText, hintView});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Throwable th) {
                // Any failure, checked or not, leaves the constructor unchanged and makes
                // onCreateViewHolder throw.
                throw rethrow(th);
            }
        }
    }

    /**
     * Same steps as SelectHolder, but the answer field's margins and size stay as the layout
     * defines them.
     */
    public class TextAreaHolder extends RecyclerView.ViewHolder {
        TextView title;
        EditText editText;
        TextView hint;
        SessionStore sessionStore;
        int screenWidth;
        int screenHeight;

        public TextAreaHolder(View itemView) {
            super(itemView);
            try {
                title = itemView.findViewById(R.id.textarea_title);
                editText = itemView.findViewById(R.id.textarea_answer);
                hint = itemView.findViewById(R.id.question_hint);
                sessionStore = new SessionStore(context);
                screenWidth = sessionStore.getInt("ScreenWidth");
                screenHeight = sessionStore.getInt("ScreenHeight");
                // Same margin formula as the other holders, applied here to the title only.
                int marginLength = (int) (screenWidth * 0.049);
                int marginHeigh = (int) (screenHeight * 0.0224);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
                layoutParams.setMargins(marginLength, marginHeigh, marginLength, marginHeigh);
                title.setLayoutParams(layoutParams);
                // Reflectively calls write(Context, String, View[]) on a resolved class with a key read from a resolved class
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int titleStart = 42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                char titleChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float pointLength = PointF.length(0.0F, 0.0F);
                Object titleKey = ((Class) ClassResolver.resolve(titleStart, titleChar, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    ((Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 41, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 4))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, context, titleKey, new View[]{title});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int answerStart = 41 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char answerChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object answerKey = ((Class) ClassResolver.resolve(answerStart, answerChar, 4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))).getField("read").get(null);
                try {
                    ((Class) ClassResolver.resolve(41 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) Drawable.resolveOpacity(0, 0), AndroidCharacter.getMirror('0') - 44))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, context, answerKey, new View[]{editText, hint});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
    }

    /**
     * Same steps as TextAreaHolder; container is looked up and kept but not read anywhere in this
     * adapter.
     */
    public class TextItemHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView hint;
        EditText editText;
        RelativeLayout container;
        SessionStore sessionStore;
        int screenWidth;
        int screenHeight;

        public TextItemHolder(View itemView) {
            super(itemView);
            try {
                title = itemView.findViewById(R.id.text_title);
                hint = itemView.findViewById(R.id.question_hint);
                editText = itemView.findViewById(R.id.text_answer);
                container = itemView.findViewById(R.id.text_container);
                sessionStore = new SessionStore(context);
                screenWidth = sessionStore.getInt("ScreenWidth");
                screenHeight = sessionStore.getInt("ScreenHeight");
                int marginLength = (int) (screenWidth * 0.049);
                int marginHeigh = (int) (screenHeight * 0.0224);

                {
                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) title.getLayoutParams();
                    layoutParams.setMargins(marginLength, marginHeigh, marginLength, marginHeigh);
                    title.setLayoutParams(layoutParams);
                }
                // Reflectively calls write(Context, String, View[]) on a resolved class with a key read from a resolved class
                Object titleKey = ((Class) ClassResolver.resolve(41 - TextUtils.getOffsetAfter("", 0), (char) Gravity.getAbsoluteGravity(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 4)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    ((Class) ClassResolver.resolve(40 - TextUtils.lastIndexOf("", '0', 0), (char) Color.green(0), 3 - TextUtils.lastIndexOf("", '0')))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, context, titleKey, new View[]{title});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object answerKey = ((Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 42, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 4 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("read").get(null);
                try {
                    ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 3 - TextUtils.indexOf("", '0')))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, context, answerKey, new View[]{hint, editText});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
    }
}
