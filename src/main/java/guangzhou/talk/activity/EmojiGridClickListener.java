/*
 * Turns a tap in an emoji grid page into an image span inserted into the edit text of the activity
 * reached through the page-change listener. The last cell calls TalkTureActivity.deleteLastFace
 * instead. The icon resource and its text code come from the same position in the parallel arrays
 * group4Icons and group4Names.
 */
package guangzhou.talk.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

	final class EmojiGridClickListener implements AdapterView.OnItemClickListener {
		final EmojiPageChangeListener owner;

		EmojiGridClickListener(EmojiPageChangeListener emojiPageChangeListener) {
			owner = emojiPageChangeListener;
		}

		public final void onItemClick(AdapterView paramAdapterView, View view,
				int paramInt, long id) {
			// The last index of group4Icons is the delete key. Every other tapped position must
			// also be valid in group4Names.
			if (paramInt != this.owner.activity.group4Icons.length - 1) {
				Bitmap localBitmap = BitmapFactory
						.decodeResource(
								this.owner.activity.getResources(),
								this.owner.activity.group4Icons[(paramInt % this.owner.activity.group4Icons.length)]);

				ImageSpan localImageSpan = new ImageSpan(
						this.owner.activity.getApplicationContext(),
						localBitmap);

				// Drops the first and last character of the stored name. A name of length 5 gives
				// a 3-character string, and the span below covers 5 - 2 = 3 characters, which is
				// the whole string.
				String str = this.owner.activity.group4Names[paramInt]
						.substring(
								1,
								this.owner.activity.group4Names[paramInt]
										.length() - 1);

				SpannableString localSpannableString = new SpannableString(str);

				localSpannableString
						.setSpan(
								localImageSpan,
								0,
								this.owner.activity.group4Names[paramInt]
										.length()
										- 2, 33);

				// Inserts at getSelectionStart, so the image lands at the cursor rather than at
				// the end of the text.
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
