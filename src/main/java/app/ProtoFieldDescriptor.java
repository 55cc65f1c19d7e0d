/*
 * Describes one message field: its number, wire and value types, repeated or packed form, and how
 * to merge it; descriptors compare against their own kind.
 */
package app;

public interface ProtoFieldDescriptor<T extends ProtoFieldDescriptor<T>> extends Comparable<T> {
    int getFieldNumber();

    ProtoBuilder mergeBuilder(ProtoBuilder target, ProtoMessage source);

    WireType getWireType();

    MutableProtoMessage mergeMutable(MutableProtoMessage target, MutableProtoMessage source);

    boolean isRepeated();

    ValueType getValueType();

    boolean isPacked();
}
