package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps the app's identities, default identity, short card numbers, messages, checkins and
 * fingerprint tokens onto SQLite tables in px.db. Most methods take the database from the helper
 * and close it again before returning.
 */
public class CardDatabase
{
	private final DatabaseHelper helper;

	/**
	 * Constructs a new database. Always close after using.
	 */
	public CardDatabase(Context context)
	{
		helper = new DatabaseHelper(context);
	}

	/**
	 * Closes the database and helper(NOTE: Do not reuse reference after closing)
	 */
	public void close()
	{
		helper.close();
	}

	/**
	 * Loads identity from the database satisfying the given criteria.
	 */
	private Identity queryIdentity(String selection, String[] selectionArgs)
	{
		SQLiteDatabase db = helper.getReadableDatabase();
		String[] returnColumns = new String[] { "_id", "username", "card_num", "is_registered", "access_token", "refresh_token",
				"expiration_time" };

		Cursor cursor = db.query("identity", returnColumns, selection, selectionArgs, null, null, null);

		// Only the first result is used
		if (!cursor.moveToFirst())
		{
			cursor.close();
			return null;
		}

		int id = cursor.getInt(cursor.getColumnIndex("_id"));
		String username = cursor.getString(cursor.getColumnIndex("username"));
		String cardNumber = cursor.getString(cursor.getColumnIndex("card_num"));
		// is_registered is written as 1 or 0, and any nonzero value reads as true.
		boolean isRegistered = (cursor.getInt(cursor.getColumnIndex("is_registered")) != 0);
		String accessToken = cursor.getString(cursor.getColumnIndex("access_token"));
		String refreshToken = cursor.getString(cursor.getColumnIndex("refresh_token"));
		// Stored in whole seconds and scaled back to milliseconds, so sub-second precision is
		// lost. For example, 1700000000500 ms is stored as 1700000000 and read back as
		// 1700000000000. SQLite reads a NULL value as 0, which gives the epoch.
		Date expirationTime = new Date(cursor.getLong(cursor.getColumnIndex("expiration_time")) * 1000);

		Identity identity = new Identity(id, username, cardNumber, isRegistered, accessToken, refreshToken, expirationTime);
		cursor.close();
		return identity;
	}

	/**
	 * Loads the current default identity.
	 * 
	 * @return The current default identity, or null if none is present
	 */
	public DefaultIdentity getDefaultIdentity()
	{
		// Only retrieve username & card number- tokens should be encompassed in the 'identity' table
		SQLiteDatabase db = helper.getReadableDatabase();
		String[] returnColumns = new String[] { "_id", "username", "card_num" };

		Cursor cursor = db.query("default_identity", returnColumns, null, null, null, null, null);

		// Only the first result is used
		if (!cursor.moveToFirst())
		{
			cursor.close();
			return null;
		}

		int id = cursor.getInt(cursor.getColumnIndex("_id"));
		String username = cursor.getString(cursor.getColumnIndex("username"));
		String cardNumber = cursor.getString(cursor.getColumnIndex("card_num"));

		DefaultIdentity identity = new DefaultIdentity(id, username, cardNumber);
		cursor.close();
		return identity;
	}

	/**
	 * Returns the position of the default identity among all identities, or -1 if it is not found.
	 */
	public int indexOfDefaultIdentity()
	{
		// Returns -1 both when no default is stored and when no identity matches it.
		DefaultIdentity defaultIdentity = getDefaultIdentity();
		int result = -1;
		if (defaultIdentity == null)
		{
			return -1;
		}

		SQLiteDatabase db = helper.getReadableDatabase();
		String[] returnColumns = new String[] { "username", "card_num" };

		// Query all identities in order to determine the index of the default identity
		Cursor cursor = db.query("identity", returnColumns, null, null, null, null, null);

		if (!cursor.moveToFirst())
		{
			cursor.close();
			return -1;
		}
		int index = 0;
		do
		{
			String username = cursor.getString(cursor.getColumnIndex("username"));
			String cardNumber = cursor.getString(cursor.getColumnIndex("card_num"));

			// A row matches on either the username or the card number, and the first match wins.
			// There is no ORDER BY, so the position follows the order SQLite returns rows, the
			// same unordered query that getCardNumbers uses.
			if ((username != null && username.equals(defaultIdentity.username))
					|| (cardNumber != null && cardNumber.equals(defaultIdentity.cardNumber)))
			{
				result = index;
				break;
			}
			++index;
		}
		while (cursor.moveToNext());
		cursor.close();

		return result;
	}

