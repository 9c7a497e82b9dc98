/*
 * Shows a phone's specification sections and picture gallery from values passed in the launching
 * Intent. loadData copies ten HTML spec strings and up to five picture paths from Intent extras,
 * and keeps only the non-blank paths in picPaths. When the network is connected, initView then
 * sets up the gallery adapter and selection listener, shows one indicator dot per kept path, and
 * renders each spec string into its TextView through Html.fromHtml. initView reads the fields that
 * loadData fills, so loadData has to run first. Any exception while building the views shows an
 * error toast and finishes the activity.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

import java.util.ArrayList;

/*
 * 手机详情
 */
public class WCPhoneDetaiActivity extends WCBaseActivity {
		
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
		
		
		//图片路径
		ArrayList picPaths;
		
		/**
		 * Indicator dots, rebuilt on each initView with exactly picPaths.size() entries, in the
		 * same order as the kept pictures.
		 */
		ImageView[] dotViews;
	
	/**
	 * The layout is set before super.onCreate because the base class is expected to call
	 * loadData and initView, which look up views in it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//"手机详情"
		setContentView(R.layout.phone_detail);
		super.onCreate(savedInstanceState);		
	}

	@Override
	public final void initView() {
		
		// With no connection only a toast is shown and nothing below is set up, so the gallery,
		// dots and texts stay as the layout defines them.
		if(!CommonUtil.isNetworkConnected(getApplicationContext()))
		{
			CommonUtil.showNoNetworkToast(this);
		}
		else
		{
			try {
				Gallery gallery = (Gallery) findViewById(R.id.gallery);
				 // Set the adapter to our custom adapter
	            gallery.setAdapter(new PhoneDetailGalleryAdapter(this));
	            // Starts the gallery on its second item, and the dot loop below marks index 1 as
	            // selected to match.
	            gallery.setSelection(1);
	            gallery.setOnItemSelectedListener(new PhoneDetailSelectedListener(this));
	            final int[] ids = new int[] { R.id.point1, R.id.point2, R.id.point3, R.id.point4, R.id.point5 };
	            // One dot per non-blank picture path. Only five dot ids exist, and loadData
	            // caps picPaths at five.
	            int k = picPaths.size();
	            dotViews = new ImageView[k];
	            for(int i = 0; i < k ; i++)
	            {
	            	dotViews[i] = (ImageView)findViewById(ids[i]);
	            	// Only index 1 gets the selected image, matching setSelection(1), so with a
	            	// single picture no dot is drawn as selected.
	            	if(i==1)
	            	{
	            		dotViews[i].setImageResource(R.drawable.circle_selected);
	            	}
	            	else
	            	{
	            		dotViews[i].setImageResource(R.drawable.circle_normal);
	            	}
	            	// Dots at or past k are not touched here, so they keep whatever visibility the
	            	// layout gives them.
	            	dotViews[i].setVisibility(View.VISIBLE);
	            }
	          
	            //"基本配置信息"
	    	    TextView baseConfig = (TextView) findViewById(R.id.base_config);
	    	    baseConfig.setText(Html.fromHtml(baseConfigInfo));
	    	    //"显示信息"
	    	    TextView display = (TextView) findViewById(R.id.display);
	    	    display.setText(Html.fromHtml(displayInfo));
	    	    
	    	    //"通讯系统"
	    	    TextView trans = (TextView) findViewById(R.id.trans);
	    	    trans.setText(Html.fromHtml(transInfo));
	    	    
	    	    //"内存存储"
	    	    TextView saves = (TextView) findViewById(R.id.saves);
	    	    saves.setText(Html.fromHtml(savesInfo));
	    	    
	    	    //"娱乐系统"
	    	    TextView ent = (TextView) findViewById(R.id.ent);
	    	    ent.setText(Html.fromHtml(entInfo));
	    	    
	    	    //电池信息
	    	    TextView battery = (TextView) findViewById(R.id.battery);
	    	    battery.setText(Html.fromHtml(batteryInfo));
	    	    
	    	    //个人信息管理
	    	    TextView personal = (TextView) findViewById(R.id.personal);
	    	    personal.setText(Html.fromHtml(personalInfo));
	    	    
	    	    //网络系统
	    	    TextView networks = (TextView) findViewById(R.id.networks);
	    	    networks.setText(Html.fromHtml(networksInfo));
	    	    
	    	    //拍摄与录像
	    	    TextView camera = (TextView) findViewById(R.id.camera);
	    	    camera.setText(Html.fromHtml(cameraInfo));
	    	    
	    	    //包装配件
	    	    TextView pack = (TextView) findViewById(R.id.pack);
	    	    pack.setText(Html.fromHtml(packInfo));
			} catch (Exception e) {
				// Any failure in the view setup above ends the screen with this error toast, for
				// example a view that is not in the layout or a failed cast.
				Toast.makeText(getApplicationContext(), "后台数据错误！", Toast.LENGTH_LONG).show();
				this.finish();
			}
		}
	}

	@Override
	public final void loadData() {

		// Each extra is read by a fixed key, and an extra that is absent comes back as null.
		Intent intent = getIntent();
		//"基本配置信息"
		baseConfigInfo = intent.getStringExtra("baseConfig");
		//"显示信息"
		displayInfo = intent.getStringExtra("display");
		//"通讯系统"
		transInfo = intent.getStringExtra("trans");
		//"内存存储"
		savesInfo = intent.getStringExtra("saves");
		//"娱乐系统"
		entInfo = intent.getStringExtra("ent");
		//电池信息
		batteryInfo = intent.getStringExtra("battery");
		//个人信息管理
		personalInfo = intent.getStringExtra("personal");
		//网络系统
		networksInfo = intent.getStringExtra("networks");
		//拍摄与录像
		cameraInfo = intent.getStringExtra("camera");
		//包装配件
		packInfo = intent.getStringExtra("pack");
		
		//手机标题
		intent.getStringExtra("name");		
		try {
			// setTitleBar failing is treated as a data error: a toast is shown and the activity
			// finishes.
			this.setTitleBar("手机详情");
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "后台数据错误！", Toast.LENGTH_LONG).show();
			this.finish();
		}	
		// picPaths is rebuilt on every call, in the order picPath1 to picPath5, and skips paths
		// that are empty after trimming. For example, the paths "a", " ", "b", "", "c" give [a, b,
		// c] and three dots.
		picPaths = new ArrayList();
		picPath1 = intent.getStringExtra("picPath1");
		picPath2 = intent.getStringExtra("picPath2");	
		picPath3 = intent.getStringExtra("picPath3");
		picPath4 = intent.getStringExtra("picPath4");
		picPath5 = intent.getStringExtra("picPath5");	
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
		// Logs all five raw paths, including the blank ones that were skipped.
		Log.i("mallapp", "path: "+picPath1);
		Log.i("mallapp", "path: "+picPath2);
		Log.i("mallapp", "path: "+picPath3);
		Log.i("mallapp", "path: "+picPath4);
		Log.i("mallapp", "path: "+picPath5);
		
	}
}
