/*
 * Shows one user's profile, passed in through the launching intent, and wires the buttons and
 * dialogs that act on that user. onCreate reads the UserProfile2 extra, starts a UserService call
 * with its user id, and builds four dialogs around that same profile. It then looks up the views
 * and fills them from the profile only when the user id is non-null. Gender, friend status and
 * user type each decide which drawables, labels or visibility are used. The click handlers and the
 * two dialog listeners are attached after that block, so they are set whether or not the profile
 * was shown.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.view.DeleteFriendDialog;
import guangzhou.qt.view.FriendVerifyDialog;
import guangzhou.qt.view.InviteDialog;
import guangzhou.qt.view.MyImageView;
import guangzhou.qt.view.NoContactDialog;
import guangzhou.qt.view.OpenServiceDialog;
import guangzhou.qt.view.TextPopup;

import java.util.Calendar;

public class FriendInfoOldActivity extends Activity {
    
    public static boolean debugFlagOne = false;
	public static boolean debugFlagTwo = false;
	public static boolean debugFlagThree = false;

	Context context;

	private ImageLoader imageLoader;
	private ImageButton backButton;
	private ImageButton menuButton;
	private Button actionButton;
	Button friendButton;
	private LinearLayout genderLayout;
	private TextView titleView;
	private TextView nameView;
	private TextView signatureView;
	private TextView statsView;
	private TextView infoView;
	private TextView hintView;
	private TextView ageView;
	private TextView ageLabelView;
	private TextView locationView;
	private TextView careerView;
	private TextView schoolView;
	private ImageView genderIcon;
	private TextPopup progressDialog;
	UserProfile2 townsMan;
	MyImageView avatarView;

	private String pendingTextOne = "";
	private String pendingTextTwo = "";
	private String pendingTextThree = "";
	
	private boolean pendingFlag = false;

	InviteDialog profileDialog = null;
	OpenServiceDialog giftDialog = null;
	DeleteFriendDialog shareView = null;
	NoContactDialog rewardView = null;

	RelativeLayout friendLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		
		context = this;
		setContentView(R.layout.old_friend_profile);

		Intent intent = getIntent();
		// The intent must carry a UserProfile2 under "townsMan"; if it is absent the cast yields
		// null and the getUserId call on the next line throws NullPointerException.
		townsMan = (UserProfile2) intent.getSerializableExtra("townsMan");
		
		new UserService(context).startBackgroundX(townsMan.getUserId());

		imageLoader = new ImageLoader();
		
		// Every dialog is built before any view lookup and shares the same profile object or its
		// user id; shareView and sheetView get their listeners only at the end of onCreate.
		profileDialog = new InviteDialog(context, townsMan);
		giftDialog = new OpenServiceDialog(context, townsMan);
		rewardView = new NoContactDialog(context, townsMan);
		shareView = new DeleteFriendDialog(context, townsMan.getUserId());
		sheetView = new FriendVerifyDialog(context, townsMan.getUserId());

		
		titleView = (TextView) findViewById(R.id.common_top_title);
		signatureView = (TextView) findViewById(R.id.profile_signature);
		statsView = (TextView) findViewById(R.id.profile_stats);

		ageView = (TextView) findViewById(R.id.old_profile_age);
		locationView = (TextView) findViewById(R.id.old_profile_location);
		
		careerView = (TextView) findViewById(R.id.old_profile_career);
		schoolView = (TextView) findViewById(R.id.old_profile_school);

		nameView = (TextView) findViewById(R.id.common_info_name);
		ageView = (TextView) findViewById(R.id.old_profile_age);
		infoView = (TextView) findViewById(R.id.old_profile_info);
		ageLabelView = (TextView) findViewById(R.id.profile_age);
		
		genderLayout = (LinearLayout) findViewById(R.id.old_profile_gender);
		genderIcon = (ImageView) findViewById(R.id.old_profile_gender_icon);


		avatarView = (MyImageView) findViewById(R.id.common_info_avatar);

		friendButton = (Button) findViewById(R.id.old_profile_friend_btn);
		actionButton = (Button) findViewById(R.id.old_profile_chat_btn);

		backButton = (ImageButton) findViewById(R.id.common_top_back_btn);
		menuButton = (ImageButton) findViewById(R.id.common_top_right_btn);

		hintView = (TextView) findViewById(R.id.old_profile_hint);
		friendLayout = (RelativeLayout) findViewById(R.id.old_profile_friend);
		
		titleView.setText(context.getString(R.string.friend_info));
		
		// Inside this block the profile's getters are used directly, so a null signature, gender,
		// birthday, friend status or user type throws as soon as equals or length is called on it.
		if (townsMan.getUserId() != null) {

			nameView.setText(townsMan.getNickName());
			
			// An empty signature is replaced by a fixed placeholder sentence rather than left
			// blank.
			if (townsMan.getSignature().equals("")) {
				signatureView.setText("这家伙很懒，什么都没留下");
			} else {
			    signatureView.setText(townsMan.getSignature());
			}
			
			statsView.setText(townsMan.getPrimaryStat() + "|" + townsMan.getSecondaryStat());
			infoView.setText(townsMan.getInfo());

			// Only "0" and "1" change the gender background and icon; any other value leaves the
			// layout's own drawables in place.
			if (townsMan.getGender().equals("0")) {
				genderLayout.setBackgroundResource(R.drawable.avatar_female);
				genderIcon.setBackgroundResource(R.drawable.female);
			} else if (townsMan.getGender().equals("1")) {
				genderLayout.setBackgroundResource(R.drawable.avatar_male);
				genderIcon.setBackgroundResource(R.drawable.male);
			}

			Calendar cal = Calendar.getInstance();
			String age = "";
			// Age is the current calendar year minus the year parsed from the first four
			// characters, shown only when the difference is positive. A leading year 30 below the
			// current one gives "30". A birthday of four characters or fewer, or one in the
			// current or a later year, leaves the text empty. A non-numeric prefix makes
			// Integer.valueOf throw NumberFormatException.
			if (townsMan.getBirthday().length() > 4) {
				if ((cal.get(Calendar.YEAR) - Integer.valueOf(townsMan.getBirthday()
						.substring(0, 4))) > 0) {
					age = String.valueOf((cal.get(Calendar.YEAR) - Integer
							.valueOf(townsMan.getBirthday().substring(0, 4))));
				}
			}

			ageView.setText(age);
			ageLabelView.setText(age);
			locationView.setText(townsMan.getLocation());
			
			careerView.setText(townsMan.getCareer());
			schoolView.setText(townsMan.getSchool());

			Drawable cachedImage = imageLoader.loadDrawable(
					townsMan.getAvatarUrl(), null, avatarView,
							0, new OldFriendBackgroundCallback(this));

			// When loadDrawable returns null a default picture is chosen by gender; unlike the
			// icon above, every value other than "0" falls back to the male default.
			if (cachedImage == null) {
				if(townsMan.getGender().equals("0")){
					avatarView.setBackgroundResource(R.drawable.default_female);
				}else{
					avatarView.setBackgroundResource(R.drawable.default_male);
				}
			} else {
				avatarView.setBackgroundDrawable(cachedImage);
			}

			// Friend status "1" shows the friend section and labels the button to remove the
			// friend. Any other status hides the section with INVISIBLE, which keeps its space,
			// and labels the button to add.
			if (townsMan.getFriendStatus().equals("1")) {
				friendLayout.setVisibility(View.VISIBLE);
				friendButton.setText("取消好友");
			} else {
				friendLayout.setVisibility(View.INVISIBLE);
				friendButton.setText("加为好友");
			}
			
			// User type "x" removes the friend button entirely with GONE, overriding the label set
			// just above.
			if(townsMan.getUserType().equals("x")) {
			    friendButton.setVisibility(View.GONE);
			}


		}

		actionButton.setOnClickListener(new OpenChatClickListener2(this));
		backButton.setOnClickListener(new FriendInfoOldBackListener(this));
		friendButton.setOnClickListener(new FriendMenuClickListener(this));
		menuButton.setOnClickListener(new OldFriendCallClickListener(this));

		shareView.setListener(new OldFriendAddCallback(this));
		sheetView.setListener(new OldFriendCancelCallback(this));


	}

    @Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		CommonCTQT.dismissLoading(progressDialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}

    FriendVerifyDialog sheetView;

}
