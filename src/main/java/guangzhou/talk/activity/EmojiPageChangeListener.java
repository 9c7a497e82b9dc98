/*
 * Reacts to paging of the emoji ViewPager by moving the page indicator and, for pages 1 to 4,
 * building that page's grid. Each of those pages gets a fresh SimpleAdapter, whose items map the
 * key "image" to an icon id shown in the R.id.img view. It also gets a new click listener that
 * receives this object and reaches the activity through it. Page 0 only moves the indicator, and
 * the two scroll callbacks just print.
 */
package guangzhou.talk.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import guangzhou.qt.R;

final class EmojiPageChangeListener  implements ViewPager.OnPageChangeListener {

	final TalkTureActivity activity;

	EmojiPageChangeListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	/**
	 * The framework passes a scroll state here, not a page; it is only printed.
	 */
	public final void onPageScrollStateChanged(int position) {
		System.out.println("页面滚动" + position);
	  }

	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	    System.out.println("换页了" + arg0);
	  }

	/**
	 * Every selection rebuilds the page's adapter and listener, so a grid shows the icon arrays as
	 * they are at that moment. Positions above 4 change nothing, not even the indicator.
	 */
	public final void onPageSelected(int position) {
		switch (position) {
	    case 0:
	    		this.updateIndicator(0);
	      break;
	    case 1:
	    		this.updateIndicator(1);
	    	       List<Map<String,Object>> listItems1 = new ArrayList<Map<String, Object>>();    
	    	       // One map per icon, in array order, so grid position i shows group2Icons[i],
	    	       // and the click listener can index the same array with that position.
	    	       for(int i=0; i < this.activity.group2Icons.length; i++) {
	    	           Map<String,Object> showItem = new HashMap<String, Object>();    
	    	           showItem.put("image", this.activity.group2Icons[i]);    
	    	           listItems1.add(showItem);    
	    	       }    
	    	       SimpleAdapter simpleAdapter1 = new SimpleAdapter(  
	    	       		this.activity.getApplicationContext(),    
	    	                 listItems1,    
	    	                 2130903255,    
	    	                 new String[] { "image" },    
	    	                 new int[] { R.id.img }    
	    	         );    
	    	       this.activity.gridPage2.setAdapter(simpleAdapter1);
	    	       // Page index 1 pairs with the listener that reads the group2 arrays, matching
	    	       // the icons loaded here.
	    	       this.activity.gridPage2.setOnItemClickListener(new EmojiGridOneClickListener(this));
	      break;
	    case 2:
	    		this.updateIndicator(2);
	    	       List<Map<String,Object>> listItems2 = new ArrayList<Map<String, Object>>();    
	    	       for(int i=0; i < this.activity.group3Icons.length; i++) {
	    	           Map<String,Object> showItem = new HashMap<String, Object>();    
	    	           showItem.put("image", this.activity.group3Icons[i]);    
	    	           listItems2.add(showItem);    
	    	       }    
	    	       SimpleAdapter simpleAdapter2 = new SimpleAdapter(    
	    	       		this.activity.getApplicationContext(),    
	    	                 listItems2,    
	    	                 2130903255,    
	    	                 new String[] { "image" },    
	    	                 new int[] { R.id.img }    
	    	         );    
	    	       this.activity.gridPage3.setAdapter(simpleAdapter2);
	    	       // Page index 2 pairs with the listener that reads the group3 arrays, matching
	    	       // the icons loaded above.
	    	       this.activity.gridPage3.setOnItemClickListener(new EmojiGridTwoClickListener(this));
	      break;
	    case 3:
	    		this.updateIndicator(3);
	    	       List<Map<String,Object>> listItems3 = new ArrayList<Map<String, Object>>();    
	    	       // Page 3 is built the same way from group4Icons.
	    	       for(int i=0; i < this.activity.group4Icons.length; i++) {
	    	           Map<String,Object> showItem = new HashMap<String, Object>();    
	    	           showItem.put("image", this.activity.group4Icons[i]);    
	    	           listItems3.add(showItem);    
	    	       }    
	    	       SimpleAdapter simpleAdapter3 = new SimpleAdapter(    
	    	       		this.activity.getApplicationContext(),    
	    	                 listItems3,    
	    	                 2130903255,    
	    	                 new String[] { "image" },    
	    	                 new int[] { R.id.img }    
	    	         );    
	    	       this.activity.gridPage4.setAdapter(simpleAdapter3);
	    	       this.activity.gridPage4.setOnItemClickListener(new EmojiGridClickListener(this));  
	      break;
	    case 4:
	    	this.updateIndicator(4);
	    	       List<Map<String,Object>> listItems4 = new ArrayList<Map<String, Object>>();    
	    	       // Page 4 is built the same way from group5Icons.
	    	       for(int i=0; i < this.activity.group5Icons.length; i++) {
	    	           Map<String,Object> showItem = new HashMap<String, Object>();    
	    	           showItem.put("image", this.activity.group5Icons[i]);    
	    	           listItems4.add(showItem);    
	    	       }    
	    	       SimpleAdapter simpleAdapter4 = new SimpleAdapter(    
	    	       		this.activity.getApplicationContext(),    
	    	                 listItems4,    
	    	                 2130903255,    
	    	                 new String[] { "image" },    
	    	                 new int[] { R.id.img }    
	    	         );    
	    	       this.activity.gridPage5.setAdapter(simpleAdapter4);
	    	       this.activity.gridPage5.setOnItemClickListener(new FaceGridClickListener(this));  
	      break;
	    }
	}

	/**
	 * 更新分页指示点
	 */
	private void updateIndicator(final int indicatorIndex) {
		// Walks every indicator: the one at indicatorIndex gets the selected drawable and all the
		// others get the other one. An index beyond the array leaves them all unselected.
		for (int i = 0; i < this.activity.indicators.length; i++) {
			ImageView indicator = this.activity.indicators[i];
			if (i == indicatorIndex)
				indicator.setImageDrawable(activity.getResources().getDrawable(
						2130837897));
			else
				indicator.setImageDrawable(activity.getResources().getDrawable(
						2130837896));
		}
	}
}
