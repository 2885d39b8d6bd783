/*
 * Activity base that applies LocaleUtils' configuration in its constructor, before any lifecycle
 * callback runs.
 */
package sa.gov.briterio.apps.base;

import android.support.v7.app.AppCompatActivity;

import sa.gov.briterio.apps.util.LocaleUtils;

public class BaseActivity extends AppCompatActivity {



    public BaseActivity() {
        LocaleUtils.updateConfig(this);
    }
}
