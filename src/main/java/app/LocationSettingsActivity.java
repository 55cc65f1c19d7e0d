/*
 * Shows a settings screen with a location checkbox and a gcm checkbox, and keeps their state as
 * strings in a store reached by reflection under the keys "location_geofence", "location_service",
 * "gcm_checkbox_mode" and "stopPopup". attachBaseContext and onCreate first run three integrity
 * checks whose results are cached in static fields for a short window, and a mismatch reports and
 * then throws. onCreate then sets up the store, restores a saved session object and builds the
 * views. While the stored location preference is "false", a one-second Timer polls the GPS
 * provider and writes store values. syncLocationCheckBox and restoreLocationCheck then derive the
 * checkbox state from those values. A granted location permission starts SettingsLoadTask, which
 * shows or hides two containers depending on whether any link groups came back.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import o.ClassResolver;
import o.IntegrityResult;
import o.CertificateCheck;
import o.EnvironmentCheck;
import o.PasswordCache;
import o.TamperReport;
import o.CheckType;
import o.DrawerActivity;
import o.AlertDialogFragment;
import o.DialogActionListener;
import o.ResponseException;
import o.BundleKeys;

/**
 * LocationSettingsActivity.java
 * A Class to Do the Location Setting for Application.
 */
public class LocationSettingsActivity extends DrawerActivity {

