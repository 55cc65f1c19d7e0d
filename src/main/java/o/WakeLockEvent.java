/*
 * Carries one wake lock event's fields and writes them into a Parcel in the SafeParcel layout, one
 * tagged field per value between an object header and its closing call. The public constructor
 * fixes the layout version at 2 and passes everything on to the package-private one, which takes
 * the version explicitly. Three StatsEvent accessors answer from the stored event type, wall-clock
 * time and event key.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.stats.StatsEvent;

import java.util.List;

/**
 * A wake lock event as the stats service takes it (the served play-services-basement keeps its own
 * event's constructor package-private); read back by {@link WakeLockEventCreator}.
 */
public final class WakeLockEvent extends StatsEvent {
    /**
     * Android looks up this static CREATOR to rebuild the event from a parcel, so its reader has
     * to use the same field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator CREATOR = new WakeLockEventCreator();

    /**
     * Layout version, written as field 1; events built through the public constructor always carry
     * 2.
     */
    final int version;
    private final long timeMillis;
    private final int eventType;
    private final String wakeLockName;
    private final int hashCode;
    private final List<String> callingPackages;
    private final String eventKey;
    private final long elapsedRealtime;
    private final int versionCode;
    private final String secondaryName;
    private final String hostPackage;
    private final float batteryLevel;
    private final long timeout;
    private final String tag;
    private final boolean acquiredWithTimeout;

    WakeLockEvent(int version, long timeMillis, int eventType, String wakeLockName, int hashCode, List<String> callingPackages, String eventKey, long elapsedRealtime, int versionCode, String secondaryName, String hostPackage, float batteryLevel, long timeout, String tag, boolean acquiredWithTimeout) {
        this.version = version;
        this.timeMillis = timeMillis;
        this.eventType = eventType;
        this.wakeLockName = wakeLockName;
        this.hashCode = hashCode;
        this.callingPackages = callingPackages;
        this.eventKey = eventKey;
        this.elapsedRealtime = elapsedRealtime;
        this.versionCode = versionCode;
        this.secondaryName = secondaryName;
        this.hostPackage = hostPackage;
        this.batteryLevel = batteryLevel;
        this.timeout = timeout;
        this.tag = tag;
        this.acquiredWithTimeout = acquiredWithTimeout;
    }

    public WakeLockEvent(long timeMillis, int eventType, String wakeLockName, int hashCode, List<String> callingPackages, String eventKey, long elapsedRealtime, int versionCode, String secondaryName, String hostPackage, float batteryLevel, long timeout, String tag, boolean acquiredWithTimeout) {
        this(2, timeMillis, eventType, wakeLockName, hashCode, callingPackages, eventKey, elapsedRealtime, versionCode, secondaryName, hostPackage, batteryLevel, timeout, tag, acquiredWithTimeout);
    }

    @Override
    public int zza() {
        return eventType;
    }

    @Override
    public long zzb() {
        return timeMillis;
    }

    @Override
    public String zzc() {
        return eventKey;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves a header and returns its position, and finishObjectHeader
        // writes back the length of everything written since, so every field write has to stay
        // between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeLong(out, 2, timeMillis);
        // With false, a null string or list is left out of the parcel rather than written as a
        // null entry, so the reader finds that field absent.
        SafeParcelWriter.writeString(out, 4, wakeLockName, false);
        SafeParcelWriter.writeInt(out, 5, hashCode);
        SafeParcelWriter.writeStringList(out, 6, callingPackages, false);
        SafeParcelWriter.writeLong(out, 8, elapsedRealtime);
        SafeParcelWriter.writeString(out, 10, secondaryName, false);
        // Field ids do not follow constructor order: the event type goes in 11 and the event key
        // in 12, while ids 3, 7 and 9 are not written.
        SafeParcelWriter.writeInt(out, 11, eventType);
        SafeParcelWriter.writeString(out, 12, eventKey, false);
        SafeParcelWriter.writeString(out, 13, hostPackage, false);
        SafeParcelWriter.writeInt(out, 14, versionCode);
        SafeParcelWriter.writeFloat(out, 15, batteryLevel);
        SafeParcelWriter.writeLong(out, 16, timeout);
        SafeParcelWriter.writeString(out, 17, tag, false);
        SafeParcelWriter.writeBoolean(out, 18, acquiredWithTimeout);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
