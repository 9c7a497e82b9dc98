/*
 * Shows the points history screen: a three-column header table built in code above a list, with a
 * back button. onCreate finds the views, posts HistoryLoadRunnable to the main-thread Handler, and
 * only then builds the header row. Because a posted runnable runs only after onCreate returns, the
 * header is already in place before the loader's first step. onPause also dismisses whatever
 * loading popup progressDialog holds.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class IntegrationHistoryActivity extends Activity {

    private final int noneValue = -2;
    private final int errorValue = -1;
    
    private ImageButton backButton;
    TextPopup progressDialog;
	Handler handler = new Handler();
    private ListView listView;
    int pageSize = 5;
    Context context;
    
    private List records = null;
    
    TableLayout headerTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.umeng.a.a.c(this);
        setContentView(R.layout.integration_history);
        context = this;
        headerTable = (TableLayout)findViewById(R.id.integration_results_table);
        // Stretching all columns makes the three header cells share the table's width instead of
        // shrinking to fit their text.
        headerTable.setStretchAllColumns(true);
        backButton = (ImageButton) findViewById(R.id.common_top_back_btn);


        
        listView = (ListView) findViewById(R.id.common_body_list);
        records = new ArrayList();

		backButton.setOnClickListener(new HistoryBackListener(this));
		HistoryLoadRunnable loader = new HistoryLoadRunnable(this);
		handler.post(loader);
		

		
		 // The header cells are built by hand with the same background, centring and colour; their
		 // left-to-right order is behaviour, points, time.
		 TableRow headerRow = new TableRow(this);
		 
		 TextView j1 = new TextView(this);
		 j1.setBackgroundResource(R.drawable.integration_td_behavior);
		 j1.setText("行为");
		 j1.setGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL);
		 // The colour resource is resolved to its value before it is applied.
		 j1.setTextColor(getResources().getColor(R.color.common_table_header_font));

		 headerRow.addView(j1);
		 
		 TextView j2 = new TextView(this);
		 j2.setBackgroundResource(R.drawable.integration_td_behavior);
		 j2.setText("积分");
		 j2.setGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL);
		 j2.setTextColor(getResources().getColor(R.color.common_table_header_font));
		 headerRow.addView(j2);
		 
		 TextView j3 = new TextView(this);
		 j3.setBackgroundResource(R.drawable.integration_td_behavior);
		 j3.setText("时间");
		 j3.setGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL);
		 j3.setTextColor(getResources().getColor(R.color.common_table_header_font));
		 headerRow.addView(j3);


		 // The row is added at full width and content height, so the stretched columns have the
		 // whole width to share.
		 headerTable.addView(headerRow, new TableLayout.LayoutParams(
				 FrameLayout.LayoutParams.FILL_PARENT,
				 FrameLayout.LayoutParams.WRAP_CONTENT));   

		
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



}
