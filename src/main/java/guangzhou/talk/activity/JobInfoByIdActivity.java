/*
 * Shows one job's full details from a serialized ProductInfo passed as jobsBean, and hides each
 * row whose value is empty. onCreate fills each label by putting a fixed caption before a getter
 * of the bean, hides the row (and usually its icon) when that getter yields an empty string, then
 * sets up the favorite, share, report and phone actions. Button captions follow the bean's flags:
 * a category of "1" marks the job as favorited, and a subCategory of "1" marks it as reported.
 * JobsFavActivity reads the static favChanged flag to decide whether to reload its list. A
 * ReportTask starts at the end of each onCreate.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.model.ProductInfo;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.ListPopup;
import guangzhou.qt.view.ReportPopup;

public class JobInfoByIdActivity extends Activity {
	
	/**
	 * Shared with JobsFavActivity, whose onResume reloads favorites from page 1 when this is true
	 * and its progressHelper is non-null.
	 */
	public static boolean favChanged = false;
	Context context;
	private ImageView salaryIcon;
	private ImageView headcountIcon;
	private ImageView educationIcon;
	private ImageView experienceIcon;
	private ImageView areaIcon;
	private ImageView detailIcon;
	private ImageView contactIcon;
	private ImageView companyNameIcon;
	private ImageView industryIcon;
	private ImageView companyTypeIcon;
	private ImageView companySizeIcon;
	private ImageView addressIcon;
	private LinearLayout contactLayout;
	private ImageView phoneIcon;
	
	Button favButton;
	private Button shareButton;
	Button reportButton;
	
	/**
	 * ReportPopup built with the job name; it stays null when the detail block in onCreate is
	 * skipped.
	 */
	ReportPopup favoriteView;
	
	/**
	 * Numbers taken from the phone text by CommonUtil.extractPhoneNumbers and offered in
	 * phoneDialog.
	 */
	String[] phoneParts;
	ListPopup phoneDialog;

	private ImageButton backButton;

	private TextView titleView;
	private TextView titleBarView;
	private TextView timeView;
	private TextView viewCountView;
	private TextView salaryView;
	private TextView headcountView;
	private TextView educationView;
	private TextView experienceView;
	private TextView areaView;
	private TextView contactView;
	private TextView phoneView;
	private TextView companyNameView;
	private TextView industryView;
	private TextView companyTypeView;
	private TextView companySizeView;
	private TextView addressView;
	private TextView introView;
	private TextView detailView;

	ProductInfo jobBean = null;
	private String jobId = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);

		// requestWindowFeature must come before setContentView, because Android rejects it once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.job_info_layout);
		
		context = this;

		// The job arrives serialized under the key jobsBean.
		jobBean = (ProductInfo) this.getIntent().getSerializableExtra(
				"jobsBean");

		titleBarView = (TextView) this.findViewById(R.id.titlebar);
		titleBarView.setText(context.getString(R.string.label_job_info));

		titleView = (TextView) findViewById(R.id.jobinfo_title);
		timeView = (TextView) findViewById(R.id.time);
		viewCountView = (TextView) findViewById(R.id.view_count);
		salaryView = (TextView) findViewById(R.id.salary_range);
		headcountView = (TextView) findViewById(R.id.headcount);
		educationView = (TextView) findViewById(R.id.education);
		experienceView = (TextView) findViewById(R.id.experience);
		areaView = (TextView) findViewById(R.id.area);
		contactView = (TextView) findViewById(R.id.contact);
		phoneView = (TextView) findViewById(R.id.phone);
		companyNameView = (TextView) findViewById(R.id.company_name);
		industryView = (TextView) findViewById(R.id.industry);
		companyTypeView = (TextView) findViewById(R.id.company_type);
		companySizeView = (TextView) findViewById(R.id.company_size);
		addressView = (TextView) findViewById(R.id.address);
		introView = (TextView) findViewById(R.id.intro);
		detailView = (TextView) findViewById(R.id.detail);
		contactLayout = (LinearLayout) findViewById(R.id.contact_holder);
		
		salaryIcon = (ImageView) findViewById(R.id.icon_salary);
		headcountIcon = (ImageView) findViewById(R.id.icon_headcount);
		educationIcon = (ImageView) findViewById(R.id.icon_education);
		experienceIcon = (ImageView) findViewById(R.id.icon_experience);
		areaIcon = (ImageView) findViewById(R.id.icon_area);
		detailIcon = (ImageView) findViewById(R.id.icon_detail);
		contactIcon = (ImageView) findViewById(R.id.icon_contact);
		companyNameIcon = (ImageView) findViewById(R.id.icon_company_name);
		industryIcon = (ImageView) findViewById(R.id.icon_industry);
		companyTypeIcon = (ImageView) findViewById(R.id.icon_company_type);
		companySizeIcon = (ImageView) findViewById(R.id.icon_company_size);
		addressIcon = (ImageView) findViewById(R.id.icon_address);
		phoneIcon = (ImageView) findViewById(R.id.icon_phone);
		
		// Details are filled only when the bean and its name are present; otherwise the views keep
		// their layout defaults and the favorite, share and report buttons are never looked up or
		// bound.
		if(jobBean != null && jobBean.getName() != null){
			// Each getter's value is turned into text with toString, so every field read in this
			// block must be non-null.
			titleView.setText(jobBean.getCode().toString());
			timeView.setText("时间：" + jobBean.getMaterial().toString());
			viewCountView.setText("浏览次数：" + jobBean.getOrigin().toString());
			salaryView.setText("薪资范围：" + jobBean.getSize().toString());
			// Hiding pattern used for every row: the caption is set first, then the text and icon
			// are hidden when the raw value is the empty string. For example, an empty size hides
			// the salary row, which would otherwise show only its caption.
			if(jobBean.getSize().toString().equals("")){
				salaryView.setVisibility(View.GONE);
				salaryIcon.setVisibility(View.GONE);
			}

			headcountView.setText("招聘人数：" + jobBean.getBrand().toString());
			if(jobBean.getBrand().toString().equals("")){
				headcountView.setVisibility(View.GONE);
				headcountIcon.setVisibility(View.GONE);
			}

			educationView.setText("学历要求：" + jobBean.getUnit().toString());
			if(jobBean.getUnit().toString().equals("")){
				educationView.setVisibility(View.GONE);
				educationIcon.setVisibility(View.GONE);
			}
			
			experienceView.setText("工作年限：" + jobBean.getWeight().toString());
			if(jobBean.getWeight().toString().equals("")){
				experienceView.setVisibility(View.GONE);
				experienceIcon.setVisibility(View.GONE);
			}
			
			areaView.setText("工作区域：" + jobBean.getModel().toString());
			if(jobBean.getModel().toString().equals("")){
				areaView.setVisibility(View.GONE);
				areaIcon.setVisibility(View.GONE);
			}
			
			// The contact name row hides only its text, because its icon belongs to the whole
			// contact block.
			contactView.setText("联系人：" + jobBean.getStock().toString());
			if(jobBean.getStock().toString().equals("")){
				contactView.setVisibility(View.GONE);
			}
			phoneView.setText("联系电话：" + jobBean.getDescription().toString());
			if(jobBean.getDescription().toString().equals("")){
				phoneView.setVisibility(View.GONE);
				phoneIcon.setVisibility(View.GONE);
			}
			// When both the name and the phone are empty, the whole contact_holder layout and the
			// contact icon are hidden.
			if(jobBean.getStock().toString().equals("") && jobBean.getDescription().toString().equals("")){
				contactLayout.setVisibility(View.GONE);
				contactIcon.setVisibility(View.GONE);
			}
			
			companyNameView.setText("公司名称：" + jobBean.getBarcode().toString());
			if(jobBean.getBarcode().toString().equals("")){
				companyNameView.setVisibility(View.GONE);
				companyNameIcon.setVisibility(View.GONE);
			}
			companyTypeView.setText("公司类型：" + jobBean.getPrice().toString());
			if(jobBean.getPrice().toString().equals("")){
				companyTypeView.setVisibility(View.GONE);
				companyTypeIcon.setVisibility(View.GONE);
			}

			companySizeView.setText("公司规模：" + jobBean.getCost().toString());
			if(jobBean.getCost().toString().equals("")){
				companySizeView.setVisibility(View.GONE);
				companySizeIcon.setVisibility(View.GONE);
			}
			
			industryView.setText("公司行业：" + jobBean.getStatus().toString());
			if(jobBean.getStatus().toString().equals("")){
				industryView.setVisibility(View.GONE);
				industryIcon.setVisibility(View.GONE);
			}
			
			addressView.setText("公司地址：" + jobBean.getTag().toString());
			if(jobBean.getTag().toString().equals("")){
				addressView.setVisibility(View.GONE);
				addressIcon.setVisibility(View.GONE);
			}
			
			introView.setText("公司简介：" + jobBean.getCreatedAt().toString());
			if(jobBean.getCreatedAt().toString().equals("")){
				introView.setVisibility(View.GONE);
				companySizeIcon.setVisibility(View.GONE);
			}
			detailView.setText("职位详细信息：" + jobBean.getUpdatedAt().toString());
			if(jobBean.getUpdatedAt().toString().equals("")){
				detailView.setVisibility(View.GONE);
				detailIcon.setVisibility(View.GONE);
			}
			// Phone numbers for the dialer list come from the same description text that the phone
			// row shows.
			phoneParts = CommonUtil.extractPhoneNumbers(jobBean.getDescription().toString());
			favButton = (Button) this.findViewById(R.id.btn_fav);
			favButton.setOnClickListener(new FavoriteToggleListener(this));
			shareButton = (Button) this.findViewById(R.id.share_button);
			shareButton.setOnClickListener(new ShareJobListener(this));

			favoriteView = new ReportPopup(context, findViewById(R.id.main_menu), jobBean.getName());
			
			
			reportButton = (Button) findViewById(R.id.report_button);
			reportButton.setOnClickListener(new ReportClickListener(this));
			// A getCategory of "1" means the job is already favorited, so the button offers 取消收藏;
			// any other value offers 收藏.
			if (jobBean.getCategory().toString().equals("1"))
				favButton.setText("取消收藏");
			else
				favButton.setText("收藏");
			
			// A getSubCategory of "1" shows the reported state 已举报; any other value offers 举报.
			if (jobBean.getSubCategory().toString().equals("1"))
				reportButton.setText("已举报");
			else
				reportButton.setText("举报");
		}
		
		// phoneDialog receives the numbers parsed above together with the whole bean.
		phoneDialog = new ListPopup(context, findViewById(R.id.main_menu), phoneParts, jobBean);
		
		// phoneIcon is bound outside the detail block, so it gets a listener even when the bean
		// fields were not shown.
		phoneIcon.setOnClickListener(new CallEmployerListener(this));
		
		backButton = (ImageButton) this.findViewById(R.id.titlebar_back_button);
		backButton.setOnClickListener(new CloseClickListener2(this));
		
		// the report popup only exists when the job bean has an id
		if (favoriteView != null)
			favoriteView.setCallback(new ReportDoneListener(this));
		

		// ReportTask runs on every creation, after the views and popups have been set up.
		ReportTask task = new ReportTask(this);
		task.execute();
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
