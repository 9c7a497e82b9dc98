/*
 * Detail screen for one business, passed as a Shop in the "businessBean" extra. onCreate fills
 * seven text views from that object's getters and hands the back and status buttons to listeners
 * holding this activity. It parses businessType from the company name and asks ImageLoader for the
 * logo. businessBean and businessType are package-visible, so other classes in this package can
 * read them after onCreate.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.R;
import guangzhou.qt.model.ShippingInfo;
import guangzhou.qt.model.Shop;
import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.view.MyImageView;
import guangzhou.qt.view.TextPopup;

import java.util.List;

public class BusinessInfoActivity extends Activity
{

	private ImageButton backButton;
	private Button statusButton;
	
	private TextView nameView;
	private TextView addressView;
	private TextView telView;
	private TextView typeView;
	private TextView timeView;
	private TextView priceView;
	private TextView descView;
	
	MyImageView logoView;
	
	TextPopup loadingView;
	
	//业务对象
	Shop businessBean;
	
	private ImageLoader imageLoader;
	
	List images = null;
	
	ShippingInfo extraBean = new ShippingInfo();
	
	Context context;
	
	int businessType=0;
	String remark="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.businessinfo);
		context=this;
		
		//获取业务对象
		Bundle bundle=getIntent().getExtras();
		// Without extras, businessBean stays null. Every step from the status check onward reads
		// it, so callers must always send the extra.
		if(null!=bundle){
			businessBean=(Shop)bundle.getSerializable("businessBean");
		}
		
		imageLoader=new ImageLoader();
		
		backButton=(ImageButton)findViewById(R.id.backButton);
		statusButton=(Button)findViewById(R.id.businessStatusButton);
		logoView=(MyImageView)findViewById(R.id.businessLogoView);
		nameView=(TextView)findViewById(R.id.businessName);
		addressView=(TextView)findViewById(R.id.businessAddress);
		telView=(TextView)findViewById(R.id.businessTel);
		typeView=(TextView)findViewById(R.id.businessType);
		timeView=(TextView)findViewById(R.id.businessTime);
		priceView=(TextView)findViewById(R.id.businessPrice);
		descView=(TextView)findViewById(R.id.businessDesc);
		
		backButton.setOnClickListener(new CloseBusinessInfoClickListener(this));
		statusButton.setOnClickListener(new BusinessActionClickListener(this));
		
		// The address value "4" turns the status button grey and relabels it. Any other value
		// keeps the layout's appearance, and the listener is attached in both cases.
		if("4".equals(businessBean.getAddress())){
			statusButton.setBackgroundResource(R.drawable.grayplainbutton);
			statusButton.setTextColor(getResources().getColor(R.color.graybuttontext));
			statusButton.setText("即将推出");
		}
		
		// Each view takes a Shop getter whose name differs from the view's, for example the name
		// view shows getEmail and the price view shows getFax. Keep this pairing in step with
		// whatever code builds the Shop.
		nameView.setText(businessBean.getEmail());
		addressView.setText(businessBean.getZipCode());
		telView.setText(businessBean.getProvince());
		typeView.setText(businessBean.getCountry());
		timeView.setText(businessBean.getWebsite());
		priceView.setText(businessBean.getFax());
		descView.setText(businessBean.getContactName());	
		
		// The company name must hold an integer, with surrounding spaces allowed. " 3 " parses to
		// 3, while a non-numeric or empty value throws NumberFormatException.
		businessType=Integer.parseInt(businessBean.getCompanyName().toString().trim());
		
		//加载图片
		Drawable cachedImage = imageLoader.loadDrawable(businessBean.getCity(), 
        		null, logoView, 0, new BusinessImageCallback(BusinessInfoActivity.this));
        
        // A non-null result is applied to the logo at once. A null result leaves the logo
        // unchanged here, with BusinessImageCallback, which also holds this activity, as the
        // remaining path.
        if(cachedImage!=null){
        	logoView.setBackgroundDrawable(cachedImage);
        }
			
	}
	
	
	
	
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}



	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
}
