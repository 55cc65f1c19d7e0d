package o;

/** A password handed to the listeners of o.PasswordCache (o.PasswordCacheCallback keeps the last one). */
public class Password {
}