  // Encoded data read by decodeText
  public static final byte[] KEY_BYTES = {64,
      -43, -37, 65, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27,
      -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
  /**
   * Re-fetched in onCreate, onResume and by the poll task, and only used to ask whether the GPS
   * provider is enabled.
   */
  private LocationManager locationManager;
  /**
   * Set in setupViews and reassigned to the clicked view by the two click handlers.
   */
  private CheckBox locationCheckBox, gcmCheckbox;
  /**
   * Non-null exactly while polling is scheduled. startLocationTimer and stopLocationTimer keep
   * this rule, so at most one Timer runs per activity.
   */
  private Timer locationTimer;
  /**
   * Last GPS provider state read. It is written by the poll task on the Timer thread and read on
   * the main thread by the click handler, syncLocationCheckBox and onRequestPermissionsResult.
   */
  private boolean gpsEnabled = false;
  /**
   * Shown or hidden together by SettingsLoadTask.onPostExecute, depending on whether link groups
   * were returned.
   */
  private LinearLayout firstContainer, secondContainer;
  /**
   * Assigned 145 in the static block below.
   */
  public static final int CODE_VALUE;
  /**
   * Assigned the simple class name in the static block and returned by getTag.
   */
  private static final String TAG;
  /**
   * Only element 0 is read, in onRequestPermissionsResult.
   */
  String[] permissions = PermissionHelper.getLocationPermissions();
  /**
   * Holds the last "gcm_checkbox_mode" value read in setupViews.
   */
  private String gcmMode;

  /**
   * Started from onRequestPermissionsResult after the location permission is granted. It loads
   * links for the stored session on a background thread and updates container visibility on the
   * main thread.
   */
  public class SettingsLoadTask extends AsyncTask<Void, Void, Object> {
    /**
     * Keeps the last successful load, because loadSettings does not touch it when a caught
     * exception occurs.
     */
    public LinkResult result;

    protected void onPreExecute() {
      super.onPreExecute();
    }

    /**
     * Runs on the AsyncTask worker thread. The returned object is handed to onPostExecute.
     */
    @Override
    protected Object doInBackground(Void[] voids) {
      return loadSettings(voids);
    }

    /**
     * IOException, RequestException and ResponseException are swallowed, leaving
     * result as it was, which is null if no earlier load succeeded. Any other Throwable is
     * rethrown.
     */
    protected Object loadSettings(Void... params) {
      // The outer catch rethrows anything through sneakyThrow, so checked exceptions from the
      // reflective calls leave without a throws clause.
      try {
        try {
          // load the links of the stored session
          Context pContext = LocationSettingsActivity.this;
          // The class resolved here holds the static session field
          // "setHideOnContentScrollEnabled". onCreate fills it from the saved bundle and
          // onSaveInstanceState writes it back out.
          int classCode = (ViewConfiguration.getTapTimeout() >> 16) + 45;
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          // The field's value is cast to ApiClient, and loadLinks is called with the activity as
          // the Context.
          result = ((ApiClient) ((Class) ClassResolver.resolve(classCode,
              (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
              3 - Process.getGidForName(""))).getField("setHideOnContentScrollEnabled")
              .get(null)).loadLinks(pContext);
        } catch (IOException e) {
          getTag(); // A log tag
          e.getMessage();
        } catch (RequestException e) {
          getTag(); // A log tag
          e.getMessage();
        } catch (ResponseException e) {
          getTag(); // A log tag
          e.getMessage();
        }
        // May return the result of an earlier load, or null when none has succeeded.
        return result;
      } catch (Throwable thrown) {
        // Any Throwable other than the three caught types leaves here unchanged.
        throw sneakyThrow(thrown);
      }
    }

    @Override
    protected void onPostExecute(Object obj) {

      super.onPostExecute(obj);

      // A null result, meaning no load has succeeded yet, leaves both containers as they were.
      if (obj != null) {
        LinkResult resultObj = (LinkResult) obj;
        List<LinkGroup> mBioLinkGroups = resultObj.getLinkGroups();
        // For example, a list with 2 groups makes both containers VISIBLE, while a null or empty
        // list makes both GONE.
        if (mBioLinkGroups != null && mBioLinkGroups.size() > 0) {
          firstContainer.setVisibility(LinearLayout.VISIBLE);
          secondContainer.setVisibility(LinearLayout.VISIBLE);
        } else {
          firstContainer.setVisibility(LinearLayout.GONE);
          secondContainer.setVisibility(LinearLayout.GONE);
        }
      }
    }

    /**
     * The unchecked cast erases to Throwable, so the throw rethrows a checked exception as is. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The whole body is wrapped so that checked reflection exceptions, and any Throwable,
    // propagate through sneakyThrow.
    try {
      // A stored time of -1 means the environment check has never run. The time and result are
      // static, so all instances share them.
      long lastEnvironmentCheck = EnvironmentCheck.lastCheckTime;
      environmentCheck:
      {
        IntegrityResult environmentResult;
        // Reuses the cached result while it is under 2042 ms old. For example, a check at 10000 ms
        // is reused at 11500 ms (12042 >= 11500) but run again at 13000 ms.
        if (lastEnvironmentCheck != -1L && lastEnvironmentCheck + 2042L >= SystemClock.elapsedRealtime()) {
          environmentResult = EnvironmentCheck.lastResult;
        } else {
          // When no base context is attached yet, a context is fetched through a static method
          // named by decodeText. If that also yields null, the labelled break skips this check
          // entirely.
          Context baseContext = getBaseContext();
          if (baseContext == null) {
            byte classCode = (byte) -KEY_BYTES[8];
            Class<?> contextClass = Class.forName(decodeText(classCode, classCode, classCode));
            byte methodCode = (byte) (KEY_BYTES[8] + 1);
            baseContext = (Context) contextClass.getMethod(decodeText(methodCode, methodCode, methodCode))
                .invoke(null, (Object[]) null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            break environmentCheck;
          }
          // The check is given the application context and this instance's hashCode. Its result
          // and the current time then refresh the shared cache.
          environmentResult = EnvironmentCheck.run(baseContext, hashCode());
          EnvironmentCheck.lastResult = environmentResult;
          EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        // Only a mismatch between expected and actual triggers the report and the throw below.
        int expected = environmentResult.getExpected();
        int actual = environmentResult.getActual();
        if (actual != expected) {
          // The report is created before the deliberate throw, so it exists even though onCreate
          // does not finish.
          new TamperReport(actual, expected, CheckType.ENVIRONMENT);
          // A mismatch ends in an out-of-bounds index.
          int[] values = new int[actual];
          int lastIndex = actual - 1;
          values[lastIndex] = 1;
          Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
        }
      }
      // Same caching scheme as the environment check, with its own static time and result.
      long lastCertificateCheck = CertificateCheck.lastCheckTime;
      certificateCheck:
      {
        IntegrityResult certificateResult;
        // The certificate result is reused for up to 1961 ms.
        if (lastCertificateCheck != -1L && lastCertificateCheck + 1961L >= SystemClock.elapsedRealtime()) {
          certificateResult = CertificateCheck.cachedResult;
        } else {
          Context baseContext = getBaseContext();
          if (baseContext == null) {
            byte classCode = (byte) -KEY_BYTES[8];
            Class<?> contextClass = Class.forName(decodeText(classCode, classCode, classCode));
            byte methodCode = (byte) (KEY_BYTES[8] + 1);
            baseContext = (Context) contextClass.getMethod(decodeText(methodCode, methodCode, methodCode))
                .invoke(null, (Object[]) null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            break certificateCheck;
          }
          // Runs the certificate check with the application context, hashCode and 4, then
          // refreshes the shared cache.
          certificateResult = CertificateCheck.run(baseContext, hashCode(), 4);
          CertificateCheck.cachedResult = certificateResult;
          CertificateCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = certificateResult.getExpected();
        int actual = certificateResult.getActual();
        if (actual != expected) {
          // The report details hold the certificate info first and then the signature info.
          List<String> details = new ArrayList<>();
          details.add(certificateResult.getCertificateInfo());
          details.add(certificateResult.getSignatureInfo());
          new TamperReport(actual, expected, CheckType.CERTIFICATE, details);
          int[] values = new int[actual];
          int lastIndex = actual - 1;
          values[lastIndex] = 1;
          Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
        }
      }
      // super.onCreate only runs once both checks pass or are skipped.
      super.onCreate(savedInstanceState);
      // Gives gpsEnabled an initial value before any click handler or poll reads it.
      gpsEnabled = (locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE))
          .isProviderEnabled(LocationManager.GPS_PROVIDER);
      // The class holding the stored values is resolved at runtime; its members are looked up by name.
      ((Class) ClassResolver.resolve(45 - (Process.myPid() >> 22),
          (char) (KeyEvent.getMaxKeyCode() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 4))
          .getField("MediaDescriptionCompat").setInt(null, 3);
      // The store method "RemoteActionCompatParcelizer" is called with the application context,
      // key "location_settings" and 3. It runs before setupViews reads any stored keys.
      Context applicationContext = getApplicationContext();
      try {
        Object[] args = new Object[3];
        // The elements are filled from last to first, but their positions still match the
        // parameter order (Context, String, int).
        args[2] = 3;
        args[1] = "location_settings";
        args[0] = applicationContext;
        int classCode = 45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        ((Class) ClassResolver.resolve(classCode, classKey,
            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3))
            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, int.class)
            .invoke(null, args);
      } catch (Throwable e) {
        // Method.invoke wraps the target's own exception in an InvocationTargetException.
        // Rethrowing the cause surfaces the store's real exception, and errors from the lookup
        // itself are rethrown as they are.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Only a bundle written by onSaveInstanceState carries BundleKeys.SESSION. A fresh start
      // keeps whatever the static session field already holds.
      if (savedInstanceState != null && savedInstanceState.containsKey(BundleKeys.SESSION)) {
        // The saved object is written back into the same static field that loadSettings reads.
        ApiClient session = (ApiClient) savedInstanceState.getSerializable(BundleKeys.SESSION);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        ((Class) ClassResolver.resolve(46
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
            TextUtils.indexOf("", "", 0, 0) + 4)).getField("setHideOnContentScrollEnabled")
            .set(null, session);
      }
      // Runs last, so the checkboxes read the store only after it has been set up above.
      setupViews();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Inflates the settings layout at position 0 of contentFrame, then sets both checkboxes from
   * the stored string values. A missing value leaves a checkbox at its layout default.
   */
  public void setupViews() {
    // Checked exceptions from the reflective store reads leave through sneakyThrow at the end.
    try {
      LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // Inflated with no parent, then attached by addView below.
      View settingsView = inflater.inflate(R.layout.settings_location, null, false);
      ((RelativeLayout) settingsView.findViewById(R.id.top_bar_layout)).setVisibility(RelativeLayout.GONE);

      Intent intent = getIntent();
      // titleText is inherited. Its text comes from the "title" extra of the launching intent.
      titleText.setText(intent.getStringExtra("title"));
      ((LinearLayout) settingsView.findViewById(R.id.top_option_layout)).setVisibility(LinearLayout.GONE);

      // Index 0 puts the settings view before any existing children of contentFrame.
      contentFrame.addView(settingsView, 0);

      // The lookups run after addView because only then are these ids part of the activity's view
      // hierarchy.
      locationCheckBox = findViewById(R.id.location_checkbox);

      firstContainer = findViewById(R.id.first_container);
      secondContainer = findViewById(R.id.second_container);

      gcmCheckbox = findViewById(R.id.gcm_checkbox);
      // The key is read twice: first to test for null, then again to cast to String.
      Object storedGcmMode;
      try {
        Object[] args = new Object[2];
        args[1] = "gcm_checkbox_mode";
        args[0] = this;
        int classCode = View.resolveSizeAndState(0, 0, 0) + 45;
        char classKey = (char) (Process.getThreadPriority(0) + 20 >> 6);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        storedGcmMode = ((Class) ClassResolver.resolve(classCode, classKey,
            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4))
            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // A missing "gcm_checkbox_mode" leaves the checkbox at its layout default.
      if (storedGcmMode != null) {
        String mode;
        try {
          Object[] args = new Object[2];
          args[1] = "gcm_checkbox_mode";
          args[0] = this;
          mode = (String) ((Class) ClassResolver.resolve(45 - Color.blue(0),
              (char) (Process.myPid() >> 22), 4 - (ViewConfiguration.getTapTimeout() >> 16)))
              .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        gcmMode = mode;

        // Only the exact strings "true" and "false" change the checkbox. Any other value leaves it
        // unchanged.
        if (gcmMode.equals("true")) {
          gcmCheckbox.setChecked(true);
        }
        if (gcmMode.equals("false")) {
          gcmCheckbox.setChecked(false);
        }
      }

      // Same two-step read for "location_geofence", which decides whether polling starts.
      Object storedGeofence;
      try {
        Object[] args = new Object[2];
        args[1] = "location_geofence";
        args[0] = this;
        int classCode = View.getDefaultSize(0, 0) + 45;
        long elapsedCpuTime = Process.getElapsedCpuTime();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        storedGeofence = ((Class) ClassResolver.resolve(classCode,
            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4))
            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if (storedGeofence != null) {
        String location_geofence;
        try {
          Object[] args = new Object[2];
          args[1] = "location_geofence";
          args[0] = this;
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          location_geofence = (String) ((Class) ClassResolver.resolve(44
                  - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
              (char) (ViewConfiguration.getTouchSlop() >> 8), 4 - View.getDefaultSize(0, 0)))
              .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // "false" starts the one-second poll and syncs the checkbox from "location_service". Any
        // other value stops polling and shows the box checked.
        if (location_geofence.equals("false")) {
          startLocationTimer();
          syncLocationCheckBox();
        } else {
          stopLocationTimer();
          locationCheckBox.setChecked(true);
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Writes the new state of the clicked box as the string "true" or "false" under
   * "gcm_checkbox_mode" through the store method "IconCompatParcelizer" (Context, String, String).
   */
  public void ongcmCheckboxClicked(View view) {
    try {
      gcmCheckbox = (CheckBox) view; // Is the view now checked?
      // isChecked already reflects the click when this runs, so it gives the new state.
      boolean checked = gcmCheckbox.isChecked();

      if (checked) {
        try {
          Object[] args = new Object[3];
          args[2] = "true";
          args[1] = "gcm_checkbox_mode";
          args[0] = this;
          ((Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 45,
              (char) (Process.getGidForName("") + 1),
              (ViewConfiguration.getScrollBarSize() >> 8) + 4))
              .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      else {
        try {
          Object[] args = new Object[3];
          args[2] = "false";
          args[1] = "gcm_checkbox_mode";
          args[0] = this;
          int classCode = 45 - TextUtils.indexOf("", "");
          char classKey = (char) KeyEvent.normalizeMetaState(0);
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          ((Class) ClassResolver.resolve(classCode, classKey,
              (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3))
              .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
              .invoke(null, args);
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

  /**
   * Has three outcomes. Checking with GPS off shows a dialog and persists false. Checking with GPS
   * on persists true and stores "true". Unchecking clears the stored location values and resumes
   * polling.
   */
  public void onCheckboxClicked(View view) {
    try {
      locationCheckBox = (CheckBox) view; // is the view now checked?
      boolean checked = locationCheckBox.isChecked();
      if (checked) {
        // Check if GPS is Enabled or not, if not show a dialog asking to turn on GPS
        if (!gpsEnabled) {
          // The boolean resource chooses between the app's dialog fragment and a platform
          // AlertDialog. In both, OK unchecks the box.
          if(getResources().getBoolean(R.bool.use_custom_dialogs)){
            AlertDialogFragment.showAlert(this, getResources().getString(R.string.gps_disabled_title), getResources().getString(R.string.gps_disabled_message), "OK", AlertDialogFragment.ModelType.ALERTTITLE, new DialogActionListener() {
                  @Override
                  public void onDialogAction(int buttonId, Dialog dialog, String callId) {
                    // Only the OK button unchecks and dismisses. Other button ids leave the box
                    // checked and the dialog open.
                    if (buttonId == R.id.alert_ok_button) {
                      locationCheckBox.setChecked(false);
                      dialog.dismiss();
                    }
                  }
                });
          }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.gps_disabled_title);
            builder.setMessage(R.string.gps_disabled_message);

            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                locationCheckBox.setChecked(false);
              }
            });

            AlertDialog alert = builder.create();
            alert.show();
          }
          // Runs right away, before the user answers the dialog. "location_geofence" is not
          // written on this path.
          persist(false);
        }
        // gps is enabled and switching locationCheckBox on
        else {
          // On this path the box is checked, so the value stored below is always "true".
          persist(true);
          String location_geofence = String.valueOf(locationCheckBox.isChecked());
          try {
            Object[] args = new Object[3];
            args[2] = location_geofence;
            args[1] = "location_geofence";
            args[0] = this;
            ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45,
                (char) TextUtils.getOffsetBefore("", 0), 4 - Color.blue(0)))
                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                .invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
      }
      // switching the locationCheckBox off
      else {
        // On this path the box is unchecked, so "location_geofence" becomes "false".
        String location_geofence = String.valueOf(locationCheckBox.isChecked());
        try {
          Object[] args = new Object[3];
          args[2] = location_geofence;
          args[1] = "location_geofence";
          args[0] = this;
          int classCode = Gravity.getAbsoluteGravity(0, 0) + 45;
          char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          ((Class) ClassResolver.resolve(classCode, classKey,
              5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
              .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          Object[] args = new Object[3];
          // Stores null under "location_service". The poll task and syncLocationCheckBox treat a
          // null value as missing.
          args[2] = null;
          args[1] = "location_service";
          args[0] = this;
          double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int classCode = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45;
          char classKey = (char) ExpandableListView.getPackedPositionType(0L);
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          ((Class) ClassResolver.resolve(classCode, classKey,
              (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3))
              .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        persist(false);
        // startLocationTimer also returns early when a timer exists, so this guard only skips the
        // call.
        if (locationTimer == null)
          startLocationTimer();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Hands the new state to LocationSettingUpdate and applies it. Every branch of onCheckboxClicked
   * and onRequestPermissionsResult reports its outcome through here.
   */
  public void persist(boolean isChecked) {
    new LocationSettingUpdate(this, isChecked).apply();
  }

  @Override
  public void onPause() {
    try {
      // Polling stops whenever the activity leaves the foreground, and onResume decides whether to
      // start it again.
      super.onPause();
      stopLocationTimer();
      Context applicationContext = getApplicationContext();
      // Stores false under "stopPopup" through the store method "read" (Context, String, Boolean).
      // onResume reads it back.
      Boolean stopPopup = false;
      try {
        Object[] args = new Object[3];
        args[2] = stopPopup;
        args[1] = "stopPopup";
        args[0] = applicationContext;
        ((Class) ClassResolver.resolve(44 - TextUtils.indexOf("", '0'),
            (char) (TextUtils.indexOf("", '0') + 1), View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
        // The return inside the try ends onPause once the store write succeeds.
        return;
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

  /*
   * When the activity resumes, check the state of the GPS and update the
   * checkBox accordingly.
   */
  @Override
  public void onResume() {
    try {
      super.onResume();
      // Reads "stopPopup". It is false after onPause and true after a code-10 permission result.
      Context applicationContext = getApplicationContext();
      boolean stopPopup;
      try {
        Object[] args = new Object[2];
        args[1] = "stopPopup";
        args[0] = applicationContext;
        int classCode = 44 - ImageFormat.getBitsPerPixel(0);
        char classKey = (char) (Process.myTid() >> 22);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        stopPopup = (Boolean) ((Class) ClassResolver.resolve(classCode, classKey,
            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4))
            .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // While stopPopup is false, an Activity-taking store method runs on each resume. Its boolean
      // result is discarded.
      if (!stopPopup) {
        try {
          Object[] args = {this};
          ((Boolean) ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45,
              (char) (-16777216 - Color.rgb(0, 0, 0)), ExpandableListView.getPackedPositionType(0L) + 4))
              .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args)).booleanValue();
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // GPS state is re-read because it may have changed while the activity was paused.
      locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
      gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
      // This first mirrors GPS state. The stored geofence value below may then replace it.
      locationCheckBox.setChecked(gpsEnabled);
      Object storedGeofence;
      try {
        Object[] args = new Object[2];
        args[1] = "location_geofence";
        args[0] = this;
        int classCode = TextUtils.getOffsetBefore("", 0) + 45;
        char classKey = (char) TextUtils.getOffsetAfter("", 0);
        long elapsedCpuTime = Process.getElapsedCpuTime();
        storedGeofence = ((Class) ClassResolver.resolve(classCode, classKey,
            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3))
            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // A missing "location_geofence" leaves the box mirroring GPS state, with polling unchanged.
      if (storedGeofence != null) {
        String location_geofence;
        try {
          Object[] args = new Object[2];
          args[1] = "location_geofence";
          args[0] = this;
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          int classCode = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44;
          char classKey = (char) Color.alpha(0);
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          location_geofence = (String) ((Class) ClassResolver.resolve(classCode, classKey,
              (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3))
              .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // "false" resumes polling and syncs from "location_service". Any other value stops
        // polling, re-applies the GPS state and then syncs as well.
        if (location_geofence.equals("false")) {
          if (locationTimer == null)
            startLocationTimer();
          syncLocationCheckBox();
        } else {
          stopLocationTimer();
          locationCheckBox.setChecked(gpsEnabled);
          syncLocationCheckBox();
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Idempotent: returns when a timer already exists. Otherwise it runs pollTask at once and then
   * every 1000 ms at a fixed rate.
   */
  public void startLocationTimer() {
    if (locationTimer != null)
      return;
    locationTimer = new Timer();
    try {
      // pollTask is wrapped in a new TimerTask each time because a TimerTask instance can be
      // scheduled only once. This lets polling restart after stopLocationTimer.
      locationTimer.scheduleAtFixedRate(new TimerTask() {
        public void run() {
          pollTask.run();
        }
      }, 0, 1000);
    } catch (Exception ignore) {
    }
  }

  /**
   * A cancelled Timer cannot take new tasks, so the field is cleared and the next start creates a
   * new one.
   */
  public void stopLocationTimer() {
    if (locationTimer != null) {
      locationTimer.cancel();
      locationTimer = null;
    }
  }

  /**
   * Runs on the Timer thread, not the UI thread. For example, the user unchecks the box with GPS
   * off, and a tick stores "location_service" = "true". Once GPS is on, a later tick sees that
   * value and stores "location_geofence" = "true".
   */
  private TimerTask pollTask = new TimerTask() {
    public void run() {
      try {
        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // When GPS is off and the box is unchecked, the pending intent is recorded as
        // "location_service" = "true".
        if (!gpsEnabled && !locationCheckBox.isChecked()) {
          try {
            Object[] args = new Object[3];
            args[2] = "true";
            args[1] = "location_service";
            args[0] = LocationSettingsActivity.this;
            int classCode = TextUtils.indexOf("", '0', 0) + 46;
            char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            ((Class) ClassResolver.resolve(classCode, classKey,
                5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                .invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        } else if (gpsEnabled && !locationCheckBox.isChecked()) {
          // When GPS is on and the box is unchecked, a pending "location_service" flag is
          // promoted. A checked box leads to no write at all.
          Object storedService;
          try {
            Object[] args = new Object[2];
            args[1] = "location_service";
            args[0] = LocationSettingsActivity.this;
            long uptimeMillis = SystemClock.uptimeMillis();
            storedService = ((Class) ClassResolver.resolve((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                    + 44, (char) (-1 - TextUtils.lastIndexOf("", '0')),
                AndroidCharacter.getMirror('0') - 44))
                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                .invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          if (storedService != null) {
            String location_service;
            try {
              Object[] args = new Object[2];
              args[1] = "location_service";
              args[0] = LocationSettingsActivity.this;
              location_service = (String) ((Class) ClassResolver.resolve(45 - TextUtils.indexOf("", ""),
                  (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                  ExpandableListView.getPackedPositionGroup(0L) + 4))
                  .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                  .invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // trim lets values with surrounding whitespace still match. For example, " true "
            // counts as "true".
            if (location_service.trim().equals("true")) {
              try {
                Object[] args = new Object[3];
                args[2] = "true";
                args[1] = "location_geofence";
                args[0] = LocationSettingsActivity.this;
                ((Class) ClassResolver.resolve(45 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), Gravity.getAbsoluteGravity(0, 0) + 4))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                    .invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
          }
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    // A separate copy because this anonymous task cannot reach the activity's private static
    // helper under the same name.
    @SuppressWarnings("unchecked")
    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  };

  /**
   * A stored "location_service" of "true" makes the box mirror gpsEnabled. A missing value or any
   * other value falls back to restoreLocationCheck.
   */
  public void syncLocationCheckBox() {
    try {
      // Looks up the same id as locationCheckBox, so both refer to the box in the inflated layout.
      CheckBox loc_setting = findViewById(R.id.location_checkbox);
      Object storedService;
      try {
        Object[] args = new Object[2];
        args[1] = "location_service";
        args[0] = this;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        storedService = ((Class) ClassResolver.resolve((currentThreadTimeMillis < -1L ? -1
                : currentThreadTimeMillis == -1L ? 0 : 1) + 44, (char) Color.blue(0),
            TextUtils.indexOf("", '0', 0) + 5))
            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if (storedService != null) {
        String location_service_mode;
        try {
          Object[] args = new Object[2];
          args[1] = "location_service";
          args[0] = this;
          double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          location_service_mode = (String) ((Class) ClassResolver.resolve((convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45,
              (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
              4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
              .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        if (location_service_mode.equals("true")) {
          loc_setting.setChecked(gpsEnabled);
        } else {
          restoreLocationCheck();
        }
      } else {
        restoreLocationCheck();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sets locationCheckBox from "location_geofence": only "false" unchecks it. Any other value, or
   * a missing value, checks it.
   */
  private void restoreLocationCheck() {
    try {
      Object storedGeofence;
      try {
        Object[] args = new Object[2];
        args[1] = "location_geofence";
        args[0] = this;
        storedGeofence = ((Class) ClassResolver.resolve(45 - Color.green(0),
            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), TextUtils.indexOf("", '0', 0, 0) + 5))
            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if (storedGeofence != null) {
        String location_geofence_mode;
        try {
          Object[] args = new Object[2];
          args[1] = "location_geofence";
          args[0] = this;
          location_geofence_mode = (String) ((Class) ClassResolver.resolve(45 - View.MeasureSpec.getSize(0),
              (char) View.resolveSize(0, 0), 4 - View.resolveSize(0, 0)))
              .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        if (location_geofence_mode.equals("false")) {
          locationCheckBox.setChecked(false);
        } else {
          locationCheckBox.setChecked(true);
        }
      } else {
        locationCheckBox.setChecked(true);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /*
   * ======================================================================================
   * Save state for recreation from saved instance state
   * ======================================================================================
   */

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Saves the static session object so onCreate can restore it after the activity is recreated.
    // It must implement Serializable, or the cast throws.
    try {
      outState.putSerializable(BundleKeys.SESSION, (Serializable) ((Class) ClassResolver.resolve(45 - TextUtils.getTrimmedLength(""),
          (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
          (ViewConfiguration.getWindowTouchSlop() >> 8) + 4)).getField("setHideOnContentScrollEnabled").get(null));
      super.onSaveInstanceState(outState);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onBackPressed() {
    // Resets the inherited selectedPosition to -1 before the default back handling.
    selectedPosition = -1;
    super.onBackPressed();
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);

      // Only request code 10 is handled. requestBackgroundLocation uses the same code, so other
      // codes return before "stopPopup" is written.
      if (requestCode != 10)
        return;
      // check the result of the location permission request
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          // After a grant, the links load again and the box and persisted value follow GPS state.
          // Background location is then requested.
          new SettingsLoadTask().execute(); // Load All Settings
        if (gpsEnabled){
          locationCheckBox.setChecked(true);
          persist(true);
        }else{
          locationCheckBox.setChecked(false);
          persist(false);
        }
        // A granted background request comes back here with code 10 and takes this same branch.
        // requestBackgroundLocation then returns at once, because the permission is already held.
        requestBackgroundLocation();
      }else if(grantResults.length > 0 && (this.permissions[0] == "android.permission.ACCESS_BACKGROUND_LOCATION") && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        persist(true);
      }
      Context applicationContext = getApplicationContext();
      // Every code-10 result, granted or not, stores true under "stopPopup". This stops the
      // resume-time call in onResume until onPause resets it.
      Boolean stopPopup = true;
      try {
        Object[] args = new Object[3];
        args[2] = stopPopup;
        args[1] = "stopPopup";
        args[0] = applicationContext;
        ((Class) ClassResolver.resolve(45 - View.resolveSizeAndState(0, 0, 0),
            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
            TextUtils.getCapsMode("", 0, 0) + 4))
            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
        return;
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
   * Does nothing when background location is already granted. Otherwise it asks through a confirm
   * dialog, and only the OK button sends the request with code 10.
   */
  private void requestBackgroundLocation() {
    if (hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION")) {
      return;
    }
    AlertDialogFragment.showConfirm(this, getResources().getString(R.string.background_location_title), getResources().getString(R.string.background_location_message), "OK", "CANCEL", AlertDialogFragment.ModelType.ALERTCONFIRMATION, new DialogActionListener() {

      @Override
      public void onDialogAction(int buttonId, Dialog dialog, String callId) {
        if (buttonId == R.id.confirm_ok_button) {
          dialog.dismiss();
          androidx.core.app.ActivityCompat.requestPermissions(LocationSettingsActivity.this, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
        } else if (buttonId == R.id.confirm_cancel_button) {
          dialog.dismiss();
        }
        // Runs for any button, so the dialog always closes, including for ids other than OK and
        // CANCEL.
        dialog.dismiss();
      }
    });
  }

  /**
   * True only when the permission is currently granted to this activity's context.
   */
  private boolean hasPermission(String permission) {
    return androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
  }

  static {
    // Runs once when the class loads, before any instance exists.
    CODE_VALUE = 145;
    TAG = LocationSettingsActivity.class.getSimpleName();
  }

  private static String getTag() {
    return TAG;
  }

  /**
   * Decodes a string from KEY_BYTES.
   */
  private static String decodeText(byte lengthCode, short offsetCode, byte startCode) {
    // Output length is lengthCode * 8 + 18. For example, lengthCode 1 gives 26 bytes. The read
    // position starts at 28 - offsetCode * 25, and the first byte is 99 - startCode * 2.
    int length = lengthCode * 8 + 18;
    byte[] data = KEY_BYTES;
    int index = 28 - offsetCode * 25;
    int value = 99 - startCode * 2;
    byte[] decoded = new byte[length];
    int last = length - 1;
    int position;
    if (data == null) {
      value = index + -last - 7;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      // The position is advanced before each read, so the first table byte used sits one past the
      // start index.
      index++;
      decoded[position] = (byte) value;
      if (position == last) {
        // This String constructor takes a high byte of 0, so each char is the byte's value taken
        // as 0 to 255.
        return new String(decoded, 0);
      }
      position++;
      // Each next byte is the previous value minus the table byte minus 7. Only the low 8 bits are
      // kept when it is stored.
      value = value + -data[index] - 7;
    }
  }

  @Override
  public void attachBaseContext(Context newBase) {
    // Third cached check. It runs before the base context is attached, with a 1863 ms reuse window
    // and its own static time and result.
    long lastPinningCheck = PasswordCache.lastCheckTime;
    IntegrityResult pinningEndpoints;
    if (lastPinningCheck != -1L && lastPinningCheck + 1863L >= SystemClock.elapsedRealtime()) {
      pinningEndpoints = PasswordCache.cachedResult;
    } else {
      Context endpointsBaseContext;
      // A null newBase cannot give an application context. In that case, as when the application
      // context itself is null, the check is skipped and the base is attached unchecked.
      if (newBase != null) {
        endpointsBaseContext = newBase.getApplicationContext();
      } else {
        endpointsBaseContext = newBase;
      }
      if (endpointsBaseContext == null) {
        super.attachBaseContext(newBase);
        return;
      }
      // Runs the check with the application context, hashCode, 32 and a CheckConfig, then
      // refreshes the shared cache.
      pinningEndpoints = PasswordCache.check(endpointsBaseContext, hashCode(), 32, new CheckConfig(-464742598));
      PasswordCache.cachedResult = pinningEndpoints;
      PasswordCache.lastCheckTime = SystemClock.elapsedRealtime();
    }

    int urlPosition = pinningEndpoints.getExpected();
    int pinningEndpointCount = pinningEndpoints.getActual();
    if (pinningEndpointCount != urlPosition) // check if position and Count is same
    {
      // The report is created before the deliberate throw below.
      new TamperReport(pinningEndpointCount, urlPosition, CheckType.PINNING);
      // A mismatch ends in a division by zero.
      Toast.makeText(null, pinningEndpointCount / ((pinningEndpointCount - 1) * pinningEndpointCount % 2), Toast.LENGTH_SHORT).show();
    }

    // Attached only after the check passes or is skipped.
    super.attachBaseContext(newBase);
  }

  /**
   * Delegates unchanged to the superclass.
   */
  @Override
  public Context getApplicationContext() {
    return super.getApplicationContext();
  }

  /**
   * Delegates unchanged. onCreate uses this to decide whether a context must be fetched through
   * reflection.
   */
  @Override
  public Context getBaseContext() {
    return super.getBaseContext();
  }

  /**
   * Delegates unchanged to the superclass.
   */
  @Override
  public Resources getResources() {
    return super.getResources();
  }

  /**
   * Same rethrow helper as in the inner classes, used by the activity's own methods to let checked
   * exceptions out without declaring them.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
