package app;

public final class R
{
    public static final class attr
    {
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130968615;
    }
    
    public static final class dimen
    {
        public static final int read = 2131165356;
        public static final int write = 2131165355;
    }
    
    public static final class id
    {
        public static final int AppCompatViewInflater = 2131296345;
        public static final int ResourceIds = 2131296331;
        public static final int OnBackPressedOwner = 2131296335;
        public static final int IconCompatParcelizer = 2131296320;
        public static final int ImmLeaksCleaner = 2131296340;
        public static final int Keep = 2131296339;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131296316;
        public static final int MediaBrowserCompat$ItemReceiver = 2131296325;
        public static final int MediaBrowserCompat$MediaItem = 2131296322;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131296323;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131296326;
        public static final int MediaDescriptionCompat = 2131296324;
        public static final int MediaMetadataCompat = 2131296321;
        public static final int MediaSessionCompat$QueueItem = 2131296329;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131296328;
        public static final int MediaSessionCompat$Token = 2131296327;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131296337;
        public static final int ParcelableVolumeInfo = 2131296334;
        public static final int PlaybackStateCompat = 2131296333;
        public static final int PlaybackStateCompat$CustomAction = 2131296332;
        public static final int RatingCompat = 2131296330;
        public static final int RemoteActionCompatParcelizer = 2131296318;
        public static final int read = 2131296319;
        public static final int setBackgroundResource = 2131296343;
        public static final int setCheckable = 2131296344;
        public static final int setChecked = 2131296342;
        public static final int setContentHeight = 2131298881;
        public static final int setContentView = 2131296336;
        public static final int setExpandedFormat = 2131296341;
        public static final int setForceShowIcon = 2131298883;
        public static final int setGroupDividerEnabled = 2131298882;
        public static final int setHasDecor = 2131296338;
        public static final int setIcon = 2131296346;
        public static final int setItemInvoker = 2131296348;
        public static final int setPadding = 2131298877;
        public static final int setPopupCallback = 2131296347;
        public static final int setShortcut = 2131298878;
        public static final int setTabContainer = 2131298884;
        public static final int setTitle = 2131298879;
        public static final int setVisibility = 2131298880;
        public static final int write = 2131296317;
    }
    
    public static final class styleable
    {
        public static final int AppCompatViewInflater = 1;
        public static final int ResourceIds = 1;
        public static final int OnBackPressedOwner = 2;
        public static final int ImmLeaksCleaner = 4;
        public static final int MediaBrowserCompat$MediaItem = 4;
        public static final int MediaBrowserCompat$SearchResultReceiver = 1;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 7;
        public static final int MediaDescriptionCompat = 2;
        public static final int MediaMetadataCompat = 0;
        public static final int MediaSessionCompat$QueueItem = 8;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 3;
        public static final int MediaSessionCompat$Token = 6;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 5;
        public static final int ParcelableVolumeInfo = 0;
        public static final int PlaybackStateCompat = 3;
        public static final int PlaybackStateCompat$CustomAction = 9;
        public static final int RatingCompat = 5;
        public static final int RemoteActionCompatParcelizer = 2;
        public static final int read = 1;
        public static final int setBackgroundResource = 3;
        public static final int setCheckable = 4;
        public static final int setChecked = 1;
        public static final int setContentView = 0;
        public static final int setExpandedFormat = 7;
        public static final int setForceShowIcon = 2;
        public static final int setGroupDividerEnabled = 9;
        public static final int setIcon = 0;
        public static final int setItemInvoker = 8;
        public static final int setPadding = 11;
        public static final int setPopupCallback = 5;
        public static final int setShortcut = 10;
        public static final int setTitle = 6;
        public static final int write = 0;
        public static final int[] MediaBrowserCompat$CustomActionResultReceiver;
        public static final int[] IconCompatParcelizer;
        public static final int[] MediaBrowserCompat$ItemReceiver;
        public static final int[] setHasDecor;
        public static final int[] Keep;
        
        static {
            MediaBrowserCompat$CustomActionResultReceiver = new int[] { 16843173, 16843551, 2130968615 };
            IconCompatParcelizer = new int[] { 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895 };
            MediaBrowserCompat$ItemReceiver = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968888, 2130968896, 2130968897, 2130968898, 2130969310 };
            setHasDecor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
            Keep = new int[] { 16843173, 16844052 };
        }
    }
}
