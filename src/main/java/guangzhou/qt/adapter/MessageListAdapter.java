/*
 * Binds OrderInfo items to chat rows and puts each message in the self half or the peer half. The
 * choice depends on whether the sender matches the userId read from preferences at construction.
 * On each call, getView stores the row's OrderInfo in currentMessage, and the download runnables
 * read it through their adapter reference; click listeners and tasks read context, userId and
 * loadingDialog the same way. Message text goes through setExpressionText, which turns emoticon
 * codes into ImageSpans, using bitmaps scaled to 100 by 100 pixels on screens of 300 dpi or more.
 * Avatars and pictures come from an ImageLoader, with default or transparent backgrounds while it
 * returns nothing.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.MapActivity;

import guangzhou.talk.activity.R;
import guangzhou.talk.activity.TalkTureActivity;
import guangzhou.qt.model.OrderInfo;
import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.view.MyImageView;
import guangzhou.qt.view.TextPopup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ListView适配器
 * 
 */
public final class MessageListAdapter extends ArrayAdapter {
	
	/**
	 * Wraps data in a SpannableString, compiles bookmark case-insensitively and lets
	 * insertExpressionSpans add the image spans. An exception from that scan is logged, and the
	 * string is returned with whatever spans were set before it.
	 */
	private static SpannableString buildExpressionText(Context context, String data, String bookmark)
    {
        SpannableString spannableString = new SpannableString(data);
        Pattern pattern = Pattern.compile(bookmark, Pattern.CASE_INSENSITIVE);
        try
        {
            insertExpressionSpans(context, spannableString, pattern, 0);
        }
        catch (Exception e)
        {
            Log.e("dealExpression", e.getMessage());
        }
        return spannableString;
    }
	
