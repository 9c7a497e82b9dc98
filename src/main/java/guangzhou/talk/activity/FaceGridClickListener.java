/*
 * Turns a tap in the face grid page into an image span inserted into the edit text of the activity
 * that the page-change listener holds. Both grid listeners share this flow and differ only in the
 * arrays they read. The icon resource and the text code are taken from the same position, so
 * group5Icons and group5Names must line up entry for entry.
 */
package guangzhou.talk.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

	/**
	 * Same as the emoji grid but reads group5Icons and group5Names; the last cell is likewise the delete
	 * key.
	 */
	final class FaceGridClickListener implements AdapterView.OnItemClickListener {
		final EmojiPageChangeListener owner;

		FaceGridClickListener(EmojiPageChangeListener emojiPageChangeListener) {
			owner = emojiPageChangeListener;
		}

		public final void onItemClick(AdapterView paramAdapterView, View view,
				int paramInt, long id) {
			if (paramInt != this.owner.activity.group5Icons.length - 1) {
				Bitmap localBitmap = BitmapFactory
						.decodeResource(
								this.owner.activity.getResources(),
								this.owner.activity.group5Icons[(paramInt % this.owner.activity.group5Icons.length)]);

				ImageSpan localImageSpan = new ImageSpan(
						this.owner.activity.getApplicationContext(),
						localBitmap);

				// Strips one character from each end of the name. The span below then covers
				// length - 2 characters, so for a 6-character name it spans all 4 remaining
				// characters.
				String str = this.owner.activity.group5Names[paramInt]
						.substring(
								1,
								this.owner.activity.group5Names[paramInt].length() - 1);

				SpannableString localSpannableString = new SpannableString(str);

				localSpannableString
						.setSpan(
								localImageSpan,
								0,
								this.owner.activity.group5Names[paramInt]
										.length()
										- 2, 33);

				// The span goes in at the current cursor position, not appended to the end.
				this.owner.activity.editText.getText().insert(
						this.owner.activity.editText.getSelectionStart(),
						localSpannableString);

				System.out.println("edit的内容 = " + localSpannableString);
			} else {
				// 最后一项为删除键
				TalkTureActivity.deleteLastFace(this.owner.activity);
			}
		}
	}
