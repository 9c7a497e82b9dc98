/*
 * Shows a static points rules page from its layout; the only behaviour set up here is the back
 * button's click listener. Nothing is loaded, and onPause and onResume only pass the activity to
 * the same static calls the other screens make.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;

import guangzhou.qt.R;

public class IntegrationRuleActivity extends Activity {

    private ImageButton backButton;
    private Context context;
    private int pageSize = 5;
    private Handler handler = new Handler();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.umeng.a.a.c(this);
        setContentView(R.layout.integration_rule);
        context = this;
        backButton = (ImageButton) findViewById(R.id.common_top_back_btn);
        backButton.setOnClickListener(new IntegrationRuleBackListener(this));
 
        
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
