/*
 * Keeps one shared tracker that connects to Google Play location services and then registers
 * periodic location updates, activity-recognition updates, fence geofences and beacon-region
 * monitoring. connect() leads to onConnected(), which sets the locationReady flag and runs the
 * setup steps; every report method returns early while that flag is false. onFenceSetReady()
 * stores the current FenceSet, which reportGeofences(), scheduleBleScan() and buildFenceList() all
 * read. Incoming fixes pass through onLocation() into a one-element snapshot list. buildSnapshot()
 * combines that list with beacon sightings and fence ids into a TrackingSnapshot.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.startup.RegionBootstrap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class LocationTracker implements GoogleApiClient.ConnectionCallbacks, 
	GoogleApiClient.OnConnectionFailedListener {

	private static LocationTracker instance;
	
	private GoogleApiClient connection;
	private final PendingIntent pollPendingIntent;
	private final PendingIntent geofencePendingIntent;
	private boolean locationReady;
	private final Intent bleIntent;
	private final PendingIntent bleScanPendingIntent;
	private RegionBootstrap beaconMonitor;
	
	/**
	 * The defaults mean updates every 600000 ms (10 minutes), but fixes as often as every 5000 ms
	 * are accepted; setRequestParams() replaces all three values.
	 */
	private int priority = 102; // priority_balanced_power_accuracy
	private long interval = 600000; // The interval in millis that the app desires to receive updates
	private long fastestInterval = 5000; // The fastest rate in milliseconds that the app will handle location updates
	/**
	 * Radius of the single geofence that reportLocation() draws around the session's last
	 * location.
	 */
	private float radiusMeters = 200;
	
	/**
	 * Parallel to timeouts: index i of both arrays describes the i-th ring that reportGeofences()
	 * draws around each fence.
	 */
	public static final float[] radii = new float[] {
		200f, 400f, 800f, 1600f, 3200f
	};
	
	public static final int[] timeouts = new int[] {
		2000, 2000, 2000, 2000, 2000
	};
	
	/**
	 * Each entry becomes one monitored beacon region in scheduleBleScan(), so four such regions
	 * are always added there.
	 */
	public static final String[] beaconIds = new String[] {
		"CAC1B6D1-1C34-4C93-BD2D-60F977648E0A",
		"B921D9C5-1768-4124-9541-D116081198F2",
		"552EE7B1-537D-4BF4-9AF5-1D59D1B75E29",
		"ADB309EE-9139-46E2-BA8F-79B7F464D0D9"
	};
	
	int counter = 0;
	
	Context context = SdkCore.getContext();
	/**
	 * Field initializers run in order, so context must be assigned above this line for the call to
	 * work.
	 */
	private final SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
	
	private FenceSet fenceSet;
	private List<Location> recentLocations = new ArrayList<Location>();
	private List<LocationSnapshot> snapshots = new LinkedList<LocationSnapshot>();
	Map<Region, Set<Beacon>> regionBeacons = new HashMap<Region, Set<Beacon>>();
	
	public boolean isMonitoringEnabled() {
		// Any exception from the availability check is caught, so the method then reports false.
		BeaconManager manager = BeaconManager.getInstanceForApplication(SdkCore.getContext());
		boolean result = false;
		try {
			result = manager.checkAvailability();
		} catch (Exception e) {			
			e.toString();
		}
		
		return result;
	}
	
	private boolean isPlayServicesAvailable() {
		// Only a result code of 0 counts as available.
		int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(SdkCore.getContext());
		return result == 0;
	}
	
	/**
	 * All four intents target the same receiver. The distinct request codes 111, 113 and 115 keep
	 * the PendingIntents apart, because Android does not compare extras when it matches
	 * PendingIntents.
	 */
	private LocationTracker() {
		Intent intent = new Intent(SdkCore.getContext(), LocationUpdateReceiver.class);
		pollPendingIntent = PendingIntent.getBroadcast(SdkCore.getContext(), 111, intent, 
				PendingIntent.FLAG_UPDATE_CURRENT);
		
		Intent intent2 = new Intent(SdkCore.getContext(), LocationUpdateReceiver.class);
		intent2.putExtra("com.elvetro.EXTRA_GEO_FENCE", true);
		geofencePendingIntent = PendingIntent.getBroadcast(SdkCore.getContext(), 113, intent2, 
				PendingIntent.FLAG_UPDATE_CURRENT);
		
		Intent intent3 = new Intent(SdkCore.getContext(), LocationUpdateReceiver.class);
		bleScanPendingIntent = PendingIntent.getBroadcast(SdkCore.getContext(), 115, 
				intent3, PendingIntent.FLAG_UPDATE_CURRENT);
		
		bleIntent = new Intent(SdkCore.getContext(), LocationUpdateReceiver.class);
		bleIntent.putExtra("com.elvetro.EXTRA_BLE", true);
		
		// The beacon parser is only registered on API 18 and above, the same limit that
		// scheduleBleScan() checks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			BeaconManager mm = BeaconManager.getInstanceForApplication(SdkCore.getContext());
			mm.getBeaconParsers().add(
				new BeaconParser()
					.setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"));		
		}
	}
	
	public void connect(){
		// When tracking is not permitted, nothing is built and no failure event is logged.
		if (!Permissions.isTrackingAllowed()) 
			return;
			
		if (isPlayServicesAvailable()) {
			// Instantiate a new location client
			if (connection == null) {
				connection = new GoogleApiClient.Builder(SdkCore.getContext())
					.addApi(LocationServices.API)
					.addApi(ActivityRecognition.API)
					.addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this)
					.build();
			}
		}
		
		if (connection != null) {
			// If the client is already connecting, nothing is done here and onConnected() fires
			// later. If it is already connected, the setup is re-run directly so that a new fence
			// set or new parameters are registered.
			if (!connection.isConnected() && !connection.isConnecting()) {
				connection.connect();
			} else if (connection.isConnected()) {
				onConnected((Bundle) null);
			}
		} else {
			TripTracker.getInstance().
					logEvent(
							"location_connection_failure", 
							null, null, null);
		}
	}
	
	private void stopTracking(){
		// Nothing happens unless onConnected() has run. In that case the beacon monitor is not
		// disabled here either, which is why reset() disables it separately.
		if (connection != null && locationReady) {
			LocationServices.GeofencingApi.removeGeofences(connection, 
					geofencePendingIntent);
			
			LocationServices.FusedLocationApi.removeLocationUpdates(connection, 
					pollPendingIntent);
			
			ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(connection, 
					bleScanPendingIntent);
			
			if (beaconMonitor != null) {
				beaconMonitor.disable();
			}
			
			locationReady = false;
			connection.disconnect();
		}
	}
	
	//Singleton
	public static LocationTracker getInstance() {
        if (instance == null) {  // Check for the first time
          synchronized (LocationTracker.class) {
            if (instance == null) {  // Check for the second time.
            	instance = new LocationTracker();
            }
          }
        }
        return instance;
    }
		
	public void requestTrackingLocations() {
		// The receiver tells these requests apart only by the boolean extra that is set.
		Intent intent = new Intent(SdkCore.getContext(), LocationUpdateReceiver.class);
		intent.putExtra("com.elvetro.EXTRA_TRACKING_LOCS", true);
		SdkCore.getContext().sendBroadcast(intent);
	}
	
	public void requestLatestLocationReport() {
		Intent intent = new Intent(SdkCore.getContext(), LocationUpdateReceiver.class);
		intent.putExtra("com.elvetro.SEND_LATEST_LOCATION_REPORT", true);
		SdkCore.getContext().sendBroadcast(intent);
	}

	// Keeps only the most recent snapshot and passes the location on
 	public void onLocation(Location locationx) {
		LocationSnapshot snap = new LocationSnapshot(locationx);
		snapshots.add(snap);
		
		if (snapshots.size() > 1) {
			// With a second fix the list holds two entries, and removing index 0 drops the older
			// one, leaving one.
			snapshots.remove(0);
		}
		
		TripTracker.getInstance().updateLocation(locationx);
	}
	
	@Override
	public void onConnected(Bundle connectionHint) {		
		locationReady = true;
		
		// The last known fix, when one exists, is delivered at once instead of waiting for the
		// first periodic update.
		Location location = LocationServices.FusedLocationApi.getLastLocation(connection);
		if (location != null) {
			onLocation(location);
		}
		
		// reportGeofences() removes every geofence that was registered through
		// geofencePendingIntent, including the one added by reportLocation(). It therefore has to
		// run first, or it would erase that circle.
		requestLocationUpdates();
		reportGeofences();
		reportLocation();
		scheduleBleScan();
	}
	
	private List<BeaconEvent> buildBeaconRequests() {
		// An empty map yields null rather than an empty list. Each sighting becomes an "enter"
		// event holding the id1 string and the id2 and id3 integers.
		if (regionBeacons.size() > 0) {
			List<BeaconEvent> reqs = new ArrayList<BeaconEvent>();
			for(Set<Beacon> beacons : regionBeacons.values()) {
				for (Beacon beacon : beacons) {
					BeaconEvent req = new BeaconEvent("enter");
					req.ids[0] = beacon.getId1().toString();
					req.ids[1] = beacon.getId2().toInt();
					req.ids[2] = beacon.getId3().toInt();
					reqs.add(req);
				}
			}
			
			return reqs;
		} else {
			return null;
		}
	}
	
	public void onFenceSetReady(FenceSet fences) {
		if (fences == null) {
			return;
		}
		
		fenceSet = fences;
		List<Fence> fenceList = fences.fences;
		
		// A non-empty set connects, or re-runs onConnected() on an existing connection, which
		// re-registers everything. An empty set tears tracking down. fences.fences is assumed
		// non-null here.
		if (fenceList.size() > 0) {
			connect();
		} else {
			stopTracking();
		}
		
		Handler handler = new Handler(SdkCore.getContext().getMainLooper());
		// The FenceUpdateTask always runs on the main thread, whichever thread delivered the fence
		// set.
		handler.post(new FenceUpdateTask(this, fenceList));
	}

	
	static Intent getBleIntent(LocationTracker tracker) {
		return tracker.bleIntent;
	}
	
	public void scheduleBleScan() {
		// beacon monitoring requires API 18 
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			return;
		}
		
		// The previous monitor is disabled before the availability check, so unavailable
		// monitoring stops any earlier scan.
		if (beaconMonitor != null) {
			beaconMonitor.disable();
		}
		
		if (!isMonitoringEnabled()) {
			return;
		}
		
		List<Region> monitoredRegions = new ArrayList<Region>();
		
		if (fenceSet != null && fenceSet.fences.size() > 0) {		
			for(Fence location : fenceSet.fences) {
				// Fences with latitude 0 or without beacon ids get no region. Ids that fail to
				// parse are silently dropped from a fence's list.
				if (location.latitude == 0 || location.beaconIds == null) {
					continue;
				}
				
				List<Identifier> beaconIdentifiers = new ArrayList<Identifier>();
				for (Object id : location.beaconIds) {
					try {
						Identifier uuid = Identifier.parse(String.valueOf(id));
						beaconIdentifiers.add(uuid);
					} catch (Exception e) {}
				}

				monitoredRegions.add(new Region(
					"com.elvetro:" + location.id,
					beaconIdentifiers
				));
			}
		}
		
		for(String idString : beaconIds) {
			// Only the first identifier is set; the two nulls leave the other identifiers open, so
			// any beacon with this UUID matches.
			monitoredRegions.add(new Region(			
				"com.elvetro.console:" + idString,
				Identifier.parse(idString),
				null,
				null
			));
		}
		
		BeaconManager mm = BeaconManager.getInstanceForApplication(SdkCore.getContext());
		
		mm.setRangeNotifier(new BeaconRangeHandler(this));
		
		beaconMonitor = new RegionBootstrap(new RegionEventHandler(this, mm), monitoredRegions);
	}
	
	public void reportLocation() {
		if (!locationReady) {
			return;
		}
		
		// The current fence id may be null. In that case ids is empty and no geofence is added.
		String bdk = TripTracker.getInstance().getCurrentFenceId();
		List<String> ids = new ArrayList<String>();
		if (bdk != null) {
			ids.add(bdk);
		}
		
		// Removal is by request id, so the ring geofences named "id:index" are not affected.
		LocationServices.GeofencingApi.removeGeofences(connection, ids);
		List<Geofence> items = new ArrayList<Geofence>();
		
		// The circle uses radiusMeters around the session's last location. Nothing is added when
		// there is no last location or no current fence id.
		Location location = SdkCore.getSession().getLastLocation();
		if (location != null && bdk != null) {
			items.add(new Geofence.Builder()
						.setTransitionTypes(2)
						.setCircularRegion(location.getLatitude(), location.getLongitude(), radiusMeters)
						.setExpirationDuration(-1L)
						.setRequestId(bdk)
						.setNotificationResponsiveness(2000)
						.setLoiteringDelay(2000)
				  		.build());
		}
		
		if (items.size() > 0) {
			LocationServices.GeofencingApi.addGeofences(connection, 
					items, geofencePendingIntent);	   
		}
	}
	
	/**
	 * When not yet connected, this only starts the connection. onConnected() then calls this
	 * method again, so the request is registered once the connection is ready.
	 */
	public void requestLocationUpdates() {
		if (!locationReady) {
			connect();
			return;
		}
		
		LocationRequest request = new LocationRequest();
		request.setPriority(priority);
		request.setInterval(interval);
		request.setFastestInterval(fastestInterval);
		
		LocationServices.FusedLocationApi.requestLocationUpdates(connection, 
				request, 
				pollPendingIntent);	   	

		// Activity updates every 60000 ms are delivered through the same PendingIntent that
		// stopTracking() later removes.
		ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(connection, 
				60000, // 1 minute
				bleScanPendingIntent);
	}
	
	public void reportGeofences() {
		if (!locationReady) {
			return;
		}
		
		LocationServices.GeofencingApi.removeGeofences(connection, 
				geofencePendingIntent);
		
		if (fenceSet == null || fenceSet.fences == null) {
			return;
		}
		
		List<Geofence> items = new ArrayList<Geofence>();
		for(Fence location : fenceSet.fences) {
			
			// A latitude of exactly 0 marks a fence with no usable position, and that fence is
			// skipped.
			if (location.latitude == 0) {
				continue;
			}
			
			// One geofence per radius: a fence with id "42" yields request ids "42:0" through
			// "42:4", with radii 200, 400, 800, 1600 and 3200 m, each using a 2000 ms
			// responsiveness and loitering delay.
			for (int i = 0; i < radii.length; i++) {
				float radius = radii[i];
				int timeout = timeouts[i];
				items.add(new Geofence.Builder()
							.setTransitionTypes(7)
							.setCircularRegion(location.getLocation().getLatitude(), location.getLocation().getLongitude(), radius)
							.setExpirationDuration(-1L)
							.setRequestId(String.format(Locale.getDefault(), "%s:%d", location.id, i))
							.setNotificationResponsiveness(timeout)
							.setLoiteringDelay(timeout)
					  		.build());
				
				Locale.getDefault();
				Integer.valueOf(i);
				Double.valueOf(location.getLocation().getLatitude());
				Double.valueOf(location.getLocation().getLongitude());
				Float.valueOf(radii[i]);
				GeofenceLog.record(location.getLocation(), FenceEvent.Type.ADDED, radius, location.id);
			}
		}
		
		// Extra fences get the same five rings, but buildFenceList() leaves them out.
		if (fenceSet.extraFences != null) {
			for(Fence location : fenceSet.extraFences) {
				
				if (location.latitude == 0) {
					continue;
				}
				
				for (int i = 0; i < radii.length; i++) {
					float radius = radii[i];
					int timeout = timeouts[i];
					items.add(new Geofence.Builder()
								.setTransitionTypes(7)
								.setCircularRegion(location.getLocation().getLatitude(), location.getLocation().getLongitude(), radius)
								.setExpirationDuration(-1L)
								.setRequestId(String.format(Locale.getDefault(), "%s:%d", location.id, i))
								.setNotificationResponsiveness(timeout)
								.setLoiteringDelay(timeout)
						  		.build());
					
					Locale.getDefault();
					Integer.valueOf(i);
					Double.valueOf(location.getLocation().getLatitude());
					Double.valueOf(location.getLocation().getLongitude());
					Float.valueOf(radii[i]);
					GeofenceLog.record(location.getLocation(), FenceEvent.Type.ADDED, radius, location.id);
				}
			}			
		}
		
		if (items.size() > 0) {
			LocationServices.GeofencingApi.addGeofences(connection, 
					items, geofencePendingIntent);	   
		}
	}

	public TrackingSnapshot buildSnapshot() {
		// Returns null only when there are neither location snapshots nor beacon sightings; one of
		// them alone is enough to build a report.
		if (snapshots == null || (
				snapshots.size() == 0 && regionBeacons.size() == 0)) return null;
		
		TrackingSnapshot snap = new TrackingSnapshot(SdkCore.getSession().getUserInfo(), 
												 SdkCore.getDevice().getDeviceInfo(), 
												 null, 
												 SdkCore.getSession().getTripInfo(), 
												 buildFenceList(), 
												 null, null, null, null, 
												 null, 
												 getSnapshots(), 
												 null, 
												 buildBeaconRequests(), 
												 null);
		return snap;
	}
	
	public List<LocationSnapshot> getSnapshots() {
		// A copy is returned, so later changes made by onLocation() to the internal list do not
		// show up in the caller's list.
		List<LocationSnapshot> result = new ArrayList<LocationSnapshot>();
		
		if (snapshots != null) {
			for(LocationSnapshot ss : snapshots) {
				result.add(ss);
			}
		}
		
		return result;
	}
	
	public void setRadius(float radius) {
		this.radiusMeters = radius;
		// The new radius is registered at once when connected; otherwise it is used by the next
		// onConnected().
		reportLocation();
	}
	
	public void setRequestParams(int priority, long interval, long fastestInterval) {
		
		Integer.valueOf(priority);
		Long.valueOf(interval);
		Long.valueOf(fastestInterval);

		this.priority = priority;
		this.interval = interval;
		this.fastestInterval = fastestInterval;
		
		// This may start a connection instead of re-registering, and that depends on
		// locationReady.
		requestLocationUpdates();
	}
	
	public void reset() {
		// Clearing the fence set first means a later scheduleBleScan() adds only the fixed console
		// regions.
		fenceSet = null;
		TripTracker.getInstance().setState(TrackingState.IDLE);
		stopTracking();
		
		if (beaconMonitor != null) {
			beaconMonitor.disable();
		}
	}
	
	private List<FenceSummary> buildFenceList() {
		List<FenceSummary> result = new ArrayList<FenceSummary>();		
		// Without a fence set the result is an empty list, never null.
		if (fenceSet == null) {
			return result;
		}
		
		for(Fence fence : fenceSet.fences) {
			result.add(new FenceSummary(fence.id, null));
		}
		
		return result;
	}

	@Override
	public void onConnectionFailed(com.google.android.gms.common.ConnectionResult arg0) {
		// Clearing the flag makes the report methods no-ops and makes requestLocationUpdates()
		// reconnect.
		locationReady = false;
	}

	@Override
	public void onConnectionSuspended(int arg0) {
		locationReady = false;		
	}	
}
