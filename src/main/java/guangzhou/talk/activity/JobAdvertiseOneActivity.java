/*
 * Activity that runs only the base onCreate; it sets no layout and wires nothing.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.os.Bundle;

public class JobAdvertiseOneActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
