/*
 * Feeds an Android expandable list with Reward items: each reward is one group row with a radio
 * button or a checkbox, plus one child row showing its expiry date when that date is present. Two
 * resource booleans, read by the constructor into static fields, pick the mode: checked state is
 * kept by string key in checkedByKey or by numeric id in checkedById, and in string-key
 * single-choice mode row 0 gets a radio button while the other rows get checkboxes. Click
 * listeners attached in getGroupView update the Reward objects, the active map and the static
 * selectedIds map, then redraw the list through the base notifyDataSetChanged. The hosting
 * activity must be a LoyaltyRewardsActivity, because the notifyDataSetChanged override and both
 * selection getters cast to it.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ChoiceListAdapter2 extends BaseExpandableListAdapter {

  /**
   * Width and height the constructor receives; computeSizes derives every pixel size below as a
   * truncated fraction of one of them.
   */
  int baseWidth = 0;
  int baseHeight = 0;
  /**
   * Read by getChildView as this.index + 1 to prefix the expiry text; the local variable index
   * inside getChildView shadows it.
   */
  int index = 0;
  /**
   * Pixel sizes filled by computeSizes; they stay 0 until the constructor calls it.
   */
  int sizeLarge = 0, sizeMedium = 0, dividerMargin = 0, dividerGap = 0, topMargin = 0, smallMargin =
      0, tinyMargin = 0, iconSize = 0, iconSizeSecond = 0;
  int rowGap = 0, rowPadding = 0, sideMargin = 0, contentMargin = 0;
  int decorMargin = 0, checkMargin = 0, shortcutWidth = 0, itemWidth =
      0, popupWidth = 0, childIndent = 0;
  /**
   * Views of the row bound most recently; each getGroupView call overwrites them, so they refer to
   * the last bound row rather than to any fixed one.
   */
  LinearLayout groupContainer, headerLayout, iconContainer, checkContainer;
  TextView titleText, summaryText, amountText;
  ImageLoader imageLoader;
  /**
   * Static, so every adapter instance shares it and each new constructor overwrites it from
   * R.bool.single_choice.
   */
  public static boolean singleChoice = false;
  /**
   * Position of the last bound row whose item reports isSelected; setItemChecked unchecks that row
   * in string-key multi mode.
   */
  int lastCheckedGroup;
  private LayoutInflater inflater = null;
  private Activity activity;
  /**
   * Static map whose key and value are the same string (an item code or key); each constructor
   * replaces it with a new empty map.
   */
  public static HashMap<String, String> selectedIds;
  private ArrayList<Reward> items;
  /**
   * Checked state by Reward id, used when useStringKeys is false.
   */
  private HashMap<Long, Boolean> checkedById;
  /**
   * Checked state by Reward key, used when useStringKeys is true.
   */
  private HashMap<String, Boolean> checkedByKey;
  /**
   * Square size for the radio button and checkbox, set by computeSizes.
   */
  private int buttonWidth = 0, buttonHeight = 0;

  public static boolean useStringKeys = false;

  public ChoiceListAdapter2(final Activity parent, ArrayList<Reward> list, int baseSize, int hSize){


    // Both flags must be read before initItemMaps, which branches on useStringKeys.
    useStringKeys = parent.getResources().getBoolean(R.bool.use_string_keys);
    singleChoice = parent.getResources().getBoolean(R.bool.single_choice);
    activity = parent;
    items = list;
    // The base sizes must be stored before computeSizes runs, or every derived size would be 0.
    this.baseHeight = hSize;
    this.baseWidth = baseSize;
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    imageLoader = new ImageLoader(this.activity.getApplicationContext());
    checkedById = new HashMap<Long, Boolean>();
    checkedByKey = new HashMap<String, Boolean>();
    selectedIds = new HashMap<String, String>();
    initItemMaps();
    computeSizes();
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    // Every child of a group returns the same expiry string, whatever childPosition is.
    return getChildText(groupPosition, childPosition);
  }

  @Override
  public Object getGroup(int groupPosition) {
    return getItem(groupPosition);
  }

  private void initItemMaps(){

    // Seeds only the map for the current mode from each item's isSelected; if two items share a
    // key or id, the later one wins. notifyDataSetChanged calls this again, so the map follows
    // changes made to the Reward objects.
    if (useStringKeys) {
      for (int i = 0; i < items.size(); i++) {
        final Reward item = items.get(i);
        // In string-key mode each item's key is set again through setKey.
        checkedByKey.put(item.getKey(), item.isSelected());
        item.setKey(item.getKey());
      }
    } else {
      for (int i = 0; i < items.size(); i++) {
        final Reward item = items.get(i);
        checkedById.put(item.getId(), item.isSelected());
      }
    }
  }

  private void clearAllChecked(){

    // Unchecks every item and sets every entry of the active map to false; the other map is left
    // untouched.
    if (useStringKeys) {
      for (Reward item : items) {
        checkedByKey.put(item.getKey(), false);
        item.setChecked(false);
      }
    } else {
      for (Reward item : items) {
        checkedById.put(item.getId(), false);
        item.setChecked(false);
      }
    }
  }

  private void setItemChecked(long id, boolean isChecked,int groupPos){

    // String-key single-choice mode: the clicked row's checked flag and map entry take isChecked,
    // then resetSelection unchecks every item and marks only position 0, while the map entry keeps
    // isChecked.
    if (useStringKeys && singleChoice) {
      items.get(groupPos).setChecked(isChecked);
      checkedByKey.put(items.get(groupPos).getKey(), isChecked);
      resetSelection(items);
    }
    // The final else runs whenever this condition fails, string-key single-choice mode included,
    // and stores isChecked under id in checkedById. In string-key multi mode the row remembered in
    // lastCheckedGroup is unchecked and unmarked, and the clicked row is marked.
    if(useStringKeys && !singleChoice){
      items.get(lastCheckedGroup).setChecked(false);
      items.get(lastCheckedGroup).setMarked(false);
      items.get(groupPos).setMarked(true);
      checkedByKey.put(items.get(groupPos).getKey(), isChecked);
    } else {
      checkedById.put(id, isChecked);
    }
    // Calls the base method, skipping the override, which would run initItemMaps and reset the
    // maps from each item's isSelected value.
    super.notifyDataSetChanged();
  }

  private void updateItemChecked(long id, boolean isChecked,int groupPos){

    // In string-key mode the clicked row takes isChecked for both checked and marked, while row 0
    // is always unchecked and unmarked and "None" is removed from selectedIds.
    items.get(groupPos).setChecked(isChecked);
    if (useStringKeys) {
      if(isChecked){
        items.get(groupPos).setChecked(true);
        items.get(groupPos).setMarked(true);
        checkedByKey.put(items.get(groupPos).getKey(), isChecked);
      } else {
        items.get(groupPos).setChecked(false);
        items.get(groupPos).setMarked(false);
        checkedByKey.put(items.get(groupPos).getKey(), isChecked);
      }
      items.get(0).setChecked(false);
      items.get(0).setMarked(false);
      checkedByKey.put(items.get(0).getKey(), false);
      selectedIds.remove("None");

      // Checkbox listeners change selectedIds before calling here, so emptiness reflects the
      // click: unchecking the only checked checkbox removes its code, leaves the map empty and
      // makes resetSelection mark row 0 again.
      if(selectedIds.isEmpty()){
        resetSelection(items);
      }
    } else {
      checkedById.put(id, isChecked);
    }
    super.notifyDataSetChanged();
  }


  @Override
  public int getGroupCount() {
    return items.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // A group has exactly one child when its expiry string is non-empty and is not the text "null"
    // in any letter case; an empty string or "NULL" gives 0.
    String code = items.get(groupPosition).getExpiryDate();
    if (!TextUtils.isEmpty(code) && !code.equalsIgnoreCase("null"))
      return 1;
    return 0;
  }

  public Reward getItem(int groupPosition) {
    return items.get(groupPosition);
  }

  public String getChildText(int groupPosition, int childPosition) {
    String code = items.get(groupPosition).getExpiryDate();
    return code;
  }

  @Override
  public long getGroupId(int groupPosition) {
    // Positions serve as ids, consistent with hasStableIds returning false.
    return groupPosition;
  }

  @Override
  public void notifyDataSetChanged() {
    ((LoyaltyRewardsActivity) activity).updateVisibility();
    super.notifyDataSetChanged();
    initItemMaps();//REFRESH MAPS for changes to be reflected
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View getGroupView(final int groupPosition, final boolean isExpanded, View view, final ViewGroup parent) {
    // The whole body sits in a try, so any Throwable, including checked exceptions from the
    // reflective calls, leaves through rethrow unchanged.
    try {
      View convertView = view;

      // A new row is inflated only when the list offers no recycled view.
      if(convertView == null)convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_group_item, parent, false);

      this.groupContainer = convertView.findViewById(R.id.group_container);
      this.headerLayout = convertView.findViewById(R.id.header_layout);
      final ImageView expander = convertView.findViewById(R.id.expander);
      this.titleText = convertView.findViewById(R.id.title_text);
      this.summaryText = convertView.findViewById(R.id.summary_text);
      this.amountText = convertView.findViewById(R.id.amount_text);
      this.checkContainer = convertView.findViewById(R.id.check_container);
      this.iconContainer = convertView.findViewById(R.id.icon_container);
      final RadioButton radioButton = convertView.findViewById(R.id.radio_button);
      final CheckBox checkBox = convertView.findViewById(R.id.check_box);
      View divider = convertView.findViewById(R.id.divider);
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)headerLayout.getLayoutParams();
      // topMargin/1/2 is integer division, so half of topMargin rounded down: 43 gives 21.
      params.setMargins(-20, topMargin/1/2, -20, topMargin/1/2);
      headerLayout.setLayoutParams(params);
      params = (LinearLayout.LayoutParams) checkContainer.getLayoutParams();
      params.setMargins(0, -smallMargin, dividerMargin, -smallMargin);
      checkContainer.setLayoutParams(params);
      params = (LinearLayout.LayoutParams) amountText.getLayoutParams();
      params.setMargins(topMargin, tinyMargin, 0, tinyMargin);
      amountText.setLayoutParams(params);
      params = (LinearLayout.LayoutParams) iconContainer.getLayoutParams();
      params.setMargins(dividerMargin*2, 0, dividerMargin, dividerGap);
      iconContainer.setLayoutParams(params);


      params = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
      params.width = buttonWidth;
      params.height = buttonHeight;
      radioButton.setLayoutParams(params);
      params = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
      params.width = buttonWidth;
      params.height = buttonHeight;
      params.setMargins(0, tinyMargin*2, 0, tinyMargin*2);
      checkBox.setLayoutParams(params);

      // The divider and expander are adjusted only for rows that have a child; a row without one
      // keeps whatever state its recycled view had.
      int expantionIndex = getChildrenCount(groupPosition);
      if(expantionIndex != 0){
        expander.setActivated(isExpanded);

        if(!isExpanded) {
          params = (LinearLayout.LayoutParams) divider.getLayoutParams();
          params.setMargins(0, 3, 0, 0);
          divider.setLayoutParams(params);
          divider.setVisibility(View.VISIBLE);
        }else{divider.setVisibility(View.GONE);}
      }
      final Reward item = getItem(groupPosition);


      // The amount goes through its string form; a null amount becomes "null" and makes
      // parseDouble throw NumberFormatException.
      Double rewardInfo = Double.parseDouble(String.valueOf(item.getAmount()));
      // "##.##" keeps at most two decimals and drops trailing zeros: 12.5 prints "12.5" and 3.0
      // prints "3".
      DecimalFormat format = new DecimalFormat("##.##");
      // the reference value comes from a class resolved at runtime
      String baseValue;
      // Gets the cap value by invoking a static no-argument method on a class returned by
      // ClassDecoder.decode; an exception that has a cause, such as an InvocationTargetException,
      // is unwrapped so the underlying error propagates.
      try {
        baseValue = (String) ((Class<?>) ClassDecoder.decode(41 - TextUtils.getCapsMode("", 0, 0),
            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
            Long.signum(android.os.Process.getElapsedCpuTime()) + 3))
            .getMethod("PlaybackStateCompat", (Class<?>[]) null).invoke(null, (Object[]) null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Parsed to a double and used as the ceiling for dollar-type amounts below.
      Double baseInfo = Double.parseDouble(baseValue);

      // In string-key mode only the quantity summary is set, and only when a quantity is present;
      // the amount text is left as it is.
      if(useStringKeys){
        if (item.getQuantity() != null) {
          String value = activity.getResources().getString(R.string.reward_quantity_label);
          summaryText.setText( "(" + value + " "+item.getQuantity()+" "+item.getName()+")");
        }
      }else {
        if (rewardInfo > 0) {
          // Compares the formatted text with "0" as strings: 0.004 formats to "0", which is not
          // greater, so the row shows " 0.004"; 12.5 formats to "12.5" and is shown as is.
          String info = format.format(rewardInfo).compareTo(String.valueOf(BigDecimal.ZERO)) > 0 ? format.format(rewardInfo) : " " + rewardInfo;
          amountText.setText(info);
          String suffix = item.getName();
          if (suffix != null) {
            // Names containing "dollars" or "bucks" in any case show the smaller of amount and
            // cap: amount 50 with cap 20 shows 20.0 through amount_format.
            if (suffix.toLowerCase().contains("dollars") || suffix.toLowerCase().contains("bucks")) {
              info = rewardInfo <= baseInfo ? "(" + activity.getResources().getString(R.string.amount_format, String.valueOf(rewardInfo)) + ")"
                 : "(" + activity.getResources().getString(R.string.amount_format, String.valueOf(baseInfo)) + ")";
              summaryText.setText(info);
            }else{
              String value = activity.getResources().getString(R.string.reward_label);
              summaryText.setText("(" + value + item.getName() + ")");
            }
          }
        }
      }
      titleText.setText(item.getName());



      // Depends on rows being bound, so it holds the most recently drawn selected row, not
      // necessarily the one the user touched last.
      if(items.get(groupPosition).isSelected()){lastCheckedGroup = groupPosition;}


      groupContainer.setTag(groupPosition);

      // Resets the key map to the item's isSelected on every bind, so the radio and checkbox
      // states set below follow the Reward object.
      if(useStringKeys){
        checkedByKey.put(item.getKey(), item.isSelected());

      }
      item.setChecked(item.isSelected());

      radioButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // String-key single-choice mode delegates to onItemClicked; string-key multi mode makes
          // this key the only entry in selectedIds; id mode unchecks everything and then stores
          // the button's state for this row.
          if(useStringKeys && singleChoice) {
            onItemClicked(item, radioButton, checkBox, groupPosition);
          }
          else if (useStringKeys && !singleChoice) {
            selectedIds.clear();
            selectedIds.put(item.getKey(), item.getKey());
            clearAllChecked();
            getItem(groupPosition).setChecked(radioButton.isChecked());
            setItemChecked(item.getId(), radioButton.isChecked(), groupPosition);
          }
          else {
            clearAllChecked();
            getItem(groupPosition).setChecked(radioButton.isChecked());
            setItemChecked(item.getId(), radioButton.isChecked(), groupPosition);
          }
        }
      });


      checkBox.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The code is added or removed and the flag set before updateItemChecked, so its
          // empty-map check sees the new selection.
          if (checkBox.isChecked()) {
            selectedIds.put(item.getCode(), item.getCode());
            item.setSelectedFlag("true");
            getItem(groupPosition).setChecked(checkBox.isChecked());
            updateItemChecked(item.getId(), checkBox.isChecked(), groupPosition);
          } else {
            selectedIds.remove(item.getCode());
            item.setSelectedFlag("false");
            updateItemChecked(item.getId(), checkBox.isChecked(), groupPosition);
            getItem(groupPosition).setChecked(false);
          }
        }
      });


      convertView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Outside string-key single-choice mode a tap on the row always passes true, so tapping
          // a row selects it whatever the radio button shows.
          if(useStringKeys && singleChoice) {
            onItemClicked(item, radioButton, checkBox, groupPosition);
          }
          else {
            clearAllChecked();
            getItem(groupPosition).setChecked(radioButton.isChecked());
            setItemChecked(item.getId(), true, groupPosition);
          }
        }
      });


      // Unboxing the map value needs an entry for the item: string-key mode put one earlier in
      // this method, while id mode relies on initItemMaps having seen the item's id, otherwise a
      // NullPointerException results.
      if (useStringKeys && singleChoice) {
        radioButton.setChecked(checkedByKey.get(item.getKey()));
        checkBox.setChecked(checkedByKey.get(item.getKey()));
        if (checkedByKey.get(item.getKey())) {
          selectedIds.put(item.getCode(), item.getCode());
        }
      }else if(useStringKeys && !singleChoice) {
        radioButton.setChecked(checkedByKey.get(item.getKey()));
      } else {
        radioButton.setChecked(checkedById.get(item.getId()));
      }


      // In string-key single-choice mode only position 0 shows a radio button; every other mode
      // shows radio buttons on all rows.
      if(useStringKeys && singleChoice){
        if(groupPosition == 0) {
          radioButton.setVisibility(View.VISIBLE);
          checkBox.setVisibility(View.GONE);
        }
        else {
          radioButton.setVisibility(View.GONE);
          checkBox.setVisibility(View.VISIBLE);
        }
      }else{
        radioButton.setVisibility(View.VISIBLE);
        checkBox.setVisibility(View.GONE);
      }

      // text views are passed to a helper class resolved at runtime
      Object fieldValue = ((Class<?>) ClassDecoder.decode(42 - Long.signum(ViewConfiguration.getZoomControlsTimeout()),
          (char) (ViewConfiguration.getTouchSlop() >> 8), View.MeasureSpec.getMode(0) + 4))
          .getField("read").get(null);
      // The three text views go, with the activity and the value of the static field "read" from a
      // runtime-resolved class, to a static write method on another class resolved the same way;
      // causes are unwrapped as above.
      View[] textViews = new View[] {titleText, amountText, summaryText};
      try {
        ((Class<?>) ClassDecoder.decode(KeyEvent.keyCodeFromString("") + 41,
            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.getTrimmedLength("") + 4))
            .getMethod("write", Context.class, String.class, View[].class)
            .invoke(null, activity, fieldValue, textViews);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The description joins the name, the summary text and the selected or not_selected string,
      // and goes with checkContainer, " " and false to a static write method on a runtime-resolved
      // class.
      if(checkBox.isChecked() || radioButton.isChecked()) {
        String description = item.getName() + summaryText.getText().toString() + " " + activity.getResources().getString(R.string.selected);
        try {
          ((Class<?>) ClassDecoder.decode(45 - Drawable.resolveOpacity(0, 0),
              (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
              (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4))
              .getMethod("write", View.class, String.class, String.class, boolean.class)
              .invoke(null, checkContainer, description, " ", false);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }else{
        String description = item.getName() + summaryText.getText().toString() + " " + activity.getResources().getString(R.string.not_selected);
        try {
          ((Class<?>) ClassDecoder.decode(45 - (android.os.Process.myTid() >> 22),
              (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
              4 - (ViewConfiguration.getScrollBarSize() >> 8)))
              .getMethod("write", View.class, String.class, String.class, boolean.class)
              .invoke(null, checkContainer, description, " ", false);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      return convertView;
    } catch (Throwable thrown) {
      // rethrow lets this method pass on checked exceptions it does not declare.
      throw rethrow(thrown);
    }
  }
  private void onItemClicked(Reward item,RadioButton radioButton,CheckBox checkBox,int groupPosition){
    // Row 0 clears every selection and empties selectedIds after setItemChecked; other rows toggle
    // their own checkbox here, since the click may come from the row or the radio button rather
    // than the checkbox.
    if (groupPosition == 0) {
      clearAllChecked();
      getItem(groupPosition).setChecked(radioButton.isChecked());
      setItemChecked(item.getId(), radioButton.isChecked(), groupPosition);
      selectedIds.clear();
    } else {

      if (!(checkBox.isChecked())) {
        selectedIds.put(item.getCode(), item.getCode());
        item.setSelectedFlag("true");
        checkBox.setChecked(true);
        getItem(groupPosition).setChecked(checkBox.isChecked());
        updateItemChecked(item.getId(), checkBox.isChecked(), groupPosition);

      } else {
        selectedIds.remove(item.getCode());
        item.setSelectedFlag("false");
        checkBox.setChecked(false);
        updateItemChecked(item.getId(), checkBox.isChecked(), groupPosition);
        getItem(groupPosition).setChecked(false);
      }
    }
  }

  private void resetSelection(ArrayList<Reward> mBits) {
    final ArrayList<Reward> list = mBits;
    // A null list is ignored; otherwise every item is unchecked and only index 0 ends up marked.
    if (list == null) return;

    for (int i = 0; i < list.size(); i++) {

      if(i == 0){
        list.get(i).setChecked(false);
        list.get(i).setMarked(false);
        list.get(i).setMarked(true);
      }else {
        list.get(i).setChecked(false);
        list.get(i).setMarked(false);
        list.get(i).setMarked(false);
      }
    }
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
      View convertView, ViewGroup parent) {
    try {
      if (convertView == null)
        convertView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.reward_child_item, parent, false);

      // With one child per group, index - 1 equals childPosition only for child 0, so the border
      // shows on it.
      int index = getChildrenCount(groupPosition);

      final String exp_string = getChildText(groupPosition, childPosition);

      final TextView exp = convertView.findViewById(R.id.expiry_text);
      final View border = convertView.findViewById(R.id.border);
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) exp.getLayoutParams();
      params.setMargins(childIndent, 0, 0, 0);
      exp.setLayoutParams(params);
      if ((index - 1) == childPosition)
        border.setVisibility(View.VISIBLE);
      else
        border.setVisibility(View.GONE);
      convertView.setPadding(0, 0, 0, 0);


      // Tries yyyyMMdd first, then yyyy-MM-dd, and displays MM/dd/yyyy; if both parses fail the
      // text is not set, and a recycled view keeps its old text.
      SimpleDateFormat sourceDf2 = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
      SimpleDateFormat sourceDf1 = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

      Date date = null;
      String parsedStr = exp_string;
      try {
        date = sourceDf2.parse(parsedStr);
        // With the field index at its initial 0, the text starts "1-Expires on ".
        if(date != null)
          exp.setText((this.index + 1) + "-Expires on " + sourceDf1.format(date));
      } catch (ParseException e) {
        e.printStackTrace();
        SimpleDateFormat sourceDf3 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
          date = sourceDf3.parse(parsedStr);
        } catch (ParseException ex) {
          ex.printStackTrace();
        }
        if(date != null)
          exp.setText((this.index + 1) + "-Expires on " + sourceDf1.format(date));
      }

      // the text view is passed to a helper class resolved at runtime
      Object fieldValue = ((Class<?>) ClassDecoder.decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 41,
          (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 3 - TextUtils.indexOf("", '0', 0)))
          .getField("read").get(null);
      View[] textViews = new View[] {exp};
      try {
        ((Class<?>) ClassDecoder.decode(40 - ImageFormat.getBitsPerPixel(0),
            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
            (ViewConfiguration.getPressedStateDuration() >> 16) + 4))
            .getMethod("write", Context.class, String.class, View[].class)
            .invoke(null, activity, fieldValue, textViews);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      return convertView;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  public List<String> getSelectedIds() {
    // For each reward from the activity, finds the first adapter item with the same id and stops
    // there. An id is added unless the item is neither preselected nor checked, the activity's
    // copy is selected, or the id is -1; the checkedById lookup runs only for items that are not
    // preselected.
    List<String> selection = new ArrayList<>();
    List<Reward> hashSet = ((LoyaltyRewardsActivity) activity).getRewardItems();
    for (Reward mordel_ : hashSet) {
      for (Reward _bit : items) {
        if (_bit.getId() == mordel_.getId()) {
          _bit.isPreselected();
          mordel_.isSelected();
          if (!_bit.isPreselected() && !checkedById.get(_bit.getId())
              || mordel_.isSelected() || _bit.getId() == -1)
            break;
          selection.add(_bit.getId() + "");
          break;
        }
      }
    }
    return selection;
  }

  public Collection<String> selectKey(String currentSelection) {

    // Id mode returns the key of the first preselected item as a one-element set; string-key mode
    // adds currentSelection to selectedIds and returns that map's live key set; all other cases
    // return null.
    if (!useStringKeys) {
      for (Reward item : items) {
        if (item.isPreselected()) {
          return Collections.singleton(item.getKey());
        }
      }
    } else{
      if(currentSelection != null) {
        selectedIds.put(currentSelection, currentSelection);
        return selectedIds.keySet();}
    }
    return null;
  }


  /**
   *
   * @return selected items
   */
  public List<Reward> getSelectedItems() {
    // Only id mode adds anything; string-key mode returns an empty list. An item matching an
    // activity reward by id is added unless it is both preselected and checked, the activity's
    // copy is not selected, or its id is -1.
    List<Reward> selection = new ArrayList<>();
    List<Reward> hashSet = ((LoyaltyRewardsActivity) activity).getRewardItems();
      for (Reward mordel_ : hashSet) {
        if (!useStringKeys) {
          for (Reward _item : items) {
            if (_item.getId() == mordel_.getId()) {
              if (_item.isPreselected() && checkedById.get(_item.getId())
                  || !mordel_.isSelected() || _item.getId() == -1)
                break;
              selection.add(_item);
              break;
            }
          }
        }
      }
    return selection;
  }

  private void computeSizes() {

    // Casts truncate toward zero: a baseWidth of 1080 gives dividerMargin 39 (39.96) and button
    // size 82 (82.512).
    sizeLarge = (int) (baseWidth * 0.2963);
    sizeMedium = (int) (baseHeight * 0.1374);

    dividerMargin = dividerGap = (int) (baseWidth * 0.037);
    topMargin = (int) (baseHeight * 0.0224);
    smallMargin = (int) (baseWidth * 0.009);
    tinyMargin = (int) (baseHeight * 0.002);

    iconSizeSecond = iconSize = (int) (baseWidth * 0.0617);
    rowPadding = (int) (baseHeight * 0.012);

    sideMargin = (int) (baseWidth * 0.05);
    contentMargin = sideMargin;

    decorMargin = rowPadding;
    shortcutWidth = popupWidth = (int) (baseWidth * 0.0864);
    itemWidth = (int) (baseWidth * 0.1);

    rowGap = (int) (baseHeight * 0.016);

    checkMargin = sideMargin;

    childIndent = (int) (baseWidth * 0.0247);

    buttonHeight = buttonWidth = (int)(baseWidth * 0.0764);
  }

  // rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original Throwable is thrown without wrapping;
    // the RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
