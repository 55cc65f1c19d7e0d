/*
 * Lets a user invite people or share a referral link by SMS, email, Facebook or Twitter. Before
 * the screen is built it runs cached checks, and a mismatch is reported and then ends in a runtime
 * exception. In onCreate each share button first checks connectivity and then either starts an
 * ActionTask, which fetches the referral link and dispatches through performAction, or collects
 * addresses into emails, which finishLogout later sends through ServerTask. Twitter login passes a
 * static client and request token from showSharePicker and TwitterLoginTask to onActivityResult or
 * to onCreate's callback branch, and saveTwitterToken stores the result for TwitterPostTask.
 * Marked resource strings are decoded by decrypt, and helper calls, the session object and a
 * fallback context are reached by reflection.
 */
package app;

import o.ExtraKeys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import o.ClassLookup;
import o.IntegrityResult;
import o.AppConfigCacheStore;
import o.CertificateCheck;
import o.EnvironmentCheck;
import o.ErrorReporter;
import o.LogTags;
import o.DrawerActivity;
import o.AppDialog;
import o.ItemListDialog;
import o.AlertDialogFragment;
import o.DialogActionListener;
import o.StatusUpdate;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;
import o.ApiException;

public class ShareActivity extends DrawerActivity implements OnClickListener {
    /**
     * XOR key that decrypt applies to every byte. It is set once by initDecodeKey in the static
     * initializer, so it is ready before any instance method decodes a string.
     */
    private static byte decodeKey;
    /**
     * flowCounter and flowState are only ever assigned a sum taken modulo 128, so they stay within
     * 0..127. Their parity selects branches in readResource and loadConfig.
     */
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Byte table read by decode. The key bytes passed to decode choose where reading starts and
     * how many entries are consumed.
     */
    final public static byte[] ENCODED_POINTER = new byte[]{32, -34, 45, 71, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    final public static int APP_ID = 80;
    /**
     * Static, so the client built in showSharePicker is still there when the OAuth result reaches
     * onActivityResult or a new instance's onCreate.
     */
    private static Twitter resolver;
    private static Context appContext;
    private static SharedPreferences prefs;
    private static SharedPreferences twitterPrefs;
    /**
     * Request token from TwitterLoginTask. getOAuthAccessToken needs this same token together with
     * the verifier, so it is kept in a static field across instances.
     */
    private static RequestToken config;
    private ProgressDialog mediaProgressDialog;
    /**
     * Twitter settings filled by loadConfig. onCreate stops early when the key or the secret is
     * empty.
     */
    private String consumerKey = null;
    private String consumerSecret = null;
    private String callbackUrl = null;
    private String verifierParam = null;
    /**
     * Bundle key under which onCreate looks for a saved PendingAction name.
     */
    private static final String PENDING_ACTION_KEY = "com.facebook.samples.hellofacebooksample:PendingAction";
    enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    static {
        initDecodeKey();
    }

    Button facebookButton;
    Button smsButton;
    Button sendButton;
    Button emailButton;
    String requestMessage;
    String contactEmail;
    boolean sdkReady;
    Button twitterButton;
    String referralCode;
    String sessionToken;
    EditText emailInput;
    EditText messageInput;
    EditText shareInput;
    private TextView statusText;
    private AlertDialog shareDialog;
    AlertDialog.Builder shareDialogBuilder;
    ProgressDialog progressDialog;
    ListView listView;
    String lastEmail = "";
    ArrayList<String> emailList;
    ArrayList<MediaItem> mediaItems;
    private ShareDialog loginManager;
    private CallbackManager callbackManager;
    String ssoDataName = "AndroidSSO_data";
    /**
     * Runtime permissions requested by requestContactsPermission. onRequestPermissionsResult reads
     * only the first result, which matches this single entry.
     */
    static String[] PERMISSIONS = new String[]{
    	    "android.permission.READ_CONTACTS"
    	};
    AppDialog emailDialog;
    AppDialog contactsDialog;
    ItemListDialog.ItemAdapter.ItemViewHolder unusedHolder;
    private View loginContainer;
    private View logoutContainer;
    private boolean postOnLogin;

    private boolean fbLoggedIn;
    /**
     * Result handler for the share dialog, registered with callbackManager in onCreate. It fires
     * because onActivityResult forwards every result to callbackManager.
     */
    private FacebookCallback<Sharer.Result> sessionCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result loginResult) {

            // A message is shown only when the share returns a post id. Whether the package lookup
            // succeeds or throws NameNotFoundException, the same string is shown.
            if (loginResult.getPostId() != null) {
                try {
                    getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                    String message = getResources().getString(R.string.ImageLoader$3);
                    showMessage(ShareActivity.this, message, false);
                } catch (PackageManager.NameNotFoundException ex) {
                    if (loginResult.getPostId() != null) {
                        String message = getResources().getString(R.string.ImageLoader$3);
                        showMessage(ShareActivity.this, message, false);
                    }
                }
            }
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException exception) {
            String errorMsg = exception.getMessage();
            showMessage(ShareActivity.this, errorMsg, false);
        }


    };
    /**
     * Addresses gathered from the contact picker and the manual-entry dialog. Each change rewrites
     * the whole list to prefs as the "emails" string set, so duplicates collapse there but stay in
     * this list.
     */
    public List<String> emails = new ArrayList<String>();
    /**
     * Set by setPendingAction or shareContent, and consumed once by handlePendingAction.
     */
    private PendingAction pendingAction = PendingAction.NONE;
    ArrayList<String> pendingItems = new ArrayList<String>();
    /**
     * Loading dialog from the helper. Every task shows it instead of its own ProgressDialog
     * whenever sdkReady and fbLoggedIn are both true.
     */
    Dialog cachedDialog;
    Dialog plainDialog;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The last environment result is reused when it is under 1974 ms old by elapsedRealtime. A
        // value of -1 means no check has run yet.
        long lastEnvironmentCheck = EnvironmentCheck.lastCheckTime;
        checkEnvironment:
        {
            IntegrityResult environment;
            if (lastEnvironmentCheck != -1L && lastEnvironmentCheck + 1974L >= SystemClock.elapsedRealtime()) {
                environment = EnvironmentCheck.lastResult;
            } else {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    baseContext = lookupContext();
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                // With no context available the check is skipped and creation carries on.
                if (baseContext == null) {
                    break checkEnvironment;
                }
                // The new result and its time go into static fields shared by every instance, so
                // another activity created within the window reuses them.
                environment = EnvironmentCheck.run(baseContext, hashCode());
                EnvironmentCheck.lastResult = environment;
                EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int globalVersion = environment.getGlobalVersion();
            int localVersion = environment.getLocalVersion();
            if (localVersion != globalVersion) {
                new ErrorReporter(localVersion, globalVersion, LogTags.ENVIRONMENT);
                // Deliberately fails when the values differ.
                int[] marks = new int[localVersion];
                int last = localVersion - 1;
                marks[last] = 1;
                // For localVersion 3, marks has length 3, last is 2 and the index is 3*2%2-1 = -1.
                // A product of two consecutive integers is even, so the index is -1 for every
                // positive value. A value of 0 or below throws at the array creation or at
                // marks[last] instead.
                Toast.makeText(null, marks[localVersion * last % 2 - 1], 1).show();
            }
        }
        long lastCertificateCheck = CertificateCheck.lastCheckTime;
        checkCertificate:
        {
            IntegrityResult certificate;
            // Same scheme as the environment check, but with a 1964 ms window and a certificate
            // check whose summary and details go to the reporter on a mismatch.
            if (lastCertificateCheck != -1L && lastCertificateCheck + 1964L >= SystemClock.elapsedRealtime()) {
                certificate = CertificateCheck.cachedResult;
            } else {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    baseContext = lookupContext();
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext == null) {
                    break checkCertificate;
                }
                certificate = CertificateCheck.run(baseContext, hashCode(), 4);
                CertificateCheck.cachedResult = certificate;
                CertificateCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int globalVersion = certificate.getGlobalVersion();
            int localVersion = certificate.getLocalVersion();
            if (localVersion != globalVersion) {
                List<String> details = new ArrayList<>();
                details.add(certificate.getSummary());
                details.add(certificate.getDetails());
                new ErrorReporter(localVersion, globalVersion, LogTags.CERTIFICATE, details);
                // Deliberately fails when the values differ.
                int[] marks = new int[localVersion];
                int last = localVersion - 1;
                marks[last] = 1;
                // As traced for the environment check, the index here is again -1.
                Toast.makeText(null, marks[localVersion * last % 2 - 1], 1).show();
            }
        }
    	// super.onCreate runs only after both checks have passed or been skipped.
    	super.onCreate(savedInstanceState);

    	// The SDK is initialized before CallbackManager and ShareDialog are created below.
    	FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();



        // Must run before the key check near the end of onCreate and before any Twitter client is
        // built, because both read the values it sets.
        loadConfig();
        if(savedInstanceState != null){
			try{
				// valueOf throws on a missing or unknown name. The empty catch then leaves
				// pendingAction at NONE.
				pendingAction = PendingAction.valueOf(savedInstanceState.getString(PENDING_ACTION_KEY));
			}catch(Exception e){
				
			}
        }
        if(savedInstanceState != null && savedInstanceState.containsKey(ExtraKeys.SERIALIZABLE))
        {
        	// Puts the session saved by onSaveInstanceState back into the helper's static field
        	// before any task reads it through getSession.
        	setSession((ApiClient) savedInstanceState.getSerializable(ExtraKeys.SERIALIZABLE));
        }
        loginManager = new ShareDialog(this);
        loginManager.registerCallback(callbackManager, sessionCallback);
        // Permits network and disk access on the main thread. The callback-URI branch below calls
        // getOAuthAccessToken directly from onCreate.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    	StrictMode.setThreadPolicy(policy);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View child = inflater.inflate(R.layout.setAppSearchData, null,
                false);
        // contentFrame and titleText come from DrawerActivity. The inflated layout is inserted as
        // the frame's first child.
        contentFrame.addView(child, 0);

        Intent intent = getIntent();
        if (intent.getStringExtra("title") != null)
        {
            titleText.setText(intent.getStringExtra("title"));

        }
        else
        {
        	titleText.setText(getResources().getString(R.string.HttpHeaderParser));
        }
        // Static reference to this activity. The click handlers read it through getAppContext for
        // their connectivity check.
        appContext=this;
        fbLoggedIn=readActivityFlag(this);
        sdkReady=getResources().getBoolean(R.bool.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable);
        // Created once here and shared by ServerTask, ActionTask, TwitterPostTask,
        // TwitterLoginTask and showSharePicker.
        cachedDialog=createLoadingDialog(this);
        loginContainer=(RelativeLayout)findViewById(R.id.AppLinks);
        logoutContainer=(LinearLayout)findViewById(R.id.slideToTop);
        messageInput=(EditText)findViewById(R.id.setFlipDuration);
        statusText=(TextView)findViewById(R.id.networkResponse);
        // Assigned to a static field, so getPrefs returns null until some instance has reached
        // this line.
        prefs = getSharedPreferences("mypref",Context.MODE_PRIVATE);
        facebookButton=(Button)findViewById(R.id.setQueryRefinementEnabled);
        smsButton=(Button)findViewById(R.id.setOnSuggestionListener);
        emailButton=(Button)findViewById(R.id.setThreshold);
        twitterButton=(Button)findViewById(R.id.setSwitchTypeface);
        requestMessage=getResources().getString(R.string.setSmoothScrollingEnabled);
        plainDialog=new Dialog(this);
        // Each of the four share buttons checks connectivity first and shows the same error string
        // when offline.
        smsButton.setOnClickListener(new OnClickListener(){
        	@Override
        	public void onClick(View v){
        		if(!isConnected(getAppContext())){
        			String errorMsg = getResources().getString(R.string.addRequestFinishedListener);
           			showMessage(ShareActivity.this, errorMsg, true);
        		}
        		else{
        			// When set, the "pressed" flag makes requestContactsPermission start the SMS
        			// invite instead of the contact picker.
        			saveFlag(getApplicationContext(),"pressed",true);
        			requestContactsPermission(ShareActivity.this);
        		}
        	}
        });
        emailButton.setOnClickListener(new OnClickListener(){
        	@Override
        	public void onClick(View v){
        		if(!isConnected(getAppContext())){
        			String errorMsg = getResources().getString(R.string.addRequestFinishedListener);
           			showMessage(ShareActivity.this, errorMsg, true);
        		}
        		else{
        			// A saved address list opens the email picker. Otherwise the user chooses
        			// between picking a contact and typing an address.
        			if(getPrefs().contains("emails"))
            		{
            			showEmailPicker();
            		}
            		else{
						showContactsDialog();
					}        			
        		}
        	}        	
        });
        twitterButton.setOnClickListener(new OnClickListener(){
        	@Override
        	public void onClick(View v){
        		if(!isConnected(getAppContext())){
        			String errorMsg = getResources().getString(R.string.addRequestFinishedListener);
           			showMessage(ShareActivity.this, errorMsg, true);
        		}
        		else{
        			// ActionTask fetches the referral link first and then calls performAction with
        			// this name, so the literal must match the one performAction compares.
        			new ActionTask("twitter").execute();
        		}
        	}        	
        });
        facebookButton.setOnClickListener(new OnClickListener(){
        	@Override
        	public void onClick(View v){
        		if(!isConnected(getAppContext())){
        			String errorMsg = getResources().getString(R.string.addRequestFinishedListener);
          			showMessage(ShareActivity.this, errorMsg, true);
        		}
        		else{
        			new ActionTask("fb").execute();
        		}
        	}        	
        });
        
        findViewById(R.id.setSuggestionsAdapter).setOnClickListener(this);

        findViewById(R.id.setSplitTrack).setOnClickListener(this);
        // Returning here leaves twitterPrefs and postOnLogin as they were and skips clearing the
        // saved email list.
        if ((TextUtils.isEmpty(consumerKey) || TextUtils.isEmpty(consumerSecret))) {
            showMessage(this, "Twitter key and secret not configured", false);
            return;
        }
        twitterPrefs = getSharedPreferences("sample_twitter_pref", Context.MODE_PRIVATE);
        // Both containers are hidden in either branch. Only the callback branch below shows the
        // logout container, and only after a token is saved.
        if (twitterPrefs.getBoolean("is_twitter_loggedin", false)) {
            loginContainer.setVisibility(View.GONE);
            logoutContainer.setVisibility(View.GONE);
            twitterPrefs.getString("twitter_user_name", "");
            statusText.setVisibility(View.GONE);

        } else {
            loginContainer.setVisibility(View.GONE);
            logoutContainer.setVisibility(View.GONE);
            Uri uri = getIntent().getData();

            // An intent opened through the OAuth callback URL carries the verifier as a query
            // parameter named by verifierParam.
            if (uri != null && uri.toString().startsWith(callbackUrl)) {


                String verifier = uri.getQueryParameter(verifierParam);
                // Any failure is caught and ignored, including a null client or request token when
                // no login started in this process.
                try {
                    // Getting oAuth access token
                    AccessToken token = resolver.getOAuthAccessToken(config, verifier);

                    // Getting user id from access token
                    token.getUserId();


                    saveTwitterToken(token);


                    loginContainer.setVisibility(View.GONE);
                    logoutContainer.setVisibility(View.VISIBLE);

                }catch (Exception exception){

                }

            }
        }
        // True when the share dialog can show link content. postStatus passes it as doLogin, and
        // shareContent uses it to skip ShareHelper.
        postOnLogin=ShareDialog.canShow(ShareLinkContent.class);
        if(this.emails != null && ShareActivity.getPrefs().contains("emails"))
		{
			// Saved addresses are cleared on every creation, so the email flow starts from an
			// empty list.
			clearEmails();
		}

    }
    /**
     * Returns a string resource, decoding it when it begins with the four-character marker. It
     * first runs the certificate check with a 1988 ms reuse window, passing resId rather than
     * hashCode to the check.
     */
    private String readResource(int resId) {
        long lastCheck = CertificateCheck.lastCheckTime;
        checkCertificate:
        {
            IntegrityResult certificate = null;
            boolean fresh = false;
            if (lastCheck != -1L) {
                // These updates change only which parity branch later code takes. They never
                // affect the returned string.
                int step = flowState + 27;
                flowCounter = step % 128;
                if (lastCheck + 1988L >= SystemClock.elapsedRealtime()) {
                    step = flowCounter + 53;
                    flowState = step % 128;
                    certificate = CertificateCheck.cachedResult;
                    fresh = true;
                }
            }
            if (!fresh) {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    baseContext = lookupContext();
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                    int step = flowState + 119;
                    flowCounter = step % 128;
                }
                if (baseContext == null) {
                    break checkCertificate;
                }
                certificate = CertificateCheck.run(baseContext, resId, 4);
                CertificateCheck.cachedResult = certificate;
                CertificateCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int globalVersion = certificate.getGlobalVersion();
            int localVersion = certificate.getLocalVersion();
            if (localVersion != globalVersion) {
                List<String> details = new ArrayList<>();
                details.add(certificate.getSummary());
                details.add(certificate.getDetails());
                new ErrorReporter(localVersion, globalVersion, LogTags.CERTIFICATE, details);
                // Deliberately fails: the divisor is always zero.
                Toast.makeText(null, localVersion / ((localVersion - 1) * localVersion % 2), 0).show();
            }
        }
        String objStr = getResources().getString(resId);
        // Values starting with the marker are stored encoded.
        if(objStr.startsWith("*'*$"))
        {
            // The branch depends on the parity of flowState+51. For flowState 1, step is 52 and
            // the first branch is taken. For flowState 2, step is 53 and the string is decoded and
            // returned.
            int step = flowState + 51;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                // substring(4) drops the marker before Base64 decoding. intern returns the
                // canonical instance of the decoded text.
                objStr = decrypt(objStr.substring(4)).intern();
                // Deliberately fails in this branch.
                ((ShareActivity) null).superHashCode();
            } else {
                objStr = decrypt(objStr.substring(4)).intern();
            }
        }
        return objStr;
    }
    /**
     * Builds a six-entry menu in a fixed order from resource strings, decoding marked ones through
     * readResource. The dialog is kept in emailDialog so finishLogout can dismiss it.
     */
    final void showEmailPicker()		
    {		
    	ArrayList<String> items= new ArrayList<String>();
    	items.add(readResource(R.string.setOptimizationLevel));
    	items.add(readResource(R.string.ImageLoader$4));
    	items.add(readResource(R.string.setDrawerListener));
    	items.add(readResource(R.string.ImageLoader$1));
    	items.add(readResource(R.string.setHoverListener));
    	items.add(readResource(R.string.getId));
    	ItemListDialog builder=new ItemListDialog(this, items);
    	emailDialog=builder.createDialog();
    	builder.setListener(new EmailMenuListener(this));
    	emailDialog.show();
    }
    /**
     * Offers two choices. Position 0 clears the "pressed" flag and goes through
     * requestContactsPermission to the contact picker, and position 1 opens a field for typing an
     * address. The dialog is dismissed after either choice.
     */
    final void showContactsDialog()
    {
    	ArrayList<String> items= new ArrayList<String>();
    	items.add(readResource(R.string.makeImageRequest));
    	items.add(readResource(R.string.setMaxWidth));
    	ItemListDialog builder=new ItemListDialog(this, items);
    	contactsDialog=builder.createDialog();
    	builder.setListener(new ItemListDialog.ItemClickListener(){

			@Override
			public void onItemClick(String item, int position) {
				if(position==0){
					saveFlag(getApplicationContext(),"pressed",false);
    				requestContactsPermission(ShareActivity.this);				
				}
				else if(position==1)
				{				
					showPinDialog();
				}
				contactsDialog.dismiss();
			}

			// Manual-entry dialog. It cannot be cancelled, so it closes only through its save or
			// cancel button.
			private void showPinDialog() {
				LayoutInflater inflater = LayoutInflater.from(ShareActivity.this);
				View view = inflater.inflate(R.layout.setDropDownHorizontalOffset, null);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						new ContextThemeWrapper(ShareActivity.this,
								android.R.style.Theme_DeviceDefault));
				alertDialogBuilder.setView(view);
				alertDialogBuilder.setCancelable(false);
				final AlertDialog dialog = alertDialogBuilder.create();

				dialog.show();
				emailInput = (EditText)view.findViewById(R.id.setTitleOptional);
				final Button button=(Button)view.findViewById(R.id.setTextOff);	
				button.setEnabled(false);
				
				// The save button is enabled only while the trimmed text is non-empty. For
				// example, "  " disables it and " a" enables it.
				emailInput.addTextChangedListener(new TextWatcher() {				
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						if (s.toString().trim().length() > 0) {
							
							button.setEnabled(true);
						}
						else {
							
							button.setEnabled(false);
						}
					}					
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count,int after) {
						
						
					}				
					@Override
					public void afterTextChanged(Editable s) {
						
					}
				});
				button.setOnClickListener(new OnClickListener() {						
					@Override
					public void onClick(View v) {						
						String email = emailInput.getText().toString().trim();
						// The address is trimmed before validation and again before saving, so
						// stored addresses never have surrounding spaces.
						if(ShareActivity.this.isValidEmail(email))
						{
							saveEmail(emailInput.getText().toString().trim());
							hideKeyboard();
							dialog.cancel();
						}
						else
						{
							String errorMsg = getResources().getString(R.string.setPivotY);
							if(errorMsg.startsWith("*'*$"))
							{
								errorMsg = decrypt(errorMsg.substring(4)).intern();
							}
			    			showMessage(ShareActivity.this, errorMsg, false);

						}
						
					}
					// Appends the address and rewrites the whole list as the "emails" set with a
					// synchronous commit, then reopens a dialog. Because the set was just written,
					// the contains check selects showEmailPicker.
					private void saveEmail(String email) {											
						ShareActivity.this.emails.add(email);
						SharedPreferences.Editor editor=getPrefs().edit();
						Set<String> items=new HashSet<String>();
						items.addAll(ShareActivity.this.emails);
						editor.putStringSet("emails", items);
						editor.commit();
						if(getPrefs().contains("emails"))
	            		{
	            			showEmailPicker();
	        			}
	        			else{
							showContactsDialog();
						}
						getPrefs().getStringSet("emails", null);						
					}				
					
				});
				
				Button cancel=(Button)view.findViewById(R.id.setSearchableInfo);			
				cancel.setOnClickListener(new OnClickListener() {					
					@Override
					public void onClick(View v) {
						hideKeyboard();
						dialog.cancel();
						// Cancelling the typed entry returns the user to the two-choice dialog.
						showContactsDialog();
					}
				});
				
			}

			@Override
			public void onItemClick(TextView view, int pos, SpannableString spanStr) {
				ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.Keep));
				spanStr.setSpan(fcs, 0, spanStr.length(), 0);
			    view.setText(spanStr);				    
			}
    		});
    	contactsDialog.show();
    }

    /**
     * Copies the saved addresses into emailList for ServerTask. The "emails" set must exist,
     * because a null set makes the ArrayList constructor throw.
     */
    private void loadEmails() {
		Set<String> mySet=getPrefs().getStringSet("emails",null);		
		emailList=new ArrayList<String>(mySet);
	}
    
    /**
     * Opens a messaging app with no recipient. The body is the resource text, a newline, and the
     * referral code fetched by ActionTask.
     */
    private void sendSms()
	{
		try{
			Intent smsIntent = new Intent(Intent.ACTION_VIEW);
			smsIntent.setData(Uri.parse("sms:"));
			String body = getResources().getString(R.string.setChildInsets);
			if(body.startsWith("*'*$"))
	    	{
	    		int step = flowState + 115;
	    		flowCounter = step % 128;
	    		body = decrypt(body.substring(4)).intern();
	    	}
			StringBuilder builder = new StringBuilder();
	
			builder.append(body).append("\n").append(this.referralCode);		
			smsIntent.putExtra("sms_body", builder.toString());
			
			startActivity(smsIntent);
		}catch(Exception e){
			// Reached when startActivity or string decoding throws, for example when no app
			// handles the sms: intent.
			String errorMsg = getResources().getString(R.string.getParams);
        	if(errorMsg.startsWith("*'*$"))
	    	{
	    		errorMsg = decrypt(errorMsg.substring(4)).intern();
	    	}
			showMessage(ShareActivity.this, errorMsg, true);
			int step = flowCounter + 65;
			flowState = step % 128;
     }
	}

    /**
     * Loads the addresses into emailList before clearing the saved set, so the invite request
     * still carries them, then dismisses the picker and starts ServerTask. emailDialog must
     * already exist from showEmailPicker.
     */
    private void finishLogout(){
    	loadEmails();
    	if(this.getPrefs().contains("emails"))
    	{
    		clearEmails();
    	}
    	emailDialog.dismiss();
		new ServerTask().execute();
    }
    
    private void postFacebook() {
        postStatus();
    }

    private void sendTwitter() {
        new ShareDialogTask().execute();
    }
    /**
     * Dispatches on the name given to ActionTask. == compares references, so a name matches only
     * when callers pass these same literals, which Java interns.
     */
    private void performAction(String action){
    	if(action=="sms"){
    		  sendSms();
    	} else if(action=="fb"){
    		postFacebook();
    	}else if(action=="twitter"){
    		sendTwitter();
    	}
    }
    /**
     * Passes postOnLogin as doLogin, so the post goes ahead without a Facebook token whenever the
     * share dialog is available.
     */
    private void postStatus() {
    	this.setPendingAction(PendingAction.POST_STATUS_UPDATE,this.postOnLogin);
    }
    /**
     * True only when there is a current token and it carries publish_actions.
     */
    private boolean hasPublishPermission() {
        com.facebook.AccessToken accessToken = com.facebook.AccessToken.getCurrentAccessToken();
        return accessToken != null && accessToken.getPermissions().contains("publish_actions");
    }
    private void handlePendingAction() {
        PendingAction previouslyPendingAction = pendingAction;
        // The pending action is cleared before it runs; it may set itself again.
        pendingAction = PendingAction.NONE;

        // Only POST_STATUS_UPDATE does anything. NONE and POST_PHOTO fall to default.
        switch (previouslyPendingAction) {
        	
            case POST_STATUS_UPDATE:
            	this.shareContent();
                break;
            default:
                break;
        }
    }
	/**
	 * First builds generic link content. When postOnLogin is false, it posts that content through
	 * ShareHelper if a profile and publish permission exist, and otherwise leaves the action
	 * pending. Then, if the share dialog can show, it replaces the content with the referral link.
	 */
	private void shareContent() {
		ShareLinkContent shareContent = null;
		Profile response = Profile.getCurrentProfile();
		// The served SDK's link content has no title or description: the linked page's own metadata gives them.
		shareContent = new ShareLinkContent.Builder()
				.setContentUrl(Uri.parse("http://developers.facebook.com/docs/android"))
				.build();
		if(!postOnLogin){
			if (response != null && hasPublishPermission()) {
				ShareHelper.write(shareContent, sessionCallback);
			}
			else
			{
				pendingAction = PendingAction.POST_STATUS_UPDATE;
			}
		}	
		if(ShareDialog.canShow(ShareLinkContent.class)){
			String shortUrl = this.referralCode;
			if(shortUrl != null && !shortUrl.isEmpty()){
				// Spaces become hyphens before the link is parsed, so "my code" becomes "my-code".
				String reshortUrl = shortUrl.replaceAll(" ", "-");
				String appName = getResources().getString(R.string.setSwitchMinWidth);
		        shareContent = new ShareLinkContent.Builder()
						.setContentUrl(Uri.parse(reshortUrl))
						.build();
		        loginManager.show(shareContent);
			}
			else{
				// Without a referral code, only this message is shown.
				showMessage(ShareActivity.this, "Could not obtain the referral code. Referral are not configured", false);
			}

		}
        
	}
	/**
	 * Stores the action and runs it at once when a Facebook token exists or doLogin is true.
	 * Otherwise the request is dropped and pendingAction keeps its old value.
	 */
	private void setPendingAction(PendingAction pendingAction, boolean doLogin) {
        com.facebook.AccessToken accessToken = com.facebook.AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            this.pendingAction = pendingAction;
            handlePendingAction();
        } else if(doLogin) {
            this.pendingAction = pendingAction;
            handlePendingAction();
        }
    }
	/**
	 * Builds the Twitter post dialog, prefilled with a resource greeting, ", \n" and the referral
	 * code. It cannot be cancelled by the user, so it closes through its cancel button or when
	 * TwitterPostTask finishes.
	 */
	private void showShareDialog()
	{
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.setThumbTintMode, null);		
		shareDialogBuilder = new AlertDialog.Builder(
					new ContextThemeWrapper(this,
							android.R.style.Theme_DeviceDefault));		
			shareDialogBuilder.setView(view);
			shareDialogBuilder.setCancelable(false);		
			shareDialog = shareDialogBuilder.create();		
		    shareInput=(EditText)view.findViewById(R.id.setFlipDuration);
		    // A field that was just created has no focus, so the keyboard is hidden here.
		    if(!shareInput.isFocused()){
		    	hideKeyboard();
		    }
		    shareInput.setText(getResources().getString(R.string.setDrawerLockMode)+ ", \n"+ this.referralCode);		    
		    sendButton=(Button)view.findViewById(R.id.setCircularRevealScrimColor);		   
		    sendButton.setOnClickListener(new OnClickListener(){
		    	public void onClick(View v){
		    		String email = shareInput.getText().toString();
		    		// Blank text, such as only spaces, starts no task.
		    		if(email.trim().length() > 0){
		    			new TwitterPostTask().execute(new String[] { email });
		    		}
		    	
		    	}
		    });		    
			shareDialog.show();
			Button cancelShare=(Button)view.findViewById(R.id.access$1600);
			cancelShare.setOnClickListener(new OnClickListener(){
		    	public void onClick(View v){
		    		shareDialog.cancel();
		    	
		    	}
		    });
	}
    /**
     * Sends the collected addresses to the server with the session token, the invite message and
     * the chosen server key. doInBackground returns either the JSON reply or the caught exception,
     * and onPostExecute branches on the type.
     */
    class ServerTask extends AsyncTask<Void, Void, Object>{
    	private ProgressDialog progress;
    	private String serverKey;
    	// Holds the JSON response from the server.
    	JSONObject json = null;
    	
    	@Override
    	protected Object doInBackground(Void... params) {
    		try{
    			sessionToken = getSession().getAccount().getToken();
    			// emailList was filled by finishLogout's loadEmails before this task started.
    			json = getSession().sendInvites(ShareActivity.this, sessionToken, emailList, requestMessage, serverKey);
    			return json;
    		}catch (ApiException e) {
    			return e;
    		} catch (NetworkException e) {
    			return e;
    		}
    	}
    	
    	@Override
    	protected void onPreExecute(){
    		super.onPreExecute();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ShareActivity.this);
            String googleServerKey = getString(R.string.access$002);
            if(googleServerKey.startsWith("*'*$"))
            {
	    		googleServerKey = decrypt(googleServerKey.substring(4)).intern();
	    	}

            // The saved "server_key" preference falls back to a resource default, which is decoded
            // when marked.
            String savedServerKey = prefs.getString("server_key",  googleServerKey);
			String[] serverNames = getResources().getStringArray(R.array.RemoteActionCompatParcelizer);
			String[] serverKeys = getResources().getStringArray(R.array.PlaybackStateCompat);
			// Maps the saved key to the name at the same index, so a value equal to serverKeys[1]
			// gives serverNames[1]. A value that matches none leaves serverKey null.
			if(savedServerKey.equals(serverKeys[0])) 
			{
				serverKey = serverNames[0];
			}
			else if(savedServerKey.equals(serverKeys[1]))
			{
				serverKey = serverNames[1];
			}
			else if(savedServerKey.equals(serverKeys[2]))
			{
				serverKey = serverNames[2];
			}
    		// The same sdkReady and fbLoggedIn test chooses the dialog here and in onPostExecute,
    		// so the dialog that is shown is the one dismissed.
    		if(sdkReady&&fbLoggedIn){
        		cachedDialog.show();
        	}
        	else{
        		progress = new ProgressDialog(ShareActivity.this);
            	progress.setMessage(getResources().getString(R.string.TimeModule));
            	progress.setCanceledOnTouchOutside(false);
            	progress.setCancelable(false); 
            	progress.show();
        	}    		
    	}
    	@Override
    	protected void onPostExecute(Object result) {
    		super.onPostExecute(result);
    		if(sdkReady&&fbLoggedIn){
        		cachedDialog.dismiss();
        	}
        	else{
        		if(progress != null){
                    progress.dismiss();
                    progress = null;
                }
        	}
    		// A null result skips every message.
    		if(result != null){
    			if(result instanceof ApiException){
    				
    				String errorMsg=((ApiException) result).getMessage();
    				showMessage(ShareActivity.this, errorMsg, true);
    			
    				
    			}else if(result instanceof NetworkException){
    				NetworkException exception = ((NetworkException) result);
    				String errorMessage = exception.getMessage();
		    		showMessage(ShareActivity.this, errorMessage, true);
				}else{
    				// A resource flag chooses between the helper's alert fragment and a plain
    				// AlertDialog. Only the plain branch removes "Custom_msg" from prefs.
    				if(getResources().getBoolean(R.bool.MediaMetadataCompat))
		    		{
    					String message = getString(R.string.notify);
    					if(message.startsWith("*'*$"))
			        	{
			        		message = decrypt(message.substring(4)).intern();
			        	}
    					AlertDialogFragment.showAlert(ShareActivity.this, "Success", message,
        					getResources().getString(R.string.RequestQueue$RequestFinishedListener),
        					AlertDialogFragment.ModelType.ALERTTITLE,
        					new DialogActionListener()
        					{

    							@Override
    							public void onDialogAction(int event,
    									Dialog dialog, String folderName) {
    								// Only the button with this id closes the dialog.
    								if (event == R.id.isLimitAdTrackingEnabled) {
    									dialog.dismiss();
    								}
    							}
        					});
					}
					else{
						new AlertDialog.Builder(ShareActivity.this)
						 	.setTitle("Success")
						    .setMessage(R.string.notify)
						    .setPositiveButton(R.string.RequestQueue$RequestFinishedListener, null)
						    .show()
						    .setCancelable(false);						
						SharedPreferences.Editor editor=getPrefs().edit();
						editor.remove("Custom_msg");
	    				editor.commit();
					}
    			}
    		} 
    		
    	}
    } 
    /**
     * Fetches a share link for the current session and stores its "url" as referralCode. It then
     * calls performAction with the name given to the constructor.
     */
    class ActionTask extends AsyncTask<Void, Void, Object>{
    	private ProgressDialog progress;
    	// Holds the JSON response from the server.
    	JSONObject json = null;    	
    	Boolean flag = false;
    	final ShareActivity activity;
    	String action;
    	@Override
    	protected Object doInBackground(Void... params) {
    		try{
    			// A failure here is ignored and leaves json null.
    			json = getSession().create(activity);
    		}catch(Exception e){
    			
    		}
    		try{
	    			// If json is null, this throws NullPointerException, which the last catch
	    			// returns. A missing "url" throws JSONException, which is only logged, so the
	    			// task returns json and referralCode keeps its old value.
	    			String myUrl = json.getString("url");
	    			activity.referralCode = myUrl;
    		} catch (JSONException e) {
				
				e.printStackTrace();
			}
    		catch(Exception e){
    			e.printStackTrace();
    				return e;
    		}
    		return json;
    		
    	}
    	    	
    	public ActionTask(String action){
    		this.activity=ShareActivity.this;
    		this.action=action;
    	}
    	 
    	@Override
    	protected void onPreExecute(){
    		super.onPreExecute();
    		if(activity.sdkReady&&activity.fbLoggedIn){
            	activity.cachedDialog.show();
            }
            else{
            	progress = new ProgressDialog(this.activity);
            	progress.setMessage(this.activity.getResources().getString(R.string.Network));
            	progress.setCanceledOnTouchOutside(false);
            	progress.setCancelable(false); 
            	progress.show();
            }        		
    	}
    	@Override
    	protected void onPostExecute(Object result) {
    		super.onPostExecute(result);
    		if(activity.sdkReady&&activity.fbLoggedIn){
    			activity.cachedDialog.dismiss();
            }
            else{
            	if(progress != null){
                    progress.dismiss();
                    progress = null;
                }
            }
    		if(result != null){
    			if(result instanceof ApiException){
     				String errorMsg=((ApiException) result).getMessage();
    				showMessage(activity, errorMsg, true);
    			
    				
    			}else if(result instanceof NetworkException){
    				NetworkException exception = ((NetworkException) result);
    				String errorMessage = exception.getMessage();
    				showMessage(activity, errorMessage, true);
				}else{
    				// Any other non-null result reaches performAction, including an exception that
    				// is neither ApiException nor NetworkException.
    				activity.performAction(this.action);
    			}
    		} 
    		
    	}
    } 
    /**
     * Removes the saved set with a synchronous commit and empties the in-memory list, keeping the
     * two in step.
     */
    private void clearEmails() {
		SharedPreferences.Editor editor=prefs.edit();
		editor.remove("emails");
		editor.commit();
		emails.clear();
	}
   
    private boolean isValidEmail(String emailId)
	{
    	String emailPattern="^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
		if(!emailId.matches(emailPattern)){
			return false;
		}
		else{
			return true;
		}
	}
	/**
	 * Reads the stored OAuth token and secret and builds a client from this activity's consumer
	 * key and secret for the given status text. An IllegalStateException from the library is
	 * caught.
	 */
	class TwitterPostTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... args) {

            String status = args[0];
            try {

                ConfigurationBuilder configBuilder= new ConfigurationBuilder();
                configBuilder.setOAuthConsumerKey(getConsumerKey(ShareActivity.this));
                configBuilder.setOAuthConsumerSecret(getConsumerSecret(ShareActivity.this));

                // Access Token
                String access_token = twitterPrefs.getString("oauth_token", "");
                // Access Token Secret
                String access_token_secret = twitterPrefs.getString("oauth_token_secret", "");

                AccessToken token = new AccessToken(access_token, access_token_secret);
        
                new TwitterFactory(configBuilder.build()).getInstance(token);

                new StatusUpdate(status);
        

            } catch (IllegalStateException e) {
               e.getMessage();
            }
            return null;
        }

        /**
         * The same sdkReady and fbLoggedIn test as in onPreExecute decides whether cachedDialog or
         * mediaProgressDialog exists to dismiss. After that, the post dialog closes, a result
         * message shows and messageInput is emptied.
         */
        protected void onPostExecute(Void result) {
        	if(sdkReady&&fbLoggedIn){
        		cachedDialog.dismiss();
        	}
        	else{
        		mediaProgressDialog.dismiss();
        	}
            shareDialog.cancel();

            showMessage(ShareActivity.this, getResources().getString(R.string.setColorPressedResId), false);

            messageInput.setText("");
        }

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if(sdkReady&&fbLoggedIn){
        		cachedDialog.show();
        	}
        	else{
        		mediaProgressDialog = new ProgressDialog(ShareActivity.this);
                String message= getResources().getString(R.string.ByteArrayPool$1);
                mediaProgressDialog.setMessage(message);
                mediaProgressDialog.setIndeterminate(false);
                mediaProgressDialog.setCancelable(false);
                mediaProgressDialog.show();
        	}
		}

    }
	/**
	 * Shows a spinner around showSharePicker. doInBackground does nothing, so onPostExecute
	 * dismisses whichever dialog progressDialog refers to at that moment.
	 */
	class ShareDialogTask extends AsyncTask<String, Void, String> {
		@Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ShareActivity.this);
            progressDialog.setMessage("Loading please wait ...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            // showSharePicker may start TwitterLoginTask, whose onPreExecute runs at once and may
            // assign progressDialog again. The show on the next line and the later dismiss both
            // act on the last instance assigned.
            showSharePicker();
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {


            return null;
        }

        protected void onPostExecute(String url) {

            super.onPostExecute(url);
            progressDialog.dismiss();

        }

    }
    /**
     * Gets an OAuth request token from the static client and opens TwitterAuthActivity with
     * request code 100. onActivityResult then exchanges the verifier for an access token.
     */
    class TwitterLoginTask extends AsyncTask<String, String, String> {


        @Override
        protected String doInBackground(String... args) {

            loginWithTwitter();
            return null;
        }

        @Override
        protected void onPreExecute() {

                if (sdkReady && fbLoggedIn) {
                    cachedDialog.show();
                } else {

                    progressDialog = new ProgressDialog(ShareActivity.this);
                    progressDialog.setMessage("please wait....");

                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);

                    progressDialog.show();
                }

            super.onPreExecute();

        }
        public void loginWithTwitter() {
            try {
                // The request token goes into the static config field, because onActivityResult or
                // a later onCreate needs the same token.
                config = getResolver().getOAuthRequestToken(callbackUrl);
                Intent intent = new Intent(ShareActivity.this, TwitterAuthActivity.class);
                intent.putExtra(TwitterAuthActivity.EXTRA_AUTH_URL,
                        config.getAuthenticationURL());
                ShareActivity.this.startActivityForResult(intent, 100);
            } catch (TwitterException e) {
                e.printStackTrace();
            }

        }
        @Override
        protected void onPostExecute(String url) {
            super.onPostExecute(url);
        }

    }
	/**
	 * When not logged in, it builds the static client from the consumer key and secret and starts
	 * TwitterLoginTask. When logged in, it opens the post dialog directly. twitterPrefs must
	 * already have been assigned in onCreate.
	 */
	private void showSharePicker() {		
		if(!twitterPrefs.getBoolean("is_twitter_loggedin", false)){
            if (sdkReady && fbLoggedIn) {
                cachedDialog.show();
            } else {

				progressDialog = new ProgressDialog(ShareActivity.this);
				progressDialog.setMessage("Loading.......");
				progressDialog.show();
			}
			ConfigurationBuilder configBuilder = new ConfigurationBuilder();
			configBuilder.setOAuthConsumerKey(consumerKey);
			configBuilder.setOAuthConsumerSecret(consumerSecret);

			Configuration configuration =configBuilder.build();
			resolver = new TwitterFactory(configuration).getInstance();

            if (sdkReady && fbLoggedIn) {

                cachedDialog.dismiss();
            } else {
                progressDialog.dismiss();

            }
         new TwitterLoginTask().execute("");
        } else {
			loginContainer.setVisibility(View.GONE);
			logoutContainer.setVisibility(View.GONE);
		    showShareDialog();
		}
			
		}	
	 /**
	  * Request code 100 comes back from TwitterAuthActivity, and request code 1 with RESULT_OK
	  * from the contact picker. A null intent skips both, and every result is also passed on to
	  * callbackManager so the Facebook share callback can fire.
	  */
	 @Override
	    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		 if(data != null){   
			 if (requestCode == 100) {
				 // The verifier extra is read under the same name used for the callback URL's
				 // query parameter.
				 String oauth_verifier = data.getExtras().getString(verifierParam);

	            try {
					AccessToken token = resolver.getOAuthAccessToken(config, oauth_verifier);


					saveTwitterToken(token);

					// Once the token is saved, the post dialog opens straight away.
					showShareDialog();


				} catch (TwitterException e) {

					e.printStackTrace();
				}
	        } else if (requestCode == 1 && resultCode == RESULT_OK)
	        {
	        	 Uri uri = data.getData();		 
	        	 
	        	 ContentResolver cr = getContentResolver();
	             Cursor cursor = cr.query(uri, null, null, null, null);
	             // The first cursor only tests that the picked URI has a row. A second query is
	             // read from the start, and for each row the address is added, the whole list is
	             // saved and the picker reopens.
	             if(cursor.moveToFirst())
	             {
		             Uri result = data.getData();
		             Cursor cur = getContentResolver().query(result, null, null, null, null);
		             while (cur.moveToNext())
		             {
		                 lastEmail = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
		                 emails.add(lastEmail); 
		                 SharedPreferences.Editor editor=prefs.edit();
		                 Set<String> mySet=new HashSet<String>();
						 mySet.addAll(this.emails);
		                 editor.putStringSet("emails", mySet);
		                 editor.commit();
		            	 if(prefs.contains("emails"))
		            	 {
		            		 showEmailPicker();
		            	 }
		            	 else
		            	 {
		            		 showContactsDialog();
		            	 }
		            	 prefs.getStringSet("emails", null);
		             }
	        	 }
	        }
        }
		 super.onActivityResult(requestCode, resultCode, data);
	        callbackManager.onActivityResult(requestCode, resultCode, data);
	    }

	
	/**
	 * Looks up the user's name with the static client. The token, secret, logged-in flag and name
	 * are written together only when that lookup succeeds, and commit writes them synchronously.
	 */
	private void saveTwitterToken(AccessToken token) {
		 long userID = token.getUserId();
			            String username = null;
						try {
							username = resolver.showUser(userID).getName();
							SharedPreferences.Editor e = twitterPrefs.edit();

							e.putString("oauth_token", token.getToken());
							e.putString("oauth_token_secret", token.getTokenSecret());
							e.putBoolean("is_twitter_loggedin", true);
							e.putString("twitter_user_name", username);
							e.commit(); // save changes

						} catch (TwitterException e) {
							e.printStackTrace();
						}
	}

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Clicks on the two views registered with this listener in onCreate arrive here and change
     * nothing.
     */
    @Override
    public void onClick(View v) {
    }
    /**
     * Reads the Twitter consumer key and secret, decoding either one when marked. The callback URL
     * and the verifier parameter name are used exactly as stored.
     */
    private void loadConfig() {
        String consumerKeyCaption = getString(R.string.setElevation);
    	if(consumerKeyCaption.startsWith("*'*$"))
    	{
    		int step = flowCounter + 41;
    		flowState = step % 128;
    		consumerKeyCaption = decrypt(consumerKeyCaption.substring(4)).intern();
    	}
        consumerKey = consumerKeyCaption;
        String consumerSecretCaption = getString(R.string.setColorRippleResId);
    	if(consumerSecretCaption.startsWith("*'*$"))
    	{
    		int step = flowState + 51;
    		flowCounter = step % 128;
    		consumerSecretCaption = decrypt(consumerSecretCaption.substring(4)).intern();
    		// The parity of flowState+51 decides this branch. For example, flowState 3 gives 54,
    		// which is even.
    		if(step % 2 == 0)
    		{
    			// Deliberately fails in this branch.
    			int failure = 16 / 0;
    		}
    	}
        consumerSecret = consumerSecretCaption;
        callbackUrl = getString(R.string.setColorPressed);
        verifierParam = getString(R.string.setElevationCompat);
    }

    @Override
    	public void onStop(){
    		super.onStop();
    		
    	}
    @Override
	public void onBackPressed(){
    	// selectedPosition is inherited from DrawerActivity. It is reset before the back press is
    	// handled, and finish is called after it.
    	selectedPosition = -1;
		super.onBackPressed();
		this.finish();		
	}
    /**
     * Stores the helper's static session object in the bundle so onCreate can restore it when the
     * activity is recreated. Any reflection failure is rethrown as the original throwable.
     */
    @Override
	public void onSaveInstanceState(Bundle currentState){
	    Serializable session;
	    try {
	        session = (Serializable) helperClass().getField("setHideOnContentScrollEnabled").get(null);
	    } catch (Throwable e) {
	        throw rethrow(e);
	    }
	    currentState.putSerializable(ExtraKeys.SERIALIZABLE, session);
	    super.onSaveInstanceState(currentState);
	}
	/**
	 * Static accessors for the preferences and the context assigned in onCreate. Both return null
	 * until an instance has been created.
	 */
	static SharedPreferences getPrefs()
	{
		return prefs;
	}
	static Context getAppContext()
	{
		return appContext;
	}
	/**
	 * Accessors for instance state take the activity as an explicit argument.
	 */
	static String getConsumerKey(ShareActivity shareActivity) {
		return shareActivity.consumerKey;
	}
	static String getConsumerSecret(ShareActivity shareActivity) {
		return shareActivity.consumerSecret;
	}
	static Twitter getResolver(){
		return resolver;
	}
	static ArrayList<MediaItem> getMediaItems(ShareActivity shareActivity) {
		return shareActivity.mediaItems;
	}
	static ProgressDialog getMediaProgressDialog(ShareActivity shareActivity) {
		return shareActivity.mediaProgressDialog;
	}
	static ListView getListView(ShareActivity shareActivity) {
		return shareActivity.listView;
	}
	static void clearEmailsOf(ShareActivity shareActivity) {
		shareActivity.clearEmails();
	}
	static void hideKeyboardOf(ShareActivity shareActivity) {
		shareActivity.hideKeyboard();
	}
	static void finishLogoutOf(ShareActivity shareActivity) {
		shareActivity.finishLogout();
	}
	static boolean requestContactsPermissionOf(ShareActivity shareActivity, Activity activity) {
		return shareActivity.requestContactsPermission(activity);
	}
	static boolean isValidEmailOf(ShareActivity shareActivity, String emailId) {
		return shareActivity.isValidEmail(emailId);
	}
	/**
	 * Each PERMISSIONS entry that is not granted is collected and requested with code 10, and the
	 * method then returns false. For a granted entry, it either starts the SMS flow when the
	 * "pressed" flag is set, or scans every contact email row and opens the contact picker with
	 * request code 1 if any exist. It returns true when nothing had to be requested.
	 */
	private boolean requestContactsPermission(Activity activity) {
    	List<String> nonGrantedPermissions = new ArrayList<>();
    	for (String permission : PERMISSIONS) {
			if(androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED){
    			nonGrantedPermissions.add(permission);
    		}
			else if(readFlag(getApplicationContext(), "pressed")){
				new ActionTask("sms").execute();
			}
			else{
				Cursor cur = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, null, null); 
	            while (cur.moveToNext())
	            {
	                // contactEmail ends up holding the last row's address. Here it is used only to
	                // check that at least one email row exists.
	                contactEmail = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
	            }
	            if(contactEmail != null){
	                try
	                {                           
	                    startActivityForResult(new Intent(Intent.ACTION_PICK,ContactsContract.CommonDataKinds.Email.CONTENT_URI),1);
	                }
	                catch(Exception e)
	                {
	                    e.printStackTrace();
	                }
	            }else {
	            	String errorMsg = getResources().getString(R.string.add);
	   			 	showMessage(ShareActivity.this, errorMsg, true);
				}
			}
		}
        if(!nonGrantedPermissions.isEmpty()){
        	// Request code 10 is the value that onRequestPermissionsResult matches.
        	androidx.core.app.ActivityCompat.requestPermissions(activity, nonGrantedPermissions.toArray(new String[nonGrantedPermissions.size()]), 10);
        	return false;
        }
    	return true;
    	
	}

	@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode){
            // Must match the request code passed to ActivityCompat.requestPermissions. Only the first
            // result is checked, which is enough because PERMISSIONS has one entry.
            case 10:
                // Once the permission is granted, the same choice is made as in
                // requestContactsPermission.
                if(grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){                	
                	if(readFlag(getApplicationContext(), "pressed")){
        				new ActionTask("sms").execute();
        			}
        			else{
        				Cursor cur = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, null, null); 
        	            while (cur.moveToNext())
        	            {
        	                contactEmail = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
        	            }
        	            if(contactEmail != null){
        	                try
        	                {                           
        	                    startActivityForResult(new Intent(Intent.ACTION_PICK,ContactsContract.CommonDataKinds.Email.CONTENT_URI),1);
        	                }
        	                catch(Exception e)
        	                {
        	                    e.printStackTrace();
        	                }
        	            }else {
        	            	String errorMsg = getResources().getString(R.string.add);
        	   			 	showMessage(ShareActivity.this, errorMsg, true);
						}
        			}
                }
            break;
        }
    }
	/**
	 * Hides the soft keyboard for whichever view has focus. With no focused view it does nothing.
	 */
	private void hideKeyboard() {// Check if no view has focus:
	    View view = this.getCurrentFocus();
	    if (view != null) {
	        InputMethodManager inputManager = (InputMethodManager) this
	                .getSystemService(Context.INPUT_METHOD_SERVICE);
	        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	    }

	}
	
	/**
	 * Base64-decodes the text, reverses the byte order, XORs each byte with decodeKey and reads
	 * the result as UTF-8. For three decoded bytes d0, d1 and d2, the output bytes are d2^k, d1^k
	 * and d0^k.
	 */
	private String decrypt(String enc)
    {
    	byte[] data = Base64.decode(enc, Base64.DEFAULT);
    	byte[] result = new byte[data.length];
    	for(int i=0; i<data.length; i++)
    	{
    		result[i] = (byte) ((data[data.length - i - 1]) ^ decodeKey);
    	}
    	return new String(result, StandardCharsets.UTF_8);
    }
	/**
	 * Builds a string from ENCODED_POINTER. item sets the length to 26 - item*8, indx sets the
	 * start offset to indx*25+4, and seed sets the first byte to seed*2+97. Each later byte is the
	 * previous byte plus the next table entry minus 7, so key 0 gives 26 bytes and consumes 25
	 * entries from offset 4.
	 */
	private static String decode(byte item, int indx, int seed) 
	{
		int len = 26 - item * 8;
	    indx = indx * 25 + 4;
	    int value = seed * 2 + 97;
		byte[] encoded = ENCODED_POINTER;
	    byte[] data = new byte[len];
	    int pos = 0;
	    if(encoded == null)
	    {
	    	indx++;
	    	value = value + len - 7;
	    }
	    while(true)
	    {
	    	int next = pos + 1;
	    	data[pos] = (byte) value;
	    	if(next == len)
	    	{
	    		return new String(data, 0);
	    	}
	    	byte delta = encoded[indx];
	    	indx++;
	    	pos = next;
	    	value = value + delta - 7;
	    }
	}
	/**
	 * Called from the static initializer, so the key is set before any instance exists.
	 */
	static void initDecodeKey() 
	{
		decodeKey = -10;
	}

	// Falls back to a context obtained reflectively when no base context is attached.
	private static Context lookupContext() {
		// Resolves a class name and a no-argument static method name through decode, using keys
		// one apart taken from ENCODED_POINTER, then invokes the method. Any failure is rethrown
		// unchecked.
		try {
			byte classKey = (byte) (ENCODED_POINTER[8] - 1);
			Class<?> holder = Class.forName(decode(classKey, classKey, classKey));
			byte methodKey = ENCODED_POINTER[8];
			return (Context) holder.getMethod(decode(methodKey, methodKey, methodKey)).invoke(null, (Object[]) null);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Static members of this class are only reached by name.
	private static Class<?> helperClass() throws ClassNotFoundException {
		// Every reflective helper call and the session field go through the class returned here.
		return (Class<?>) ClassLookup.read(45, (char) 0, 4);
	}

	/**
	 * Invokes a public static helper method, found by name and exact parameter types, with a null
	 * receiver. When the invoked method throws, its cause is rethrown instead of the reflection
	 * wrapper.
	 */
	private static Object invokeHelper(String name, Class<?>[] parameterTypes, Object... args) {
		try {
			return helperClass().getMethod(name, parameterTypes).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw rethrow(cause);
			}
			throw rethrow(e);
		}
	}

	private static void showMessage(Activity activity, String message, boolean flag) {
		invokeHelper("write", new Class<?>[]{Activity.class, String.class, boolean.class}, activity, message, flag);
	}

	private static boolean readActivityFlag(Activity activity) {
		return (Boolean) invokeHelper("read", new Class<?>[]{Activity.class}, activity);
	}

	private static Dialog createLoadingDialog(Context context) {
		return (Dialog) invokeHelper("PlaybackStateCompat$CustomAction", new Class<?>[]{Context.class}, context);
	}

	private static boolean isConnected(Context context) {
		return (Boolean) invokeHelper("MediaSessionCompat$ResultReceiverWrapper", new Class<?>[]{Context.class}, context);
	}

	/**
	 * Shares its method name with readActivityFlag. The different parameter types pick the
	 * overload.
	 */
	private static void saveFlag(Context context, String key, Boolean value) {
		invokeHelper("read", new Class<?>[]{Context.class, String.class, Boolean.class}, context, key, value);
	}

	private static boolean readFlag(Context context, String key) {
		return (Boolean) invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class}, context, key);
	}

	/**
	 * The session lives in a static field of the helper class. getSession and setSession read and
	 * write it, and onSaveInstanceState saves it into the bundle.
	 */
	private static ApiClient getSession() {
		try {
			return (ApiClient) helperClass().getField("setHideOnContentScrollEnabled").get(null);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	private static void setSession(ApiClient session) {
		try {
			helperClass().getField("setHideOnContentScrollEnabled").set(null, session);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Runs a configuration check before attaching the base context, reusing a result under 1876 ms
	 * old. With no application context available, it attaches the context and returns without
	 * checking.
	 */
	@Override
	public void attachBaseContext(Context base) {
		long lastCheck = AppConfigCacheStore.lastCheckTime;
		IntegrityResult entry;
		if (lastCheck != -1L && lastCheck + 1876L >= SystemClock.elapsedRealtime()) {
			entry = AppConfigCacheStore.cachedEntry;
		} else {
			Context ctx = null;
			if(base != null)
			{
				ctx = base.getApplicationContext();
			}
			if(ctx == null)
			{
				super.attachBaseContext(base);
				return;
			}
			entry = AppConfigCacheStore.write(ctx, hashCode(), 32, new CheckConfig(565239674));
			AppConfigCacheStore.cachedEntry = entry;
			AppConfigCacheStore.lastCheckTime = SystemClock.elapsedRealtime();
		}
		int localVersion = entry.getLocalVersion();
		int globalVersion = entry.getGlobalVersion();
		if(localVersion != globalVersion)
		{
			new ErrorReporter(globalVersion, localVersion, LogTags.CONFIG);
			// Deliberately fails: the divisor is always zero.
			Toast.makeText(null, globalVersion / ((globalVersion - 1) * globalVersion % 2), 0).show();
		}
		super.attachBaseContext(base);
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	/**
	 * Throws any Throwable without declaring it, because the cast to T is unchecked and erased.
	 * The RuntimeException return type lets callers write throw rethrow(e), although the method
	 * never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
	
}
