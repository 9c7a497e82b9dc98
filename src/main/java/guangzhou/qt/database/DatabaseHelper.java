/*
 * Keeps a per-user local store in SQLite for chats, message summaries, public notices, friend
 * recommendations, job pushes, friends, phone contacts and region lists. The constructor reads the
 * current user id from the "user_info" preferences, or uses "0" when it is empty, and most reads
 * and writes are limited to that id through a user_id or strid column. Text fields such as chat
 * content, names, phones and remarks pass through CryptUtil.encrypt before they are written and
 * CryptUtil.decrypt when read back. The allmessage table holds one summary row per source (type
 * '1' notices, '2' recommendations, '3' jobs, '4' chats), and getAllMessages pairs each row with
 * an unread count from the matching table. onUpgrade rebuilds the region tables, adds columns and
 * encrypts rows that were stored before.
 */
package guangzhou.qt.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.telephony.TelephonyManager;
import android.util.Log;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.Order;
import guangzhou.qt.model.OrderInfo;
import guangzhou.qt.model.Profile;
import guangzhou.qt.model.ProductInfo;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.commond.CryptUtil;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SQLite操作辅助类
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
	
	private static final String DATABASE_NAME = "qiantuDB";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that have an older
	 * file, which drops and recreates the region tables and runs the one-time encryption passes
	 * over friend, talk and allmessage.
	 */
	private static final int DATABASE_VERSION = 12;
	/** 用户号码 */
	String userNumber = "";
	/** 用户邮箱 */
	String userMail = "";
	/** 用户密码*/
	String userPwd = "";
	/** 用户id*/
	String userId = "";
	/** 用户手机IMSI*/
	String subscriberId = "";
	/**
	 * Assigned only in onUpgrade, where it is used to write the "loading" entry of the "version"
	 * preferences.
	 */
	SharedPreferences versionPrefs;
	private static boolean upgradeFlag = false;
	String userExtra = "";
	/** 上下文*/
	private Context context;
    /**
     * Matched as text against cache.flag in getCacheContent, because that column is VARCHAR.
     */
    private static final String CACHE_FLAG_SEARCH_CONTENT="7";
	
	/**
	 * 获取缓存内容
	 * @param cxt 上下文
	 * @param db
	 * @return String
	 */
	public static String getCacheContent(Context cxt,SQLiteDatabase db){
		// Returns null when the cache has no row for this user and flag. If decryption throws, the
		// stored text is returned still encrypted.
		String tmp=null;
		// The user id comes from a new UserService and not from a helper instance, so this static
		// method needs only a context and an open database.
		Cursor c = db.query("cache", null,"userid=? and flag=?",  new String[] {new UserService(cxt).getUserId(),CACHE_FLAG_SEARCH_CONTENT}, null, null, null);
    	// Only the first matching row is read. Further rows with the same user and flag are
    	// ignored.
    	if (c.moveToNext()){
    		tmp=c.getString(c.getColumnIndex("content"));
    		try{
    			tmp=CryptUtil.decrypt(tmp);
    		}
    		catch(Exception e){
    			e.printStackTrace();
    		}
    	}
    	return tmp;
	}
	
	
	/**
	 * 转化短信数据
	 *@param db
	 * @return void
	 */
	private static void decodeTalkContents(SQLiteDatabase db){
		// Called only from onUpgrade, right after the is_send column is added. Every existing talk
		// row is marked as sent, so old rows do not keep a null status.
		db.execSQL("UPDATE talk SET is_send='1'");
        Cursor c = db.query("talk", null, null, null, null, null, null);
        while (c.moveToNext()) {
        	String content=c.getString(c.getColumnIndex("chat_content"));
        	String ids=c.getString(c.getColumnIndex("chat_id"));
        	try{
        		// The one-argument URLDecoder.decode uses the platform default charset. If
        		// decoding fails, the original text goes on to be encrypted as it is.
        		content=URLDecoder.decode(content);
        	}
            catch(Exception e){
            	e.printStackTrace();
            }
        	content=CryptUtil.encrypt(content);
        	ContentValues initialValues = new ContentValues();
            initialValues.put("chat_content", content);
        	// Rows are matched by chat_id alone. Each updated row gets the encrypted form of the
        	// content read from the cursor.
        	db.update("talk", initialValues,"chat_id=?", new String[] {ids});
        }
	}
	
	
	/**
	 * 转化所有消息数据
	 * @param db
	 * @return void
	 */
	private static void decodeAllMessageContents(SQLiteDatabase db){
		try{
			// The cursor is opened before the transaction begins. All row updates then share one
			// transaction, so an exception rolls back every update made so far.
			Cursor c = db.rawQuery("SELECT * FROM allmessage", null);
			db.beginTransaction();
			while (c.moveToNext()) {
				String name=c.getString(c.getColumnIndex("all_name"));
	        	// The name is encrypted directly. Only all_info is URL-decoded first, the same
	        	// treatment talk content gets.
	        	name=CryptUtil.encrypt(name);
	        	String content=c.getString(c.getColumnIndex("all_info"));
	        	String ids=c.getString(c.getColumnIndex("all_id"));
	        	try{
	        		content=URLDecoder.decode(content);
	        	}
	            catch(Exception e){
	            	e.printStackTrace();
	            }
	        	content=CryptUtil.encrypt(content);
	        	ContentValues initialValues = new ContentValues();
	        	initialValues.put("all_name", name);
	            initialValues.put("all_info", content);
	        	db.update("allmessage", initialValues,"all_id=?", new String[] {ids});
	        }
			db.setTransactionSuccessful();
	         db.endTransaction();
	         c.close();
		}
        catch(Exception e){
        	Log.d("ghdebugdat",e.toString());
        	e.toString();
	        db.endTransaction();
        }
	}
	
	
	/**
	 * 添加会话
	 * @param jar JSONArray
	 * @return void
	 */
	private void insertTalks(JSONArray jar){
		// Used by saveChatMessages. Each chat is first deleted by chatId and then inserted, so a
		// chat the server sends again replaces the stored one instead of being added twice.
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		try{
			for(int i=0;i<jar.length();i++){
				JSONObject j=jar.getJSONObject(i);
				// Each element gets its own transaction. Called inside saveChatMessages'
				// transaction, these nest, so nothing is durable until the outer one succeeds.
				sqLiteDatabase.beginTransaction();
	            sqLiteDatabase.execSQL("DELETE FROM talk WHERE chat_id=?", new Object[]{j.getString("chatId")}); 
				String content=CryptUtil.encrypt(j.getString("chatContent"));
	            // Columns follow the onCreate order of talk. The three literals fill iss_read='0'
	            // (unread), chat_photo_base='' and is_send='1'.
	            sqLiteDatabase.execSQL("INSERT INTO talk VALUES (?,?,?,?,?,?,?,?,'0','','1')", new Object[]{j.getString("chatId"),j.getString("sendUserId"),j.getString("guestUserId"),String.valueOf(content),j.getString("chatPicture"),j.getString("chatTime"),j.getString("issSha"),j.getString("currentAddress")}); 
	            sqLiteDatabase.setTransactionSuccessful();
		         sqLiteDatabase.endTransaction();
			}
		}
        catch(Exception e){
        	Log.d("ghdebugdat",e.toString());
        	e.toString();
	        sqLiteDatabase.endTransaction();
	        // The failure is rethrown after the inner transaction is closed, so the caller's catch
	        // ends its own transaction without marking it successful.
	        throw new RuntimeException(e);
        }
	}
	
	
	/**
	 * 获取下一个会话Id及最新会话时间
	 * @return String[]
	 */
	private String[] getLatestTalkIdAndTime(){
	     // Reads through the helper that DatabaseManager returns for the context, not through this
	     // instance.
	     SQLiteDatabase sqLiteDatabase = DatabaseManager.getHelper(context).getReadableDatabase();
	     String[] returnStrings=new String[2];
	     try{
	    	 // The newest row is chosen by chat_time and then chat_id, both sorted as stored text.
	    	 // For example, a top row with chat_id "41" and time "T" yields {"42","T"}.
	    	 Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM talk ORDER BY  chat_time DESC,chat_id  DESC", null);
			 if(cursor.getCount()>0){
				 cursor.moveToFirst();
				 // Integer.parseInt throws for a non-numeric id. The catch below then leaves both
				 // array entries null.
				 String m=(Integer.parseInt(cursor.getString(cursor.getColumnIndex("chat_id")))+1)+"";
				 returnStrings[0]=m;
				 returnStrings[1]=cursor.getString(cursor.getColumnIndex("chat_time"));
			 }
			 else{
				 // An empty table yields {"-1","-1"}, and insertOutgoingTalk writes these values
				 // as the new row's id and time.
				 returnStrings[0]="-1";	 
				 returnStrings[1]="-1";	 
			 } 
		     cursor.close();
	     }
	     catch(Exception e){
	    	 e.printStackTrace();
	     }
		 return returnStrings;
	}
	 
	/**
	 * 获取未读消息总数
	 * @param pushMessage
	 * @return int
	 */
	public final int getUnreadCount(int pushMessage) {
		 // Adds four unread counts to the given number and returns the sum: notices, friend
		 // recommendations, jobs, and chats received by this user. For example, 2 passed in with 3
		 // notices, 0 recommendations, 1 job and 4 chats returns 10.
		 SQLiteDatabase sqLiteDatabase = DatabaseManager.getHelper(context).getWritableDatabase();
			// userId is placed into the SQL text without quotes. With no logged-in user it is "0".
			Cursor cursor= sqLiteDatabase.rawQuery("SELECT * FROM commessage where user_id = "+userId+" and  is_read = 0", null);
			int  commessageCount=cursor.getCount();
			pushMessage=pushMessage+commessageCount;
			cursor.close();
			cursor = sqLiteDatabase.rawQuery("SELECT * FROM comfriend where strid = "+userId+" and  is_read = 0", null);
			int  friendCount=cursor.getCount();
			pushMessage=pushMessage+friendCount;
			cursor.close();
			cursor = sqLiteDatabase.rawQuery("SELECT * FROM jobs where user_id = "+userId+" and  is_read = 0", null);
			int  jobsCount=cursor.getCount();
			pushMessage=pushMessage+jobsCount;
			cursor.close();
			// For chats the unread flag is iss_read, and only rows where this user is
			// guest_user_id are counted, meaning messages received.
			cursor= sqLiteDatabase.rawQuery("SELECT * FROM talk where guest_user_id = "+userId+" and  iss_read = 0", null);
			int  talksCount=cursor.getCount();
			pushMessage=pushMessage+talksCount;
			cursor.close();
			return pushMessage;
	}
	

	 
	/**
	 * 插入信息
	 * @param jsonString String
	 * @return OrderInfo
	 */
	public final OrderInfo saveTalkFromJson(String jsonString) {
		 // Stores one chat given as JSON, replacing any row with the same chatId, and returns it
		 // mapped onto OrderInfo. If an exception occurs, the returned object holds only the
		 // fields set before the failure.
		 SQLiteDatabase sqLiteDatabase = DatabaseManager.getHelper(context).getWritableDatabase();
		 OrderInfo o=new OrderInfo();
		 try{
			JSONObject j=new JSONObject(jsonString.toString()); 
	        sqLiteDatabase.execSQL("DELETE FROM talk WHERE chat_id=?", new Object[]{j.getString("chatId")}); 
			String content=CryptUtil.encrypt(j.getString("chatContent"));
	        // The literals mark the row as read (iss_read='1'), with no photo cache and
	        // is_send='1'.
	        sqLiteDatabase.execSQL("INSERT INTO talk VALUES (?,?,?,?,?,?,?,?,'1','','1')", new Object[]{j.getString("chatId"),j.getString("sendUserId"),j.getString("guestUserId"),String.valueOf(content),j.getString("chatPicture"),j.getString("chatTime"),j.getString("issSha"),j.getString("currentAddress")}); 
			// OrderInfo fields are reused for chat data: orderNo holds chatId, productName the
			// text, price the picture, quantity the time, shopName the guest, status issSha,
			// userId the sender, and phone the read flag.
			o.setOrderNo(j.getString("chatId"));
			try{
				// The text is encrypted for storage and decrypted again for the return value. If
				// decryption fails, productName carries the encrypted text.
				content=CryptUtil.decrypt(content);
        	}
	        catch(Throwable e){
        	e.printStackTrace();
	        }
			o.setProductName(content);
			o.setPrice(j.getString("chatPicture"));
			o.setQuantity(j.getString("chatTime"));
			o.setAddress(j.getString("currentAddress"));
			o.setShopName(j.getString("guestUserId"));
			o.setPhone("1");
			o.setStatus(j.getString("issSha"));
			o.setUserId(j.getString("sendUserId"));
			o.setRemark("");
		}
        catch(Exception e){
        	Log.d("ghdebugdat",e.toString());
        	e.toString();
        }
		return o;
	}	
	
	
	/**
	 * 插入信息
	 * @param userNameString String
	 * @param content String
	 * @return OrderInfo
	 */
	public final OrderInfo insertOutgoingTalk(String userNameString, String content) {
		 // Records a message this user is sending, before the server confirms it. The row gets a
		 // provisional id and time, which updateTalk later uses to find it.
		 SQLiteDatabase sqLiteDatabase = DatabaseManager.getHelper(context).getWritableDatabase();
		 OrderInfo o=new OrderInfo();
		 try{
		       content=CryptUtil.encrypt(content);
		       // The provisional id is the newest stored id plus one, and the time is copied from
		       // that newest row. On an empty table both values are "-1".
		       String[] su=getLatestTalkIdAndTime();
		       // Literals in column order: chat_photo '', iss_sha '0', current_addressd '',
		       // iss_read '1', chat_photo_base '' and is_send '2'. The sender is this helper's
		       // userId.
		       sqLiteDatabase.execSQL("INSERT INTO talk VALUES (?,?,?,?,'',?,'0','','1','','2')", new Object[]{String.valueOf(su[0]),userId,String.valueOf(userNameString),String.valueOf(content),String.valueOf(su[1])}); 
			   o.setOrderNo(su[0]);
			   try{
					content=CryptUtil.decrypt(content);
	        	}
		        catch(Throwable e){
	        	e.printStackTrace();
		        }
				o.setProductName(content);
				o.setPrice("");
				o.setQuantity(su[1]);
				o.setAddress("");
				o.setShopName(userNameString);
				o.setPhone("1");
				o.setStatus("0");
				o.setUserId(userId);
				o.setRemark("");
				// payType mirrors is_send, so '2' tells the caller that this message is still
				// pending.
				o.setPayType("2");
		 }
		 catch(Exception e){
    			Log.d("ghdebugdat",e.toString());
    			e.toString();
    	 }   	
		return o;
	}
	
	
	/**
	 * 更新信息状态
	 * @param jsonString String
	 * @param oldChatId String
	 * @param oldTime String
	 * @param oldNameString String
	 * @param oldText String
	 * @return OrderInfo
	 */
	public final OrderInfo updateTalk(String jsonString,String oldChatId,String oldTime,String oldNameString,String oldText) {
		// Settles a pending outgoing chat that insertOutgoingTalk created, and returns the row as
		// the caller should now show it. The row is found by the provisional id and time passed
		// in.
		SQLiteDatabase sqLiteDatabase = DatabaseManager.getHelper(context).getWritableDatabase();
		OrderInfo o=new OrderInfo();
		try{
			// An empty response means the send failed. is_send becomes '0', and the returned
			// object is rebuilt from the old arguments with payType "0".
			if("".equals(jsonString)){
		        ContentValues cv = new ContentValues();
	    		cv.put("is_send", "0");
			    sqLiteDatabase.update("talk", cv,"chat_id=? and chat_time=?", new String[] {oldChatId,oldTime});
				o.setOrderNo(oldChatId);
				o.setProductName(oldText);
				o.setPrice("");
				o.setQuantity(oldTime);
				o.setAddress("");
				o.setShopName(oldNameString);
				o.setPhone("1");
				o.setStatus("0");
				o.setUserId(userId);
				o.setRemark("");	
				o.setPayType("0");
			}
			else{
				JSONObject j=new JSONObject(jsonString.toString()); 
				// Only id, time and is_send are written back. The content is encrypted and
				// decrypted here just to fill the return value.
				String content=CryptUtil.encrypt(j.getString("chatContent"));
		        ContentValues cv = new ContentValues();
		    	cv.put("chat_id", j.getString("chatId"));
		    	cv.put("chat_time", j.getString("chatTime"));
		    	cv.put("is_send", "1");
			    // The WHERE uses the old id and time. If no row matches, nothing changes, but the
			    // object is still returned with payType "1".
			    sqLiteDatabase.update("talk", cv,"chat_id=? and chat_time=?", new String[] {oldChatId,oldTime});
				o.setOrderNo(j.getString("chatId"));
				try{
					content=CryptUtil.decrypt(content);
	        	}
		        catch(Throwable e){
	        	e.printStackTrace();
		        }
				o.setProductName(content);
				o.setPrice(j.getString("chatPicture"));
				o.setQuantity(j.getString("chatTime"));
				o.setAddress(j.getString("currentAddress"));
				o.setShopName(j.getString("guestUserId"));
				o.setPhone("1");
				o.setStatus(j.getString("issSha"));
				o.setUserId(j.getString("sendUserId"));
				o.setRemark("");
				o.setPayType("1");
			}
		}
        catch(Exception e){
        	Log.d("ghdebugdat",e.toString());
        	e.toString();
        }
		return o;
	}
	
	
	/**
	 * 查询信息
	 * @param userId String
	 * @param userNameString  String
	 * @param p2 String
	 * @param p1 String
	 * @return List< OrderInfo>
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final List queryTalkHistory(String userId, String userNameString, String p2,String p1) {
		// p2 is a 1-based page number and p1 the page size. Integer.valueOf throws
		// NumberFormatException for non-numeric text, and nothing here catches it.
		int pages=Integer.valueOf(p2).intValue();
		int ne=Integer.valueOf(p1).intValue();
		// The LIMIT is ne rows, starting at row (pages-1)*ne. For example, pages=2 and ne=10
		// give LIMIT 10 OFFSET 10, so rows 11 to 20 come back.
		int end = ne;
		int begin = (pages-1)*ne;
		SQLiteDatabase sqLiteDatabase = getWritableDatabase();
		// The userId parameter hides the field, so this selects messages exchanged in either
		// direction between the two arguments.
		Cursor cursor= sqLiteDatabase.rawQuery("SELECT * FROM talk WHERE (user_id=? and guest_user_id=?) or (user_id=? and guest_user_id=?) ORDER BY  chat_time DESC,chat_id  DESC LIMIT '"+end+"' OFFSET '"+begin+"'", new String[]{String.valueOf(userId),String.valueOf(userNameString),String.valueOf(userNameString),String.valueOf(userId)});
		java.util.List subMessagesArrayList = new ArrayList();
		while (cursor.moveToNext()){
		    OrderInfo subMessage = new OrderInfo();
		    subMessage.setOrderNo(cursor.getString(cursor.getColumnIndex("chat_id")));
		    String content=cursor.getString(cursor.getColumnIndex("chat_content"));
			try{
				// If decryption fails, the stored text is used as it is.
				content=CryptUtil.decrypt(content);
        	}
	        catch(Throwable e){
        	e.printStackTrace();
	        }
		    subMessage.setProductName(content);
		    subMessage.setPrice(cursor.getString(cursor.getColumnIndex("chat_photo")));
		    subMessage.setQuantity(cursor.getString(cursor.getColumnIndex("chat_time")));
		    subMessage.setUserId(cursor.getString(cursor.getColumnIndex("user_id")));
		    subMessage.setAddress(cursor.getString(cursor.getColumnIndex("current_addressd")));
		    subMessage.setShopName(cursor.getString(cursor.getColumnIndex("guest_user_id")));
		    subMessage.setStatus(cursor.getString(cursor.getColumnIndex("iss_sha")));
		    // Extra columns map onto spare OrderInfo fields: phone carries iss_read, remark
		    // chat_photo_base and payType is_send.
		    subMessage.setPhone(cursor.getString(cursor.getColumnIndex("iss_read")));
		    subMessage.setRemark(cursor.getString(cursor.getColumnIndex("chat_photo_base")));
		    subMessage.setPayType(cursor.getString(cursor.getColumnIndex("is_send")));
		    	subMessagesArrayList.add(subMessage);
		  }
		return subMessagesArrayList;
	}


	/**
	 * 删除公信
	 * @return void
	 */
	public void clearCommessages() {
		// Removes every notice row, for all user ids.
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		sqLiteDatabase.execSQL("DELETE FROM commessage"); 
	}
	
	
	/**
	 * 插入好友
	 * @param friendList List .
	 * @return void
	 */
	public void saveFriends(List friendList){
		// Replaces this user's friend list with the given one. An empty list deletes nothing and
		// inserts nothing, so the old friends stay.
		SQLiteDatabase db=getWritableDatabase();
		try{
			if(friendList.size()>0){
				 // This delete runs before beginTransaction, so a failed insert later does not
				 // bring back the deleted rows.
				 db.execSQL("DELETE FROM friend where strid=?", new Object[]{userId}); 
			}
			db.beginTransaction();
			for(int i=0;i<friendList.size();i++){
				UserProfile2 m=(UserProfile2)friendList.get(i);
				 // The 26 values follow the onCreate column order of friend. Phone and remark are
				 // encrypted, String.valueOf writes a null getter result as "null", and the last
				 // value is strid.
				 db.execSQL("INSERT INTO friend VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{String.valueOf(m.getUserId()),String.valueOf(CryptUtil.encrypt(m.getPhone())),String.valueOf(m.getHometown()),String.valueOf(m.getSex()),String.valueOf(m.getBirthday()),String.valueOf(m.getNickname()),String.valueOf(m.getCategoryIds()),String.valueOf(m.getLiveAddress()),String.valueOf(m.getCompany()),String.valueOf(m.getLiveId()),String.valueOf(m.getUserTag()),String.valueOf(m.getBitConsume()),String.valueOf(m.getLikeAction()),String.valueOf(m.getLikeMusic()),String.valueOf(m.getLikeEat()),String.valueOf(m.getRcentConcern()),String.valueOf(m.getPicPath()),String.valueOf(m.getOnLine()),String.valueOf(m.getRelation()),String.valueOf(m.getDistance()),String.valueOf(m.getConstellation()),String.valueOf(m.getUserService()),String.valueOf(m.getFirstWord()),String.valueOf(m.getAreaType()),String.valueOf(CryptUtil.encrypt(m.getRemark())),userId}); 
		    }
			db.setTransactionSuccessful();
	        db.endTransaction();
		}
        catch(Exception e){
        	Log.d("ghdebugdat",e.toString());
        	e.toString();
	        db.endTransaction();
        }
		
	}

	
	/**
	 * 插入手机职位
	 * @param i ProductInfo
	 * @return boolean
	 */
	public boolean savePhoneJob(ProductInfo i){
		 // Replaces the entry with the same jobs_id and returns true only after the transaction
		 // commits.
		 boolean b=false;
		 SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		 sqLiteDatabase.beginTransaction();
		 try{
			 sqLiteDatabase.execSQL("DELETE FROM phonejobs WHERE jobs_id=?", new Object[]{String.valueOf(i.getName())}); 
			 // id takes the current time in milliseconds, which getPhoneJobs uses for ordering and
			 // for the displayed date. The product's description, name, code and model go into
			 // phone, jobs_id, name and address.
			 sqLiteDatabase.execSQL("INSERT INTO phonejobs VALUES (?,?,?,?,?,?)", new Object[]{String.valueOf(java.lang.System.currentTimeMillis()),String.valueOf(i.getDescription()),String.valueOf(i.getName()),String.valueOf(i.getCode()),String.valueOf(i.getModel()),userId}); 
			 sqLiteDatabase.setTransactionSuccessful();
	         sqLiteDatabase.endTransaction();
	         b=true;
		 }
		 catch(Exception e){
			 Log.d("ghdebugdat",e.toString());
	         e.toString();
	         sqLiteDatabase.endTransaction();
		 }
		 return b;
	}
	
	
	/**
	 * 插入手机好友
	 * @param j UserProfile2
	 * @return boolean
	 */
	public boolean savePhoneFriend(UserProfile2 j){
		// Replaces any entry with the same phone number and returns true only after the commit.
		// The delete matches the phone for every strid.
		boolean b=false;
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		sqLiteDatabase.beginTransaction();
		try{
			 sqLiteDatabase.execSQL("DELETE FROM phonefriend WHERE phone=?", new Object[]{String.valueOf(j.getPhone())}); 
			 // id takes the current time in milliseconds. getPhoneFriends sorts on it and formats
			 // it into a date and a time.
			 sqLiteDatabase.execSQL("INSERT INTO phonefriend VALUES (?,?,?,?,?,?,?)", new Object[]{String.valueOf(java.lang.System.currentTimeMillis()),String.valueOf(j.getPhone()),String.valueOf(j.getUserId()),String.valueOf(j.getNickname()),String.valueOf(j.getPicPath()),String.valueOf(j.getSex()),userId}); 
			 sqLiteDatabase.setTransactionSuccessful();
	         sqLiteDatabase.endTransaction();
	         b=true;
		 }
		 catch(Exception e){
			 Log.d("ghdebugdat",e.toString());
	         e.toString();
	         sqLiteDatabase.endTransaction();
		 }
		return b;
	}
	
	
	/**
	 * 插入短息
	 *@param jsonString String
	 *@param nameString String
	 *@param userIdString String
	 *@return boolean
	 */
	public boolean saveTalks(String jsonString,String nameString, String userIdString){
		// Writes each chat with auto-committed statements. A failure partway through keeps the
		// rows already written and returns false.
		SQLiteDatabase db=getWritableDatabase();
		try{
			JSONArray jar = new JSONArray(jsonString);
			for(int i=0;i<jar.length();i++){
				JSONObject j=jar.getJSONObject(i);
				// Only the last chat raises a notification. Its preview is the text, or a picture
				// placeholder when the text is empty, or an address placeholder, or else an empty
				// string. For example, a chat with empty text and a picture gives the picture
				// placeholder.
				if(i==jar.length()-1){
					String tp="";
					if(!j.getString("chatContent").equals("")){tp=j.getString("chatContent");}
					else if(!j.getString("chatPicture").equals("")){tp="[图片]";}
					else if(!j.getString("currentAddress").equals("")){tp="[地址]";}
					tp=CryptUtil.encrypt(tp);
				    // The preview is handed to notifyNewTalk encrypted, before the last row is
				    // inserted.
				    CommonCTQT.notifyNewTalk(context,j.getString("sendUserId"),userIdString,nameString,tp,j.getString("chatTimestamp"));
				}
				db.execSQL("DELETE FROM talk WHERE chat_id=?", new Object[]{j.getString("chatId")}); 
				String c=CryptUtil.encrypt(j.getString("chatContent"));
				// Unlike insertTalks, rows here are stored with iss_read='1'.
				db.execSQL("INSERT INTO talk VALUES (?,?,?,?,?,?,?,?,'1','','1')", new Object[]{j.getString("chatId"),j.getString("sendUserId"),j.getString("guestUserId"),String.valueOf(c),j.getString("chatPicture"),j.getString("chatTime"),j.getString("issSha"),j.getString("currentAddress")}); 
			}
		}
        catch(Exception e){
        	Log.d("ghdebugdat",e.toString());
        	e.toString();
	        return false;
        }
	return true;
	}
	

	/**
	 * 插入公信
	 * @param ja JSONArray
	 * @return boolean
	 */
	public boolean saveCommessages(JSONArray ja){
		// Saves a batch of notices in one transaction. An empty array commits nothing and still
		// returns true.
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		try{
			sqLiteDatabase.beginTransaction();
			for(int i=0;i<ja.length();i++){
				JSONObject j=ja.getJSONObject(i);
				// The first notice refreshes the summary row with id '1' and type '1': a fixed
				// encrypted label, its encrypted title, and its timestamp.
				if(i==0){
		            sqLiteDatabase.execSQL("DELETE FROM allmessage WHERE all_id='1'"); 
			        sqLiteDatabase.execSQL("INSERT INTO allmessage VALUES ('1',?,'',?,?,'1',?)", new Object[]{String.valueOf(CryptUtil.encrypt("公共消息")),String.valueOf(CryptUtil.encrypt(j.getString("PInforTitle"))),j.getString("sendTimestamp"),userId}); 
				}
				// Notices are appended with is_read '0' and nothing is deleted first, so a
				// repeated PInforId gives another row. The title is stored unencrypted.
				sqLiteDatabase.execSQL("INSERT INTO commessage VALUES (?,?,?,?,'0',?)", new Object[]{j.getString("PInforId"),j.getString("PInforTitle"),j.getString("sendTimestamp"),j.getString("wapUrl"),userId}); 
			}
			sqLiteDatabase.setTransactionSuccessful();
	        sqLiteDatabase.endTransaction();
	        return true;
		}
        catch(Exception e){
        	Log.d("ghdebugdat",e.toString());
        	e.toString();
	        sqLiteDatabase.endTransaction();
        }
		return false;
	}	
	
	
	/**
	 * 已读公信
	 * @return void
	 */
	public void markCommessagesRead() {
   		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
   		// userId is quoted in the SQL text. Only this user's unread notices change.
   		String sql="UPDATE commessage SET is_read= '1'WHERE is_read = '0'AND  user_id = '"+userId+"'";
   		sqLiteDatabase.execSQL(sql);
	}
	
	
	/**
	 * 更新用户备注
	 * @param uProfile2 UserProfile2
	 * @return void
	 */
	public void updateFriendRemark(UserProfile2 uProfile2) {
		// The remark is encrypted to match getFriends, which decrypts it. Only this user's copy of
		// the friend changes.
		String id=uProfile2.getUserId();
		String name=CryptUtil.encrypt(uProfile2.getRemark());
		SQLiteDatabase mDB = getWritableDatabase();
		try{
			mDB.beginTransaction();
		    ContentValues cv = new ContentValues();
			cv.put("remark",name );
			// An exception rolls back the update. The caller is not told about the failure.
			mDB.update("friend",cv, "userId=? and strid=?", new String[]{id,userId});
			mDB.setTransactionSuccessful();
	        mDB.endTransaction();
		} 
		catch(Exception e){
			Log.d("ghdebugdat",e.toString());
			e.toString();
			mDB.endTransaction();
		}
	}

	
	/**
	 * 更新会话图片
	 * @param ids String
	 * @param types String
	 * @return void
	 */
	public void updateTalkPhoto(String ids,String types) {
   		// ids is matched against chat_id, and types becomes chat_photo_base, which
   		// queryTalkHistory returns as remark.
   		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
   		String sql="UPDATE talk SET chat_photo_base= ? WHERE chat_id = ?";
   		sqLiteDatabase.execSQL(sql, new Object[]{String.valueOf(types),String.valueOf(ids)});
	}
	
	
	/**
	 * 插入地区
	 * @param k String
	 * @return boolean
	 */
	public boolean saveAreas(String k){
		 boolean b=false;
		 SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		 try{
			 sqLiteDatabase.beginTransaction();
			 JSONArray jar = new JSONArray(k);
			 // An empty array keeps the old areas. Otherwise the towns table is cleared together
			 // with areas before the new rows are added.
			 if(jar.length()>0){
				 sqLiteDatabase.execSQL("DELETE FROM areas"); 
				 sqLiteDatabase.execSQL("DELETE FROM towns"); 
			 }
			for(int i=0;i<jar.length();i++){
				JSONObject j=jar.getJSONObject(i);
		        // fatherLevelId goes into the city_id column, and getAreas filters on that column.
		        // Each area's towns come from its "list" array.
		        sqLiteDatabase.execSQL("INSERT INTO areas VALUES (?,?,?)", new Object[]{j.getString("areaId"),j.getString("fatherLevelId"),j.getString("areaName")}); 
		        JSONArray ja = j.getJSONArray("list");
		        for(int k1=0;k1<ja.length();k1++){
		        	JSONObject j1=ja.getJSONObject(k1);
		        	 // Towns take the area's id as their own parent id through fatherLevelId. A
		        	 // missing "list" key throws and rolls back the whole refresh, deletes
		        	 // included.
		        	 sqLiteDatabase.execSQL("INSERT INTO towns VALUES (?,?,?)", new Object[]{j1.getString("areaId"),j1.getString("fatherLevelId"),j1.getString("areaName")}); 
		        }
			 }
			 sqLiteDatabase.setTransactionSuccessful();
	         sqLiteDatabase.endTransaction();
	         b=true;
		 }
		 catch(Exception e){
			 Log.d("ghdebugdat",e.toString());
	         e.toString();
	         sqLiteDatabase.endTransaction();
		 }
		 return b;
	}
	
	/**
	 * 插入所有消息
	 * @param id String
	 * @param nameString String
	 * @param picString String
	 * @param infoString String
	 * @param timeString String
	 * @return boolean
	 */
	public boolean saveAllMessage(String id,String nameString,String picString,String infoString,String timeString){
		// Replaces one chat summary (type '4') keyed by id and returns true only after the commit.
		boolean  b=false;
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		 try{
			 sqLiteDatabase.beginTransaction();
             sqLiteDatabase.execSQL("DELETE FROM allmessage WHERE all_id=?", new Object[]{String.valueOf(id)}); 
			 // Only the name is encrypted here. getAllMessages tries to decrypt all_info and falls
			 // back to the raw value, so encrypted info is shown decoded.
			 sqLiteDatabase.execSQL("INSERT INTO allmessage VALUES (?,?,?,?,?,'4',?)", new Object[]{String.valueOf(id),String.valueOf(CryptUtil.encrypt(nameString)),String.valueOf(picString),String.valueOf(infoString),String.valueOf(timeString),userId}); 
			 sqLiteDatabase.setTransactionSuccessful();
	         sqLiteDatabase.endTransaction();
	         b=true;
		 }
		 catch(Exception e){
			 Log.d("ghdebugdat",e.toString());
	         e.toString();
	         sqLiteDatabase.endTransaction();
		 }
		 return b;
	}
	
	/**
	 * 插入好友消息
	 * @param jar  JSONArray
	 * @return boolean
	 */
	public boolean saveComfriends(JSONArray jar){
		 // Saves friend recommendations in one transaction and returns true only when it commits,
		 // which an empty array also does.
		 boolean b=false;
		 SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		 try{
			sqLiteDatabase.beginTransaction();
			for(int i=0;i<jar.length();i++){
				JSONObject j=jar.getJSONObject(i);
				// The first element refreshes the summary row with id '2' and type '2', holding a
				// fixed encrypted label, that person's encrypted nickname and timestamp.
				if(i==0){
		            sqLiteDatabase.execSQL("DELETE FROM allmessage WHERE all_id='2'"); 
			        sqLiteDatabase.execSQL("INSERT INTO allmessage VALUES ('2',?,'',?,?,'2',?)", new Object[]{String.valueOf(CryptUtil.encrypt("朋友推荐")),String.valueOf(CryptUtil.encrypt(j.getString("nickname"))),j.getString("ftTimestamp"),userId}); 
				}
		        sqLiteDatabase.execSQL("DELETE FROM comfriend WHERE user_id=?", new Object[]{j.getString("userId")}); 
	            // Each recommendation replaces the one with the same user_id. It starts unread
	            // (is_read '0') and undecided (is_friend '0').
	            sqLiteDatabase.execSQL("INSERT INTO comfriend VALUES (?,?,?,?,'0','0',?,?)", new Object[]{j.getString("userId"),j.getString("nickname"),j.getString("picPath"),j.getString("ftTimestamp"),userId,j.getString("content")}); 
			}
	        sqLiteDatabase.setTransactionSuccessful();
	        sqLiteDatabase.endTransaction();
	        b=true;
		}
		catch(Exception e){
			 Log.d("ghdebugdat",e.toString());
	         e.toString();
	         sqLiteDatabase.endTransaction();
		}
		return b;
	}

	
	/**
	 * 已读职位
	 */	
	public void markJobsRead() {
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		// Only this user's job rows change, through the quoted userId.
		String sql="UPDATE jobs SET is_read= '1'WHERE is_read = '0'AND  user_id = '"+userId+"'";
		sqLiteDatabase.execSQL(sql);
	}
	
	
	/**
	 * 更新所有消息
	 * @param uProfile2 UserProfile2
	 * @return void
	 */
	public void updateAllMessageName(UserProfile2 uProfile2) {
    	// Renames the summary row whose all_id is the friend's user id. The encrypted remark
    	// matches getAllMessages, which decrypts all_name.
    	String strUserId = userId;
	    String id=uProfile2.getUserId();
		String name=CryptUtil.encrypt(uProfile2.getRemark());
		SQLiteDatabase mDB = getWritableDatabase();
		try{
	       	mDB.beginTransaction();
	       	ContentValues cv = new ContentValues();
			cv.put("all_name",name);
		    mDB.update("allmessage", cv,"user_id=? and all_id=?", new String[]{strUserId, id});
		    mDB.setTransactionSuccessful();
	        mDB.endTransaction();
		}
		catch(Exception e){
			Log.d("ghdebugdat",e.toString());
			e.toString();
			mDB.endTransaction();
		}
	}
	
	
	/**
	 * 添加城市
	 * @param k String
	 * @return boolean
	 */
	public boolean saveCitys(String k){
		 // Same replace rule as saveAreas. An empty array keeps the current cities, and otherwise
		 // the delete and inserts share one transaction.
		 boolean b=false;
		 SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		 try{
			 sqLiteDatabase.beginTransaction();
			 JSONArray jar = new JSONArray(k);
			 if(jar.length()>0){
				 sqLiteDatabase.execSQL("DELETE FROM citys"); 
			 }
			  for(int i=0;i<jar.length();i++){
				   JSONObject j=jar.getJSONObject(i);
				   // fatherLevelId is stored as father_id. getCitys returns it second in each
				   // array.
				   sqLiteDatabase.execSQL("INSERT INTO citys VALUES (?,?,?)", new Object[]{j.getString("areaId"),j.getString("fatherLevelId"),j.getString("areaName")}); 
			    }
			    sqLiteDatabase.setTransactionSuccessful();
	            sqLiteDatabase.endTransaction();
	            b=true;
			 }
			 catch(Exception e){
				  Log.d("ghdebugdat",e.toString());
		          e.toString();
	              sqLiteDatabase.endTransaction();
		 }
		 return b;
	}
	
	
	/**
	 * 插入工作
	 * @param jar JSONArray
	 * @return boolean
	 */
	public boolean saveJobs(JSONArray jar){
		 // Saves pushed jobs in one transaction and returns true when the commit completes.
		 boolean b=false;
		 SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		 try{
			sqLiteDatabase.beginTransaction();
			for(int i=0;i<jar.length();i++){
				JSONObject j=jar.getJSONObject(i);
				// The first job refreshes the summary row with id '3' and type '3', holding a
				// fixed encrypted label, the encrypted job name and its start timestamp.
				if(i==0){
		            sqLiteDatabase.execSQL("DELETE FROM allmessage WHERE all_id='3'"); 
			        sqLiteDatabase.execSQL("INSERT INTO allmessage VALUES ('3',?,'',?,?,'3',?)", new Object[]{String.valueOf(CryptUtil.encrypt("工作推荐")),String.valueOf(CryptUtil.encrypt(j.getString("jobName"))),j.getString("beginTimestamp"),userId}); 
				}
	            // Jobs are appended with is_read '0' and no delete, so a job sent again adds
	            // another row.
	            sqLiteDatabase.execSQL("INSERT INTO jobs VALUES (?,?,?,?,?,?,'0',?)", new Object[]{j.getString("jobId"),j.getString("workArea"),j.getString("jobName"),j.getString("beginTimestamp"),j.getString("jobPay"),j.getString("browseCount"),userId}); 
			}
	        sqLiteDatabase.setTransactionSuccessful();
	        sqLiteDatabase.endTransaction();
	        b=true;
		}
		catch(Exception e){
			 Log.d("ghdebugdat",e.toString());
	         e.toString();
	         sqLiteDatabase.endTransaction();
		}
		return b;
	}

	
	/**
	 * 已读朋友
	 * @return void
	 */
	public void markComfriendsRead() {
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		// comfriend uses strid for the owning user, unlike jobs and notices, which use user_id.
		String sql="UPDATE comfriend SET is_read= '1'WHERE is_read = '0'AND  strid = '"+userId+"'";
		sqLiteDatabase.execSQL(sql);
	}
	

	/**
	 * 删除好友
	 * @param uProfile2 UserProfile2
	 * @return void
	 */
	public void deleteFriend(UserProfile2 uProfile2) {
	     String userNameString=uProfile2.getUserId();
	     SQLiteDatabase db = getWritableDatabase();
	     try{
	         db.beginTransaction();
		     // Removes the friend from this user's list only. An exception rolls the delete back
		     // silently.
		     db.delete("friend", "userId=? and strid=?", new String[] {userNameString,userId});
		     db.setTransactionSuccessful();
		     db.endTransaction();
	     }
	     catch(Exception e){
	           Log.d("ghdebugdat",e.toString());
	           e.toString();
	           db.endTransaction();
	     }
	}


	/**
	 * 手机通讯录
	 * @param phoneSting String
	 * @return boolean
	 */
	public boolean savePhoneContact(String phoneSting){
		// Stores a contact known only by phone number: user_id '0', the number reused as the name,
		// and empty picture and sex. It returns true after the commit.
		boolean b=false;
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		sqLiteDatabase.beginTransaction();
        try{
   			 sqLiteDatabase.execSQL("DELETE FROM phonefriend WHERE phone=?", new Object[]{String.valueOf(phoneSting)}); 
   			 sqLiteDatabase.execSQL("INSERT INTO phonefriend VALUES (?,?,'0',?,'','',?)", new Object[]{String.valueOf(java.lang.System.currentTimeMillis()),String.valueOf(phoneSting),String.valueOf(phoneSting),userId}); 
   			 sqLiteDatabase.setTransactionSuccessful();
   	         sqLiteDatabase.endTransaction();
   	         b=true;
        }
        catch(Exception e){
   			 Log.d("ghdebugdat",e.toString());
   	         e.toString();
   	         sqLiteDatabase.endTransaction();
        }
        return b;
	}
	

	/**
	 * 插入会话
	 *@param ja JSONArray
	 *@return boolean
	 */
	public boolean saveChatMessages(JSONArray ja){
		// Each element is one conversation whose "list" holds its chats. Conversations with an
		// empty list are skipped. The whole batch commits or rolls back together, and the method
		// returns true only on commit.
		SQLiteDatabase db=getWritableDatabase();
		try{
			String tmp="";
			db.beginTransaction();
			for(int i=0;i<ja.length();i++){
				JSONObject j=ja.getJSONObject(i);
				JSONArray j1=j.getJSONArray("list");
				if(j1.length()>0){
					db.execSQL("DELETE FROM allmessage WHERE all_id=?", new Object[]{j.getString("userId")}); 
					// The summary preview comes from the last chat in the list: its text, else a
					// picture placeholder, else an address placeholder.
					if(!j1.getJSONObject(j1.length()-1).getString("chatContent").equals("")){	
			    		   tmp=j1.getJSONObject(j1.length()-1).getString("chatContent");
			    	   }
			    	   else if(!j1.getJSONObject(j1.length()-1).getString("chatPicture").equals("")){	
				    		tmp="[图片]";
				       }
			    	   else if(!j1.getJSONObject(j1.length()-1).getString("currentAddress").equals("")){	
				    		tmp="[地址]";
				       }
			    	  tmp=CryptUtil.encrypt(tmp);
					  String nameString=j.getString("remark");
					  String sex=j.getString("nickname");
					  // A remark that is blank after trimming falls back to the nickname. For
					  // example, a remark of "  " shows the nickname.
					  if(nameString.trim().length()<=0){
						  nameString=sex;
					  }
					  String picString=j.getString("picPath");
					  // When picPath is empty, the value of the "sex" key is stored as the picture
					  // instead.
					  if("".equals(picString)){
						  picString=j.getString("sex");
					  }
					  db.execSQL("INSERT INTO allmessage VALUES (?,?,?,?,?,'4',?)", new Object[]{j.getString("userId"),String.valueOf(CryptUtil.encrypt(nameString)),picString,String.valueOf(tmp),j1.getJSONObject(j1.length()-1).getString("chatTimestamp"),userId}); 
					  // Talks are written after the summary row. They nest inside this method's
					  // transaction, so none of them become durable until it is marked successful below.
					  insertTalks(j1);
				   }
			}
			db.setTransactionSuccessful();
	        db.endTransaction();
	        return true;
		}
        catch(Exception e){
        	// This also catches the RuntimeException from insertTalks, so a bad chat rolls back
        	// every conversation in the batch.
        	Log.d("ghdebugdat",e.toString());
        	e.toString();
	        db.endTransaction();
        }
		return false;
	}
	
	
	/**
	 * 获取城市列表
	 * @return List< String[]>
	 */
	@SuppressWarnings("unchecked")
	public List getCitys(){
		List resultlist= new ArrayList();
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		// The cast orders ids numerically, so "10" comes after "9". Each entry is {city_id,
		// father_id, city_name}.
		Cursor c= sqLiteDatabase.rawQuery("SELECT * FROM citys ORDER BY cast(city_id as int) ", null);
		while (c.moveToNext()){
           String[] s=new String[3];
           s[0]=c.getString(c.getColumnIndex("city_id"));
           s[1]=c.getString(c.getColumnIndex("father_id"));
           s[2]=c.getString(c.getColumnIndex("city_name"));
           resultlist.add(s);
        }
		return resultlist;
		
	}
	
	
	/**
	 * 删除会话
	 *@param user_id String
	 *@return void
	 */
	public void deleteTalks(String user_id) {
   		// Clears the conversation with the given user in both directions, and then its type '4'
   		// summary row only.
   		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
   		String sql="DELETE FROM talk WHERE user_id=? or guest_user_id = ?";
   		sqLiteDatabase.execSQL(sql, new Object[]{String.valueOf(user_id),String.valueOf(user_id)});
   		sqLiteDatabase.execSQL("DELETE FROM allmessage WHERE all_id=? and type='4'", new Object[]{String.valueOf(user_id)});
	}
	
	
	/**
	 * 获取通讯录
	 * @return List< UserProfile2>
	 */
	@SuppressWarnings("unchecked")
	public List getPhoneFriends() {
   		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
	    // Rows are ordered by the id column, which holds the save time in milliseconds as text.
	    Cursor cursor= sqLiteDatabase.rawQuery("SELECT * FROM phonefriend where strid = "+userId+"  ORDER BY  id  DESC", null);
		List phoneFriendArrayList = new ArrayList();
		while (cursor.moveToNext()){
			UserProfile2 friendProfile = new UserProfile2();
			friendProfile.setId(cursor.getString(cursor.getColumnIndex("id")));
			friendProfile.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
			friendProfile.setUserId(cursor.getString(cursor.getColumnIndex("user_id")));
			friendProfile.setNickname(cursor.getString(cursor.getColumnIndex("name")));
			friendProfile.setPicPath(cursor.getString(cursor.getColumnIndex("picstr")));
			// formatTimestamp returns the date at index 0 and the time at index 1, both taken from
			// that saved time.
			String[]  date=CommonCTQT.formatTimestamp(cursor.getString(cursor.getColumnIndex("id")));
			friendProfile.setDate(date[0]);
			friendProfile.setTime(date[1]);
			friendProfile.setSex(cursor.getString(cursor.getColumnIndex("sex")));
			phoneFriendArrayList.add(friendProfile);
		}
		return phoneFriendArrayList;
	}
	
	
	/**
	 * 删除公信
	 * @param hashmap String
	 * @return void
	 */
	public void deleteCommessage(String hashmap) {
   		// The parameter is the message_id to delete, and the delete matches it for every user.
   		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
   		String sql="DELETE FROM commessage WHERE message_id=?";
   		sqLiteDatabase.execSQL(sql, new Object[]{String.valueOf(hashmap)});
	}
	
	
	/**
	 * 获取手机职位列表
	 * @return List< ProductInfo>
	 */
	@SuppressWarnings("unchecked")
	public List getPhoneJobs(){
		List resultlist= new ArrayList();
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		Cursor c= sqLiteDatabase.rawQuery("SELECT * FROM phonejobs where user_id = "+userId+"  ORDER BY  id  DESC", null);
        while (c.moveToNext()){  
        	 ProductInfo p=new ProductInfo();
        	 // Maps the columns back onto the same fields savePhoneJob read them from. material
        	 // gets only the date part of the save time.
        	 p.setDescription(c.getString(c.getColumnIndex("phone")));
        	 p.setName(c.getString(c.getColumnIndex("jobs_id")));
        	 p.setCode(c.getString(c.getColumnIndex("name")));
        	 p.setModel(c.getString(c.getColumnIndex("address")));
        	 p.setMaterial(CommonCTQT.formatTimestamp(c.getString(c.getColumnIndex("id")))[0]);
             resultlist.add(p);
        }
        return resultlist;
	}
	
	
	/**
	 * 已读短信
	 * @param userid String
	 * @return void
	 */
	public void markTalkRead(String userid) {
   		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
   		// Marks read the messages that userid sent, the same direction getAllMessages counts for a
   		// type '4' row.
   		String sql="UPDATE talk SET iss_read= '1'WHERE iss_read = '0'AND user_id=?";
   		sqLiteDatabase.execSQL(sql, new Object[]{String.valueOf(userid)});
	}
	
	/**
	 * 获取好友消息列表
	 * @return List< UserProfile2>
	 */
    @SuppressWarnings("unchecked")
	public List getComfriends(){
		List resultlist= new ArrayList();
    	SQLiteDatabase sqLiteDatabase=getWritableDatabase();
    	Cursor c= sqLiteDatabase.rawQuery("SELECT * FROM comfriend where strid = "+userId+" ORDER BY  timestamp  DESC", null);
        // Reading the list marks every recommendation row as read, for all users, which clears the
        // type '2' unread counts.
        String sql="UPDATE comfriend SET is_read= '1'WHERE is_read = '0'";
   		sqLiteDatabase.execSQL(sql);
    	while (c.moveToNext()){
    		UserProfile2 u = new UserProfile2();
    		u.setUserId(c.getString(c.getColumnIndex("user_id")));
    		u.setNickname(c.getString(c.getColumnIndex("nick_name")));
    		u.setPicPath(c.getString(c.getColumnIndex("pic_path")));
    		// is_friend becomes relation: '0' is undecided, '1' is set by markComfriendAccepted
    		// and '2' by markComfriendRejected.
    		u.setRelation(c.getString(c.getColumnIndex("is_friend")));
    		u.setContent(c.getString(c.getColumnIndex("content")));
        	resultlist.add(u);
        }
		return resultlist;
	}
    
    
    /**
     * 设置为好友
     * @param userid String
     * @return void
     */
    public void markComfriendAccepted(String userid) {
    	SQLiteDatabase db=getWritableDatabase();
   		// Only this user's recommendation from userid is marked as accepted.
   		String sql="UPDATE comfriend SET is_friend= '1'WHERE user_id = ?AND  strid = ?";
   		db.execSQL(sql, new Object[]{String.valueOf(userid),userId});
	}
    
    
    /**
     * 获取工作列表
     * @return List< ProductInfo>
     */
    @SuppressWarnings("unchecked")
	public List getJobs(){
        List resultlist= new ArrayList();
    	SQLiteDatabase sqLiteDatabase=getWritableDatabase();
    	Cursor c= sqLiteDatabase.rawQuery("SELECT * FROM jobs where user_id = "+userId+" ORDER BY  timestamp  DESC", null);
        // Reading the list marks every job as read, for all users, which clears the type '3'
        // unread counts.
        String sql="UPDATE jobs SET is_read= '1'WHERE is_read = '0'";
   		sqLiteDatabase.execSQL(sql);
    	while (c.moveToNext()){
    		ProductInfo o = new ProductInfo();
    		o.setName(c.getString(c.getColumnIndex("job_id")));
    		o.setModel(c.getString(c.getColumnIndex("workarea")));
    		o.setCode(c.getString(c.getColumnIndex("name")));
    		// money goes to size, looknumber to origin, and material gets the date part of the
    		// timestamp.
    		o.setSize(c.getString(c.getColumnIndex("money")));
    		o.setOrigin(c.getString(c.getColumnIndex("looknumber")));
    		o.setMaterial(CommonCTQT.formatTimestamp(c.getString(c.getColumnIndex("timestamp")))[0]);
        	resultlist.add(o);
        }
		return resultlist;
	}
    
    
    /**
     * 拒绝为好友
     * @param string String
     * @return void
     */
	public void markComfriendRejected(String string) {
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		// '2' marks a rejected recommendation, and getComfriends returns it as relation.
		String sql="UPDATE comfriend SET is_friend= '2'WHERE user_id = ?AND  strid = ?";
		sqLiteDatabase.execSQL(sql, new Object[]{String.valueOf(string),userId});
	}
	
	
	/**
	 * 获取公信列表
	 * @return List< Profile>
	 */
	@SuppressWarnings("unchecked")
	public List getCommessages(){
		List resultlist= new ArrayList();
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
    	// SQLite column names ignore case, so sendTimestamp matches the sendtimestamp column.
    	Cursor c= sqLiteDatabase.rawQuery("SELECT * FROM commessage where user_id = "+userId+" ORDER BY  sendTimestamp  DESC", null);
        // Reading marks every notice as read, which clears the type '1' unread counts.
        String sql="UPDATE commessage SET is_read= '1' WHERE is_read = '0'";
   		sqLiteDatabase.execSQL(sql);
    	while (c.moveToNext()){
    		Profile p = new Profile();
    		p.setName(c.getString(c.getColumnIndex("message_id")));
    		p.setPhone(c.getString(c.getColumnIndex("message_title")));
    		p.setZipCode(c.getString(c.getColumnIndex("url")));
    		p.setAddress(CommonCTQT.formatTimestamp(c.getString(c.getColumnIndex("sendtimestamp")))[0]);
        	resultlist.add(p);
        }
		return resultlist;
	}
	
	
	/**
	 * 获取地区查询
	 * @param k String
	 * @return List< String[]>
	 */
	@SuppressWarnings("unchecked")
	public List getAreas(String k){
		List resultlist= new ArrayList();
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		// k is a city id. Areas are stored under their parent city in city_id and sorted
		// numerically.
		Cursor c= sqLiteDatabase.rawQuery("SELECT * FROM areas WHERE city_id=? ORDER BY  cast(area_id as int)", new String[]{String.valueOf(k)});
		while (c.moveToNext()){
			String[] s = new String[3];
    		s[0] = c.getString(c.getColumnIndex("area_id"));
    		s[1] = c.getString(c.getColumnIndex("city_id"));
    		s[2] = c.getString(c.getColumnIndex("area_name"));
        	resultlist.add(s);
        }
		 return resultlist;
	}
	
	
	/**
	 * 获取消息
	 * @return List< Order>
	 */
	@SuppressWarnings("unchecked")
	public List getAllMessages(){
	 // Builds the summary list, newest first. name and info are decrypted, and if decryption fails
	 // the stored value is kept. phone holds the raw timestamp and payType its date. address holds
	 // the type, and status holds that source's unread count.
	 SQLiteDatabase sqLiteDatabase=getWritableDatabase();
	  List subMessagesArrayList = new ArrayList();
	  Cursor allMessageCursor= sqLiteDatabase.rawQuery("SELECT * FROM allmessage where user_id = "+userId+"  ORDER BY  timestamp  DESC", null);
	  while (allMessageCursor.moveToNext()){
		    Order subMessage = new Order();
		    subMessage.setOrderId(allMessageCursor.getString(allMessageCursor.getColumnIndex("all_id")));
		    String name=allMessageCursor.getString(allMessageCursor.getColumnIndex("all_name"));
			try{
				name=CryptUtil.decrypt(name);
        	}
	        catch(Exception e){
        	  e.printStackTrace();
	        }
		    subMessage.setUserId(name);
		    subMessage.setTotal(allMessageCursor.getString(allMessageCursor.getColumnIndex("all_pic")));
	        String text=allMessageCursor.getString(allMessageCursor.getColumnIndex("all_info"));
			try{
				text=CryptUtil.decrypt(text);
        	}
	        catch(Throwable e){
        	  e.printStackTrace();
	        }
		    subMessage.setShopName(text);
		    subMessage.setPhone(allMessageCursor.getString(allMessageCursor.getColumnIndex("timestamp")));
		    subMessage.setPayType(CommonCTQT.formatTimestamp(allMessageCursor.getString(allMessageCursor.getColumnIndex("timestamp")))[0]);
		    subMessage.setAddress(allMessageCursor.getString(allMessageCursor.getColumnIndex("type")));
		    // Types '1' to '3' count unread rows in the notice, recommendation and job tables. For
		    // example, a type '2' row with 3 unread recommendations gets status "3".
		    if(allMessageCursor.getString(allMessageCursor.getColumnIndex("type")).equals("1")){
		    	Cursor cursor= sqLiteDatabase.rawQuery("SELECT * FROM commessage where user_id = "+userId+" and  is_read = 0", null);
			    subMessage.setStatus(String.valueOf(cursor.getCount()));
		    }
		    else if(allMessageCursor.getString(allMessageCursor.getColumnIndex("type")).equals("2")){
		    	 Cursor cursor= sqLiteDatabase.rawQuery("SELECT * FROM comfriend where strid = "+userId+" and  is_read = 0", null);
			     subMessage.setStatus(String.valueOf(cursor.getCount()));
		    }
		    else if(allMessageCursor.getString(allMessageCursor.getColumnIndex("type")).equals("3")){
		    	Cursor cursor= sqLiteDatabase.rawQuery("SELECT * FROM jobs where user_id = "+userId+" and  is_read = 0", null);
			    subMessage.setStatus(String.valueOf(cursor.getCount()));
		    }
		    else{
		    	// Any other type is treated as a chat, and the count is the unread messages sent
		    	// by all_id to this user.
		    	Cursor cursor= sqLiteDatabase.rawQuery("SELECT * FROM talk where guest_user_id = "+userId+" AND   iss_read = 0 AND user_id=?", new String[]{String.valueOf(allMessageCursor.getString(allMessageCursor.getColumnIndex("all_id")))});
			    subMessage.setStatus(String.valueOf(cursor.getCount()));
		    }
		    subMessagesArrayList.add(subMessage);
		  }
	     return  subMessagesArrayList;
	}
	
	/**
	 * 获取城镇
	 * @param k String
	 * @return List< String[]>
	 */
	@SuppressWarnings("unchecked")
	public List getTowns(String k){
		List resultlist= new ArrayList();
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		Cursor c= sqLiteDatabase.rawQuery("SELECT * FROM towns WHERE area_id=? ORDER BY cast(town_id as int)", new String[]{String.valueOf(k)});
		while (c.moveToNext()){
		    String[] s = new String[3];
		    s[0]=c.getString(c.getColumnIndex("town_id"));
		    s[1]=c.getString(c.getColumnIndex("area_id"));
		    s[2]=c.getString(c.getColumnIndex("town_name"));
		    resultlist.add(s);
		  }
     	 return resultlist;
	}
	
	/**
	 * 获取朋友
	 * @return List< UserProfile2>
	 */
	@SuppressWarnings("unchecked")
	public List getFriends(){
		SQLiteDatabase sqLiteDatabase=getWritableDatabase();
		// userId is quoted in the SQL text. Only this user's friends are read.
		Cursor myFirendCursor= sqLiteDatabase.rawQuery("SELECT * FROM friend where strid='"+userId+"'", null);
		List subMessagesArrayList = new ArrayList();
		while (myFirendCursor.moveToNext()){
			UserProfile2 friendProfile = new UserProfile2();
			friendProfile.setUserId(myFirendCursor.getString(myFirendCursor.getColumnIndex("userId")));
			String name=myFirendCursor.getString(myFirendCursor.getColumnIndex("phone"));
			try{
				// If the phone cannot be decrypted, it keeps its stored value.
				name=CryptUtil.decrypt(name);
        	}
	        catch(Exception e){
        	  e.printStackTrace();
	        }
			friendProfile.setPhone(name);
			friendProfile.setHometown(myFirendCursor.getString(myFirendCursor.getColumnIndex("hometown")));
			friendProfile.setSex(myFirendCursor.getString(myFirendCursor.getColumnIndex("sex")));
			friendProfile.setBirthday(myFirendCursor.getString(myFirendCursor.getColumnIndex("birthday")));
			friendProfile.setNickname(myFirendCursor.getString(myFirendCursor.getColumnIndex("nickname")));
			friendProfile.setCategoryIds(myFirendCursor.getString(myFirendCursor.getColumnIndex("categoryids")));
			friendProfile.setLiveAddress(myFirendCursor.getString(myFirendCursor.getColumnIndex("liveAddress")));
			friendProfile.setCompany(myFirendCursor.getString(myFirendCursor.getColumnIndex("company")));
			friendProfile.setLiveId(myFirendCursor.getString(myFirendCursor.getColumnIndex("liveId")));
			friendProfile.setUserTag(myFirendCursor.getString(myFirendCursor.getColumnIndex("userTag")));
			friendProfile.setBitConsume(myFirendCursor.getString(myFirendCursor.getColumnIndex("bitConsume")));
			// The column name likeActoin must match the schema in onCreate exactly.
			friendProfile.setLikeAction(myFirendCursor.getString(myFirendCursor.getColumnIndex("likeActoin")));
			friendProfile.setLikeMusic(myFirendCursor.getString(myFirendCursor.getColumnIndex("likeMusic")));
			friendProfile.setLikeEat(myFirendCursor.getString(myFirendCursor.getColumnIndex("likeEat")));
			friendProfile.setRcentConcern(myFirendCursor.getString(myFirendCursor.getColumnIndex("rcentConcern")));
			friendProfile.setPicPath(myFirendCursor.getString(myFirendCursor.getColumnIndex("picPath")));
			friendProfile.setOnLine(myFirendCursor.getString(myFirendCursor.getColumnIndex("onLine")));
			friendProfile.setRelation(myFirendCursor.getString(myFirendCursor.getColumnIndex("relation")));
			friendProfile.setDistance(myFirendCursor.getString(myFirendCursor.getColumnIndex("distance")));
			friendProfile.setConstellation(myFirendCursor.getString(myFirendCursor.getColumnIndex("constellation")));
			friendProfile.setUserService(myFirendCursor.getString(myFirendCursor.getColumnIndex("userService")));
			friendProfile.setFirstWord(myFirendCursor.getString(myFirendCursor.getColumnIndex("firstWord")));
			friendProfile.setAreaType(myFirendCursor.getString(myFirendCursor.getColumnIndex("areaType")));
			// The remark is decrypted with no catch, so an exception from CryptUtil.decrypt
			// reaches the caller.
			friendProfile.setRemark(CryptUtil.decrypt(myFirendCursor.getString(myFirendCursor.getColumnIndex("remark"))));
			subMessagesArrayList.add(friendProfile);
		 }
	 return subMessagesArrayList;
   }
	
	
	
	/**
	 * The user values are read once here. A helper created before login keeps userId "0" until a
	 * new instance is made.
	 */
	public DatabaseHelper(Context cxt) {
		super(cxt, DATABASE_NAME, null, DATABASE_VERSION);
		context=cxt;
		SharedPreferences params=context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		this.userNumber = params.getString("userNumber", "");
		this.userMail = params.getString("userMail", "");
		this.userId = params.getString("userId", "");
		if(userId.equals("")){
			userId="0";
		}
		this.userPwd = params.getString("userPwd", "");
		TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
	    // getSubscriberId needs the phone-state permission, and without it Android throws a
	    // SecurityException.
	    subscriberId=telephonyManager.getSubscriberId();
	}

	/**
	 * SQLiteOpenHelper calls this only when the database file does not yet exist. The column order
	 * of each table sets the order every positional INSERT VALUES list in this class must follow.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
                   String sql = "CREATE TABLE IF NOT EXISTS citys (city_id VARCHAR, father_id VARCHAR,city_name VARCHAR);";
                   db.execSQL(sql);
                   sql="CREATE TABLE IF NOT EXISTS areas (area_id VARCHAR,city_id VARCHAR, area_name VARCHAR);";
                   db.execSQL(sql);
                   sql="CREATE TABLE IF NOT EXISTS towns (town_id VARCHAR,area_id VARCHAR, town_name VARCHAR);";
                   db.execSQL(sql);
                   sql="CREATE TABLE IF NOT EXISTS talk (chat_id VARCHAR,user_id VARCHAR, guest_user_id  VARCHAR,chat_content  VARCHAR,chat_photo  VARCHAR,chat_time  VARCHAR,iss_sha  VARCHAR,current_addressd  VARCHAR, iss_read  VARCHAR,chat_photo_base VARCHAR,is_send VARCHAR);";
		           db.execSQL(sql);
		           sql="CREATE TABLE IF NOT EXISTS phonefriend (id VARCHAR,phone VARCHAR, user_id VARCHAR,name VARCHAR,picstr VARCHAR,sex VARCHAR,strid VARCHAR);";
		           db.execSQL(sql);
		           sql="CREATE TABLE IF NOT EXISTS phonejobs (id VARCHAR,phone VARCHAR, jobs_id VARCHAR,name VARCHAR,address VARCHAR,user_id VARCHAR);";
		           db.execSQL(sql);
		           sql="CREATE TABLE IF NOT EXISTS allmessage (all_id VARCHAR,all_name VARCHAR,all_pic VARCHAR,all_info VARCHAR,timestamp VARCHAR,type VARCHAR,user_id VARCHAR);";
		           db.execSQL(sql);
                   sql="CREATE TABLE IF NOT EXISTS commessage (message_id VARCHAR,message_title VARCHAR, sendtimestamp VARCHAR,url VARCHAR,is_read VARCHAR,user_id VARCHAR);";
		           db.execSQL(sql);
		           sql="CREATE TABLE IF NOT EXISTS jobs (job_id VARCHAR,workarea VARCHAR, name VARCHAR,timestamp VARCHAR,money VARCHAR,looknumber VARCHAR,is_read VARCHAR,user_id VARCHAR);";
		           db.execSQL(sql);
		           sql="CREATE TABLE IF NOT EXISTS comfriend (user_id VARCHAR,nick_name VARCHAR, pic_path VARCHAR,timestamp VARCHAR,is_read VARCHAR,is_friend VARCHAR,strid VARCHAR,content VARCHAR);";
		           db.execSQL(sql);	   
		           sql="CREATE TABLE IF NOT EXISTS talkpeople (user_id VARCHAR,nick_name VARCHAR, pic_path VARCHAR,timestamp VARCHAR,talkinfo VARCHAR,is_read VARCHAR,strid VARCHAR);";
		           db.execSQL(sql);
		           sql="CREATE TABLE IF NOT EXISTS friend (userId VARCHAR,phone VARCHAR, hometown VARCHAR,sex VARCHAR,birthday VARCHAR,nickname VARCHAR,categoryids VARCHAR,liveAddress VARCHAR, company VARCHAR,liveId VARCHAR,userTag VARCHAR,bitConsume VARCHAR,likeActoin VARCHAR, likeMusic VARCHAR,likeEat VARCHAR,rcentConcern VARCHAR,picPath VARCHAR,onLine VARCHAR, relation VARCHAR,distance VARCHAR,constellation VARCHAR,userService VARCHAR,firstWord VARCHAR,areaType VARCHAR,remark VARCHAR,strid VARCHAR);";
		           db.execSQL(sql);
		           // cache is the only table with a typed key. Its _id auto-increments, and its
		           // content is TEXT.
		           sql="CREATE TABLE IF NOT EXISTS cache (_id INTEGER  PRIMARY KEY AUTOINCREMENT,userid VARCHAR, flag VARCHAR,content TEXT);";
			       db.execSQL(sql);
		 }

	   /**
	    * Runs for any older version with the same steps, without checking oldVersion. The region
	    * tables are dropped and recreated empty, so they stay empty until saveCitys and saveAreas
	    * run again.
	    */
	   @Override
	   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		   String sql="";
		   sql="CREATE TABLE IF NOT EXISTS cache (_id INTEGER  PRIMARY KEY AUTOINCREMENT,userid VARCHAR, flag VARCHAR,content TEXT);";
		   db.execSQL(sql);
		   sql="DROP TABLE IF EXISTS citys";
		   db.execSQL(sql);
		   sql="DROP TABLE IF EXISTS areas";
		   db.execSQL(sql);
		   sql="DROP TABLE IF EXISTS towns";
		   db.execSQL(sql);
		   sql = "CREATE TABLE IF NOT EXISTS citys (city_id VARCHAR, father_id VARCHAR,city_name VARCHAR);";
           db.execSQL(sql);
           sql="CREATE TABLE IF NOT EXISTS areas (area_id VARCHAR,city_id VARCHAR, area_name VARCHAR);";
           db.execSQL(sql);
           sql="CREATE TABLE IF NOT EXISTS towns (town_id VARCHAR,area_id VARCHAR, town_name VARCHAR);";
           db.execSQL(sql);
		   // ALTER TABLE ADD COLUMN throws if the column already exists, so this step expects a
		   // friend table created without strid.
		   sql="ALTER TABLE friend ADD COLUMN strid VARCHAR";
		   db.execSQL(sql);
		   try{
			   Cursor c = db.rawQuery("SELECT * FROM friend", null);
			   db.beginTransaction();
			   while (c.moveToNext()){
				   String ids=c.getString(c.getColumnIndex("userId"));
				   String types=c.getString(c.getColumnIndex("phone"));
				   // Existing phone and remark values are encrypted in place, and every friend row
				   // is assigned to the user id loaded in the constructor.
				   types=CryptUtil.encrypt(types);
				   String types3=c.getString(c.getColumnIndex("remark"));
				   types3=CryptUtil.encrypt(types3);
				   String types2=userId;
		       	   ContentValues initialValues = new ContentValues();
		       	   initialValues.put("remark", types3);
		           initialValues.put("phone", types);
					initialValues.put("strid", types2);
		       	   db.update("friend", initialValues,"userId=?", new String[] {ids});
			   }
			   db.setTransactionSuccessful();
	           db.endTransaction();
	           c.close();
		   }
           catch(Exception e){
           	Log.d("ghdebugdat",e.toString());
           	e.toString();
   	        db.endTransaction();
           	}
		   // is_send must exist before decodeTalkContents runs, because that method sets it on
		   // every row.
		   sql="ALTER TABLE talk ADD COLUMN is_send VARCHAR";
		   db.execSQL(sql);
           decodeTalkContents(db);
		   DatabaseHelper.decodeAllMessageContents(db);
		   // Removes the cached files directory on external storage once the stored data has been
		   // converted.
		   deleteFile();
		   versionPrefs = context.getSharedPreferences("version", Context.MODE_PRIVATE);
		   SharedPreferences.Editor editor=versionPrefs.edit();
		   // Sets the "loading" entry of the "version" preferences to "0". commit writes it before
		   // onUpgrade returns.
		   editor.putString("loading", "0");
		   editor.commit();
	  }
	  /**
	   * Deletes /sdcard/ctqt only when CommonUtil reports the card mounted and that path is an
	   * existing directory.
	   */
	  private void deleteFile(){
    	if(CommonUtil.isSdCardMounted()){
      	  File tempDir=new File("/sdcard/ctqt");
      	  if(tempDir.exists()&&tempDir.isDirectory()){
      		CommonUtil.deleteDirectory("/sdcard/ctqt");
      	  }
    	}
      }
}
