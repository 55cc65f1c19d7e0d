package o;

import java.util.List;

/** The loyalty balance categories the rewards screen loads before the rewards. */
public class CategoryResponse {
    private List<RewardCategory> categories;

    public List<RewardCategory> getCategories() {
        return categories;
    }
}
