package app;

import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's feed post (ShareApi, which the served SDK no longer has): a post goes
 * to an in-memory feed and the callback gets the new post's id.
 */
public final class ShareHelper {
    static final List<ShareContent<?, ?>> FEED = new ArrayList<>();

    public static void write(ShareContent<?, ?> content, FacebookCallback<Sharer.Result> callback) {
        FEED.add(content);
        callback.onSuccess(new Sharer.Result(String.valueOf(FEED.size())));
    }
}
