/*
 * Base for writers that append an encoded number as a subclass-chosen prefix, followed by the
 * subclass-transformed value zero-padded to six digits.
 */
package o;

abstract class NumberSegmentWriter extends BaseWriter {

  NumberSegmentWriter(WriterOptions mixin) {
    super(mixin);
  }

  final void encodeTo(StringBuilder memory, int count, int obj) {
    int part = 100000, all = getEncoder().encode(count, obj);

    // The prefix is chosen from the raw encoder result, before transform.
    appendPrefix(memory, all);

    all = transform(all);
    // left-pad the value with zeros to six digits
    for (int i = 0; i < 5; ++i) {
      // A transformed 42 gives "000042", while a value of six or more digits gets no zeros.
      if (all / part == 0) {
        memory.append('0');
      }
      part /= 10;
    }

    memory.append(all);
  }

  protected abstract int transform(int x);

  protected abstract void appendPrefix(StringBuilder sb, int x);
}
