package o;

/**
 * One named entry of a FileDescriptorAdapter list.
 */
public class FileDescriptor {
    private String name;

    public String getName() {
        return name;
    }
}
