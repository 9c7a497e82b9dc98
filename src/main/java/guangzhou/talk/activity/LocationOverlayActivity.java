/*
 * Shows a map centered on the coordinates passed as the lng and lat string extras, marked with the
 * shop drawable. onCreate gets the map manager from BMapManagerProvider and passes it to
 * initMapActivity before the map view is used. When both extras exist, they are parsed into a
 * GeoPoint in microdegrees and the map zooms to that point and marks it; otherwise MapLocator runs
 * with no target point.
 */
package guangzhou.talk.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapView;

import guangzhou.qt.R;
import guangzhou.qt.gps.BMapManagerProvider;
import guangzhou.qt.gps.MapLocator;
import guangzhou.qt.gps.MyOverLayItem;

import java.util.HashMap;

public class LocationOverlayActivity extends MapActivity{

	MapView mapView = null;
	public BMapManager mapManager = null;

	private ImageButton backButton;
	private TextView titleView;
	public String extraText = "";
	
	public static HashMap overlayCache = new HashMap();
	String longitude = "";
	String latitude = "";
	private GeoPoint targetPoint;
	

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);

		setContentView(R.layout.overlay_layout);
		
		new BMapManagerProvider();
		// initMapActivity needs this manager before the MapView from the layout is configured.
		mapManager = BMapManagerProvider.getMapManager(this);
		super.initMapActivity(mapManager);

		Bundle bundle = getIntent().getExtras();
		// Both coordinates must be present; if either is missing, targetPoint stays null and the
		// else branch below runs.
		if(bundle.getString("lng")!=null && bundle.getString("lat")!=null){
			longitude = bundle.getString("lng");
			latitude = bundle.getString("lat");
			// GeoPoint takes integer microdegrees with latitude first; for example, lat "23.5"
			// becomes 23500000. Text that is not a number makes Double.valueOf throw
			// NumberFormatException.
			targetPoint = new GeoPoint((int) (Double.valueOf(latitude) * 1e6),
					(int) (Double.valueOf(longitude) * 1e6));
		}

		mapView = (MapView) findViewById(R.id.bmapsView);
		mapView.setBuiltInZoomControls(true);
		mapView.setDrawOverlayWhenZooming(true);
		Drawable marker = getResources().getDrawable(guangzhou.qt.R.drawable.shop);  //得到需要标在地图上的资源
		// Bounds must be set before the drawable is drawn; here they cover its full intrinsic size
		// with the origin at the top-left.
		marker.setBounds(0, 0, marker.getIntrinsicWidth(), marker.getIntrinsicHeight());
		if (targetPoint != null) {
			MapLocator.getInstance().locate(this, mapView, targetPoint);
			mapView.getOverlays().clear();  //清除该图层上所有的Overlay

			// Zoom is set before the map animates to the point, so the marker appears close up.
			mapView.getController().setZoom(24);
			mapView.getController().animateTo(targetPoint); //将目标位置设置到地图中心点
			// The marker overlay is added with an empty title.
			mapView.getOverlays().add(new MyOverLayItem(marker,targetPoint,""));  //添加标注到mapView
			mapView.invalidate();
		} else {
			MapLocator.getInstance().locate(this, mapView, null);
		}

		
		backButton = (ImageButton) this.findViewById(R.id.titlebar_back_button);
		backButton.setOnClickListener(new LocationOverlayCloseListener(this));
		
		titleView = (TextView) this.findViewById(R.id.titlebar);
		titleView.setText("地址");
	}

	@Override
	protected void onPause() {
		com.umeng.a.a.a(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		com.umeng.a.a.b(this);
		super.onResume();
	}

}
