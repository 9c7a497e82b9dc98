/*
 * Handles taps on the grid built from group2Icons: the last cell removes the previous face, and
 * any other cell inserts that icon as an image at the message box's cursor.
 */
package guangzhou.talk.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

final class EmojiGridOneClickListener implements AdapterView.OnItemClickListener {
	final EmojiPageChangeListener owner;
	
	EmojiGridOneClickListener(EmojiPageChangeListener l) {
		this.owner = l;
	}
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The last position in group2Icons is the delete cell, so group2Names must line up with
		// group2Icons index for index.
		if (position == owner.activity.group2Icons.length - 1) {
			TalkTureActivity.deleteLastFace(owner.activity);
		} else {
			// For any position below the array length the modulo leaves it unchanged, so the icon
			// and the name come from the same index.
			Bitmap bitmap = BitmapFactory.decodeResource(owner.activity.getResources(),
					owner.activity.group2Icons[(position % owner.activity.group2Icons.length)]);
			ImageSpan imageSpan = new ImageSpan(owner.activity.getApplicationContext(), bitmap);
			// The span text is the name without its first and last character, and the span covers
			// all of it. For example, a four-character name "[ab]" becomes "ab" with the image
			// over 0 to 2.
			SpannableString spannableString = new SpannableString(
					owner.activity.group2Names[position].substring(1, owner.activity.group2Names[position].length() - 1));
			spannableString.setSpan(imageSpan, 0, (owner.activity.group2Names[position].length() - 2),
					33);
			Editable edit = owner.activity.editText.getText();
			int start = owner.activity.editText.getSelectionStart();
			edit.insert(start, spannableString);
			System.out.println("edit的内容 = " + spannableString);
		}
	}
}
