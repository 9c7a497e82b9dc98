/*
 * Shows one phone at a time from a shared static list, with its price, selling points, picture
 * gallery, indicator dots and the package offers for that phone. loadData looks up the views and
 * reads the start position and the frombuy flag from the Intent. loadPhoneList then picks the
 * source list, WCIwant2Buy2Activity.phoneList when frombuy is set and WCMallActivity.mallItems
 * otherwise, and loadPhones copies the phone at selectedPosition into fields. initView fills the
 * views from those fields, prepares the detail and buy Intents, and creates the previous and next
 * listeners after setting listCount. selectedPosition is static, so its value outlives the
 * activity.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.PackageBean;
import guangzhou.qt.model.PhoneBean;

import java.util.ArrayList;
import java.util.List;

public class WCPhoneListActivity extends WCBaseActivity {
	
	private PhoneBean phoneBean;
	/**
	 * Static, so it survives between instances. loadData uses its current value as the default
	 * when the Intent has no position, and loadPhones resets it to 0 when it is past the end of
	 * the list.
	 */
	public static int selectedPosition = 0;
	private Gallery gallery;
	private TextView nameView;
	private TextView descView;
	private LinearLayout packageContainer;
	private TextView priceView;
	
	private LayoutInflater inflater;
	
	private boolean fromBuy;
	
	/**
	 * Package offers of the current phone, taken from phoneBean.setmealList, with each element
	 * cast to PackageBean in initView.
	 */
	private ArrayList packages;
	ArrayList picPaths;
	
	ImageView[] dotViews;
	
	/**
	 * Size of the list chosen by fromBuy, set in initView just before the previous and next
	 * listeners are created.
	 */
	int listCount;
	
	private String name;
	private String price;
	private String description;
		
	//基本配置信息
	private String baseConfigInfo;
	//显示信息
	private String displayInfo;
	//通讯系统
	private String transInfo;
	//内存存储
	private String savesInfo;
	//娱乐系统
	private String entInfo;
	//电池信息
	private String batteryInfo;
	//个人信息管理
	private String personalInfo;
	//网络系统
	private String networksInfo;
	//拍摄与录像
	private String cameraInfo;
	//包装配件
	private String packInfo;
	
	//图片路径
	private String picPath1;
	private String picPath2;
	private String picPath3;
	private String picPath4;
	private String picPath5;
	
	
	private void loadPhones(List phoneList)
	{
		// An empty or null list leaves every field null, and initView would then fail on price,
		// description and picPaths.
		if(phoneList == null || phoneList.size() <= 0) return;
		
		// A position past the end wraps to the first phone. For example, position 7 in a list of 5
		// becomes 0.
		if(selectedPosition > phoneList.size() - 1)
		{
			selectedPosition = 0;
		}
		phoneBean = (PhoneBean)phoneList.get(selectedPosition);
		
		price = phoneBean.price;
		name = phoneBean.phoneType;
		description = phoneBean.salePoints;
		baseConfigInfo = phoneBean.baseConfig;
		displayInfo = phoneBean.display;
		transInfo = phoneBean.trans;
		savesInfo = phoneBean.saves;
		entInfo = phoneBean.ent;
		batteryInfo = phoneBean.battery;
		personalInfo = phoneBean.personal;
		networksInfo = phoneBean.networks;
		cameraInfo = phoneBean.camera;
		packInfo = phoneBean.pack;
		picPath1 = phoneBean.picPath1;
		picPath2 = phoneBean.picPath2;
		picPath3 = phoneBean.picPath3;
		picPath4 = phoneBean.picPath4;
		picPath5 = phoneBean.picPath5;
		packages = phoneBean.setmealList;
		
		// Uses the same blank-path filtering as WCPhoneDetaiActivity: picPaths keeps the non-blank
		// paths in their original order, at most five.
		picPaths = new ArrayList();
		if(picPath1.trim().length()!=0)
			picPaths.add(picPath1);
		if(picPath2.trim().length()!=0)
			picPaths.add(picPath2);	
		if(picPath3.trim().length()!=0)
			picPaths.add(picPath3);
		if(picPath4.trim().length()!=0)
			picPaths.add(picPath4);	
		if(picPath5.trim().length()!=0)
			picPaths.add(picPath5);	
		Log.i("mallapp", "path: "+picPath1);
		Log.i("mallapp", "path: "+picPath2);
		Log.i("mallapp", "path: "+picPath3);
		Log.i("mallapp", "path: "+picPath4);
		Log.i("mallapp", "path: "+picPath5);
	}
	
	//隐藏所有指示点
	static void hideDotViews(WCPhoneListActivity activity)
	{
		// dotViews is rebuilt in initView, so this hides only the dots of the current phone.
		for(int i = 0; i < activity.dotViews.length; i++)
		{
			activity.dotViews[i].setVisibility(View.GONE);
		}
	}
	
	/**
	 * Chooses the source list by fromBuy, so it must run after loadData has read the frombuy
	 * extra.
	 */
	final void loadPhoneList()
	{
		if(fromBuy)
		{
			loadPhones(WCIwant2Buy2Activity.phoneList);
		}
		else
		{
			loadPhones(WCMallActivity.mallItems);
		}
		
	}
	
	@Override
	public final void initView() {
		
		if(!CommonUtil.isNetworkConnected(getApplicationContext()))
		{
			CommonUtil.showNoNetworkToast(this);
			// finish() does not return, so the rest of initView still runs this time.
			finish();
		}
		
		// The price string gets a yuan sign in front. For example, "1999" is shown as "￥1999".
		priceView.setText("￥"+price);
		nameView.setText(name);
		
		descView.setText(Html.fromHtml(description));
		
		// The detail Intent carries the ten spec strings under the same keys that
		// WCPhoneDetaiActivity.loadData reads. It is built now, but it starts only when the detail
		// button is clicked.
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), WCPhoneDetai2Activity.class);
		
		//"基本配置信息"
		intent.putExtra("baseConfig", baseConfigInfo);
		//"显示信息"
		intent.putExtra("display", displayInfo);
		//"通讯系统"
		intent.putExtra("trans", transInfo);
		//"内存存储"
		intent.putExtra("saves", savesInfo);
		//"娱乐系统"
		intent.putExtra("ent", entInfo);
		//电池信息
		intent.putExtra("battery", batteryInfo);
		//个人信息管理
		intent.putExtra("personal", personalInfo);
		//网络系统
		intent.putExtra("networks", networksInfo);
		//拍摄与录像
		intent.putExtra("camera", cameraInfo);
		//包装配件
		intent.putExtra("pack", packInfo);
		
		((Button) findViewById(R.id.detail_button)).setOnClickListener(new StartIntentClickListener(this, intent));
		
		
		// Reads the size of the same list that loadPhoneList used, so the navigation count matches
		// the phone being shown.
		if(fromBuy)
		{
			listCount = WCIwant2Buy2Activity.phoneList.size();
		}
		else
		{
			listCount = WCMallActivity.mallItems.size();
		}
		PhoneListPrevListener phoneListPrevListener = new PhoneListPrevListener(this);
		bindClickListener(R.id.phone_list_prev_button, phoneListPrevListener);
		
		PhoneListNextListener phoneListNextListener = new PhoneListNextListener(this);
		bindClickListener(R.id.phone_list_next_button, phoneListNextListener);
		
		// The buy button opens WCIwant2Buy2Activity with the whole PhoneBean as the "phonebean"
		// extra, which needs PhoneBean to be storable in an Intent.
		Intent intent1 = new Intent();
		intent1.setClass(getApplicationContext(), WCIwant2Buy2Activity.class);
		intent1.putExtra("phonebean", phoneBean);
		findViewById(R.id.phone_list_ok_button).setOnClickListener(
				new StartIntentClickListener(this, intent1));
		
		try {
			gallery.setAdapter(new PhoneListGalleryAdapter(this));
			
            gallery.setOnItemSelectedListener(new PhoneListSelectedListener(this));
            final int[] ids = new int[] { R.id.point1, R.id.point2, R.id.point3, R.id.point4, R.id.point5 };
			// Shows one dot per kept picture, using up to the five dot ids, with index 1 drawn as
			// selected.
			int k = picPaths.size();
            dotViews = new ImageView[k];
            for(int i = 0; i < k ; i++)
            {
            	dotViews[i] = (ImageView)findViewById(ids[i]);
            	if(i==1)
            	{
            		dotViews[i].setImageResource(R.drawable.circle_selected);
            	}
            	else
            	{
            		dotViews[i].setImageResource(R.drawable.circle_normal);
            	}
            	dotViews[i].setVisibility(View.VISIBLE);
            }
		} catch (Exception e) {
			// A failure while setting up the gallery or dots shows the error toast and closes the
			// screen.
			Toast.makeText(getApplicationContext(), "后台数据错误！", Toast.LENGTH_LONG).show();
			finish();
		}
        
        // The package rows are rebuilt only when there are packages. With none, the container
        // keeps the children it already has.
        if(packages != null && packages.size() > 0)
        {
        	int k = packages.size();
        	packageContainer.removeAllViews();
        	for(int i = 0; i < k; i++)
        	{
        		PackageBean pb = (PackageBean)packages.get(i);
        		View v = inflater.inflate(R.layout.phone_detail_package_item, null);	
        		
        		TextView pkText = (TextView)(v.findViewById(R.id.pkname));
        		String bz = pb.setmealName;
        		// The label depends on the meal name, and "89" is checked second, so it wins when
        		// a name contains both. If the name contains neither, the layout's default label
        		// stays. For example, a name containing "39" gets the 39 label.
        		if(bz.contains("39"))
        		{
        			pkText.setText("搭配39元套餐：");
        		}
        		
        		if(bz.contains("89"))
        		{
        			pkText.setText("搭配89元套餐：");
        		}
        		        		
        		TextView priceTv = (TextView)(v.findViewById(R.id.pkprice));
        		String price = pb.phoneMoney;
        		priceTv.setText("￥" + price);
        		
        		TextView addTv = (TextView)(v.findViewById(R.id.pkcash));
        		String add = pb.preMoney;
        		addTv.setText("+￥" + add);
        		
        		// Both amounts have to be whole-number strings. For example, a phoneMoney of
        		// "1999" and a preMoney of "100" give a total of ￥2099.
        		int total = Integer.valueOf(price) + Integer.valueOf(add);        		
        		TextView totalTv = (TextView)(v.findViewById(R.id.pktotal));
        		totalTv.setText("￥" + total);
        		packageContainer.addView(v);
        	}
        }
	}

	@Override
	public final void loadData() {
		
		// Views are looked up here because loadData runs before initView, and
		// setContentView was already called in onCreate.
		gallery = (Gallery)findViewById(R.id.gallery);
        
		nameView = (TextView)findViewById(R.id.name_tv);
		descView = (TextView)findViewById(R.id.desc_tv);
		packageContainer = (LinearLayout)findViewById(R.id.package_container);
		priceView = (TextView)findViewById(R.id.pkprice);
		//inflate
		inflater = LayoutInflater.from(getApplicationContext());
		
		Intent intent = getIntent();
		// The position extra falls back to the static selectedPosition, so opening the screen
		// without one shows the last selected phone.
		selectedPosition = intent.getIntExtra("position", selectedPosition);
		fromBuy = intent.getBooleanExtra("frombuy", false);
		
		loadPhoneList();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//"手机详情"
		setContentView(R.layout.phone_list_layout);
		// The title is set after the layout is in place and before super.onCreate.
		setTitleBar("手机详情");
		super.onCreate(savedInstanceState);
		
	}
}
