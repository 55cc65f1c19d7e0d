/*
 * Holds data-collection settings: the constructor stores the application context and copies any
 * given ConfigSource's values into package-visible fields that other classes in the package read
 * directly.
 */
package o;

import android.content.Context;

public final class DataCollectionConfig
{
	/*package*/ final Context context;

	/*package*/ ConfigSource source;

	/*package*/ String name;

	/*package*/ String version;

	/*package*/ String platform;

	/*package*/ boolean enabled = true;

	/*package*/ long timestamp;

	/*package*/ Boolean dataCollectionDefaultEnabled;

	public DataCollectionConfig(Context applicationContext, ConfigSource source)
	{
		com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
		// Storing the application-level context keeps this object from holding on to a
		// shorter-lived caller context.
		Context context = applicationContext.getApplicationContext();

		com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
		this.context = context;

		if (source != null)
		{
			this.source = source;
			this.name = source.name;
			this.version = source.version;
			this.platform = source.platform;
			this.enabled = source.enabled;
			this.timestamp = source.timestamp;

			// Without a bundle the flag stays null; a bundle that lacks the key yields true.
			if (source.bundle != null)
			{
				this.dataCollectionDefaultEnabled = source.bundle.getBoolean("dataCollectionDefaultEnabled", true);
			}
		}
	}
}
