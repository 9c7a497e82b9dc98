/*
 * Shows another user's profile, passed in as the serializable "townsMan" extra. It starts a
 * UserService background call for that user and builds the invite, service, no-contact, delete and
 * verify dialogs up front. When the profile's user id is non-null, it fills the text views, icons
 * and avatar, and then sets which button group, relation label and remark row appear based on the
 * relation value. Button and layout taps go to separate listener classes that get this activity.
 * The delete and verify dialogs report back through StrangerStateCallback and
 * CancelFriendCallback.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.view.CircleImageView;
import guangzhou.qt.view.DeleteFriendDialog;
import guangzhou.qt.view.FriendVerifyDialog;
import guangzhou.qt.view.InviteDialog;
import guangzhou.qt.view.NoContactDialog;
import guangzhou.qt.view.OpenServiceDialog;
import guangzhou.qt.view.RemarkDialog;
import guangzhou.qt.view.TextPopup;

import java.util.Calendar;

public class FriendInfoActivity extends Activity {

	Context context;
	
	Button chatButton;
	private Button addButton;
	
	// 返回与更多文字
	private Button backButton;
	private Button moreButton;
	
	// 用户信息
	UserProfile2 townsMan;
	CircleImageView avatarView;
	
	private TextView nameText;
	private TextView labelText;
	
	private TextView ageText;
	
	private TextView jobText;
	private TextView heightText;
	private TextView incomeText;
	private TextView cityText;
	private TextView educationText;
	private TextView marriageText;
	private TextView signatureText;
	
	private LinearLayout sexLayout;
	private LinearLayout chatLayout;
	private LinearLayout callLayout;
	private LinearLayout ageLayout;
	
	LinearLayout remarkLayout;
	TextView remarkText;
	
	private ImageView genderIcon;
	
	private String userId = "";
	private String userName = "";
	private String remark = "";
	
	private boolean isBlocked = false;
	
	// 生成对话框
	InviteDialog inviteDialog = null;
	OpenServiceDialog openServiceDialog = null;
	DeleteFriendDialog deleteFriendDialog = null;
	FriendVerifyDialog friendVerifyDialog;
	RemarkDialog remarkDialog;
	
	NoContactDialog noContactDialog = null;
	
	/**
	 * Public static flags meant for other screens to read or set; this class does not touch them.
	 */
	static public boolean needsRefresh = false;
	static public boolean relationChanged = false;
	static public boolean remarkChanged = false;
	static public boolean friendDeleted = false;
	static public boolean flagD = false;// 已加为好友
	
	LinearLayout strangerButtons;
	LinearLayout friendButtons;
	
	TextView relationText;
	
	// 异步加载图片
	private ImageLoader imageLoader;
	
	private TextPopup loadingDialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		
		context = this;

		setContentView(R.layout.activity_friend_info);
		
		// The "townsMan" extra is dereferenced right away below, so callers must always supply it.
		townsMan = (UserProfile2) getIntent().getSerializableExtra("townsMan");
		
		new UserService(context).startBackground(townsMan.getUserId());
		
		imageLoader = new ImageLoader();
		
		// All dialogs are built here with the same profile, so they keep the data as it was on
		// entry.
		inviteDialog = new InviteDialog(context, townsMan);
		openServiceDialog = new OpenServiceDialog(context, townsMan);
		noContactDialog = new NoContactDialog(context, townsMan);
		deleteFriendDialog = new DeleteFriendDialog(context, townsMan.getUserId());
		friendVerifyDialog = new FriendVerifyDialog(context, townsMan.getUserId());

		// 从布局里找到对应的资源
		nameText = (TextView)findViewById(R.id.nameText);
		signatureText = (TextView)findViewById(R.id.signatureText);
		// View fields and ids do not line up by name: labelText uses id ageText and ageText uses
		// id jobAgeText.
		labelText = (TextView)findViewById(R.id.ageText);
		relationText = (TextView)findViewById(R.id.relationText1);
		ageText = (TextView)findViewById(R.id.jobAgeText);
		jobText = (TextView)findViewById(R.id.jobLabel);
		heightText = (TextView)findViewById(R.id.heightText);
		incomeText = (TextView)findViewById(R.id.incomeText);
		cityText = (TextView)findViewById(R.id.cityText);
		ageText = (TextView)findViewById(R.id.jobAgeText);
		marriageText = (TextView)findViewById(R.id.marriageText1);
		remarkLayout = (LinearLayout)findViewById(R.id.remarkLayout);
		sexLayout = (LinearLayout)findViewById(R.id.sexLayout);
		ageLayout = (LinearLayout)findViewById(R.id.jobAgeLayout);
		
		remarkText = (TextView)findViewById(R.id.remarkText);
		
		genderIcon = (ImageView)findViewById(R.id.sexIcon);
		
		avatarView = (CircleImageView)findViewById(R.id.userimg);
		
		chatButton = (Button)findViewById(R.id.chatButton);
		addButton = (Button)findViewById(R.id.addButton);
		
		backButton = (Button)findViewById(R.id.backButton);
		moreButton = (Button)findViewById(R.id.moreButton);
		
		educationText = (TextView)findViewById(R.id.educationText);
		
		friendButtons = (LinearLayout)findViewById(R.id.friendButtons);
		strangerButtons = (LinearLayout)findViewById(R.id.strangerButtons);
		
		chatLayout = (LinearLayout)findViewById(R.id.chatLayout);
		callLayout = (LinearLayout)findViewById(R.id.callLayout);
		
		// 显示用户资料
		if (townsMan.getUserId() != null) {
			
			cityText.setText(townsMan.getCity());
			
			// nameText shows the signature, or a placeholder when it is empty, while signatureText
			// shows the nickname.
			if (townsMan.getSignature().equals("")) {
				nameText.setText("这家伙很懒，什么都没留下");
			} else {
			    nameText.setText(townsMan.getSignature());
			}
			signatureText.setText(townsMan.getNickname());

			labelText.setText(townsMan.getLabel());
			marriageText.setText(townsMan.getMarriage());

			// Only "0" and "1" change the icon and age background; any other value leaves the
			// layout defaults.
			if (townsMan.getSex().equals("0")) {
				genderIcon.setBackgroundResource(R.drawable.male_icon);
				ageLayout.setBackgroundResource(R.drawable.age_bg);
			} else if (townsMan.getSex().equals("1")) {
				genderIcon.setBackgroundResource(R.drawable.female_icon);
				ageLayout.setBackgroundResource(R.drawable.pink_age_bg);
			} 
			
			Calendar cal = Calendar.getInstance();
			String age = "";
			// Age is the current year minus the first four characters read as a year. A birthday
			// of four characters or fewer, or a result of zero or less, leaves the age text empty.
			if (townsMan.getBirthday().length() > 4) {
				int ageOfUser = cal.get(Calendar.YEAR) - Integer.valueOf(townsMan.getBirthday().substring(0, 4));
				if (ageOfUser > 0) {
					age = String.valueOf(ageOfUser);
				}
			}
			ageText.setText(age);
			
			jobText.setText(townsMan.getJob());
			heightText.setText(townsMan.getHeight());
			incomeText.setText(townsMan.getIncome());
			
			// 通过线程得到图片
        	Drawable d = imageLoader.loadDrawable(townsMan.getAvatarUrl(), null, avatarView, 0, 
        			new FriendAvatarLoadedCallback(this));
        	
			// A null result gets a placeholder avatar. Sex "0" gets the male one and every other
			// value the female one, unlike the icon logic above, which needs exactly "1".
			if (d == null) {
				if (townsMan.getSex().equals("0")) {
					avatarView.setImageDrawable(getResources().getDrawable(R.drawable.male_avatar));
				} else {
					avatarView.setImageDrawable(getResources().getDrawable(R.drawable.female_avatar));
				}
			} else {
				avatarView.setImageDrawable(d);
			}
			
			// Relation "1" is shown as 好友: the strangerButtons layout becomes visible,
			// friendButtons is hidden, and the remark row is shown. Any other relation gives the
			// reverse and also hides the chat button.
			if (townsMan.getRelation().equals("1")) {
				friendButtons.setVisibility(View.GONE);
				strangerButtons.setVisibility(View.VISIBLE);
				relationText.setText("好友");	
				chatButton.setBackgroundResource(R.drawable.msg_btn_selector);
				remarkLayout.setVisibility(View.VISIBLE);
				remarkText.setText(townsMan.getRemark());
			} else {
				friendButtons.setVisibility(View.VISIBLE);
				strangerButtons.setVisibility(View.GONE);
				relationText.setText("陌生人");
				chatButton.setVisibility(View.INVISIBLE);
				chatButton.setBackgroundResource(R.drawable.add_btn_selector);	
				remarkLayout.setVisibility(View.GONE);
			}	
			
			// User type "x" hides the chat button whatever the relation.
			if (townsMan.getUserType().equals("x")) {
            	chatButton.setVisibility(View.INVISIBLE);
            }
		}
		
		sexLayout.setOnClickListener(new ShowEditDialogClickListener(this));
        chatLayout.setOnClickListener(new OpenChatClickListener(this));
        backButton.setOnClickListener(new FriendInfoCloseListener(this));
        chatButton.setOnClickListener(new ConditionalDialogClickListener(this));
        moreButton.setOnClickListener(new OptionDialogClickListener(this));
        callLayout.setOnClickListener(new FriendInfoCallListener(this));
        
        // The delete and verify dialogs report their results back to this activity through these
        // callbacks.
        deleteFriendDialog.setListener(new StrangerStateCallback(this));
		friendVerifyDialog.setListener(new CancelFriendCallback(this));
        
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		CommonCTQT.dismissLoading(loadingDialog);
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(this);
    }
}
