/*
 * Shows an appraisal text and a package name taken from the caller's extras. Both objects come
 * from the Serializable extras "appraisalBean" and "orderPackageBean". The buttons hand off to
 * SendSmsClickListener, SendVipBackListener and SendVipCloseListener.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import guangzhou.qt.model.Announcement;
import guangzhou.qt.model.ServiceItem;

/**
 * 发送VIP Activity
 *
 */
public class SendVipActivity extends Activity
{
	Context context;

	private TextView appraisalText;

	private TextView packageText;

	private Button appraisalButton;

	private Button packageButton;

	private Button backButton;

	Announcement appraisalBean;

	ServiceItem orderPackageBean;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.sendvip);
		context = this;
		Bundle bundle = this.getIntent().getExtras();
		// With no extras at all, both objects stay null.
		if (bundle != null)
		{
			appraisalBean = (Announcement) bundle
					.getSerializable("appraisalBean");
			orderPackageBean = (ServiceItem) bundle
					.getSerializable("orderPackageBean");
		}
		appraisalText = (TextView) findViewById(R.id.sendvip_appraisalFormat_text);
		packageText = (TextView) findViewById(R.id.sendvip_packageName_text);
		appraisalButton = (Button) findViewById(R.id.sendvip_packageName_appraisalFormat_button);
		packageButton = (Button) findViewById(R.id.send_package_button);
		backButton = (Button) findViewById(R.id.login_top_back_button);
		
		// The labels are filled only when both objects arrived; if either is missing, both labels
		// keep their layout text.
		if (appraisalBean != null && orderPackageBean != null)
		{
			appraisalText.setText(appraisalBean.getContent());
			// The package label shows the ServiceItem's url value.
			packageText.setText(orderPackageBean.getUrl());
		}
		// The appraisal button goes to SendSmsClickListener, while the package button is wired to
		// SendVipBackListener.
		appraisalButton.setOnClickListener(new SendSmsClickListener(this));
		packageButton.setOnClickListener(new SendVipBackListener(this));
		backButton.setOnClickListener(new SendVipCloseListener(this));
	}
}
