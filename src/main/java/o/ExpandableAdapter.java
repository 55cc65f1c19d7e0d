/*
 * Backs an expandable list where each group row is a Reward and each group has at most one child
 * row, which shows that reward's detail text as an expiry date. Selection is tracked twice: in
 * each Reward's selected flag, and in a map keyed by numeric id or by string id, depending on the
 * static useStringKeys flag. A tap on a row or its radio button clears every selection and then
 * marks one reward through updateSelection, which asks the list to redraw. getSelectedIds and
 * getSelectedRewards match the hosting BasketActivity's rewards against this adapter's list. Row
 * sizes come from pixel values computed once from baseDimen and screenHeight.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ExpandableAdapter extends BaseExpandableListAdapter
{
	private Activity activity;
	private ArrayList<Reward> rewards;
	
	/**
	 * Static, so each constructor call overwrites it for all instances. It picks which selection
	 * map is live, and it changes how rows label their detail text.
	 */
	public static boolean useStringKeys = false;
	
	ImageLoader imageLoader;
	LinearLayout rowLayout;
	LinearLayout containerLayout;
	LinearLayout detailLayout;
	LinearLayout bottomLayout;
	
	TextView amountView;
	TextView titleText;
	TextView detailText;
	
	/**
	 * Holds the position of the last selected group that getGroupView drew, and starts at 0. In
	 * string-key mode updateSelection uses it to unmark the previous choice.
	 */
	int selectedIndex;
	
	private HashMap<Long, Boolean> selectionByIdMap;
	private HashMap<String, Boolean> selectionByStringMap;
	
	/**
	 * The dimenN fields are pixel sizes set by computeDimens. Until the constructor runs
	 * computeDimens they are 0.
	 */
	int baseSize = 0, screenHeight = 0, indexOffset = 0;
	int dimen1 = 0, dimen2 = 0, dimen3 = 0, dimen4 = 0, dimen5 = 0;
	int dimen6 = 0, dimen7 = 0, dimen8 = 0, dimen9 = 0, dimen10 = 0;
	int dimen11 = 0, dimen12 = 0, dimen13 = 0, dimen14 = 0, dimen15 = 0;
	int dimen16 = 0, dimen17 = 0, dimen18 = 0, dimen19 = 0;
	
	private LayoutInflater inflater = null;
	/**
	 * The radio button is square: both sides are set from the same value in computeDimens.
	 */
	private int itemWidth = 0, itemHeight = 0;
	
	/**
	 * The order of steps matters. The maps must exist before populateSelectionMaps fills them, and
	 * baseSize and screenHeight must be set before computeDimens reads them. The list is kept by
	 * reference, so the caller's later edits to it show up here.
	 */
	public ExpandableAdapter(Activity activity, ArrayList<Reward> list, int baseDimen, int screenHeight)
	{
		useStringKeys = activity.getResources().getBoolean(R.bool.use_string_keys);
		this.activity = activity;
		this.rewards = list;
		this.screenHeight = screenHeight;
		this.baseSize = baseDimen;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(this.activity.getApplicationContext());
		selectionByIdMap = new HashMap<Long, Boolean>();
		selectionByStringMap = new HashMap<String, Boolean>();
		
		populateSelectionMaps();
		computeDimens();
	}
	
	/**
	 * Copies each reward's selected flag into the map for the active key mode. A duplicate key
	 * keeps the last reward's flag, and keys already in the map are never removed.
	 */
	private void populateSelectionMaps() 
	{
		if (useStringKeys) 
		{
			for (int i = 0; i < rewards.size(); i++)
			{
				Reward r = rewards.get(i);
				selectionByStringMap.put(r.getStringId(), (Boolean)r.isSelected());
			}
			
		} 
		
		else 
		{
			for (int i = 0; i < rewards.size(); i++)
			{
				Reward r = rewards.get(i);
				selectionByIdMap.put(r.getId(), (Boolean)r.isSelected());
			}
		}
	}
	
	/**
	 * Resets every reward and its map entry to false, so that only the reward marked next stays
	 * selected.
	 */
	private void clearSelections() 
	{
		if (useStringKeys) 
		{
			Iterator<Reward> iter = rewards.iterator();
			
			while (iter.hasNext()) 
			{
				Reward reward = iter.next();
				selectionByStringMap.put(reward.getStringId(), false);
				reward.setSelected(false);
			}
		} 
		
		else 
		{
			Iterator<Reward> iter = rewards.iterator();
			
			while (iter.hasNext()) 
			{
				Reward reward = iter.next();
				selectionByIdMap.put(reward.getId(), false);
				reward.setSelected(false);
			}
		}
	}
	
	/**
	 * rewardId is read only in numeric-id mode; string mode looks the key up by position. Calling
	 * super.notifyDataSetChanged skips this class's override, so updateEmptyState and the map
	 * rebuild do not run here.
	 */
	private void updateSelection(long rewardId, boolean selected, int position) 
	{
		rewards.get(position).setSelected(selected);
		if(useStringKeys) 
		{
			rewards.get(selectedIndex).setSelected(false);
			rewards.get(selectedIndex).setHighlighted(false);
			rewards.get(position).setSelected(selected);
			rewards.get(position).setHighlighted(true);
			
			selectionByStringMap.put(rewards.get(position).getStringId(), selected);
		} 
		
		else 
		{
			selectionByIdMap.put(rewardId, selected);
		}
		
		super.notifyDataSetChanged();
	}
	
	@Override
	public int getGroupCount()
	{
		return rewards.size();
	}

	/**
	 * Returns one child only when the detail is non-empty and is not the word null in any case.
	 * For example, "NULL" gives 0 and "yyyyMMdd"-style text gives 1.
	 */
	@Override
	public int getChildrenCount(int groupPosition)
	{
		String detail = rewards.get(groupPosition).getDetail();
		if(!TextUtils.isEmpty(detail) && !detail.equalsIgnoreCase("null") )
		{
			return 1;
		}
		else
			return 0;
	}

	@Override
	public java.lang.Object getGroup(int groupPosition)
	{
		return getReward(groupPosition);
	}

	public Reward getReward(int groupPosition)
	{
		return rewards.get(groupPosition);
	}
	
	@Override
	public java.lang.Object getChild(int groupPosition, int childPosition)
	{
		return getChildText(groupPosition, childPosition);
	}
	
	public String getChildText(int groupPosition, int childPosition)
	{
		return rewards.get(groupPosition).getDetail();
	}
	
	/**
	 * Ids are plain positions and hasStableIds is false, so the list cannot follow a row across
	 * data changes.
	 */
	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	/**
	 * Binds one reward row: layout margins, arrow state, amount and detail text, radio state and
	 * click handlers. It then passes the three text views to a write method that is looked up by
	 * reflection. Any Throwable, checked or not, leaves through sneakyThrow.
	 */
	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent)
	{
		try
		{
		View v = convertView;
		if (v == null) 
		{
			LayoutInflater vi = LayoutInflater.from(parent.getContext());
            v = vi.inflate(R.layout.reward_group_item, parent, false);
        }
		
		// These fields are overwritten on every bind, so they always refer to the row drawn last.
		rowLayout = (LinearLayout) v.findViewById(R.id.row_layout); 
        containerLayout = (LinearLayout)v.findViewById(R.id.container_layout);
		ImageView arrowIcon = (ImageView) v.findViewById(R.id.arrow_icon);
		titleText = (TextView) v.findViewById(R.id.title_text);
		detailText = (TextView) v.findViewById(R.id.detail_text);
		amountView = (TextView) v.findViewById(R.id.amount_text);
		detailLayout = (LinearLayout)v.findViewById(R.id.detail_layout);
		bottomLayout = (LinearLayout)v.findViewById(R.id.bottom_layout);
		
		RadioButton checkBox = (RadioButton) v.findViewById(R.id.radio_button);
		final View topIndicator = v.findViewById(R.id.top_indicator);
		
		LinearLayout.LayoutParams cparams = (LinearLayout.LayoutParams)containerLayout.getLayoutParams();
		// dimen5/1 is just dimen5. With screenHeight 1920, dimen5 = (int)43.008 = 43, and integer
		// division gives a top and bottom margin of 21.
		cparams.setMargins(-20, (dimen5/1)/2, -20, (dimen5/1)/2);
		containerLayout.setLayoutParams(cparams);
		
		LinearLayout.LayoutParams dLayoutParams = (LinearLayout.LayoutParams)detailLayout.getLayoutParams();
		dLayoutParams.setMargins(0, dimen6 * (-1), dimen3, dimen6 * (-1));
		detailLayout.setLayoutParams(dLayoutParams);
		
		LinearLayout.LayoutParams amountParams = (LinearLayout.LayoutParams)amountView.getLayoutParams();
		amountParams.setMargins(dimen5, dimen7, 0, dimen7);
		amountView.setLayoutParams(amountParams);
		
		LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams)bottomLayout.getLayoutParams();
		bottomParams.setMargins(dimen3 * 2, 0, dimen3, dimen4);
		bottomLayout.setLayoutParams(bottomParams);
		
		LinearLayout.LayoutParams checkParams = (LinearLayout.LayoutParams)checkBox.getLayoutParams();
		checkParams.width = itemWidth;
		checkParams.height = itemHeight;
		checkBox.setLayoutParams(checkParams);
		
		if (getChildrenCount(groupPosition) != 0) 
		{
			// The arrow's activated state mirrors expansion. The top indicator shows, with a 3px
			// top margin, only while the group is collapsed.
			arrowIcon.setActivated(isExpanded);
			if(!isExpanded)
			{
				LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams)topIndicator.getLayoutParams();
				layoutparams.setMargins(0, 3,0,0 );
				topIndicator.setLayoutParams(layoutparams);
				topIndicator.setVisibility(View.VISIBLE);
			}
			else
				topIndicator.setVisibility(View.GONE);
		}
		final Reward reward = getReward(groupPosition);
		
		// Goes through String.valueOf, so the amount must print as a number. If it does not,
		// NumberFormatException leaves through sneakyThrow.
		java.lang.Double rewardAmount = java.lang.Double.parseDouble(String.valueOf(reward.getAmount()));
		// Keeps at most two fraction digits and no trailing zeros: 3.5 gives "3.5" and 7.0 gives
		// "7".
		DecimalFormat format = new DecimalFormat("##.##");

		String companyRewardAmount;
		try {
			// Loads a class through ClassDecoder.decode and calls its static no-argument method
			// PlaybackStateCompat. The String it returns becomes companyAmount at 285. Invocation
			// failures arrive wrapped, so the catch rethrows the cause to surface the real
			// exception.
			companyRewardAmount = (String) ((java.lang.Class<?>) ClassDecoder.decode(41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
					(char) (KeyEvent.normalizeMetaState(0)), 4 + (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("PlaybackStateCompat").invoke(null);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}

		java.lang.Double companyAmount = java.lang.Double.parseDouble(companyRewardAmount);
		
		// Both texts are cleared first because a recycled row would otherwise keep text from
		// another reward, since later branches set text only in some cases.
		amountView.setText("");
		detailText.setText("");
		if(useStringKeys)
		{
			// In string-key mode the amount stays blank and the detail reads "(label symbol
			// unit)", but only when a symbol exists.
			if(reward.getSymbol() != null)
			{
				String rewardStr = activity.getResources().getString(R.string.reward_label);
				detailText.setText("("+rewardStr + " "+ reward.getSymbol() +" " + reward.getUnit() + ")");
			}
		}
		else
		{
			if(rewardAmount > 0)
			{
				// Compares the formatted text to "0" as strings. For 7, "7" sorts after "0" and is
				// shown. For 0.001, the text is "0", which is not greater, so " 0.001" is shown
				// instead.
				amountView.setText(
						format.format(rewardAmount).compareTo(String.valueOf(BigDecimal.ZERO)) > 0 ? format.format(rewardAmount) 
								: " "+rewardAmount);
				
				String rewardType = reward.getUnit();
				if(null != rewardType)
				{
					// Units containing "dollars" or "bucks" in any case show the smaller of the
					// two amounts. Reward 10 with company 4 shows 4, and reward 3 with company 5
					// shows 3. Equal amounts use companyAmount.
					if(rewardType.toLowerCase().contains("dollars") ||
							rewardType.toLowerCase().contains("bucks"))
					{
						if(companyAmount > rewardAmount )
						{
							String companyRewardStr = activity.getResources().getString(R.string.reward_amount_format, String.valueOf(rewardAmount));
							companyRewardStr = "("+ companyRewardStr+")";
							detailText.setText(companyRewardStr);
						}
						
						else
						{
							String companyRewardStr = activity.getResources().getString(R.string.reward_amount_format, String.valueOf(companyAmount));
							companyRewardStr = "("+ companyRewardStr+")";
							detailText.setText(companyRewardStr);
						}
					}
					else
					{
						String rewardTypeStr = activity.getResources().getString(R.string.reward_type_label);
						detailText.setText("("+rewardTypeStr+reward.getUnit() + ")");
					}
				}
				
			}
		}
		
		titleText.setText(reward.getUnit());
		
		// Updated only while drawing, so it reflects only groups that have been bound.
		if(rewards.get(groupPosition).isSelected())
			selectedIndex = groupPosition;
		
        rowLayout.setTag(groupPosition);
        if (useStringKeys)
        {
        	// In string mode the map is refreshed from the Reward itself. In id mode the map alone
        	// drives the radio state.
        	selectionByStringMap.put(reward.getStringId(), (Boolean)reward.isSelected());
        }
        
        reward.setSelected(reward.isSelected());
        if (useStringKeys) 
        {
        	// Unboxing the map value throws NullPointerException when the reward's key is absent,
        	// for example for a reward added after the last populateSelectionMaps.
        	checkBox.setChecked(selectionByStringMap.get(reward.getStringId()));
        } 
        
        else 
        {
        	checkBox.setChecked(selectionByIdMap.get(reward.getId()));
        }
        
        // Passes the radio button's current checked state on. reward and groupPosition are
        // captured when the row is bound.
        checkBox.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				clearSelections();
				getReward(groupPosition).setSelected(checkBox.isChecked());
				updateSelection(reward.getId(), checkBox.isChecked(), groupPosition);
			}
		});
		
        final ExpandableAdapter self = this;
		// A tap on the row itself always selects, whereas the radio handler passes its checked
		// state.
		v.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				self.clearSelections();
				self.getReward(groupPosition).setSelected(true);
				updateSelection(reward.getId(), true, groupPosition);
			}
		});
		
		// Reads a static field named read from a decoded class and passes it as the String
		// argument of a static write(Context, String, View[]). write comes from another decoded
		// class and is invoked with the activity and the title, amount and detail views.
		java.lang.Class<?> clazz = (java.lang.Class<?>)ClassDecoder.decode(41 + (ViewConfiguration.getScrollBarSize() >> 8),
				(char)KeyEvent.keyCodeFromString(""), 4 + (ViewConfiguration.getKeyRepeatDelay() >> 16));
		java.lang.Object instance = clazz.getField("read").get(null);
		
		View[] textViews = new View[]{titleText, amountView, detailText};
		try {
			java.lang.Object typeFace = instance;
			java.lang.Object context = this.activity;
			Method method = ((java.lang.Class<?>)ClassDecoder.decode((ViewConfiguration.getScrollDefaultDelay() >> 16) + 41,
					(char)(TextUtils.lastIndexOf("", '0') + 1), 52 - AndroidCharacter.getMirror('0')))
					.getMethod("write", Context.class, String.class, View[].class);

			method.invoke(null, context, typeFace, textViews );
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
		
		return v;
		}
		catch (Throwable t)
		{
			// Lets checked exceptions from reflection escape an override that cannot declare them.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Shows the child text as "N-Expires on MM/dd/yyyy", where N is indexOffset + 1. Nothing in
	 * this class changes indexOffset from 0, so N is 1 here.
	 */
	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
		try
		{
		View v = convertView;
    	
    	if(v == null)
    	{
	        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
	        v = inflater.inflate(R.layout.reward_child_item, parent, false);
    	}
    	
    	final int childCount = getChildrenCount(groupPosition);
		final String datePrefix =  getChildText(groupPosition, childPosition);
		TextView childValueTextView = (TextView) v.findViewById(R.id.child_text);
		View lineElement = v.findViewById(R.id.line_element);
		
		LinearLayout.LayoutParams expiresParams = (LinearLayout.LayoutParams)childValueTextView.getLayoutParams();
		expiresParams.setMargins(dimen19, 0, 0, 0);
		childValueTextView.setLayoutParams(expiresParams);
		
		// The divider line shows only under the last child. With one child at position 0, (1 - 1)
		// == 0, so it is visible.
		boolean displayLine = (childCount - 1) == childPosition;
		lineElement.setVisibility(displayLine ? View.VISIBLE : View.GONE);
		
		v.setPadding(0, 0, 0, 0);
		
		// parse the date into a human readable format and truncate the time stamp
		SimpleDateFormat inFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
		// Input is first tried as yyyyMMdd, then as yyyy-MM-dd. Both patterns produce the same
		// output format.
		SimpleDateFormat outFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
		
		String expires = datePrefix;
		Date date;
		try 
		{
            date = inFormat.parse(datePrefix);
            
            if(date != null)
            {
            	expires = outFormat.format(date);
            	String detailPrefix = (indexOffset + 1)+"-Expires on " + expires;
            	childValueTextView.setText(detailPrefix);
            }
        } 
		
		catch (ParseException ex) 
		{
            ex.printStackTrace();
            
            // probably needs a different date formatter. try reading it in a different format.
            // if that fails too, the text is left unchanged.
            inFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            
    		try 
    		{
                date = inFormat.parse(datePrefix);
            } 
    		
    		catch (ParseException ex1) 
    		{
                ex1.printStackTrace();
                date = null;
            }
    		
    		if(date != null)
            {
            	expires = outFormat.format(date);
            	String detailPrefix = (indexOffset + 1)+"-Expires on " + expires;
            	childValueTextView.setText(detailPrefix);
            }
        }
		
		// Same reflective lookup and write call as in getGroupView, here applied to the single
		// child text view.
		java.lang.Class<?> clazz = (java.lang.Class<?>)ClassDecoder.decode(41 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
				(char)View.combineMeasuredStates(0, 0), 3 - ImageFormat.getBitsPerPixel(0));
		java.lang.Object instance = clazz.getField("read").get(null);
		
		View[] textViews = new View[]{childValueTextView};
		try {
			java.lang.Object typeFace = instance;
			java.lang.Object context = this.activity;
			int classIndex = ExpandableListView.getPackedPositionType(0L) + 41;
			float minVolume = AudioTrack.getMinVolume();
			Method method = ((java.lang.Class<?>)ClassDecoder.decode(classIndex,
					(char)(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.alpha(0) + 4))
					.getMethod("write", Context.class, String.class, View[].class);
			
			method.invoke(null, context, typeFace, textViews);
			

		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
		
		return v;
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
    }

    @Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}
    
    /**
     * For each reward from the activity, takes the first reward in this list with the same numeric
     * id. That id is added as text only when the reward is default or its map entry is true, the
     * activity's copy is not selected, and the id is not -1. A matched non-default reward needs an
     * entry in selectionByIdMap.
     */
    public List<String> getSelectedIds() 
	{
		final List<String> curSelectedRewards = new ArrayList<String>();
		final List<Reward> newRewards = ((BasketActivity) activity).getRewards();
		
		Iterator<Reward> cachedRewardsIterator;
		Iterator<Reward> rewardIterator = newRewards.iterator();
		while (rewardIterator.hasNext()) 
		{
			boolean match = false;
			Reward r0 = rewardIterator.next();
			
			cachedRewardsIterator = rewards.iterator();
			while (!match && cachedRewardsIterator.hasNext()) 
			{
				Reward r1 = cachedRewardsIterator.next();
				
				if (r1.getId() == r0.getId()) 
				{
					r1.isDefault();
					r0.isSelected();
					
					final boolean matchById = (!r1.isDefault() && !selectionByIdMap
							.get(r1.getId())) || r0.isSelected() || r1.getId() == -1L;
					
					if (!matchById) 
					{
						curSelectedRewards.add(r1.getId() + "");
					}
					
					match = true;
				}
			}
		}
		
		return curSelectedRewards;
	}
	
	/**
	 * Returns the string id of the first default reward, or a single space when there is none.
	 */
	public String getDefaultText() 
	{
		String defaultStringText = " ";
		
		Iterator<Reward> iter = rewards.iterator();
		while (iter.hasNext()) 
		{
			Reward r = iter.next();
			if (r.isDefault()) 
			{
				defaultStringText = r.getStringId();
				break;
			}
		}
		
		return defaultStringText;
	}
	
	/**
	 * Returns an empty list in string-key mode. In id mode a matched reward is kept when its
	 * activity copy is selected and its id is not -1, unless it is default and its map entry is
	 * true. The map is read only for default rewards.
	 */
	public List<Reward> getSelectedRewards() 
	{
		final List<Reward> curSelectedRewards = new ArrayList<Reward>();
		final List<Reward> newRewards = ((BasketActivity) activity).getRewards();
		
		Iterator<Reward> cachedRewardsIterator;
		Iterator<Reward> newRewardsIterator = newRewards.iterator();
		
		if (!useStringKeys) 
		{
			while (newRewardsIterator.hasNext()) 
			{
				boolean match = false;
				Reward r0 = newRewardsIterator.next();
				cachedRewardsIterator = rewards.iterator();
				
				while (!match && cachedRewardsIterator.hasNext()) 
				{
					Reward r1 = cachedRewardsIterator.next();
					if (r1.getId() == r0.getId()) 
					{
						final boolean matchById = (r1.isDefault() && selectionByIdMap
								.get(r1.getId())) || !r0.isSelected() || r1.getId() == -1L;
						
						if (!matchById) 
						{
							curSelectedRewards.add(r1);
						}
						
						match = true;
					}
				}
			}
		}
		
		return curSelectedRewards;
	}
	
	/**
	 * Updates the activity's empty state first, then refreshes the list, then rebuilds the maps
	 * from the Reward flags. The rebuild adds keys for new rewards but keeps old ones.
	 */
	@Override
	public void notifyDataSetChanged()
	{
		((BasketActivity)activity).updateEmptyState();
		super.notifyDataSetChanged();
		populateSelectionMaps();
	}
	
	/**
	 * Each size is a fraction of baseSize or screenHeight, cut to an int. With baseSize 540,
	 * dimen3 = (int)19.98 = 19, dimen19 = (int)13.338 = 13, and itemWidth = (int)41.256 = 41.
	 */
	private void computeDimens()
	{
		double baseMdpi = baseSize;
		ExpandableAdapter.this.dimen1 = (int)(0.2963 * baseMdpi);
		ExpandableAdapter.this.dimen2 = (int)(0.1374 * screenHeight);
		ExpandableAdapter.this.dimen3 = (int)(0.0370 * baseMdpi);
		ExpandableAdapter.this.dimen4 = (int)(0.0370 * baseMdpi);
		ExpandableAdapter.this.dimen5 = (int)(0.0224 * screenHeight);
		ExpandableAdapter.this.dimen6 = (int)(0.0090 * baseMdpi);
		ExpandableAdapter.this.dimen7 = (int)(0.0020 * screenHeight);
		ExpandableAdapter.this.dimen8 = (int)(0.0617 * baseMdpi);
		ExpandableAdapter.this.dimen9 = (int)(0.0617 * baseMdpi);
		ExpandableAdapter.this.dimen10 = (int)(0.0160 * screenHeight);
		ExpandableAdapter.this.dimen11 = (int)(0.0120 * screenHeight);
		ExpandableAdapter.this.dimen12 = (int)(0.0500 * baseMdpi);
		ExpandableAdapter.this.dimen13 = (int)(0.0500 * baseMdpi);
		ExpandableAdapter.this.dimen14 = (int)(0.0120 * screenHeight);
		ExpandableAdapter.this.dimen15 = (int)(0.0500 * baseMdpi);
		ExpandableAdapter.this.dimen16 = (int)(0.0864 * baseMdpi);
		ExpandableAdapter.this.dimen17 = (int)(0.0864 * baseMdpi);
		ExpandableAdapter.this.dimen18 = (int)(0.1000 * baseMdpi);
		ExpandableAdapter.this.dimen19 = (int)(0.0247 * baseMdpi);
		

		itemWidth = itemHeight = (int)(0.0764 * baseSize);
	}
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException at each call site, so no throws clause is needed. The
		// erased cast throws the original object unchanged, and the return type allows the form
		// "throw sneakyThrow(t)".
		throw (T) thrown;
	}
}
