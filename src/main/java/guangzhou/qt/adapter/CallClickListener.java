/*
 * Click handler for a person row's call area: it reads the UserProfile2 the adapter stored as the
 * view's tag, dials its phone number and then passes the user to CommonCTQT.saveScoreRecord.
 */
package guangzhou.qt.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile2;

final class CallClickListener implements android.view.View.OnClickListener {

    CallClickListener(PersonAdapter personadapter) {
        this.adapter = personadapter;
    }

    @Override
    public final void onClick(View view) {
        try {
            UserProfile2 user = (UserProfile2) view.getTag();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.CALL");
            intent.setData(Uri.parse((new StringBuilder("tel:")).append(user.getPhone()).toString()));
            adapter.context.startActivity(intent);
            // Runs only if startActivity returned; any exception in this block is swallowed,
            // leaving the click silent.
            CommonCTQT.saveScoreRecord(adapter.context, user);
        } catch (Exception exception) {
        }
    }

    final PersonAdapter adapter;
}
