/*
 * Holds fixed integer data only: four int arrays and many int constants in one nested class, plus
 * an empty nested class, with no methods, so nothing runs here beyond the static setup of the
 * arrays. Each int constant is a compile-time constant, so code that reads one is compiled with
 * the value copied in, and a changed number reaches callers only after they are rebuilt. Each
 * array is built once, when its class is first initialized, and every reader then shares that same
 * array.
 */
package o;

/**
 * Outer holder; it declares no fields or methods of its own and only encloses the two nested
 * classes below.
 */
public final class setRadius {

    /**
     * Mixes arrays with plain int constants whose values are not unique across the class. For
     * example, 29 is held by both setBackgroundResource and setCheckMarkDrawable, and 1 by three
     * constants. So two such constants can't be case labels in the same switch, and a value can't
     * be mapped back to a single name.
     */
    public static final class IconCompatParcelizer {
        /**
         * Two entries, in ascending order. As with every array here, final fixes only the
         * reference: any code that can see the field can still overwrite an element, and all other
         * readers see that change for the rest of the process.
         */
        public static final int[] setOnMenuItemClickListener = {2130968767, 2130968832};
        /**
         * The 22 constants from here down to ResourceIds hold distinct values between 0 and 28.
         * Not every number in that range is used: 4, 7, 22 and 24 to 27 are absent. The values
         * follow no order of the names, so a new constant in this group has to be checked against
         * the others by hand.
         */
        public static final int AppCompatViewInflater = 28;
        public static final int IconCompatParcelizer = 2;
        public static final int ImmLeaksCleaner = 23;
        public static final int Keep = 21;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 1;
        public static final int MediaBrowserCompat$ItemReceiver = 6;
        public static final int MediaBrowserCompat$MediaItem = 5;
        public static final int MediaBrowserCompat$SearchResultReceiver = 0;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 10;
        public static final int MediaDescriptionCompat = 9;
        public static final int MediaMetadataCompat = 8;
        public static final int MediaSessionCompat$QueueItem = 12;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 14;
        public static final int MediaSessionCompat$Token = 13;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 20;
        public static final int OnBackPressedOwner = 19;
        public static final int ParcelableVolumeInfo = 17;
        public static final int PlaybackStateCompat = 18;
        public static final int PlaybackStateCompat$CustomAction = 16;
        public static final int RatingCompat = 11;
        public static final int RemoteActionCompatParcelizer = 3;
        public static final int ResourceIds = 15;
        /**
         * Sixty entries in ascending order. Inserting or removing one shifts the position of every
         * later entry. 58 of these 60 values also appear in setExpandedActionViewsExclusive;
         * 2130968765 and 2130969020 do not.
         */
        public static final int[] read = {16842948, 16843039, 16843040, 16843071, 16843072, 2130968636, 2130968637, 2130968699,
                2130968765, 2130968766, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973,
                2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981,
                2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989,
                2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997,
                2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005,
                2130969006, 2130969007, 2130969008, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014,
                2130969015, 2130969016, 2130969017, 2130969020};
        /**
         * From here on the constants run from 0 up to 79 and repeat freely. For instance, 47 is
         * held by both this constant and setFirstBaselineToTopHeight, and 39 by setAdapter and
         * setForceShowIcon. The largest value, 79, belongs to setSelected.
         */
        public static final int setActionBarHideOffset = 47;
        public static final int setActionBarVisibilityCallback = 46;
        public static final int setActivityChooserModel = 1;
        public static final int setAdapter = 39;
        /**
         * A single entry, equal to the first entry of both read and
         * setExpandedActionViewsExclusive.
         */
        public static final int[] setAppSearchData = {16842948};
        public static final int setAllowCollapse = 72;
        public static final int setAllowStacking = 58;
        public static final int setAttachListener = 60;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 16;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 17;
        public static final int setAutoSizeTextTypeWithDefaults = 15;
        public static final int setBackgroundDrawable = 23;
        public static final int setBackgroundResource = 29;
        public static final int setBaselineAligned = 62;
        public static final int setBaselineAlignedChildIndex = 63;
        public static final int setButtonDrawable = 27;
        /**
         * Shares 29 with setBackgroundResource, just as setChecked below shares 27 with
         * setButtonDrawable. Changing one of a pair leaves the other untouched.
         */
        public static final int setCheckMarkDrawable = 29;
        public static final int setCheckable = 25;
        public static final int setChecked = 27;
        public static final int setCompoundDrawables = 42;
        public static final int setCompoundDrawablesRelative = 46;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 50;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 51;
        public static final int setContentHeight = 35;
        public static final int setContentView = 22;
        public static final int setCustomSelectionActionModeCallback = 18;
        public static final int setCustomView = 49;
        public static final int setDecorPadding = 59;
        public static final int setDefaultActionButtonContentDescription = 24;
        public static final int setDividerDrawable = 66;
        public static final int setDividerPadding = 65;
        public static final int setDropDownBackgroundResource = 0;
        public static final int setDropDownHorizontalOffset = 41;
        public static final int setDropDownVerticalOffset = 38;
        public static final int setDropDownWidth = 40;
        public static final int setExpandActivityOverflowButtonContentDescription = 26;
        public static final int setExpandActivityOverflowButtonDrawable = 7;
        public static final int setExpandedFormat = 26;
        /**
         * Eighty entries in ascending order, so valid positions are 0 to 79. Every int constant in
         * the class falls inside that range. Values of 60 and above, such as 72 for
         * setAllowCollapse, lie past the end of the 60-entry read array, and 1 and above past the
         * end of setAppSearchData.
         */
        public static final int[] setExpandedActionViewsExclusive = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
                16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
                16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                16843840, 2130968636, 2130968637, 2130968699, 2130968766, 2130968968, 2130968969, 2130968970,
                2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978,
                2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986,
                2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994,
                2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002,
                2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969010, 2130969011,
                2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017};
        public static final int setFirstBaselineToTopHeight = 47;
        public static final int setForceShowIcon = 39;
        public static final int setGravity = 70;
        public static final int setGroupDividerEnabled = 37;
        public static final int setHasDecor = 24;
        public static final int setHasNonEmbeddedTabs = 52;
        public static final int setHideOnContentScrollEnabled = 51;
        public static final int setHorizontalGravity = 68;
        public static final int setHoverListener = 75;
        public static final int setIcon = 32;
        public static final int setIconified = 78;
        public static final int setIconifiedByDefault = 77;
        public static final int setImageBitmap = 36;
        public static final int setImageDrawable = 35;
        public static final int setImageResource = 30;
        public static final int setImageURI = 33;
        public static final int setInitialActivityCount = 6;
        public static final int setItemInvoker = 33;
        public static final int setLastBaselineToBottomHeight = 49;
        public static final int setLineHeight = 48;
        public static final int setLogo = 54;
        public static final int setMeasureWithLargestChildEnabled = 67;
        public static final int setMenu = 53;
        public static final int setMenuCallbacks = 13;
        public static final int setMenuPrepared = 50;
        public static final int setOnDismissListener = 3;
        public static final int setOnFitSystemWindowsListener = 64;
        public static final int setOrientation = 71;
        public static final int setOverflowIcon = 1;
        public static final int setOverflowReserved = 0;
        public static final int setOverlayMode = 56;
        public static final int setPadding = 34;
        public static final int setPopupBackgroundDrawable = 43;
        public static final int setPopupBackgroundResource = 45;
        public static final int setPopupCallback = 31;
        public static final int setPopupTheme = 4;
        public static final int setPrecomputedText = 56;
        public static final int setPresenter = 8;
        public static final int setPrimaryBackground = 41;
        public static final int setPrompt = 44;
        public static final int setProvider = 5;
        public static final int setSelected = 79;
        public static final int setSelector = 61;
        public static final int setShortcut = 30;
        public static final int setShowDividers = 69;
        public static final int setShowingForActionMode = 55;
        public static final int setSplitBackground = 42;
        public static final int setStackedBackground = 40;
        public static final int setSubtitle = 45;
        public static final int setSupportAllCaps = 14;
        public static final int setSupportBackgroundTintList = 20;
        public static final int setSupportBackgroundTintMode = 21;
        public static final int setSupportButtonTintList = 28;
        public static final int setSupportButtonTintMode = 2;
        public static final int setSupportCompoundDrawablesTintList = 52;
        public static final int setSupportCompoundDrawablesTintMode = 55;
        public static final int setSupportImageTintList = 34;
        public static final int setSupportImageTintMode = 37;
        public static final int setTabContainer = 43;
        public static final int setTabSelected = 76;
        public static final int setTextAppearance = 22;
        public static final int setTextClassifier = 25;
        public static final int setTextFuture = 53;
        public static final int setTextMetricsParamsCompat = 54;
        public static final int setTextSize = 19;
        public static final int setTitle = 38;
        public static final int setTitleOptional = 48;
        public static final int setTransitioning = 44;
        public static final int setTypeface = 57;
        public static final int setUiOptions = 59;
        public static final int setVerticalGravity = 73;
        public static final int setVisibility = 36;
        public static final int setWeightSum = 74;
        public static final int setWindowCallback = 58;
        public static final int setWindowTitle = 57;
        /**
         * Holds 4, the same value as setPopupTheme. Nothing in the class distinguishes the two by
         * value.
         */
        public static final int write = 4;
    }

    /**
     * Empty nested holder: a private constructor is its only member, so it carries no data. Code
     * outside setRadius can't create an instance, though setRadius itself can still reach a
     * private constructor of its nested class.
     */
    public static final class RemoteActionCompatParcelizer {
        private RemoteActionCompatParcelizer() {
        }
    }
}
