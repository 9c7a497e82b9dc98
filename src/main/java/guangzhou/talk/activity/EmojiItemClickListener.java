/*
 * Handles taps on the first emoji grid, built from group1Icons and group1Names: the last index
 * calls deleteLastFace, and every other index inserts its icon at the message box's cursor.
 */
package guangzhou.talk.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

final class EmojiItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final TalkTureActivity activity;

	EmojiItemClickListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		if (position == activity.group1Icons.length - 1) {
			TalkTureActivity.deleteLastFace(activity);
		} else {
			Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
					activity.group1Icons[(position % activity.group1Icons.length)]);
			ImageSpan imageSpan = new ImageSpan(activity.getApplicationContext(), bitmap);
			// The span text is the name minus its outer characters. Flag 33 is the same
			// SPAN_EXCLUSIVE_EXCLUSIVE value the third-page listener names, so text typed at
			// either edge of the face is not taken into the image.
			SpannableString spannableString = new SpannableString(
					activity.group1Names[position].substring(1, activity.group1Names[position].length() - 1));
			spannableString.setSpan(imageSpan, 0,
					(activity.group1Names[position].length() - 2), 33);
			Editable edit = activity.editText.getText();
			int start = activity.editText.getSelectionStart();
			edit.insert(start, spannableString);
			System.out.println("edit的内容 = " + spannableString);
		}
	}
}
