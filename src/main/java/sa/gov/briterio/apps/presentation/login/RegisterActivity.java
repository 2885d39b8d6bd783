/*
 * Shows the registration layout and opens MainMenuNavigationActivity when the confirm image is
 * tapped.
 */
package sa.gov.briterio.apps.presentation.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.presentation.welcomescreen.MainMenuNavigationActivity;

public class RegisterActivity extends AppCompatActivity {

    ImageView confirmbutton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        init();

        confirmbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This activity is not finished, so pressing back in the main menu returns to the
                // register screen.
                Intent confirmintent =new Intent(RegisterActivity.this, MainMenuNavigationActivity.class);
                startActivity(confirmintent);
            }
        });
    }
    void init()
    {
        // Must run before onCreate attaches the click listener, which would otherwise hit a null
        // field.
        confirmbutton=(ImageView)findViewById(R.id.loginbutton_id);


    }
}
