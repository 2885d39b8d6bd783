/*
 * Activity that sets activity_main as its content and shows a short "main Menu" toast when it is
 * created.
 */
package sa.gov.briterio.apps.presentation.welcomescreen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import sa.gov.briterio.apps.R;

public class MainMenuActivity extends AppCompatActivity {


    /**
     * Instance state key: Current view container
     */
    private static final String INSTANCE_STATE_CURRENT_VIEW = "current_view";


    /**
     * Current view
     */
    private String mCurrentView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Runs on every onCreate, so recreating the activity, for example after a rotation, shows
        // the toast again.
        Toast.makeText(this, "main Menu",Toast.LENGTH_SHORT).show();

      }




}
