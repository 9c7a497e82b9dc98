/*
 * County picker titled 选择县 for one parent area. It reads the area id, name and parent id from the
 * extras, loads the parent's child areas from DatabaseHelper into parallel arrays and then starts
 * LoadTownsTask. Clicks go to TownItemClickListener2, the area button to TownsDialogClickListener
 * and back to CloseTownsClickListener. townSelected is a static flag other screens can read.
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

import guangzhou.qt.R;
import guangzhou.qt.database.DatabaseHelper;

import java.util.List;

/**
 * 
 * 选择县
 * 
 * 
 */
public class ChooseTownsActivity extends Activity {

    private ImageButton backButton;
    Button areaButton;
    private TextView titleView;
    DatabaseHelper cityDb;
    List townList;
    String[] townIds;
    String[] townNames;
    private String[] townSpells;
    String[] zipCodes;
    String[] extraNames;
    ListView listView;
    String areaId;
    private String areaName;
    private String parentAreaId;

    private List townRecords;
    Context context;
    public static boolean townSelected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	com.umeng.a.a.c(this);
	context = this;

	// 设置窗体显示布局
	setContentView(R.layout.choose_town);

	// Without extras, all three area values stay null; getAreas then gets null and the button gets
	// null text.
	Bundle bundle = getIntent().getExtras();
	if (bundle != null) {
	    areaId = bundle.getString("mAreaIdStr");
	    areaName = bundle.getString("mAreaNameStr");
	    parentAreaId = bundle.getString("mAreaFathIdStr");
	}

	listView = (ListView) this.findViewById(R.id.lv_share);
	listView.setOnItemClickListener(new TownItemClickListener2(this));
	areaButton = (Button) this.findViewById(R.id.btn_share);
	backButton = (ImageButton) this.findViewById(R.id.back);
	areaButton.setText(areaName);

	titleView = (TextView) findViewById(R.id.share_title);
	titleView.setText("选择县");
	cityDb = new DatabaseHelper(context);
	townRecords = cityDb.getAreas(parentAreaId);
	// The three arrays share one index, so entry i of each describes the same record. They are
	// sized to the record count, so zero records give empty arrays.
	townIds = new String[townRecords.size()];
	townNames = new String[townRecords.size()];
	townSpells = new String[townRecords.size()];
	for (int i = 0; i < townRecords.size(); i++) {
	    // Each record is a String array with the id at 0, the spell at 1 and the name at 2.
	    townNames[i] = ((String[]) townRecords.get(i))[2];
	    townSpells[i] = ((String[]) townRecords.get(i))[1];
	    townIds[i] = ((String[]) townRecords.get(i))[0];

	}
	LoadTownsTask vgt = new LoadTownsTask(this);
	vgt.execute(new String[0]);
	// When WCAddAddressActivity.regionPending is set, the area button is hidden but keeps its
	// space, because INVISIBLE is used rather than GONE. Its click listener is still attached.
	if(WCAddAddressActivity.regionPending)
	    areaButton.setVisibility(View.INVISIBLE);

	areaButton.setOnClickListener(new TownsDialogClickListener(this));

	backButton.setOnClickListener(new CloseTownsClickListener(this));
    }

    // 友盟统计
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
