/*
 * Builds measurements from a TrackingContext. createMeasurement copies the shared prototype, adds
 * app and device data from the context's sources, then calls prepare. fill makes sure the
 * measurement's MeasurementIds has a primary id and, when credentials are enabled, a secondary id,
 * taking any that are missing from the context. addHeader changes the prototype's targets, which
 * later copies start from.
 */
package o;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ListIterator;

public class RequestBuilder extends MeasurementBuilder<RequestBuilder> {
  private final TrackingContext reader;
  
  private boolean withCredentials;
  
  public RequestBuilder(TrackingContext reader) {
    super(reader.getOwner(), reader.getConfig());
    this.reader = reader;
  }
  
  final TrackingContext getReader() {
    return this.reader;
  }
  
  @Override
  public final Measurement createMeasurement() {
    Measurement measurement = prototype.copy();
    measurement.addData(this.reader.getAppDataSource().create());
    measurement.addData(this.reader.getDeviceDataSource().collect());
    prepare(measurement);
    return measurement;
  }
  
  @Override
  protected final void fill(Measurement measurement) {
    MeasurementIds ids = measurement.getOrCreate(MeasurementIds.class);
    // An existing primary id is kept; only an empty or null one is filled from the id provider.
    if (TextUtils.isEmpty(ids.getPrimaryId()))
      ids.update(this.reader.getIdProvider().getId()); 
    // The secondary id is looked up only after setWithCredentials(true) and only when none is set
    // yet; both its value and its detail are applied.
    if (this.withCredentials && TextUtils.isEmpty(ids.getSecondaryId())) {
      SecondaryIdInfo info = this.reader.getSecondaryIdInfo();
      ids.setSecondaryId(info.getValue());
      ids.update(info.getDetail());
    } 
  }
  
  public final void setWithCredentials(boolean withCredentials) {
    this.withCredentials = withCredentials;
  }
  
  // Replaces any target that has the same URI.
  public final void addHeader(String url) {
    Preconditions.checkNotEmpty(url);
    Uri uri = UriTarget.toUri(url);
    ListIterator<Target> listIterator = this.prototype.getTargets().listIterator();
    while (listIterator.hasNext()) {
      // Matches on parsed Uri equality, and removes through the iterator so the scan can drop
      // entries without a ConcurrentModificationException.
      if (uri.equals(listIterator.next().getUri()))
        listIterator.remove(); 
    } 
    this.prototype.getTargets().add(new UriTarget(this.reader, url));
  }
}
