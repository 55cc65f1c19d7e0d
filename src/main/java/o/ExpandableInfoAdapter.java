/*
 * Adapts a list of Section objects to an ExpandableListView, with one group row per section and
 * one child row per item text in that section. getGroupView and getChildView inflate or reuse row
 * layouts, set text and font, and hand their views to static methods found at runtime through
 * ClassLoaderHelper.findClass. Those methods prepare the views, report screen width and height for
 * sizing the group icon, and attach spoken descriptions. For a group, the icon, visibility and
 * background depend on the section's kind, whether it has children, and whether it is expanded.
 * Any failure in a reflective call is unwrapped and rethrown unchanged through rethrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Every lookup reads the sections list by position, so group and child positions passed in must be
 * in range, or List.get throws IndexOutOfBoundsException.
 */
public class ExpandableInfoAdapter extends BaseExpandableListAdapter {
  /**
   * Used to inflate layouts, read resources and fonts, and reach the inflater and accessibility
   * system services.
   */
  private Context context;
  /**
   * The list passed to the constructor is stored as given, not copied, so later changes to it are
   * seen on the next read.
   */
  private List<Section> sections;

  // Hands the views to the "IconCompatParcelizer" method of a class resolved at runtime.
  private void prepareViews(int offset, char key, int length, View... accessibilityView) {
    try {
      // The three arguments select the class; callers compute them from platform calls at each
      // call site, and the same pattern repeats in every reflective helper below.
      Class<?> cls = (Class<?>) ClassLoaderHelper.findClass(offset, key, length);
      Method stirAll = cls.getMethod("IconCompatParcelizer",
              View[].class);
      // The null receiver means the target method is static; wrapping the varargs array in an
      // Object[] passes it as the single View[] parameter rather than spreading the views as
      // separate arguments.
      stirAll.invoke(null, new Object[]{accessibilityView});
    } catch (Throwable t) {
      // Method.invoke wraps an exception from the target method in InvocationTargetException, so
      // its cause is rethrown; lookup failures such as a missing method usually have no cause and
      // are rethrown as they are.
      Throwable cause = t.getCause();
      throw rethrow((cause == null) ? t : cause);
    }
  }

