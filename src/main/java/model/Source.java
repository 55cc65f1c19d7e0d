/*
 * Declares a contract of 33 parameterless methods with no default bodies, so each implementation
 * must supply every one; three of them (getExtraBinderRequest, getMediaMetadata,
 * getSearchResultText) return String and the other 30 return long.
 */
package model;

public interface Source {
    long getCustomActionResult();

    String getExtraBinderRequest();

    long getIconParcel();

    long getItemReceiver();

    long getKeep();

    long getLeaksCleaner();

    long getLifecycleCancellable();

    String getMediaMetadata();

    long getPlaybackCustomAction();

    long getQueueItem();

    long getRating();

    long getRemoteActionParcel();

    long getResultReceiverWrapper();

    long getSessionToken();

    long getShortcut();

    String getSearchResultText();

    long getViewInflater();

    /**
     * Despite its name, write takes no arguments and returns a long, just like the getters.
     */
    long write();

    long getBackgroundResource();

    long getCheckable();

    long getChecked();

    long getContentView();

    long getExpandedFormat();

    long getHasDecor();

    long getIcon();

    long getMediaDescription();

    long getMediaItem();

    long getPadding();

    long getPlaybackState();

    long getVolumeInfo();

    long getSecondComponentValue();

    long getThirdComponentValue();

    /**
     * read likewise takes no arguments and returns a long.
     */
    long read();
}
