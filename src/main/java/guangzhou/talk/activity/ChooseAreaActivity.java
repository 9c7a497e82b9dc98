/*
 * City picker. onCreate reads the current city id and name from the extras, loads city rows from
 * DatabaseHelper.getCitys into three parallel arrays, then starts a LoadAreasTask and wires the
 * list, confirm and back controls to helpers that receive this activity. It coordinates with other
 * screens through static flags. It raises MyFutureActivity.pendingPick when opened with the
 * "myfuture" source, and hides the confirm button while WCAddAddressActivity.regionPending is set.
 * On every resume it clears selectedAreaName and, after a town selection, trims the last "-"
 * segment from MyFutureActivity.pickedCity.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.R;
import guangzhou.qt.database.DatabaseHelper;

import java.util.List;

/**
 *  选择地区的小区类
 *
 * 
 */
public class ChooseAreaActivity extends Activity 
{
    
    Button confirmButton;//确认选中地区Button
    
    String[] firstLevelNames;
    String[] secondLevelNames;
    String[] thirdLevelNames;
    String source = "";
    ListView listView;//ListView对象引用
    List areaList;
    
    private ImageButton backButton;//返回按钮
    private TextView titleView;//标题
    
    Context context;//上下文
    
    private String cityName;
    
    /**
     * Static, so other screens can read the chosen area name; onResume empties it each time this
     * screen returns.
     */
    public static String selectedAreaName = "";//选中商圈名称
    
    private List areaRecords;//地区记录
    //地区代码数组
    String[] areaCodes;
    //地区父级代码数组
    String[] areaParents;
    //地区名称数组
    String[] areaNames;
    
    DatabaseHelper areaHelper;
    
    boolean fromMyFuture = false;
    
   
    String cityId;

    /**
     * Static setter for fromMyFuture on the given activity; nothing else in this class sets the
     * field.
     */
    static void onTownsOpened(ChooseAreaActivity activity)
    {
        activity.fromMyFuture = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        MobclickAgent.onError(this);//错误统计
        context = this;
        setContentView(R.layout.area);
        //获取Bundle对象
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
        	cityId = bundle.getString("mCityId");
        	cityName = bundle.getString("mCityName");	
        	// Only the exact value "myfuture" under "register" switches source and raises the
        	// pending flag. A missing key leaves source as the empty string.
        	if(bundle != null && bundle.getString("register") != null && bundle.getString("register").equals("myfuture")){
               source="myfuture";
               MyFutureActivity.pendingPick = true;
           }  
        }
        //获取ListView对象
        listView = (ListView) findViewById(R.id.linkManListView);
        //设置监听器
        listView.setOnItemClickListener(new ChooseAreaItemClickListener(this));
        
        confirmButton = (Button)findViewById(R.id.rightButton);
        backButton = (ImageButton)findViewById(R.id.backButton);
        //设置确认按钮上的文字
        confirmButton.setText(cityName);
        titleView = (TextView)findViewById(R.id.titlebarTextView);
        titleView.setText("选择市");
        //获取区域数据的辅助对象
        areaHelper = new DatabaseHelper(context);
        //获取区域数据列表
        areaRecords = areaHelper.getCitys();
        // Each record is read as a String array in the order [name, parent, code], so index i of
        // areaNames, areaParents and areaCodes describes the same city. For example, a record {n,
        // p, c} at position 3 gives areaNames[3]=n, areaParents[3]=p and areaCodes[3]=c. An empty
        // result gives zero-length arrays.
        areaCodes = new String[areaRecords.size()];
        areaNames = new String[areaRecords.size()];
        areaParents = new String[areaRecords.size()];
        //初始化区域数据数组
        for(int i = 0; i < areaRecords.size(); i++){
        	areaCodes[i] = ((String[])areaRecords.get(i))[2];
        	areaParents[i] = ((String[])areaRecords.get(i))[1];
        	areaNames[i] = ((String[])areaRecords.get(i))[0];
        }
        
        // Started only after the three arrays are filled, so they are complete when the task
        // begins.
        new LoadAreasTask(this).execute(new String[0]);
        
        // Checked once in onCreate, so a later change to the flag does not show the button again
        // during this visit.
        if(WCAddAddressActivity.regionPending){
            confirmButton.setVisibility(View.INVISIBLE);
        }
        
        
        //设置“确认”按钮的监听器
        confirmButton.setOnClickListener(new ChooseAreaDialogClickListener(this));
        
        backButton.setOnClickListener(new ChooseAreaCloseListener(this));
        
    }

    @Override
    protected void onPause() 
    {
        super.onPause();
        MobclickAgent.onPause(this);		
    }

    @Override
    protected void onResume() 
    {
        super.onResume();
        MobclickAgent.onResume(this);
        
    	// Cleared on every resume, so an area picked on an earlier visit does not carry over.
    	selectedAreaName="";//商圈
    	// For example, pickedCity "A-B-C" with a town selected becomes "A-B", and the flag is
    	// cleared, so the trim happens once per selection. Without a "-", pickedCity is left alone
    	// and townSelected stays true.
    	if(ChooseTownsActivity.townSelected&&(MyFutureActivity.pickedCity.contains("-"))){
			int index=MyFutureActivity.pickedCity.lastIndexOf("-");
			String prefix=MyFutureActivity.pickedCity.substring(0, index);
			MyFutureActivity.pickedCity=prefix;
            ChooseTownsActivity.townSelected=false;
         }		
    }
}
