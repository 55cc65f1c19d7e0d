package o;

/** Told which colour of a colour list was tapped (ItemListAdapter4). */
public interface it {
    void RemoteActionCompatParcelizer(hs item, int position);
}
