package app;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Loads an {@link AssetFileDescriptor} for a content {@link Uri} through a {@link ContentResolver}.
 */
public final class AssetFileDescriptorLoader extends UriLoader {

  /**
   * Opens an {@link AssetFileDescriptor} for the specified {@link Uri} and {@link
   * ContentResolver}.
   *
   * @param resolver A {@link ContentResolver}.
   * @param uri A {@link Uri}.
   * @throws FileNotFoundException If unable to open the file descriptor.
   * @return The opened {@link AssetFileDescriptor}.
   */
  protected AssetFileDescriptor openDescriptor(Uri uri, ContentResolver resolver) {
    try {
      AssetFileDescriptor assetFd = resolver.openAssetFileDescriptor(uri, "r");
      // The resolver can return null instead of throwing, so null is reported as the same
      // FileNotFoundException.
      if (assetFd == null) {
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
      }
      return assetFd;
    } catch (FileNotFoundException e) {
      // The checked FileNotFoundException reaches callers undeclared, even though this method has
      // no throws clause.
      throw rethrowUnchecked(e);
    }
  }

  /**
   * Closes an {@link AssetFileDescriptor}.
   *
   * @param assetFd The descriptor to close.
   */
  protected void closeDescriptor(AssetFileDescriptor assetFd) throws IOException {
    assetFd.close();
  }

  /**
   * Returns a new instance which loads data from {@code uri} using {@code resolver}.
   *
   * @param resolver The {@link ContentResolver}.
   * @param uri The {@link Uri}.
   */
  public AssetFileDescriptorLoader(ContentResolver resolver, Uri uri) {
    super(resolver, uri);
  }

  @Override
  public java.lang.Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }

  @Override
  protected void onResult(java.lang.Object data) throws IOException {
    // Each loaded result is closed here. The data must be an AssetFileDescriptor or the cast
    // fails.
    closeDescriptor((AssetFileDescriptor) data);
  }

  @Override
  protected java.lang.Object openInBackground(Uri uri, ContentResolver resolver) {
    return openDescriptor(uri, resolver);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Erasure makes this cast unchecked, so the original throwable is thrown unchanged. The return
    // type only lets callers write "throw".
    throw (T) thrown;
  }
}