	/**
	 * Returns a list of all card numbers of identities currently stored on the device
	 */
	public List<String> getCardNumbers()
	{
		// Empty, not null, when no identities are stored. The list follows the table's unordered
		// query order.
		List<String> cardNumbers = new ArrayList<String>();

		SQLiteDatabase db = helper.getReadableDatabase();
		String[] returnColumns = new String[] { "card_num" };

		Cursor cursor = db.query("identity", returnColumns, null, null, null, null, null);

		if (!cursor.moveToFirst())
		{
			cursor.close();
			return cardNumbers;
		}

		do
		{
			String cardNumber = cursor.getString(cursor.getColumnIndex("card_num"));
			cardNumbers.add(cardNumber);
		}
		while (cursor.moveToNext());
		cursor.close();

		return cardNumbers;
	}

	/**
	 * Loads an identity in the database associated with either the given username or card number
	 * 
	 * @param username
	 *            The identity username
	 * @param cardNumber
	 *            The identity card number
	 * @return The identity, if found, or null otherwise
	 */
	public Identity getIdentity(String username, String cardNumber)
	{
		Identity identity = null;

		// Try loading by card number
		if (cardNumber != null)
		{
			identity = queryIdentity("card_num = ?", new String[] { cardNumber });
		}

		// Try loading by username
		if (identity == null && username != null)
		{
			identity = queryIdentity("username = ?", new String[] { username });
		}

		return identity;
	}

	/**
	 * Retrieves the first identity row of the table
	 * 
	 * @return the first identity, or null if none
	 */
	public Identity getFirstIdentity()
	{
		return queryIdentity(null, null);
	}

	/**
	 * Adds a new identity record to the database.
	 */
	public void insertIdentity(String username, String cardNumber, boolean isRegistered, String accessToken, String refreshToken,
			Date expirationTime)
	{
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("username", username);
		values.put("card_num", cardNumber);
		// Booleans are kept as the integers 1 and 0.
		values.put("is_registered", isRegistered ? 1 : 0);
		values.put("access_token", accessToken);
		values.put("refresh_token", refreshToken);
		// Milliseconds are divided by 1000 to store whole seconds. A null date is stored as NULL
		// rather than 0.
		values.put("expiration_time", (expirationTime == null) ? null : (expirationTime.getTime() / 1000));

		db.insert("identity", "card_num", values);
		db.close();
	}

	/**
	 * Updates an existing identity record in the database.
	 */
	public void updateIdentity(Identity identity)
	{
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("username", identity.username);
		values.put("card_num", identity.cardNumber);
		values.put("is_registered", identity.isRegistered ? 1 : 0);
		values.put("access_token", identity.accessToken);
		values.put("refresh_token", identity.refreshToken);
		values.put("expiration_time", (identity.expirationTime == null) ? null : (identity.expirationTime.getTime() / 1000));

		// Matches by row id, so the identity must come from a previous load.
		db.update("identity", values, "_id = ?", new String[] { String.valueOf(identity.id) });
		db.close();
	}
	
	/**
	 * Updates an existing identity isGuestPBM field 
	 */
	public void setGuestPbm(String cardNumber, boolean isGuestPbm)
	{
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("is_guest_pbm", isGuestPbm ? 1 : 0);

		// String.valueOf turns a null card number into the text "null", so only rows holding that
		// text would match.
		db.update("identity", values, "card_num = ?", new String[] { String.valueOf(cardNumber) });
		db.close();
	}

	/**
	 * Deletes an existing identity record from the database.
	 */
	public void deleteIdentity(Identity identity)
	{
		SQLiteDatabase db = helper.getWritableDatabase();

		// Matches by row id alone. Other fields of the object are ignored.
		db.delete("identity", "_id = ?", new String[] { String.valueOf(identity.id) });
		db.close();
	}

