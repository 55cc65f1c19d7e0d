package o;

/** The generated message kinds that carry extensions (setOnProgressChangeListener). */
public final class getURI {
    private getURI() {
    }

    /** An extension's descriptor: its field number. */
    public static final class RemoteActionCompatParcelizer {
        private final int number;

        public RemoteActionCompatParcelizer(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    /** A message that can carry extensions; zzc holds them. */
    public static class read implements ZoneOffsetTransitionRule$TimeDefinition {
        public setScrubberColor<RemoteActionCompatParcelizer> zzc = new setScrubberColor<>();

        /** The extensions, made mutable again (copied) if they were made immutable. */
        public setScrubberColor<RemoteActionCompatParcelizer> IconCompatParcelizer() {
            if (zzc.isImmutable()) {
                zzc = zzc.copy();
            }
            return zzc;
        }
    }

    /** An extension of a message kind: the message it extends and its descriptor. */
    public static class ItemReceiver {
        private final ZoneOffsetTransitionRule$TimeDefinition containingType;
        private final RemoteActionCompatParcelizer descriptor;

        public ItemReceiver(ZoneOffsetTransitionRule$TimeDefinition containingType, RemoteActionCompatParcelizer descriptor) {
            this.containingType = containingType;
            this.descriptor = descriptor;
        }

        public ZoneOffsetTransitionRule$TimeDefinition getContainingType() {
            return containingType;
        }

        public RemoteActionCompatParcelizer getDescriptor() {
            return descriptor;
        }
    }
}