  // Hands the views to the "MediaBrowserCompat$CustomActionResultReceiver" method of a class resolved at runtime.
  private void prepareActionViews(int offset, char key, int length, View... actionViews) {
    try {
      Class<?> cls = (Class<?>) ClassLoaderHelper.findClass(offset, key, length);
      Method stirAll = cls.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
              View[].class);
      stirAll.invoke(null, new Object[]{actionViews});
    } catch (Throwable t) {
      Throwable cause = t.getCause();
      throw rethrow((cause == null) ? t : cause);
    }
  }

  // Asks a class resolved at runtime for the screen size along the given dimension.
  private int getScreenSize(int offset, char key, int length, Context context, String dimension) {
    try {
      Class<?> cls = (Class<?>) ClassLoaderHelper.findClass(offset, key, length);
      Method stirAll = cls.getMethod("write", Context.class, String.class);
      // The result is cast to Integer and unboxed into the int return value.
      return (Integer) stirAll.invoke(null, new Object[]{context, dimension});
    } catch (Throwable t) {
      Throwable cause = t.getCause();
      throw rethrow((cause == null) ? t : cause);
    }
  }

  /**
   * Only stores the two references; nothing is inflated or read until the list view asks for rows.
   */
  public ExpandableInfoAdapter(Context context, List<Section> sections) {
    this.context = context;
    this.sections = sections;
  }

  /**
   * Reads the item at childPosition inside the section at groupPosition; this text is the raw
   * "left:right" string that getChildView and getGroupView split.
   */
  public String getChildText(int groupPosition, int childPosition) {
    return sections.get(groupPosition).getItems().get(childPosition).getText();
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // Ids are just positions, which fits hasStableIds returning false.
    return childPosition;
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    // The child object handed to the list view is the item's text string, not the item itself.
    return getChildText(groupPosition, childPosition);
  }

  @Override
  public Object getGroup(int groupPosition) {
    return getSection(groupPosition);
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    String text = getChildText(groupPosition, childPosition);
    // A recycled row is reused as it is, so every field set below must be set on every call or old
    // values would remain.
    if(convertView == null) {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.child_layout, null);
    }

    TextView childTitle = (TextView) convertView.findViewById(R.id.child_title);
    TextView childValue = (TextView) convertView.findViewById(R.id.child_value);
    RelativeLayout childContainer =
            (RelativeLayout) convertView.findViewById(R.id.child_container);
    LinearLayout childActions = (LinearLayout) convertView.findViewById(R.id.child_actions);

    Typeface tf;
    // The font is loaded from assets on every bind; if loading fails, the exception is swallowed
    // and the views keep their current typeface.
    try {
      tf = Typeface.createFromAsset(context.getAssets(),
              context.getResources().getString(R.string.font_path));
      childTitle.setTypeface(tf);
      childValue.setTypeface(tf);
    } catch(Exception e) {}

    float scrollFriction = ViewConfiguration.getScrollFriction();
    // Passes all four child views in one call so the runtime class can prepare them together
    // before the text is set.
    prepareViews((byte) KeyEvent.getModifierMetaStateMask() + 46,
            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
            childTitle, childValue, childContainer, childActions);

    // The text must contain at least one colon, or parts[1] throws. For "Speed: 12", parts is
    // ["Speed", " 12"], so the value view shows "Speed" and the title view shows "12"; text after
    // a second colon is dropped.
    String[] parts = text.split(":");
    childValue.setText(parts[0].trim());
    childTitle.setText(parts[1].trim());

    return convertView;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // A section with an empty item list gives 0, which getGroupView treats as having no children.
    return sections.get(groupPosition).getItems().size();
  }

  public Section getSection(int groupPosition) {
    return sections.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
    // One group per section, in list order.
    return sections.size();
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  // Hands the view, its spoken text and role to the "write" method of a class resolved at runtime.
  private void setAccessibilityInfo(int offset, char key, int length,
          View itemView, String itemName, String type, boolean isExpanded) {
    try {
      Class<?> cls = (Class<?>) ClassLoaderHelper.findClass(offset, key, length);
      Method stirAll = cls.getMethod("write",
              View.class, String.class, String.class, boolean.class);
      // The boolean is boxed for invoke; every call in this class passes false.
      stirAll.invoke(null, new Object[]{itemView, itemName, type, isExpanded});
    } catch (Throwable t) {
      Throwable cause = t.getCause();
      throw rethrow((cause == null) ? t : cause);
    }
  }

  @Override

  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    Section section = getSection(groupPosition);

    View sectionView;
    // As with child rows, a reused view keeps its earlier icon, visibility and background, so the
    // branches below set each of them on every path.
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater) context
              .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      sectionView = inflater.inflate(R.layout.group_layout, null);
    } else {
      sectionView = convertView;
    }

    TextView sectionTitle = (TextView) sectionView.findViewById(R.id.group_title);
    TextView sectionValue = (TextView) sectionView.findViewById(R.id.group_value);
    LinearLayout sectionBackground = (LinearLayout) sectionView.findViewById(R.id.group_container);
    LinearLayout sectionActions = (LinearLayout) sectionView.findViewById(R.id.group_actions);
    ImageView sectionIcon = (ImageView) sectionView.findViewById(R.id.group_icon);
    sectionTitle.setText(section.getTitle());
    // The value set here is replaced further down, where show_decimals decides between the raw
    // text and an integer.
    sectionValue.setText(section.getValue());

    Typeface tf = null;
    try {
      // Same font loading as in getChildView, with the same silent fallback on failure.
      tf = Typeface.createFromAsset(context.getAssets(),
              context.getResources().getString(R.string.font_path));
      sectionValue.setTypeface(tf);
      sectionTitle.setTypeface(tf);
    } catch(Exception e) {}

    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Prepares the title, value, icon and background views through one runtime call.
    prepareViews(Gravity.getAbsoluteGravity(0, 0) + 45,
            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
            5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
            sectionTitle, sectionValue, sectionIcon, sectionBackground);

    long threadTimeMillis = SystemClock.currentThreadTimeMillis();
    // Only the actions container goes through this second runtime method.
    prepareActionViews(45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
            (char) ((threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) - 1),
            KeyEvent.normalizeMetaState(0) + 4,
            sectionActions);

    int childCount = getChildrenCount(groupPosition);
    boolean hasChildren = (childCount > 0);

    // Screen width and height come from a runtime method that takes the context and the dimension
    // name, and both are used only to size the icon.
    int screenWidth = getScreenSize((ViewConfiguration.getPressedStateDuration() >> 16) + 45,
            (char) (-1 - android.os.Process.getGidForName("")),
            3 - TextUtils.lastIndexOf("", '0', 0, 0),
            context, "width");
    int screenHeight = getScreenSize(45 - View.MeasureSpec.getMode(0),
            (char) KeyEvent.normalizeMetaState(0),
            KeyEvent.normalizeMetaState(0) + 4,
            context, "height");
    LinearLayout.LayoutParams params =
            (LinearLayout.LayoutParams) sectionIcon.getLayoutParams();
    // Each size is truncated to an int before doubling, so the results are always even. For a 1080
    // by 1920 screen, width is (int) 32.4 = 32, doubled to 64, and height is (int) 38.4 = 38,
    // doubled to 76.
    params.width = (int)(.03 * screenWidth) * 2;
    params.height = (int)(.02 * screenHeight) * 2;
    sectionIcon.setLayoutParams(params);
    // Without decimals, the value is parsed as a double and truncated toward zero, so "12.7" shows
    // as 12 and "-3.9" as -3; a value that is not numeric throws NumberFormatException.
    if(context.getResources().getBoolean(R.bool.show_decimals)) {
      sectionValue.setText(section.getValue());
    } else {
      sectionValue.setText(Integer.toString(Double.valueOf(
              Double.parseDouble(section.getValue())).intValue()));
    }

    // Sections whose kind matches the kind_with_body string, ignoring case, follow this branch;
    // all other kinds follow the else branch further down, which differs mainly in hiding the icon
    // with INVISIBLE instead of GONE and in requiring a flag.
    if(context.getResources().getString(
            R.string.kind_with_body).equalsIgnoreCase(section.getKind())) {
      if(hasChildren) {
        if(isExpanded) {
          sectionIcon.setImageDrawable(
                  context.getResources().getDrawable(R.drawable.icon_expanded));
          sectionIcon.setVisibility(View.VISIBLE);

          // Index 0 exists here because hasChildren guarantees at least one item; the description
          // joins title, value, the infix label and both halves of the first child's text.
          String body = getChildText(groupPosition, 0);
          String[] parts = body.split(":");
          String itemName = section.getTitle() + " " + section.getValue() + " " +
                  context.getResources().getString(R.string.infix_label) +
                  parts[0].trim() + " " + parts[1].trim();

          setAccessibilityInfo(45 - View.resolveSize(0, 0),
                  (char) (ViewConfiguration.getTapTimeout() >> 16),
                  4 - (ViewConfiguration.getLongPressTimeout() >> 16),
                  sectionActions, itemName, "button", false);

          AccessibilityManager am =
                  (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
          // Without an enabled accessibility service, the announcement is skipped, but the
          // description attached above still applies.
          if (am != null && am.isEnabled()) {
            // The announcement repeats the description with " button" appended, so the change is
            // spoken when the group is expanded.
            AccessibilityEvent e = AccessibilityEvent.obtain();
            e.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            e.setClassName(getClass().getName());
            e.setPackageName(context.getPackageName());
            List<CharSequence> text = e.getText();
            text.add(section.getTitle() + " " + section.getValue() + " " +
                    context.getResources().getString(R.string.infix_label) +
                    parts[0].trim() + " " + parts[1].trim() + " button");
            am.sendAccessibilityEvent(e);
          }
        } else {
          sectionIcon.setImageDrawable(
                  context.getResources().getDrawable(R.drawable.icon_collapsed));
          sectionIcon.setVisibility(View.VISIBLE);

          // A collapsed group is described with title, value and the expand label, and no
          // announcement is sent.
          String itemName = section.getTitle() + " " + section.getValue() + " " +
                  context.getResources().getString(R.string.expand_label);

          setAccessibilityInfo(45 - Color.argb(0, 0, 0, 0),
                  (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                  ExpandableListView.getPackedPositionChild(0L) + 5,
                  sectionActions, itemName, "button", false);
        }
      } else {
        // A section with no items shows the empty-state icon only if show_icon_when_empty is true;
        // otherwise the icon is removed from layout with GONE and the spoken role is left empty.
        if(context.getResources().getBoolean(R.bool.show_icon_when_empty)) {
          sectionIcon.setVisibility(View.VISIBLE);
          sectionIcon.setImageDrawable(
                  context.getResources().getDrawable(R.drawable.icon_none));

          String itemName = section.getTitle() + " " + section.getValue() + " " +
                  context.getResources().getString(R.string.collapse_label);

          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          setAccessibilityInfo((ViewConfiguration.getJumpTapTimeout() >> 16) + 45,
                  (char) (48 - AndroidCharacter.getMirror('0')),
                  3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                  sectionActions, itemName, "button", false);
        } else {
          String itemName = section.getTitle() + " " + section.getValue();

          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          setAccessibilityInfo(46 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                  (char) TextUtils.indexOf("", "", 0, 0),
                  KeyEvent.getDeadChar(0, 0) + 4,
                  sectionActions, itemName, "", false);
          sectionIcon.setVisibility(View.GONE);
        }
      }
    } else {
      if(hasChildren) {
        if(isExpanded) {
          sectionIcon.setImageDrawable(
                  context.getResources().getDrawable(R.drawable.icon_expanded));

          String body = getChildText(groupPosition, 0);
          String[] parts = body.split(":");
          String itemName = section.getTitle() + " " + section.getValue() + " " +
                  context.getResources().getString(R.string.infix_label) +
                  parts[0].trim() + " " + parts[1].trim();

          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          setAccessibilityInfo(TextUtils.indexOf("", "") + 45,
                  (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                  4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                  sectionActions, itemName, "button", false);

          AccessibilityManager am =
                  (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
          if (am != null && am.isEnabled()) {
            AccessibilityEvent e = AccessibilityEvent.obtain();
            e.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            e.setClassName(getClass().getName());
            e.setPackageName(context.getPackageName());
            List<CharSequence> text = e.getText();
            text.add(section.getTitle() + " " + section.getValue() + " " +
                    context.getResources().getString(R.string.infix_label) +
                    parts[0].trim() + " " + parts[1].trim() + " button");
            am.sendAccessibilityEvent(e);
          }
        } else {
          sectionIcon.setImageDrawable(
                  context.getResources().getDrawable(R.drawable.icon_collapsed));

          String itemName = section.getTitle() + " " + section.getValue() + " " +
                  context.getResources().getString(R.string.expand_label);

          setAccessibilityInfo(TextUtils.indexOf("", '0') + 46,
                  (char) TextUtils.indexOf("", ""),
                  ImageFormat.getBitsPerPixel(0) + 5,
                  sectionActions, itemName, "button", false);
        }
        sectionIcon.setVisibility(View.VISIBLE);
      } else {
        // A childless section shows the empty-state icon only when the resource flag is on and the
        // section itself is flagged; otherwise the icon is made INVISIBLE, which keeps its space
        // in the row.
        if(context.getResources().getBoolean(R.bool.show_icon_when_flagged) &&
                section.isFlagged()) {
          sectionIcon.setVisibility(View.VISIBLE);
          sectionIcon.setImageDrawable(
                  context.getResources().getDrawable(R.drawable.icon_none));

          String itemName = section.getTitle() + " " + section.getValue() + " " +
                  context.getResources().getString(R.string.collapse_label);

          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          setAccessibilityInfo(45 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                  (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                  KeyEvent.keyCodeFromString("") + 4,
                  sectionActions, itemName, "button", false);
        } else {
            sectionIcon.setVisibility(View.INVISIBLE);

            String itemName = section.getTitle() + " " + section.getValue();

            float length = PointF.length(0.0F, 0.0F);
            setAccessibilityInfo((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 45,
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                    View.getDefaultSize(0, 0) + 4,
                    sectionActions, itemName, "", false);
        }
      }
    }

    // Only an expanded group that has children gets the expanded background; every other case
    // resets the row to the default background.
    if(hasChildren) {
      sectionBackground.setBackgroundResource(
         (isExpanded) ? R.drawable.background_expanded : R.drawable.background_default);
    } else {
      sectionBackground.setBackgroundResource(R.drawable.background_default);
    }

    return sectionView;
  }
  @Override

  public boolean hasStableIds() {
    // Ids are positions, so they change when sections are added or removed.
    return false;
  }
  @Override

  public boolean isChildSelectable(int groupPosition, int childPosition) {
    // Every child row can be selected.
    return true;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original throwable leaves unchanged even when it is a
    // checked exception. The RuntimeException return type lets callers write "throw rethrow(...)",
    // so the compiler treats the catch block as always ending in a throw.
    throw (T) thrown;
  }
}