	/**
	 * Deletes all identity records in the database
	 */
	public void deleteAllIdentities()
	{
		SQLiteDatabase db = helper.getWritableDatabase();

		// The where clause is the bare column "_id", which keeps rows whose _id is nonzero.
		// AUTOINCREMENT ids start at 1, so this removes every row.
		db.delete("identity", "_id", new String[] {});
		db.close();

		// Runs after the identity rows are gone, so no default is left pointing at a removed
		// identity.
		deleteDefaultIdentity();
	}

	/**
	 * Removes the default identity from the default_identity table.
	 */
	public void deleteDefaultIdentity()
	{
		SQLiteDatabase db = helper.getWritableDatabase();

		// The where clause "_id" matches every row, since AUTOINCREMENT ids are never zero.
		db.delete("default_identity", "_id", new String[] {});
		db.close();
	}

	private void insertDefaultIdentity(String username, String cardNumber)
	{
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("username", username);
		values.put("card_num", cardNumber);

		db.insert("default_identity", "card_num", values);
		db.close();
	}

	/**
	 * Stores the given identity as the default, inserting it when no default exists yet.
	 * 
	 * @param username
	 *            The username
	 * @param cardNumber
	 *            The card number
	 */
	public void saveDefaultIdentity(String username, String cardNumber)
	{
		DefaultIdentity defaultIdentity = getDefaultIdentity();
		if (defaultIdentity == null)
		{
			insertDefaultIdentity(username, cardNumber);
		}
		else
		{
			SQLiteDatabase db = helper.getWritableDatabase();

			ContentValues values = new ContentValues();
			values.put("username", username);
			values.put("card_num", cardNumber);

			// Updates by row id, so repeated saves keep a single default row instead of adding
			// more.
			db.update("default_identity", values, "_id = ?", new String[] { String.valueOf(defaultIdentity.id) });
			db.close();
		}
	}

	public void insertMessage(String messagecode, int read, String card_no)
	{
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("messages_pcn", card_no);
		values.put("messagecode", messagecode);
		values.put("read", read);

		// The messages table has no key, so inserting the same code twice for one card leaves
		// duplicate rows. Deleting a message or marking it read then affects every copy.
		db.insert("messages", "messages_pcn", values);
		db.close();
	}

