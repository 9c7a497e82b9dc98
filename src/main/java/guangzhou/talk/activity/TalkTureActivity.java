/*
 * Chat screen for one contact. onCreate reads the contact profile from the townsMan intent extra,
 * marks that conversation read in the database, builds the emoji pager and the message list,
 * starts MessageListLoadTask, and binds each button to a listener object that holds this activity.
 * Listeners, tasks and TalkMessageHandler work through package-visible fields and the static
 * helpers below, which edit orderList and then refresh messageAdapter. The contact's details are
 * copied into static fields, and isLoaded is set true. While the screen is resumed, a timer task
 * polls every 20 seconds; a photo goes from gallery or camera to a crop, then to a saved JPEG and
 * an upload thread.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapView;

import guangzhou.qt.R;
import guangzhou.qt.adapter.MessageListAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.EmojiResources;
import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.database.DatabaseHelper;
import guangzhou.qt.database.DatabaseManager;
import guangzhou.qt.model.ChatMessage;
import guangzhou.qt.model.OrderInfo;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.service.PushNoficationService;
import guangzhou.qt.view.AddFriendDialog;
import guangzhou.qt.view.ImageDialog;
import guangzhou.qt.view.InviteDialog;
import guangzhou.qt.view.NoContactDialog;
import guangzhou.qt.view.OpenServiceDialog;
import guangzhou.qt.view.TextPopup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class TalkTureActivity extends MapActivity {
	/**
	 * These statics are overwritten by every onCreate with a usable profile, so they describe the
	 * most recently opened conversation, not necessarily this instance.
	 */
	public static String userName = "";// 对方姓名
	public static boolean isLoaded = false;// 是否加载
	public static String jobId = "";
	public static String userId = "";// 对方的id
	public static String headUrl = "";// 对方的头像
	public static String userSex = "";// 我的性别
	String messageText = "";
	int pageNumber = 1;
	private ImageButton callButton;// 拨打电话

	EditText editText;

	private LinearLayout inputLayout;
	MessageListAdapter messageAdapter;
	String inputName = "";
	String inputPhone = "";
	String inputAddress = "";
	List orderList = null;// 消息列表
	List pageMessages = new ArrayList();
	boolean isRequesting = false;
	Boolean isChecked = false;
	/**
	 * Tracks whether the bottom panel is open; onKeyDown and hideEmojiPanel clear it. Code that
	 * opens the panel must set it true, or the back key will not close the panel.
	 */
	boolean panelVisible = false;
	boolean isBusy = false;
	boolean replyMode = false;// 发送位置
	boolean keepInput = false;
	boolean loadMore = false;
	boolean photoReady = false;
	String replyTo = "";// 位置：经度/纬度
	String pendingContent = "";// 待发送的图片地址
	String longitude = "";
	String latitude = "";
	LinearLayout emojiPanel;// 输入面板
	private LinearLayout layoutCamera;
	private LinearLayout layoutGallery;
	private LinearLayout layoutSubscribe;
	ImageDialog imagePopup;
	TextPopup loadingPopup;
	private LinearLayout layoutHideMenu;
	String photoName = "phone.jpg";
	String currentUserId = "";
	int[] group1Icons;// group1图标
	String[] group1Names;// group1名字
	int[] group2Icons;// group2图标
	String[] group2Names;// group2名字
	int[] group3Icons;// group3图标
	String[] group3Names;// group3名字
	int[] group4Icons;// group4图标
	String[] group4Names;// group4名字
	int[] group5Icons;// group5图标
	String[] group5Names;// group5名字
	Vibrator vibrator = null;
	/**
	 * One Timer serves the whole activity: onResume schedules a fresh task on it and onPause
	 * cancels that task.
	 */
	private Timer timer = new Timer();
	private TimerTask timerTask = null;
	private ViewPager emojiPager;
	ArrayList<View> pageViews;
	private GridView gridPage1;
	GridView gridPage2;
	GridView gridPage3;
	GridView gridPage4;
	GridView gridPage5;
	ImageView[] indicators;// 表情页指示图标
	LinearLayout layoutIndicator;
	DatabaseHelper databaseHelper;
	MapActivity activity;
	Context context;
	Button buttonToggle;
	private TextView titleText;
	Button sendButton;
	ListView listView;
	UserProfile2 userProfile;
	private ImageLoader imageLoader;
	/**
	 * The handler is created during field initialisation on the main thread, so messages queued
	 * through sendUploadResult are handled on the UI thread.
	 */
	Handler handler = new TalkMessageHandler(this);

	private Button loadMoreButton;
	private ImageButton exitButton;
	/**
	 * Name of the camera output file under external storage: request code 2 crops it and request
	 * code 3 deletes it.
	 */
	String cameraFileName = "";

	// 隐藏底部菜单
	static void hideEmojiPanel(TalkTureActivity activity) {
		// The flag is cleared together with both views, so onKeyDown no longer treats the panel as
		// open.
		activity.panelVisible = false;
		activity.layoutIndicator.setVisibility(View.GONE);
		activity.emojiPanel.setVisibility(View.GONE);
	}

	// 用新数据更新列表中对应位置的消息
	static void updateMessage(TalkTureActivity activity, ChatMessage message) {
		// Each field is copied onto the object already in orderList instead of replacing it.
		// position must be a valid index, or ArrayList.get throws IndexOutOfBoundsException.
		int position = message.getPosition();
		((ChatMessage) activity.orderList.get(position)).setMessageId(message.getMessageId());
		((ChatMessage) activity.orderList.get(position)).setContent(message.getContent());
		((ChatMessage) activity.orderList.get(position)).setSendTime(message.getSendTime());
		((ChatMessage) activity.orderList.get(position)).setState(message.getState());
		((ChatMessage) activity.orderList.get(position)).setMessageType(message.getMessageType());
		((ChatMessage) activity.orderList.get(position)).setSenderId(message.getSenderId());
		((ChatMessage) activity.orderList.get(position)).setReceiverId(message.getReceiverId());
		((ChatMessage) activity.orderList.get(position)).setImageUrl(message.getImageUrl());
		((ChatMessage) activity.orderList.get(position)).setSenderName(message.getSenderName());
		((ChatMessage) activity.orderList.get(position)).setSenderHead(message.getSenderHead());
		((ChatMessage) activity.orderList.get(position)).setReceiverName(message.getReceiverName());
		((ChatMessage) activity.orderList.get(position)).setReadState(message.getReadState());
		// The refresh runs once, after all fields are copied, so the row redraws with the complete
		// update.
		activity.messageAdapter.notifyDataSetChanged();
	}

	/**
	 * Wraps the what code in a new Message and queues it on the activity's handler, so a caller on
	 * any thread reaches the main thread; TalkMessageHandler decides what each code means.
	 */
	static void sendUploadResult(TalkTureActivity activity, int what) {
		Message message = new Message();
		message.what = what;
		activity.handler.sendMessage(message);
	}

	static void markRequesting(TalkTureActivity activity) {
		activity.isRequesting = true;
	}

	// 删除光标前的一个字符，末尾是表情代码时删除整段代码
	static void deleteLastFace(TalkTureActivity activity) {
		String inputText = activity.editText.getText().toString();
		// Blank or whitespace-only input is left unchanged.
		if (!inputText.trim().equals("")) {
			// The pattern tests the end of the whole text, not the text before the cursor. For
			// "hif012" it matches f0 plus two digits (f100 to f109 match the second form); with
			// the cursor at 6 the range 2 to 6 is removed, leaving "hi". Otherwise one character
			// before the cursor is removed, and Math.max keeps the start at 0 near the beginning.
			if (inputText.matches(".*(f0\\d{2}|f10\\d)$")) {
				Editable editable = activity.editText.getText();
				int start = Math.max(0, activity.editText.getSelectionStart() - 4);
				editable.delete(start, activity.editText.getSelectionStart());
			} else {
				Editable editable = activity.editText.getText();
				int start = Math.max(0, activity.editText.getSelectionStart() - 1);
				editable.delete(start, activity.editText.getSelectionStart());
			}
		}
	}

	// 滚动到最后一条消息
	void scrollToBottom() {
		// Selecting position size(), one past the last row, moves the list to its end.
		listView.setSelection(orderList.size());
	}

	// 用发送结果替换列表中对应位置的消息
	void addNotice(OrderInfo message) {
		// getCount() serves as the list index, so it must name an existing position; set puts the
		// OrderInfo itself at that position.
		orderList.set(message.getCount(), message);
		messageAdapter.notifyDataSetChanged();
	}

	public static String uploadFile(String username, File file)
			throws IOException {
		// Builds a multipart/form-data POST by hand: a username field part, then the file part
		// header, then the streamed file bytes, then the closing boundary. A random UUID string is
		// 36 characters, so the closing line (CRLF, "--", boundary, "--", CRLF) is 2 + 2 + 36 + 2
		// + 2 = 44 bytes.
		String BOUNDARY = UUID.randomUUID().toString();
		String PREFIX = "--";
		String LINE_END = "\r\n";
		String CONTENT_TYPE = "multipart/form-data"; // 内容类型
		String CHARSET = "UTF-8";
		StringBuilder sb = new StringBuilder();
		StringBuilder businessParams = new StringBuilder();
		businessParams.append(PREFIX);
		businessParams.append(BOUNDARY);
		businessParams.append(LINE_END);
		businessParams
				.append("Content-Disposition: form-data; name=\"username\"");
		businessParams.append(LINE_END);
		businessParams.append(LINE_END);
		businessParams.append(username);
		businessParams.append(LINE_END);
		businessParams.append(PREFIX);
		businessParams.append(BOUNDARY);
		businessParams.append(LINE_END);
		businessParams
				.append("Content-Disposition: form-data; name=\"file\"; filename=\""
						+ file.getName() + "\"");
		businessParams.append(LINE_END);
		businessParams.append("Content-Type: image/pjpeg");
		businessParams.append(LINE_END);
		businessParams.append(LINE_END);
		// The part headers are encoded to bytes before the length is computed, so Content-Length
		// counts bytes; a non-ASCII username or file name takes more than one byte per character.
		byte[] business = businessParams.toString().getBytes("UTF-8");
		String endLine = LINE_END + PREFIX + BOUNDARY + PREFIX + LINE_END;
		byte[] byendLine = endLine.getBytes(CHARSET);
		URL uri = new URL("http://upload.example:9191/qtsa//file/uploadImg.do");
		HttpURLConnection conn = (HttpURLConnection) uri.openConnection();
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", CONTENT_TYPE + "; boundary="
				+ BOUNDARY);
		// The length must equal header bytes plus file size plus trailer bytes exactly. For
		// example, 300 header bytes and a 10000-byte file give 300 + 10000 + 44 = 10344. Any
		// change to the body has to be matched here.
		conn.setRequestProperty("Content-Length",
				String.valueOf(business.length + file.length()
						+ byendLine.length));
		conn.setRequestProperty("HOST", "upload.example");
		conn.setDoOutput(true);// 允许输出
		OutputStream outStream = conn.getOutputStream();
		InputStream fileInput = new FileInputStream(file);
		outStream.write(business);
		// The file is copied in 1024-byte chunks, so the whole image never has to be held in
		// memory.
		byte[] bytes = new byte[1024];
		int len = 0;
		while ((len = fileInput.read(bytes)) != -1) {
			outStream.write(bytes, 0, len);
		}

		// The trailer has to be written after the file bytes and before getResponseCode, which
		// completes the request.
		outStream.write(byendLine);

		// Only a 200 response body is read; any other status returns an empty string, and an
		// IOException propagates to the caller.
		if (conn.getResponseCode() == 200) {// 链接成功
			InputStream inputStream = conn.getInputStream();
			int ch;
			while ((ch = inputStream.read()) != -1) {
				// Each response byte is appended as one char, with no charset decoding.
				sb.append((char) ch);
			}
		}
		fileInput.close();// 关闭图片流
		outStream.close();// 关闭输出流
		conn.disconnect();
		return sb.toString();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.talk_conversation);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);// 默认隐藏软键盘
		activity = this;
		context = this;
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		Intent intent = getIntent();
		// The townsMan extra must be present, because userProfile is dereferenced on several lines
		// below without a guard.
		userProfile = (UserProfile2) intent.getSerializableExtra("townsMan");// 对方
		SharedPreferences userPre = activity.getSharedPreferences("user_info",
				MODE_PRIVATE);
		// Read from the user_info preferences with an empty default, and stored in a static shared
		// with other classes.
		userSex = userPre.getString("sex", "");
		imageLoader = new ImageLoader();
		databaseHelper = DatabaseManager.getHelper(activity);

		int[] indicatorIds = { R.id.im_1, R.id.im_2, R.id.im_3, R.id.im_4,
				R.id.im_5 };
		isLoaded = true;// 正在显示
		// The conversation is marked read as soon as the screen opens, before any message is
		// loaded.
		databaseHelper.markTalkRead(userProfile.getUserId());
		indicators = new ImageView[indicatorIds.length];
		// indicators holds exactly one view per id, in the same order as indicatorIds.
		for (int index = 0; index < indicatorIds.length; index++) {
			indicators[index] = (ImageView) findViewById(indicatorIds[index]);
		}
		// 表情包
		group1Icons = EmojiResources.group1Icons;
		group1Names = EmojiResources.group1Names;
		group2Icons = EmojiResources.group2Icons;
		group2Names = EmojiResources.group2Names;
		group3Icons = EmojiResources.group3Icons;
		group3Names = EmojiResources.group3Names;
		group4Icons = EmojiResources.group4Icons;
		group4Names = EmojiResources.group4Names;
		group5Icons = EmojiResources.group5Icons;
		group5Names = EmojiResources.group5Names;

		titleText = (TextView) findViewById(R.id.transparent_title);
		buttonToggle = (Button) findViewById(R.id.btn_face);
		sendButton = (Button) findViewById(R.id.send_button);
		loadMoreButton = (Button) findViewById(R.id.page_query);
		exitButton = (ImageButton) findViewById(R.id.btn_return);

		// 设置分享隐藏
		findViewById(R.id.btn_menu).setVisibility(View.INVISIBLE);
		callButton = (ImageButton) findViewById(R.id.call_button);
		editText = (EditText) findViewById(R.id.message_edit);
		editText.setOnTouchListener(new TalkTouchListener(this));
		inputLayout = (LinearLayout) findViewById(R.id.send_layout);
		listView = (ListView) findViewById(R.id.list_view);
		// 底部选项
		emojiPanel = (LinearLayout) findViewById(R.id.micro_surfing);

		layoutIndicator = (LinearLayout) findViewById(R.id.normal_menu_operate);
		layoutHideMenu = (LinearLayout) findViewById(R.id.layout_hide_layout);
		layoutCamera = (LinearLayout) findViewById(R.id.layout_camera);
		layoutGallery = (LinearLayout) findViewById(R.id.layout_gallery);
		layoutSubscribe = (LinearLayout) findViewById(R.id.layout_subscribe);

		emojiPager = (ViewPager) findViewById(R.id.ccpager);
		LayoutInflater inflater = LayoutInflater.from(this);

		pageViews = new ArrayList<View>();
		gridPage1 = (GridView) inflater.inflate(R.layout.gridview1, null);

		// 第1页表情
		List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
		// Each emoji icon becomes a one-entry map under the key image, which SimpleAdapter binds
		// to R.id.imageView in grid_2_item.
		for (int index = 0; index < group1Icons.length; index++) {
			Map<String, Object> listItem = new HashMap<String, Object>();
			listItem.put("image", group1Icons[index]);
			listItems.add(listItem); // 保存到数据源
		}
		SimpleAdapter simpleAdapter = new SimpleAdapter(TalkTureActivity.this,
				listItems, R.layout.grid_2_item, new String[] { "image" },
				new int[] { R.id.imageView });
		gridPage1.setAdapter(simpleAdapter);
		gridPage1.setOnItemClickListener(new EmojiItemClickListener(this));
		pageViews.add(gridPage1);
		// In this method only the first grid gets an adapter and an item listener; the other four
		// grids are inflated and added as they are.
		gridPage2 = (GridView) inflater.inflate(R.layout.gridview2, null);
		pageViews.add(gridPage2);
		gridPage3 = (GridView) inflater.inflate(R.layout.gridview3, null);
		pageViews.add(gridPage3);
		gridPage4 = (GridView) inflater.inflate(R.layout.gridview4, null);
		pageViews.add(gridPage4);
		gridPage5 = (GridView) inflater.inflate(R.layout.gridview5, null);
		pageViews.add(gridPage5);
		System.out.println("GridView的长度 = " + pageViews.size());
		// 填充ViewPager的数据适配器
		EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(this);
		emojiPager.setAdapter(emojiPagerAdapter);
		emojiPager.setOnPageChangeListener(new EmojiPageChangeListener(this));// 页面变化时的监听器
		// orderList is created before the adapter that is constructed with it. The static helpers
		// edit orderList and then call notifyDataSetChanged on that adapter.
		orderList = new ArrayList();// 消息列表

		messageAdapter = new MessageListAdapter(activity, orderList, listView);
		listView.setAdapter(messageAdapter);
		listView.setOnItemClickListener(new JobItemClickListener2(this));

		if (userProfile != null & userProfile.getUserId() != null) {
			MessageListLoadTask listLoadTask = new MessageListLoadTask(this);
			listLoadTask.execute();
			// An empty remark name falls back to the user name: a remark of "" with the name userA
			// shows userA, and a remark of "Boss" shows Boss.
			if ("".equals(userProfile.getRemarkName())) {
				titleText.setText(userProfile.getUserName());
			} else {
				titleText.setText(userProfile.getRemarkName());
			}
			jobId = userProfile.getJobId();
			headUrl = userProfile.getHeadUrl();
			userId = userProfile.getUserId();
			userName = userProfile.getUserName();
		}
		SharedPreferences statePref = activity.getSharedPreferences(
				"user_info", MODE_PRIVATE);
		currentUserId = statePref.getString("userId", "");
		// An empty stored userId becomes "0", so code after this line never sees an empty current
		// id.
		if (currentUserId.equals("")) {
			currentUserId = "0";
		}
		// The four dialogs are built once per screen around the same contact; addFriendDialog gets
		// only the user id and reports back through ConfirmCallbackListener.
		inviteDialog = new InviteDialog(activity, userProfile);
		openServiceDialog = new OpenServiceDialog(activity, userProfile);
		noContactDialog = new NoContactDialog(activity, userProfile);
		addFriendDialog = new AddFriendDialog(activity, userProfile.getUserId());

		messageAdapter.setActionListener(new MessageItemClickListener(this));
		buttonToggle.setOnClickListener(new ToggleMenuClickListener(this));
		layoutHideMenu.setOnClickListener(new HideMenuClickListener(this));
		layoutCamera.setOnClickListener(new CameraClickListener(this));
		layoutGallery.setOnClickListener(new GalleryClickListener(this));
		layoutSubscribe.setOnClickListener(new SubscribeClickListener(this));

		sendButton.setOnClickListener(new SendClickListener(this));
		loadMoreButton.setOnClickListener(new LoadMoreClickListener(this));
		exitButton.setOnClickListener(new ExitClickListener(this));
		callButton.setOnClickListener(new CallClickListener(this));
		addFriendDialog.setListener(new ConfirmCallbackListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		/***
		 * 菜单显示时，返回键只关闭菜单
		 */
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0
				&& panelVisible) {
			// A held back key (repeat count above 0) is not consumed here, even while the panel is
			// open.
			panelVisible = false;
			emojiPanel.setVisibility(View.GONE);
			layoutIndicator.setVisibility(View.GONE);
			return true;
		}
		// Any key event that does not close the panel resets pushType to "0" before the base class
		// handles it; onPause writes the same value.
		PushNoficationService.pushType = "0";
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected boolean isRouteDisplayed() {
		// MapActivity requires this override, and this screen reports that no route is displayed.
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		PushNoficationService.pushType = "0";
		// onResume always runs before onPause, so timerTask is non-null here. Cancelling it stops
		// further polls but leaves the Timer usable for the next resume.
		timerTask.cancel();
		CommonCTQT.dismissLoading(loadingPopup);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		// A new PushPollTask is needed on each resume because a TimerTask that has been cancelled
		// cannot be scheduled again. The first poll comes after 20000 ms, then every 20000 ms.
		timerTask = new PushPollTask(this);
		timer.schedule(timerTask, 20000, 20000);
	}

	/**
	 * Asks the system crop activity for a 1:1 crop scaled to 300 by 300 pixels, with the bitmap
	 * returned in the result's data extra. Request code 3 routes the result to case 3 of
	 * onActivityResult.
	 */
	private void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1:// 相册直接返回数据

			if (data != null) {
				cropImage(data.getData());
			}

			break;

		case 3:
			if (data != null) {
				try {
					Bundle extras = data.getExtras();
					if (extras != null) {
						// The bitmap arrives in the data extra because cropImage sets return-data.
						Bitmap photo = extras.getParcelable("data");
						// 存储到外部存储的 DCIM/
						File jpegFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + "photo"
								+ ".jpeg");
						// Every crop is written to the same DCIM/photo.jpeg path, and the output
						// stream truncates the previous image; createNewFile does nothing when the
						// file already exists.
						jpegFile.createNewFile();
						FileOutputStream fileOutputStream = null;
						try {
							fileOutputStream = new FileOutputStream(jpegFile);
						} catch (FileNotFoundException e) {
							fileOutputStream=null;
							e.printStackTrace();
						}
						// Compressed as JPEG at quality 60, which makes the file smaller than
						// higher quality settings.
						photo.compress(Bitmap.CompressFormat.JPEG, 60,
								fileOutputStream);
						try {
							fileOutputStream.flush();
						} catch (IOException e) {
							e.printStackTrace();

						}
						try {
							fileOutputStream.close();
						} catch (IOException e) {

							e.printStackTrace();
						}

						BitmapDrawable bitmap = new BitmapDrawable(photo);

						// The upload thread starts only after the JPEG has been flushed and
						// closed, so the file on disk is complete when it runs.
						new PhotoUploadThread2(this).start();
					}

				} catch (IOException e) {
					e.printStackTrace();
				}

			}
			// The camera's temporary file is deleted for every crop result, whether or not data
			// came back.
			new File(Environment.getExternalStorageDirectory() + "/"
					+ cameraFileName).delete();
			break;

		case 2:

			// The camera writes its picture to cameraFileName under external storage, so this case
			// crops that file rather than reading data.
			cropImage(Uri.fromFile(new File(Environment
					.getExternalStorageDirectory() + "/" + cameraFileName)));
			break;
		case 4:// 增加图片
			if (data != null) {
				try {
					// Appends the image at external storage phone.jpg to the end of the current
					// text as an ImageSpan, then replaces the field's content with the spanned
					// copy; any failure is only printed.
					Drawable drawable = Drawable.createFromPath(new File(
							Environment.getExternalStorageDirectory()
									+ "/phone.jpg").getAbsolutePath());
					drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
							drawable.getIntrinsicHeight());
					SpannableString ss = new SpannableString(editText
							.getText().toString());
					ImageSpan span = new ImageSpan(drawable,
							ImageSpan.ALIGN_BASELINE);
					ss.getSpanFlags(drawable);
					ss.setSpan(span, editText.getText()
							.length(),
							editText.getText().length(),
							51);
					editText.setText(ss);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			break;
		default:
			break;
		}
		// The base implementation is called after every request code, including unknown ones.
		super.onActivityResult(requestCode, resultCode, data);
	}

	MapView mapView = null;
	public BMapManager mapManager = null;
	public String location = "";
	LocationListener locationListener = null;

	InviteDialog inviteDialog = null;// 邀请开启订单
	OpenServiceDialog openServiceDialog = null;// 打开订单
	AddFriendDialog addFriendDialog = null;// 加好友
	NoContactDialog noContactDialog = null;// 没有注册
}
