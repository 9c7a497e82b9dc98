/*
 * Lets the user choose one phone number from the "phone" array in the intent extras.
 * CallContactAdapter shows one checkable row per number. Row clicks keep at most the clicked row
 * marked in the static checkedStates map. The call and message buttons go to listeners holding
 * this activity, which also carries jobId and jobsBean from the same extras.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.R;
import guangzhou.qt.model.ProductInfo;

import java.util.Map;

public class CallLinkManActivity extends Activity implements AdapterView.OnItemClickListener
{
	
	private TextView titleView;
	private ListView listView;
	
	private Button callButton;
	private Button messageButton;
	
	//拨打的号码
	String[] phoneNumbers;
	
	//岗位ID
	String jobId;
	
	//职位对象
	ProductInfo jobsBean=new ProductInfo();
    
    //ListView的ListAdapter
    CallContactAdapter phoneAdapter;
    
    Context context;
    
    //选中状态
    public static Map checkedStates;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.linkman);
		
		context=this;
		
		// The extras bundle has to be present, because "phone", "jobId" and "jobsBean" are read
		// from it with no null check.
		Bundle bundle = getIntent().getExtras();
		phoneNumbers = bundle.getStringArray("phone");
		jobId = bundle.getString("jobId");
		jobsBean=(ProductInfo)bundle.getSerializable("jobsBean");
		
		titleView=(TextView)findViewById(R.id.linkManTitleView);
		listView=(ListView)findViewById(R.id.linkManListView);
		
		listView.setOnItemClickListener(this);
		
		callButton=(Button)findViewById(R.id.callButton);
		messageButton=(Button)findViewById(R.id.messageButton);
		
		titleView.setText("拨打电话");
		
		// The adapter receives both this activity and its context, together with the number array,
		// as its rows.
		phoneAdapter = new CallContactAdapter(this, context, phoneNumbers);
		listView.setAdapter(phoneAdapter);
		callButton.setOnClickListener(new CallSelectedClickListener(this));
		messageButton.setOnClickListener(new CloseClickListener(this));
        
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// The clicked row's tag has to be a CallContactHolder, and its checkbox is toggled first.
		CallContactHolder holder = (CallContactHolder) view.getTag();
		holder.itemCheck.toggle();
		
		// checkedStates must already hold a Boolean for every Integer index below its size,
		// because a missing entry cannot be cast and unboxed. For example, with rows 0 and 2
		// checked and row 2 clicked, row 0 is set false and the adapter is refreshed.
		for (int i = 0; i < checkedStates.size(); i++)
		{
			if ((Boolean) checkedStates.get(i) && position != i)// 判断，现选中的不会取消掉
			{
				checkedStates.put(i, false);
				phoneAdapter.notifyDataSetChanged();
			}
			
		}
		// Written after the loop, so the clicked row keeps its own toggled state. A second click
		// on the same row therefore unchecks it, leaving no row checked.
		checkedStates.put(position, holder.itemCheck.isChecked());
		
	}
	
	
}
