package app;

/** Maps one value to another (ColorMatchPredicate maps a scheme entry to whether it has the chosen colour). */
public interface ValueMapper {
    java.lang.Object map(java.lang.Object input);
}
