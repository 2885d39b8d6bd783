/*
 * Shows the splash layout and registers for push notifications, using the sender id from
 * NotificationSettings and SfdaNotificationsHandler as the handler. After SPLASH_TIME_OUT
 * milliseconds it opens MainMenuNavigationActivity and finishes itself. checkPlayServices reports
 * whether Google Play services are usable; when they are not, it shows a resolution dialog or a
 * toast.
 */
package sa.gov.briterio.apps.presentation.welcomescreen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.microsoft.windowsazure.notifications.NotificationsManager;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.util.NotificationSettings;
import sa.gov.briterio.apps.util.SfdaNotificationsHandler;

public class WelcomeSplashActivity extends AppCompatActivity {


    /**
     * Delay in milliseconds, so 1000 gives a one-second splash.
     */
    private static int SPLASH_TIME_OUT = 1000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_splash);
            NotificationsManager.handleNotifications(this, NotificationSettings.SenderId, SfdaNotificationsHandler.class);
Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity

                Intent intent = new Intent(WelcomeSplashActivity.this, MainMenuNavigationActivity.class);
                Bundle extras=new Bundle();
                extras.putBoolean("Start_SCAN",true);
                intent.putExtras(extras);
                // Finishing right after the start keeps the splash screen out of the back stack.
                startActivity(intent);
                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);
    }
    private boolean checkPlayServices() {
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        final int result = googleAPI.isGooglePlayServicesAvailable(this);
        // Any result other than SUCCESS returns false, whether a dialog or a toast was shown.
        if (result != ConnectionResult.SUCCESS) {
            if(googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        9000).show();
            }
            else
            {
                // An error the user cannot resolve ends the activity after the toast.
                Toast.makeText(this,"Not Support",Toast.LENGTH_SHORT).show();
                finish();
            }
            return false;
        }
        return true;
    }
}
