/*
 * Converts Timestamped objects through the shared INSTANCE singleton. toMillis returns the
 * object's own millis, and the field methods return its DateTimeField, falling back to
 * FieldFactory or FieldUtils when that field is missing or cannot switch to the zone.
 */
package o;

class MillisChronology extends AbstractConverter implements InstantConverter, PartialConverter {
   static final MillisChronology INSTANCE = new MillisChronology();

   protected MillisChronology() {
   }

   @Override
   public java.lang.Class<?> getSupportedType() {
      return Timestamped.class;
   }

   @Override
   public DateTimeField getFieldIfNull(java.lang.Object instant, DateTimeField field) {
      if (field == null) {
         // A default is built only when the caller passes no field.
         field = FieldFactory.getFieldOrDefault(((Timestamped)instant).getField());
      }

      return field;
   }

   @Override
   public DateTimeField getFieldForZone(java.lang.Object instant, ZoneInfo zone) {
      DateTimeField rtn = ((Timestamped)instant).getField();
      if (rtn == null) {
         return FieldUtils.getUnsupportedField(zone);
      } else {
         // Re-zones only when the zone differs by reference. A null result from withZone falls
         // back to the unsupported field.
         if (rtn.getZone() != zone) {
            rtn = rtn.withZone(zone);
            if (rtn == null) {
               rtn = FieldUtils.getUnsupportedField(zone);
            }
         }

         return rtn;
      }
   }

   @Override
   public long toMillis(java.lang.Object object, DateTimeField field) {
      return ((Timestamped)object).getMillis();
   }
}
