package o;

/** A parent job; its children attach to it through Job.attachParent. */
public class JobSupport {
}
