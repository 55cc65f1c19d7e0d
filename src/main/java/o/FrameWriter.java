/*
 * Declares a writer contract in which nearly every method takes an int id first and then one
 * value: a scalar, an object with an ObjectSchema, a map with an entry schema, or a list. Most
 * list forms add a boolean flag. Every method except maxDataLength can fail with
 * WriteErrors.Failure, which is an IOException. The nested types supply the parameter and failure
 * types the signatures name.
 */
package o;

import java.util.List;
import java.util.Map;

interface FrameWriter {
   void connectionPreface(int id, int value) throws WriteErrors.Failure;

   /**
    * The only method here that takes no id and declares no failure.
    */
   int maxDataLength();

   /**
    * Deprecated, along with flush, synReply and legacyHeaderBlock; new callers should avoid these
    * four.
    */
   @Deprecated
   void ackSettings(int id) throws WriteErrors.Failure;

   <K, V> void pushPromise(int id, MapEntrySchema<K, V> schema, Map<K, V> map) throws WriteErrors.Failure;

   void rstStream(int id, EncodedValue value) throws WriteErrors.Failure;

   void data(int id, int value) throws WriteErrors.Failure;

   void ping(int id, long value) throws WriteErrors.Failure;

   void goAway(int id, int value) throws WriteErrors.Failure;

   void windowUpdate(int id, long value) throws WriteErrors.Failure;

   /**
    * List forms with a boolean pass it next to the values; requestFrame and headerNames take a
    * list with no flag.
    */
   void priority(int id, List<Boolean> values, boolean flag) throws WriteErrors.Failure;

   void rstFrame(int id, int value) throws WriteErrors.Failure;

   void altSvc(int id, List<Integer> values, boolean flag) throws WriteErrors.Failure;

   void altSvcFrame(int id, List<Integer> values, boolean flag) throws WriteErrors.Failure;

   void settingsAck(int id, List<Integer> values, boolean flag) throws WriteErrors.Failure;

   void pingFrame(int id, long value) throws WriteErrors.Failure;

   void headersFrame(int id, List<java.lang.Float> values, boolean flag) throws WriteErrors.Failure;

   void dataFrame(int id, List<java.lang.Double> values, boolean flag) throws WriteErrors.Failure;

   void continuationFrame(int id, List<Long> values, boolean flag) throws WriteErrors.Failure;

   void headers(int id, List<Integer> values, boolean flag) throws WriteErrors.Failure;

   void priorityFrame(int id, List<Long> values, boolean flag) throws WriteErrors.Failure;

   void pushFrame(int id, List<Integer> values, boolean flag) throws WriteErrors.Failure;

   /**
    * The only list form whose elements are EncodedValue.
    */
   void requestFrame(int id, List<EncodedValue> values) throws WriteErrors.Failure;

   void responseFrame(int id, List<Long> values, boolean flag) throws WriteErrors.Failure;

   @Deprecated
   void flush(int id) throws WriteErrors.Failure;

   void setting(int id, int value) throws WriteErrors.Failure;

   void windowSize(int id, long value) throws WriteErrors.Failure;

   /**
    * Takes a bare Object with no schema, unlike writeObject, synReply and the header block
    * methods, which each get an ObjectSchema.
    */
   void frame(int id, java.lang.Object value) throws WriteErrors.Failure;

   void headerNames(int id, List<String> values) throws WriteErrors.Failure;

   void synStream(int id, List<Long> values, boolean flag) throws WriteErrors.Failure;

   @Deprecated
   void synReply(int id, java.lang.Object value, ObjectSchema schema) throws WriteErrors.Failure;

   /**
    * The wildcard list lets the schema decide how each element is written.
    */
   void headerBlock(int id, List<?> values, ObjectSchema schema) throws WriteErrors.Failure;

   @Deprecated
   void legacyHeaderBlock(int id, List<?> values, ObjectSchema schema) throws WriteErrors.Failure;

   void headerBlockFlag(int id, List<Integer> values, boolean flag) throws WriteErrors.Failure;

   /**
    * The scalar writers pair one id with one primitive or String value.
    */
   void writeDouble(int id, double value) throws WriteErrors.Failure;

   void writeFloat(int id, float value) throws WriteErrors.Failure;

   void writeInt(int id, int value) throws WriteErrors.Failure;

   void writeLong(int id, long value) throws WriteErrors.Failure;

   void writeObject(int id, java.lang.Object value, ObjectSchema schema) throws WriteErrors.Failure;

   void writeString(int id, String value) throws WriteErrors.Failure;

   void writeList(int id, List<Long> values, boolean flag) throws WriteErrors.Failure;

   void writeBoolean(int id, boolean value) throws WriteErrors.Failure;

   // The types the writer's calls name, which no file holds: the failure a write reports, a map field's entry schema, an
   // encoded byte value and a message's schema. They stand inside the writer, its only user.
   final class WriteErrors {
      /**
       * The private constructor means WriteErrors is never instantiated; it serves only as a
       * namespace for Failure.
       */
      private WriteErrors() {
      }

      /**
       * Being an IOException, a Failure is caught by any handler for IOException.
       */
      static class Failure extends java.io.IOException {
      }
   }

   final class MapEntrySchema<K, V> {
   }

   final class EncodedValue {
   }

   interface ObjectSchema {
   }
}
