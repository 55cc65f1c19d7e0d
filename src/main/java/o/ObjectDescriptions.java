/*
 * Appends a one-line description of an object to the given StringBuilder: "null", or the class
 * name, "{" and the identity hash in hex.
 */
package o;

/**
 * Creates readable descriptions for objects
 */

public class ObjectDescriptions {

    public static void describe(java.lang.Object obj, StringBuilder builder) {
        if (obj==null) {
            builder.append("null");
        }else {
            String label = obj.getClass().getSimpleName();
            // Anonymous classes give an empty simple name, so the part of the binary name after
            // its last dot is used, e.g. "o.Foo$1" becomes "Foo$1".
            if ((label==null)||(label.length()<1)) {
                label = obj.getClass().getName();
                int ndx = label.lastIndexOf('.');
                if (ndx>0) {
                    label = label.substring(ndx+1);
                }
            }

            builder.append(label);
            builder.append('{');
            builder.append(Integer.toHexString(java.lang.System.identityHashCode(obj)));
        }
    }
}