	/**
	 * Replaces each pattern match that starts at or after offset i with an ImageSpan of the
	 * R.drawable field whose name equals the matched text, read by reflection. After every span, i
	 * moves to the match end and the scan restarts with a fresh matcher, so the j >= i test skips
	 * the earlier matches. Example with "a f001 f002": f001 at 2 gets a span and i becomes 6. The
	 * new matcher finds f001 at 2 again and skips it, then handles f002 at 7. The method returns
	 * when no match is left or i reaches the end.
	 */
	private static void insertExpressionSpans(Context context, SpannableString spannableString, Pattern pattern, int i)
            throws IllegalAccessException, NoSuchFieldException
    {
        while (true)
        {
            Matcher matcher = pattern.matcher(spannableString);
            // 每替换一个表情后重新匹配，跳过已处理的部分
            while (true)
            {
                if (!matcher.find())
                {
                    return;
                }
                String s = matcher.group();
                Log.d("Key", s);
                int j = matcher.start();
                if (j >= i)
                {
                	Class localClass = R.drawable.class;
                    // The matched text is used as the field name exactly as it stands, so a match
                    // that differs in case from the field name, such as F001, throws
                    // NoSuchFieldException and ends the scan.
                    Field field = localClass.getDeclaredField(s);
                    int k = Integer.parseInt(field.get(null).toString());
                    // A zero id is skipped without moving i, and the search goes on to the next
                    // match.
                    if (k != 0)
                    {
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), k);
                        ImageSpan imageSpan = new ImageSpan(bitmap);
                        int s2 = j + s.length();
                        spannableString.setSpan(imageSpan, j, s2, 17);
                        i = s2;
                        // Stops once a span reaches the end of the text, since no later match can
                        // start at or after i.
                        if (i >= spannableString.length())
                        {
                            return;
                        }
                        break;
                    }
                }
            }
        }
    }

	 /**
	  * Picks the emoticon builder by screen density: 300 dpi and above gets bitmaps rescaled to
	  * 100 by 100 pixels, lower densities the bitmaps as decoded. The pattern matches f000 to f099
	  * and f100 to f107.
	  */
	 private void setExpressionText(TextView textView, String data)
	    {
		  	DisplayMetrics dm = context.getResources().getDisplayMetrics();
			int densityDpi = dm.densityDpi;
			//大于等于300
			if(densityDpi>=300){
				try {
			        textView.setText(buildScaledExpressionText(context, data, "f0[0-9]{2}|f10[0-7]"));
			    } catch (Exception e) {
			        e.printStackTrace();
			    }
			}else{
			    try {
			        textView.setText(buildExpressionText(context, data, "f0[0-9]{2}|f10[0-7]"));
			    } catch (Exception e) {
			        e.printStackTrace();
			    }
			}
	    
	    }
	 	/**
	 	 * Works like buildExpressionText, but delegates to insertScaledExpressionSpans so each
	 	 * emoticon is rescaled before it is wrapped.
	 	 */
	 	private static SpannableString buildScaledExpressionText(Context context, String s, String bookmark)
	    {
	        SpannableString spannableString = new SpannableString(s);
	        Pattern pattern = Pattern.compile(bookmark, Pattern.CASE_INSENSITIVE);
	        try
	        {
	            insertScaledExpressionSpans(context, spannableString, pattern, 0);
	        }
	        catch (Exception e)
	        {
	            Log.e("dealExpression", e.getMessage());
	        }
	        return spannableString;
	    }
		/**
		 * Uses the same scan and restart rule as insertExpressionSpans; only the bitmap handling
		 * differs.
		 */
		private static void insertScaledExpressionSpans(Context context, SpannableString spannableString, Pattern pattern, int i)
	            throws IllegalAccessException, NoSuchFieldException
	    {
	        while (true)
	        {
	            Matcher matcher = pattern.matcher(spannableString);
	            // 每替换一个表情后重新匹配，跳过已处理的部分
	            while (true)
	            {
	                if (!matcher.find())
	                {
	                    return;
	                }
	                String s = matcher.group();
	                Log.d("Key", s);
	                int j = matcher.start();
	                if (j >= i)
	                {
	                	Class localClass = R.drawable.class;
	                    Field field = localClass.getDeclaredField(s);
	                    int k = Integer.parseInt(field.get(null).toString());
	                    if (k != 0)
	                    {
	                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), k);
	               	 int width = bitmap.getWidth();
	    				int height = bitmap.getHeight();
	    				// These factors map any size to exactly 100 by 100 pixels. For example, a
	    				// 50 by 40 bitmap gets 2.0 horizontally and 2.5 vertically, so the aspect
	    				// ratio is not kept.
	    				float scaleWidht = 100f / width;
	    				float scaleHeight = 100f / height;
	    				Matrix matrix = new Matrix();
	    				matrix.postScale(scaleWidht, scaleHeight);
	    				// Builds the rescaled, filtered copy, which the span below uses in place
	    				// of the decoded bitmap.
	    				Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width,
	    						height, matrix, true);
	    					ImageSpan imageSpan = new ImageSpan(newbm);
	                        int s2 = j + s.length();
	                        spannableString.setSpan(imageSpan, j, s2, 17);
	                        i = s2;
	                        if (i >= spannableString.length())
	                        {
	                            return;
	                        }
	                        break;
	                    }
	                }
	            }
	        }
	    }

	/**
	 * Receives onItemAction calls from ItemActionClickListener. It must be set through
	 * setActionListener before any system icon is clicked, because the listener calls it without a
	 * null check.
	 */
	ItemActionListener actionListener;
	/**
	 * Holder of the row most recently bound; getView replaces it on every call.
	 */
	ChatViewHolder viewHolder;
	
	
	
		public final void setActionListener(ItemActionListener itemactionlistener) {
		actionListener = itemactionlistener;
	}

		private List items;
	
	Context context;
	/**
	 * OrderInfo of the row being bound, overwritten on every getView call. The download runnables
	 * read its price and order number only when they run.
	 */
	OrderInfo currentMessage;
	ListView listView;
	/**
	 * Popup shown while a profile loads. Each OpenFriendInfoTask or OpenMyFutureTask stores a new
	 * popup here in onPreExecute and dismisses it in onPostExecute.
	 */
	TextPopup loadingDialog;
	/**
	 * Compared with each message's sender to choose the self half of a row; it is read once, in
	 * the constructor.
	 */
	String userId;
	private ImageLoader imageLoader;
	private LayoutInflater inflater;
	/**
	 * Key of the user's own avatar, passed to the ImageLoader for self rows.
	 */
	String picPath;
	
	
	/**
	 * The list becomes the ArrayAdapter's backing data, so getItem returns its entries. The
	 * activity serves as the Context for inflation, preferences and the tasks, which later cast it
	 * to Activity.
	 */
	public MessageListAdapter(MapActivity mapActivity, List list,
			ListView listView) {
		super(mapActivity, 0, list);
		items = new ArrayList();
		context = mapActivity; 
		imageLoader = new ImageLoader();
		inflater = (LayoutInflater) context.getSystemService(mapActivity.LAYOUT_INFLATER_SERVICE);
		this.listView = listView;

		// Both values are read once here, so later changes to the "user_info" preferences are not
		// seen by this adapter.
		SharedPreferences sharedpreferences = context.getSharedPreferences("user_info", 0);
		userId = sharedpreferences.getString("userId", "");
		picPath = sharedpreferences.getString("picPath", "");
	}

	
	@Override
	public final long getItemId(int position) {
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		viewHolder = null;
		// 对ListView进行优化，复用已有的View
		if (convertView == null) {
			viewHolder = new ChatViewHolder(this);
			convertView = inflater.inflate(R.layout.chat_item, null);
			viewHolder.leftText = (TextView) convertView.findViewById(R.id.chat_item_left_content);
			viewHolder.leftTime = (TextView) convertView.findViewById(R.id.chat_item_left_time);
			viewHolder.leftPicture = (ImageView) convertView.findViewById(R.id.chat_item_pic_left);
			viewHolder.selfAvatar = (MyImageView) convertView.findViewById(R.id.chat_item_self_avatar);
			
			viewHolder.rightText = (TextView) convertView.findViewById(R.id.chat_item_right_content);
			viewHolder.rightTime = (TextView) convertView.findViewById(R.id.chat_item_right_time);
			viewHolder.rightPicture = (ImageView) convertView.findViewById(R.id.chat_item_pic_right);
			viewHolder.selfContainer = (LinearLayout) convertView.findViewById(R.id.chat_item_self_container);
			viewHolder.peerContainer = (LinearLayout) convertView.findViewById(R.id.chat_item_peer_container);
			viewHolder.peerAvatar = (MyImageView) convertView.findViewById(R.id.chat_item_friend_avatar);
			
			viewHolder.selfBubble = (LinearLayout) convertView.findViewById(R.id.chat_item_self_bubble_container);
			viewHolder.peerBubble = (LinearLayout) convertView.findViewById(R.id.chat_item_peer_bubble_container);
			viewHolder.systemIcon = (ImageView) convertView.findViewById(R.id.chat_item_system_icon);
			viewHolder.systemText = (TextView) convertView.findViewById(R.id.chat_item_system_text);
			
			
			// Stores the holder in the row so a recycled convertView skips the findViewById
			// lookups.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ChatViewHolder) convertView.getTag();
		}
		// 显示别人的
		viewHolder.peerAvatar.setTag(TalkTureActivity.jobId);
		// The peer avatar is keyed by TalkTureActivity.jobId and bound on every row, whichever
		// side the message is on. The view's tag is set to the same key just before.
		final Drawable peerDrawable = imageLoader.loadDrawable(TalkTureActivity.jobId,
				null, viewHolder.peerAvatar, 0, new OtherAvatarCallback(this));
		// 给一个置灰的默认图像
		if (peerDrawable == null) {
			// With no drawable returned, a headUrl of "0" picks default_male and any other value
			// picks default_female.
			if (TalkTureActivity.headUrl.equals("0")) {
				viewHolder.peerAvatar
						.setBackgroundResource(R.drawable.default_male);
			} else {
				viewHolder.peerAvatar
						.setBackgroundResource(R.drawable.default_female);
			}
		} else {
			viewHolder.peerAvatar.setBackgroundDrawable(peerDrawable);
		}
		viewHolder.peerAvatar.setOnClickListener(new PeerAvatarClickListener(this));

		// currentMessage is set before any download thread below starts, because
		// AvatarSendRunnable and AvatarSendRunnableAlt read it from this field.
		currentMessage = (OrderInfo) getItem(position);
		String messageText = currentMessage.getProductName();
		
		
		// A message counts as the user's own when its sender equals the stored userId.
		if (currentMessage.getSenderId().equals(userId)) {// 显示自己的信息
			// 显示自己的头像
			final Drawable avatarDrawable = imageLoader.loadDrawable(picPath,
					null, viewHolder.selfAvatar, 0, new SelfAvatarCallback(this));
			// 给一个置灰的默认图像
			if (avatarDrawable == null) {
				if (TalkTureActivity.userSex.equals("0")) {
					viewHolder.selfAvatar
							.setBackgroundResource(R.drawable.default_male);
				} else {
					viewHolder.selfAvatar
							.setBackgroundResource(R.drawable.default_female);
				}
			} else {
				viewHolder.selfAvatar.setBackgroundDrawable(avatarDrawable);
			}
			viewHolder.selfAvatar.setOnClickListener(new SelfAvatarClickListener(this));

			viewHolder.selfContainer.setVisibility(View.VISIBLE);
			viewHolder.peerContainer.setVisibility(View.GONE);
			viewHolder.leftText.setTag(currentMessage.getAddress());
			
			// An empty product name hides the bubble and clears the text, so a recycled row shows
			// nothing from its previous message.
			if (!messageText.equals("")) {
				viewHolder.selfBubble.setVisibility(View.VISIBLE);
				setExpressionText(viewHolder.leftText, messageText);
			} else {
				viewHolder.selfBubble.setVisibility(View.GONE);
				viewHolder.leftText.setText("");
			}
			
			// A non-empty address makes the bubble visible again with its background, even if the
			// text check above hid it. Otherwise only the background turns transparent, and the
			// visibility set above stays.
			if (!currentMessage.getAddress().equals("")) {
				viewHolder.selfBubble.setVisibility(View.VISIBLE);
				viewHolder.selfBubble.setBackgroundResource(R.drawable.chat_receive_bg);
				
			} else {
				viewHolder.selfBubble.setBackgroundColor(context.getResources().getColor(R.color.transparent));
			}
			
			// A non-empty remark is passed as the loader's second argument. Otherwise the price is
			// passed as the first argument, and a background download of it starts when it is not
			// empty.
			if (!currentMessage.getRemark().equals("")) {
				viewHolder.leftPicture.setTag(currentMessage.getRemark());
				final Drawable rightAvatarDrawable = imageLoader.loadDrawable(null,
						currentMessage.getRemark(), viewHolder.leftPicture, 0, new LeftPictureCallback(this));
				if (rightAvatarDrawable == null) {
					viewHolder.leftPicture.setVisibility(View.GONE);
					viewHolder.leftPicture
							.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.leftPicture.setVisibility(View.VISIBLE);
					viewHolder.leftPicture.setBackgroundDrawable(rightAvatarDrawable);
				}
			} else {
				viewHolder.leftPicture.setTag(currentMessage.getPrice());
				if (currentMessage.getPrice().length()>0) {
					// AvatarSendRunnable calls CommonUtil.downloadImage on its own thread, using
					// the price and order number of whatever message currentMessage holds when it
					// runs.
					new Thread(new AvatarSendRunnable(this)).start();	
				}
				final Drawable rightAvatarDrawable = imageLoader.loadDrawable(
						currentMessage.getPrice(), null, viewHolder.leftPicture, 0,
						new RightPictureCallback(this));
				// While the loader returns nothing, the picture stays hidden; RightPictureCallback
				// shows it if it receives a drawable.
				if (rightAvatarDrawable == null) {
					viewHolder.leftPicture.setVisibility(View.GONE);
					viewHolder.leftPicture
							.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.leftPicture.setVisibility(View.VISIBLE);
					viewHolder.leftPicture.setBackgroundDrawable(rightAvatarDrawable);
				}
			}
			// The quantity is shown in the self half's time view.
			viewHolder.leftTime.setText(currentMessage.getQuantity());
		} else {// 显示别人的信息
			// Peer rows mirror the self branch on the right-hand views and start
			// AvatarSendRunnableAlt for price downloads. Here the text is set before the address
			// chooses the bubble background.
			viewHolder.selfContainer.setVisibility(View.GONE);
			viewHolder.peerContainer.setVisibility(View.VISIBLE);
			
			if (!messageText.equals("")) {
				viewHolder.peerBubble.setVisibility(View.VISIBLE);
				setExpressionText(viewHolder.rightText, messageText);
			} else {
				viewHolder.rightText.setText("");
				viewHolder.peerBubble.setVisibility(View.GONE);
			}
			viewHolder.rightText.setTag(currentMessage.getAddress());
			if (!currentMessage.getAddress().equals("")) {
				viewHolder.peerBubble.setVisibility(View.VISIBLE);
				viewHolder.peerBubble.setBackgroundResource(R.drawable.chat_receive_bg);
			} else {
				viewHolder.peerBubble.setBackgroundColor(context.getResources().getColor(R.color.transparent));
			}
			
			// 显示别人的图像
			if (!currentMessage.getRemark().equals("")) {
				viewHolder.rightPicture.setTag(currentMessage.getRemark());
				final Drawable leftAvatarDrawable = imageLoader.loadDrawable(null,
						currentMessage.getRemark(), viewHolder.rightPicture, 0, new RightAvatarCallback(this));
				if (leftAvatarDrawable == null) {
					viewHolder.rightPicture.setVisibility(View.GONE);
					viewHolder.rightPicture
							.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.rightPicture.setVisibility(View.VISIBLE);
					viewHolder.rightPicture.setBackgroundDrawable(leftAvatarDrawable);
				}
			} else {
				viewHolder.rightPicture.setTag(currentMessage.getPrice());
				if (currentMessage.getPrice().length()>0) {
					new Thread(new AvatarSendRunnableAlt(this)).start();	
				}
				final Drawable leftAvatarDrawable = imageLoader.loadDrawable(
						currentMessage.getPrice(), null, viewHolder.rightPicture, 0,
						new OtherPictureCallback(this));
				if (leftAvatarDrawable == null) {
					viewHolder.rightPicture.setVisibility(View.GONE);
					viewHolder.rightPicture
							.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.rightPicture.setBackgroundDrawable(leftAvatarDrawable);
					viewHolder.rightPicture.setVisibility(View.VISIBLE);
				}
			}
			
			viewHolder.rightTime.setText(currentMessage.getQuantity());
		}
		
		// A payType of "0" shows the system icon, "1" shows leftTime and "2" shows the system
		// text. Any other value leaves these three views as the recycled row last had them. Only
		// leftTime is toggled here, so rightTime in peer rows is not affected.
		if ("0".equals(currentMessage.getPayType())) {
			viewHolder.systemIcon.setVisibility(View.VISIBLE);
			viewHolder.systemText.setVisibility(View.GONE);
			viewHolder.leftTime.setVisibility(View.GONE);
		} else if ("1".equals(currentMessage.getPayType())) {
			viewHolder.systemIcon.setVisibility(View.GONE);
			viewHolder.systemText.setVisibility(View.GONE);
			viewHolder.leftTime.setVisibility(View.VISIBLE);
		} else if ("2".equals(currentMessage.getPayType())) {
			viewHolder.systemIcon.setVisibility(View.GONE);
			viewHolder.systemText.setVisibility(View.VISIBLE);
			viewHolder.leftTime.setVisibility(View.GONE);
		}
		// The tag carries the OrderInfo that ItemActionClickListener reads back on a click, along
		// with this row's position.
		viewHolder.systemIcon.setTag(currentMessage);
		viewHolder.systemIcon.setOnClickListener(new ItemActionClickListener(this, position));
		return convertView;
	}
	
	
	
	
	String draftTitle = "";
	String draftText = "";
	
	
}