	public List<Message2> getMessages(String card_no)
	{
		List<Message2> messages = new ArrayList<Message2>();
		Message2 message;
		String messagesPcn = card_no;
		// Select All Query
		String selectQuery = "SELECT  * FROM " + "messages" + " WHERE messages_pcn=?";
		SQLiteDatabase db = helper.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]
		{ String.valueOf(messagesPcn) });
		// looping through all rows and adding to list
		if (cursor.moveToFirst())
		{
			do
			{
				message = new Message2();
				message.setMessageCode(cursor.getString(cursor.getColumnIndex("messagecode")));
				message.setRead(cursor.getInt(cursor.getColumnIndex("read")));
				// adding to message list
				messages.add(message);
			}
			while (cursor.moveToNext());
		}
		db.close();
		return messages;
	}

	public void deleteMessage(String messagecode, String messages_pcn)
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete("messages", "messages_pcn = ? AND messagecode =?", new String[]
		{ messages_pcn, messagecode });
		db.close();
	}

	public void deleteFingerprint(String refreshToken, String deviceId)
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete("fingerprint", "messages_pcn", new String[]
		{});
		db.close();
	}

	public int countUnreadMessages(String card_no)
	{
		String count = "SELECT  * FROM " + "messages" + " WHERE messages_pcn=?" + " AND read=0";

		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery(count, new String[]
		{ String.valueOf(card_no) });
		// Only the row count is used. The number of unread rows for the card is the result.
		int size = cursor.getCount();
		db.close();
		return size;
	}

	public int markMessageRead(String messagecode, String messages_pcn)
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("read", 1);
		// Returns the number of rows changed, which is 0 when no message matches.
		int result = db.update("messages", values, "messagecode = ? AND messages_pcn = ?", new String[]
		{ messagecode, messages_pcn });
		db.close();
		return result;
	}

	/**
	 * inserting the checkin values
	 * 
	 * @param printedCardNumber
	 * @param checkinLocationCode
	 * @param shortCardNumber
	 * @param storeName
	 * @param closingTime
	 *            the closing time
	 * @param isPaybymobileActive
	 */
	public void insertCheckin(String printedCardNumber, String checkinLocationCode, String shortCardNumber, String storeName,
			Date closingTime, Boolean isPaybymobileActive)
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("printedcardnumber", printedCardNumber);
		values.put("checkin_location_code", checkinLocationCode);
		values.put("short_card_number", shortCardNumber);
		values.put("store_name", storeName);
		// The closing time must be non-null, and it is stored in whole seconds.
		values.put("closing_time", (closingTime.getTime() / 1000));
		// A null Boolean fails when it is unboxed here, so callers must pass a value.
		if (isPaybymobileActive)
		{
			values.put("is_paybymobile_active", 1);
		}
		else
		{
			values.put("is_paybymobile_active", 0);
		}
		db.insert("checkin", "closing_time", values);
		db.close();
	}

	/**
	 * inserting tokens in to fingerprint table
	 * 
	 * @param refersh_token
	 * @param device_id
	 * @param messages_pcn
	 */
	public void insertFingerprint(String refersh_token, String device_id, String messages_pcn)
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("messages_pcn", messages_pcn);
		values.put("refershtoken", refersh_token);
		values.put("device_id", device_id);
		db.insert("fingerprint", "messages_pcn", values);
		db.close();
	}

	/**
	 * Update the fingerprint refresh token based on deviceId
	 */
	public void updateFingerprintTokens(String deviceId, String freshToken, String messages_pcn)
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("refershtoken", freshToken);
		values.put("messages_pcn", messages_pcn);
		db.update("fingerprint", values, "device_id = ?", new String[]
		{ deviceId });
		db.close();
	}

	/**
	 * get the checkin details for the given card no and checkin location code
	 * 
	 * @param cardNumber
	 * @param checkinLocationCode
	 * @return Checkin, or null if none
	 */
	public Checkin getCheckin(String cardNumber, String checkinLocationCode)
	{
		String selectQuery = "SELECT  * FROM " + "checkin" + " WHERE printedcardnumber=?" + " AND checkin_location_code=?";
		Checkin checkin = new Checkin();
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]
		{ String.valueOf(cardNumber), String.valueOf(checkinLocationCode) });
		// Only the first matching row is read.
		if (!cursor.moveToFirst())
		{
			db.close();
			return null;
		}
		else
		{
			checkin.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex("printedcardnumber")));
			checkin.setCheckinLocationCode(cursor.getString(cursor.getColumnIndex("checkin_location_code")));
			checkin.setShortCardNumber(cursor.getString(cursor.getColumnIndex("short_card_number")));
			checkin.setStoreName(cursor.getString(cursor.getColumnIndex("store_name")));
			checkin.setClosingTime(new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000));
			checkin.setIsPaybymobileActive(cursor.getInt(cursor.getColumnIndex("is_paybymobile_active")));
		}
		db.close();
		return checkin;
	}

	/**
	 * Get the refresh token,device id and messages_pcn from fingerprint table
	 * 
	 * @return refresh token,device id and messages_pcn, or null if the table is empty
	 */
	public Fingerprint getFingerprint()
	{
		SQLiteDatabase db = helper.getReadableDatabase();
		String selectQuery = "SELECT  * FROM " + "fingerprint";
		Cursor cursor = db.rawQuery(selectQuery, null);
		int cursorcount = cursor.getCount();
		Fingerprint fingerprint = new Fingerprint();
		if (!cursor.moveToFirst())
		{
			db.close();
			return null;
		}
		else
		{
			// Every row is read, and each field is overwritten by the next row.
			if (cursorcount > 0)
			{
				if (cursor.moveToFirst())
				{
					// Values of the last row win
					do
					{
						fingerprint.setRefershToken(cursor.getString(cursor.getColumnIndex("refershtoken")));
						fingerprint.setMessagesPcn(cursor.getString(cursor.getColumnIndex("messages_pcn")));
						fingerprint.setDeviceId(cursor.getString(cursor.getColumnIndex("device_id")));
						fingerprint.setThirdPartyRefreshToken(cursor.getString(cursor.getColumnIndex("third_party_refresh_token")));
						fingerprint.setSingleSsoRefreshToken(cursor.getString(cursor.getColumnIndex("single_sso_refresh_token")));
					}
					while (cursor.moveToNext());
				}
			}
		}
		if (db != null)
		{
			db.close();
		}
		db.close();
		return fingerprint;

	}

	/**
	 * get all the checkins for the given card no that have not closed yet; closed ones are deleted
	 * 
	 * @param cardNumber
	 * @return the open checkins, or null if there are none stored for the card
	 */
	public List<Checkin> getCheckins(String cardNumber)
	{
		// Both the lookup and the delete of expired rows use the card number given here.
		String selectQuery = "SELECT  * FROM " + "checkin" + " WHERE printedcardnumber=?";
		SQLiteDatabase db = helper.getReadableDatabase();
		List<Checkin> checkinPreference = new ArrayList<Checkin>();
		Cursor cursor = db.rawQuery(selectQuery, new String[]
		{ String.valueOf(cardNumber) });
		try
		{
			if (!cursor.moveToFirst())
			{
				db.close();
				// Null is returned only when no rows are stored for the card. Rows that exist but
				// have all expired give an empty list instead.
				return null;
			}
			else
			{
				if (cursor.moveToFirst())
				{
					do
					{
						Checkin c = new Checkin();
						Date closingtime = new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000);
						// The comparison is strict, so a checkin whose closing time equals the
						// current second counts as closed. Closed rows are deleted as they are
						// met, which means an empty list, not null, comes back when every stored
						// checkin has expired.
						if (closingtime.after(new Date()))
						{
							c.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex("printedcardnumber")));
							c.setCheckinLocationCode(cursor.getString(cursor.getColumnIndex("checkin_location_code")));
							c.setShortCardNumber(cursor.getString(cursor.getColumnIndex("short_card_number")));
							c.setStoreName(cursor.getString(cursor.getColumnIndex("store_name")));
							c.setClosingTime(new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000));
							c.setIsPaybymobileActive(cursor.getInt(cursor.getColumnIndex("is_paybymobile_active")));
							checkinPreference.add(c);
						}
						else
						{
							String code = cursor.getString(cursor.getColumnIndex("checkin_location_code"));
							deleteCheckin(cardNumber, code);
						}
					}
					while (cursor.moveToNext());
				}
				if (db != null)
				{
					db.close();
				}
			}
		}
		catch (Exception e)
		{
			// errors are ignored; the checkins collected so far are returned
		}
		finally
		{
			if (cursor != null)
				cursor.close();
		}
		return checkinPreference;
	}

	/**
	 * save the checkin details for the given card no and location code, replacing any existing entry
	 * 
	 * @param printedCardNumber
	 * @param checkinLocationCode
	 * @param shortCardNumber
	 * @param storeName
	 * @param closingTime
	 * @param isPaybymobileActive
	 */
	public void saveCheckin(String printedCardNumber, String checkinLocationCode, String shortCardNumber, String storeName,
			Date closingTime, Boolean isPaybymobileActive)
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		Checkin c = getCheckin(printedCardNumber, checkinLocationCode);
		if (c == null)
		{
			insertCheckin(printedCardNumber, checkinLocationCode, shortCardNumber, storeName, closingTime, isPaybymobileActive);
		}
		else
		{
			// Delete followed by insert replaces the stored entry for the same card number and
			// location code. The replacement row is written with the new values.
			deleteCheckin(printedCardNumber, checkinLocationCode);
			insertCheckin(printedCardNumber, checkinLocationCode, shortCardNumber, storeName, closingTime, isPaybymobileActive);
		}
		if (db != null)
		{
			db.close();
		}
	}

	/**
	 * delete checkin
	 * 
	 * @param cardNumber
	 * @param checkinLocationCode
	 * @return int returns the number of rows affected
	 */
	public int deleteCheckin(String cardNumber, String checkinLocationCode)
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		int status = db.delete("checkin", "printedcardnumber = ? AND checkin_location_code =?", new String[]
		{ cardNumber, checkinLocationCode });
		db.close();
		return status;
	}

	private boolean tableExists(SQLiteDatabase db, String name)
	{
		// The table name is placed directly into the SQL text. Matching on tbl_name also counts
		// indexes and triggers that belong to the table.
		Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '" + name + "'", null);
		if (cursor != null)
		{
			if (cursor.getCount() > 0)
			{
				cursor.close();
				return true;
			}
			cursor.close();
		}
		return false;
	}

	/**
	 * Loads a short card number from the database that is associated with the given card number and location code.
	 * 
	 * @param cardNumber
	 *            The full card number
	 * @param locationCode
	 *            The location code
	 * @return The short card number, if found, or null otherwise
	 */
	public ShortCardNumber getShortCardNumber(String cardNumber, String locationCode)
	{
		SQLiteDatabase db = helper.getReadableDatabase();
		String[] returnColumns = new String[] { "_id", "card_num", "location_code", "short_card_num", "expiration_time" };

		// Both the card number and the location code must match. Only the first row is read.
		Cursor cursor = db.query("short_card_num", returnColumns, "card_num = ? AND location_code = ?", new String[]
		{ cardNumber, locationCode }, null, null, null);

		ShortCardNumber shortCardNumber = null;
		try
		{
			// Only the first result is used
			if (!cursor.moveToFirst())
			{
				cursor.close();
				return null;
			}

			int id = cursor.getInt(cursor.getColumnIndex("_id"));
			String storedCardNumber = cursor.getString(cursor.getColumnIndex("card_num"));
			String storedLocationCode = cursor.getString(cursor.getColumnIndex("location_code"));
			String shortCard = cursor.getString(cursor.getColumnIndex("short_card_num"));
			Date expirationTime = new Date(cursor.getLong(cursor.getColumnIndex("expiration_time")) * 1000);
			shortCardNumber = new ShortCardNumber(id, storedCardNumber, storedLocationCode, shortCard, expirationTime);
			cursor.close();
		}
		catch (Exception e)
		{
			// errors are ignored; whatever was loaded is returned
		}
		finally
		{
			cursor.close();
		}
		return shortCardNumber;
	}

	/**
	 * Adds a new short card number to the database.
	 */
	private void insertShortCardNumber(String cardNumber, String locationCode, String shortCardNumber, Date expirationTime)
	{
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("card_num", cardNumber);
		values.put("location_code", locationCode);
		values.put("short_card_num", shortCardNumber);
		// The expiration time must be non-null, and it is stored in whole seconds.
		values.put("expiration_time", (expirationTime.getTime() / 1000));

		db.insert("short_card_num", "expiration_time", values);
		db.close();
	}

	/**
	 * Stores the given card number and short card number association in the database. If a short card number already exists for
	 * the card number and location code, it will be updated.
	 * 
	 * @param cardNumber
	 * @param locationCode
	 * @param shortCardNumber
	 * @param expirationTime
	 */
	public void saveShortCardNumber(String cardNumber, String locationCode, String shortCardNumber, Date expirationTime)
	{
		// Decides between insert and update, so at most one row per card number and location code
		// is kept through this method.
		ShortCardNumber cardNum = getShortCardNumber(cardNumber, locationCode);
		if (cardNum == null)
		{
			insertShortCardNumber(cardNumber, locationCode, shortCardNumber, expirationTime);
		}
		else
		{
			// The card number and location code are the lookup key and stay unchanged. Only the
			// short number and its expiration are rewritten.
			SQLiteDatabase db = helper.getWritableDatabase();

			ContentValues values = new ContentValues();
			values.put("short_card_num", shortCardNumber);
			values.put("expiration_time", (expirationTime.getTime() / 1000));

			db.update("short_card_num", values, "_id = ?", new String[]
			{ String.valueOf(cardNum.id) });
			db.close();
		}
	}

	public String getThirdPartyRefreshToken(String cardNumber)
	{
		SQLiteDatabase db = helper.getReadableDatabase();
		String[] returnColumns = new String[] { "third_party_refresh_token" };

		// Returns the token from the first row whose card number matches, or null when no row
		// matches.
		Cursor c = db.query("identity", returnColumns, "card_num = ? ", new String[]
		{ cardNumber }, null, null, null);
		if (!c.moveToFirst())
		{
			c.close();
			return null;
		}
		else
		{
			String refersh_token = c.getString(c.getColumnIndex("third_party_refresh_token"));
			c.close();
			db.close();
			return refersh_token;
		}

	}

	public String getSingleSsoRefreshToken(String cardNumber)
	{
		SQLiteDatabase db = helper.getReadableDatabase();
		String[] returnColumns = new String[] { "single_sso_refresh_token" };

		Cursor c = db.query("identity", returnColumns, "card_num = ? ", new String[]
		{ cardNumber }, null, null, null);
		if (!c.moveToFirst())
		{
			c.close();
			return null;
		}
		else
		{
			String refersh_token = c.getString(c.getColumnIndex("single_sso_refresh_token"));
			c.close();
			db.close();
			return refersh_token;
		}

	}

	public void setSingleSsoRefreshToken(String cardNumber, String singleSsoRefreshToken)
	{
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("single_sso_refresh_token", singleSsoRefreshToken);

		// Changes every identity row holding this card number.
		db.update("identity", values, "card_num = ?", new String[]
		{ cardNumber });
		db.close();

	}

	public void setThirdPartyRefreshToken(String cardNumber, String thirdPartyRefreshToken)
	{
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("third_party_refresh_token", thirdPartyRefreshToken);

		db.update("identity", values, "card_num = ?", new String[]
		{ cardNumber });
		db.close();

	}

	public void setFingerprintThirdPartyRefreshToken(String messages_pcn, String thirdPartyRefreshToken)
	{
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("third_party_refresh_token", thirdPartyRefreshToken);

		// Changes every fingerprint row holding this messages_pcn.
		db.update("fingerprint", values, "messages_pcn = ?", new String[]
		{ messages_pcn });
		db.close();

	}

	public String getFingerprintSingleSsoRefreshToken(String messages_pcn)
	{
		SQLiteDatabase db = helper.getReadableDatabase();
		String[] returnColumns = new String[] { "single_sso_refresh_token" };

		Cursor c = db.query("fingerprint", returnColumns, "messages_pcn = ? ", new String[]
		{ messages_pcn }, null, null, null);
		if (!c.moveToFirst())
		{
			c.close();
			return null;
		}
		else
		{
			String sso_refresh_token = c.getString(c.getColumnIndex("single_sso_refresh_token"));
			c.close();
			db.close();
			return sso_refresh_token;
		}
	}

	/**
	 * The clause is passed with no arguments, so any values must be written into it inline. A null
	 * clause deletes every row of both tables.
	 */
	public void deleteCardData(String where_clause)
	{
		// Checkin and short card rows are removed with the same clause, so it may only name
		// columns that both tables share.
		SQLiteDatabase db = helper.getWritableDatabase();

		// delete from checkin table
		db.delete("checkin", where_clause, new String[]
		{});

		// delete from short card number table
		db.delete("short_card_num", where_clause, new String[]
		{});

		db.close();
	}

	public void clearFingerprints()
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		// Removes every fingerprint row without dropping the table.
		db.execSQL("delete from fingerprint");
		db.close();
	}

	class DatabaseHelper extends SQLiteOpenHelper
	{
		DatabaseHelper(Context context)
		{
			// Raising this number triggers onUpgrade on existing installs. Any new column must go
			// into both onCreate and a guarded onUpgrade step, because a fresh install runs only
			// onCreate.
			super(context, "px.db", null, 29);
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
			// Fresh installs get the full current schema here and never run onUpgrade, so these
			// statements must match what the upgrade path produces.
			db.execSQL("CREATE TABLE identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, "
					+ "card_num TEXT, is_registered INTEGER DEFAULT 0, access_token TEXT, refresh_token TEXT, expiration_time INTEGER, third_party_refresh_token TEXT, is_guest_pbm INTEGER , single_sso_refresh_token TEXT );");
			db.execSQL("CREATE TABLE default_identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, "
					+ "card_num TEXT );");
			db.execSQL("CREATE TABLE short_card_num (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_num TEXT, "
					+ "location_code TEXT, short_card_num TEXT, expiration_time INTEGER );");
			db.execSQL("CREATE TABLE messages (messages_pcn TEXT,"
					+ "messagecode TEXT,read INTEGER);");
			db.execSQL("CREATE TABLE checkin (printedcardnumber TEXT,"
					+ "checkin_location_code TEXT, store_name TEXT,short_card_number TEXT,closing_time INTEGER,is_paybymobile_active INTEGER );");
			db.execSQL("CREATE TABLE fingerprint (refershtoken TEXT,"
					+ "messages_pcn TEXT,third_party_refresh_token TEXT, device_id TEXT, single_sso_refresh_token TEXT );");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
			// Each step is guarded by the old version alone, so an upgrade from an early version
			// runs every later step in this order. A step must not assume an earlier one ran in
			// the same upgrade.
			if (oldVersion < 23)
			{
				// Added without a type, so the column has no declared affinity. This step has no
				// presence check and relies on the column being absent before version 23.
				db.execSQL("ALTER TABLE identity ADD COLUMN third_party_refresh_token");
			}
			if (oldVersion < 27)
			{
				// SELECT * reports every column name even when the table has no rows, so a
				// negative index means the column is absent. The check keeps ALTER TABLE from
				// failing on a duplicate column.
				Cursor temp = db.rawQuery("SELECT * FROM identity", null);
				if (temp.getColumnIndex("is_guest_pbm") < 0)
				{
					// The default of 0 fills existing rows, so older identities read as not guest.
					db.execSQL("ALTER TABLE identity ADD COLUMN is_guest_pbm INTEGER DEFAULT 0");
				}
			}
			if (oldVersion < 28)
			{
				// adding the third party refresh token column to the fingerprint table
				if (tableExists(db, "fingerprint"))
				{
					Cursor temp = db.rawQuery("SELECT * FROM fingerprint", null);
					if (temp.getColumnIndex("third_party_refresh_token") < 0)
					{
						db.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
					}
				}
			}
			if (oldVersion < 29)
			{
				// adding the single sso refresh token columns and any missing third party refresh token column
				if (tableExists(db, "fingerprint"))
				{
					// Both fingerprint columns are checked here because version 28 adds one of
					// them only when the table already existed.
					Cursor temp = db.rawQuery("SELECT * FROM fingerprint", null);
					if (temp.getColumnIndex("single_sso_refresh_token") < 0)
					{
						db.execSQL("ALTER TABLE fingerprint ADD COLUMN single_sso_refresh_token");
					}
					if (temp.getColumnIndex("third_party_refresh_token") < 0)
					{
						db.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
					}
				}
				// Identity gains the new token column only when it is missing.
				if (tableExists(db, "identity"))
				{
					Cursor temp = db.rawQuery("SELECT * FROM identity", null);
					if (temp.getColumnIndex("single_sso_refresh_token") < 0)
					{
						db.execSQL("ALTER TABLE identity ADD COLUMN single_sso_refresh_token");
					}
				}
			}
			// Runs after the column steps on every upgrade, whatever the old version, so checkin,
			// messages and fingerprint rows are always discarded and those three tables come back
			// empty with the current schema. Only identity, default_identity and short_card_num
			// keep their rows across an upgrade.
			db.execSQL("DROP TABLE IF EXISTS checkin");
			db.execSQL("DROP TABLE IF EXISTS messages");
			db.execSQL("DROP TABLE IF EXISTS fingerprint");
			db.execSQL("CREATE TABLE messages (messages_pcn TEXT,"
					+ "messagecode TEXT,read INTEGER);");
			db.execSQL("CREATE TABLE checkin (printedcardnumber TEXT,"
					+ "checkin_location_code TEXT, store_name TEXT,short_card_number TEXT,closing_time INTEGER,is_paybymobile_active INTEGER );");
			db.execSQL("CREATE TABLE fingerprint (refershtoken TEXT,"
					+ "messages_pcn TEXT,third_party_refresh_token TEXT, device_id TEXT, single_sso_refresh_token TEXT );");

		}
	}
}
