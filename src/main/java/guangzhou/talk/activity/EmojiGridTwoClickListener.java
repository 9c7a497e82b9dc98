/*
 * Handles taps on the grid built from group3Icons and group3Names, which must line up index for
 * index: the last cell removes the previous face, and every other cell inserts its icon at the
 * cursor.
 */
package guangzhou.talk.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

final class EmojiGridTwoClickListener implements AdapterView.OnItemClickListener {
  final EmojiPageChangeListener owner;
  
  EmojiGridTwoClickListener(EmojiPageChangeListener l)
  {
	this.owner = l;
  }
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
	  if( position != owner.activity.group3Icons.length - 1){
	    Bitmap bitmap = BitmapFactory.decodeResource(owner.activity.getResources(), owner.activity.group3Icons[(position % owner.activity.group3Icons.length)]);
	    ImageSpan imageSpan = new ImageSpan(owner.activity.getApplicationContext(),bitmap);
	    // A name of length n yields n - 2 characters once its outer characters are stripped, so
	    // the span from 0 to n - 2 draws the icon over every one of them.
	    SpannableString spannableString = new SpannableString(owner.activity.group3Names[position].substring(1, owner.activity.group3Names[position].length() - 1));
	    spannableString.setSpan(imageSpan, 0,owner.activity.group3Names[position].length() - 2,
	      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	    Editable edit = owner.activity.editText.getText();
	    int start = owner.activity.editText.getSelectionStart();
	    // Insertion happens at getSelectionStart, so any text after the cursor stays after the new
	    // face.
	    edit.insert(start, spannableString);
	    System.out.println("edit的内容 = " + spannableString);
	}else {
		TalkTureActivity.deleteLastFace(owner.activity);
	}
  }
}
