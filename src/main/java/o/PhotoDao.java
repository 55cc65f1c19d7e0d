package o;

import java.util.List;

public interface PhotoDao {

    void insert(final TokenResponse fetchPhoto);

    List<TokenResponse> getAll();

    /**
     * deleteAll is the only removal, and there is no per-item delete.
     */
    void deleteAll();
}
