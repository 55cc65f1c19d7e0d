package app;

/** A menu that a menu view shows; its invoker runs a chosen entry. */
public class MenuModel {
    public interface ItemInvoker {
        boolean invokeItem(MenuEntry item);
    }
}
