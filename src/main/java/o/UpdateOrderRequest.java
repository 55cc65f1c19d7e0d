/*
 * Holds a single non-null UpdateOrderRequestData as a value whose equality, hash and text depend
 * only on that data.
 */
package o;

public final class UpdateOrderRequest {

  private final UpdateOrderRequestData data;

  public UpdateOrderRequest(UpdateOrderRequestData data) {
    // data is passed, with its name, to a null check before it is stored.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
    this.data = data;
  }

  @Override
  public boolean equals(java.lang.Object other) {
    // Equal when other is this same object, or is an UpdateOrderRequest whose data is equal under
    // areEqual.
    if (this != other) {
      if (other instanceof UpdateOrderRequest) {
        UpdateOrderRequest that = (UpdateOrderRequest) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(data, that.data)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    UpdateOrderRequestData data = this.data;
    // Equal requests have equal data, so they get equal hashes.
    return (data != null ? data.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "UpdateOrderRequest(data=" + data + ")";
  }
}
