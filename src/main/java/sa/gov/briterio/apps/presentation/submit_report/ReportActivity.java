/*
 * Runs the report and inquiry form: it wires the toolbar, the end-side drawer and the fields,
 * creates its ReportPresenter, and then either reads the location or asks for permission first. A
 * picked gallery image is re-encoded as JPEG and kept as base64 text in image, and the found fix
 * is kept in location. Send reads both when it builds the ReportModuleRequest. Send also disables
 * its button until the presenter answers through showReportMessage or notconnection, and each of
 * these enables it again. The presenter answers a location with an address through showCity.
 */
package sa.gov.briterio.apps.presentation.submit_report;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BaseActivity;
import sa.gov.briterio.apps.base.NavigationMethods;
import sa.gov.briterio.apps.data.report.module.ReportModuleRequest;
import sa.gov.briterio.apps.util.DialogHelper;

/**
 * Report and inquiry form: name, phone, city, email, details, an optional image from the gallery
 * (sent as base64 text) and the device's last known location, which also fills the city. Send
 * posts it and shows the server's reply.
 */
public class ReportActivity extends BaseActivity implements ReportContractor.View, NavigationView.OnNavigationItemSelectedListener {

    public static final String TAG = ReportActivity.class.getCanonicalName();
    /**
     * Request codes that tell the gallery result and the permission result apart in the callbacks
     * below; the two must differ.
     */
    static final int PICK_IMAGE_REQUEST = 1;
    static final int LOCATION_PERMISSION_REQUEST = 2;

    /**
     * Set by the ReportPresenter constructor through setPresenter, so it is non-null only after
     * that call in onCreate.
     */
    private ReportContractor.Presenter mPresenter;
    DrawerLayout drawer;
    EditText name, phone, city, email, details;
    TextView locationText;
    ImageView reportImage;
    Button sendButton;
    /**
     * Base64 JPEG of the picked image, or null when none was picked; sent as it is.
     */
    String image;
    /**
     * Fix found by readLocation. It is null when no provider had one, and the report then carries
     * no coordinates.
     */
    Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.empty_string);
        setSupportActionBar(toolbar);

        toolbar.findViewById(R.id.back_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // drawer is assigned further down, but a click can only come after onCreate returns, so it
        // is set by then.
        findViewById(R.id.menu_icon_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the drawer on the END edge, the same edge that onBackPressed and the
                // menu handler close.
                if (drawer.isDrawerOpen(Gravity.END)) {
                    drawer.closeDrawer(Gravity.END);
                } else {
                    drawer.openDrawer(Gravity.END);
                }
            }
        });

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint keeps the menu icons in their own colours.
        navigationView.setItemIconTintList(null);
        // Marks this screen's entry as the current one in the drawer.
        navigationView.getMenu().findItem(R.id.menu_submit_request).setChecked(true);

        name = (EditText) findViewById(R.id.report_name_id);
        phone = (EditText) findViewById(R.id.report_phone_id);
        city = (EditText) findViewById(R.id.report_city_id);
        email = (EditText) findViewById(R.id.report_email_id);
        details = (EditText) findViewById(R.id.report_details_id);
        locationText = (TextView) findViewById(R.id.report_location_id);
        reportImage = (ImageView) findViewById(R.id.report_image_id);
        sendButton = (Button) findViewById(R.id.report_send_id);

        // The presenter registers itself through setPresenter here. This must come before
        // readLocation below, which calls mPresenter.loadCity.
        new ReportPresenter(FactoryInjection.provideUseCaseHandler(), this,
                FactoryInjection.injectReportRetriveUseCase(this));

        findViewById(R.id.report_image_button_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a gallery picker; the chosen image comes back in onActivityResult under
                // PICK_IMAGE_REQUEST.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        PICK_IMAGE_REQUEST);
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendReport();
            }
        });

        // With either permission already held, the location is read now; otherwise it is read in
        // onRequestPermissionsResult once the user grants one.
        if (hasLocationPermission()) {
            readLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }
    }

    boolean hasLocationPermission() {
        // Either permission counts as granted; readLocation then tries every enabled provider.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Takes the first last known location of the enabled providers, shows it and asks for its
     * address.
     */
    @SuppressLint("MissingPermission")
    void readLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers. The loop stops at the first one with a
        // cached fix, so the list's order decides which fix is used.
        for (String provider : locationManager.getProviders(true)) {
            // Assigned on every pass, so if no provider has a fix, location ends null instead of
            // keeping an earlier value.
            location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                String lat = String.valueOf(location.getLatitude());
                String lng = String.valueOf(location.getLongitude());
                locationText.setText(getString(R.string.report_location, lat, lng));
                // The query is the two values joined by a comma, e.g. "12.5,-3.25"; the presenter
                // answers through showCity.
                mPresenter.loadCity(lat + "," + lng, getString(R.string.google_geocoding_key));
                return;
            }
        }
    }

    void sendReport() {
        ReportModuleRequest reportModuleRequest = new ReportModuleRequest();
        reportModuleRequest.setName(name.getText().toString());
        reportModuleRequest.setPhone(phone.getText().toString());
        reportModuleRequest.setCity(city.getText().toString());
        reportModuleRequest.setEmail(email.getText().toString());
        reportModuleRequest.setDetails(details.getText().toString());
        // Null when no picture was picked.
        reportModuleRequest.setImage(image);
        // Coordinates are set only when a fix was found; otherwise loclat and loclang stay unset.
        if (location != null) {
            reportModuleRequest.setLoclat(String.valueOf(location.getLatitude()));
            reportModuleRequest.setLoclang(String.valueOf(location.getLongitude()));
        }
        // Blocks a second send while this one is pending. The presenter answers each outcome with
        // showReportMessage or notconnection, and both enable the button again.
        sendButton.setEnabled(false);
        mPresenter.sendReport(reportModuleRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick fails this test and leaves any earlier image in place.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            try {
                // openInputStream can throw FileNotFoundException, an IOException, which is caught
                // below.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Re-encoded as JPEG at quality 80 of 100 whatever the source format, so the
                // request always carries JPEG bytes.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                // NO_WRAP gives a single line of base64 with no line breaks, so it fits in one
                // text field.
                image = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
                reportImage.setImageBitmap(bitmap);
                reportImage.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permission again instead of reading grantResults, so granting either of the
        // two requested permissions is enough. A refusal leaves the form without a location.
        if (requestCode == LOCATION_PERMISSION_REQUEST && hasLocationPermission()) {
            readLocation();
        }
    }

    @Override
    public void showReportMessage(String message) {
        // Re-enables Send, which sendReport disabled, so the user can send again.
        sendButton.setEnabled(true);
        // A refused report (a non-2xx reply) arrives with no message.
        new AlertDialog.Builder(this)
                .setMessage(message != null ? message : getString(R.string.report_not_sent))
                .setPositiveButton(R.string.report_ok, null)
                .show();
    }

    @Override
    public void showCity(String address) {
        // What the user typed is kept.
        if (city.getText().length() == 0) {
            // The text is the first geocoding result's formatted address, as passed on by the
            // presenter.
            city.setText(address);
        }
    }

    @Override
    public void notconnection() {
        // The same re-enable as in showReportMessage, here for a failed send.
        sendButton.setEnabled(true);
        // DialogHelper needs an Activity context, which this is.
        DialogHelper.notconnection(this);
    }

    @Override
    public void setPresenter(ReportContractor.Presenter presenter) {
        // Called from the ReportPresenter constructor during onCreate.
        mPresenter = presenter;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and finishes the screen only when the drawer is
        // already closed.
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            finish();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // NavigationMethods decides where the chosen item leads. The drawer is closed either way,
        // and returning true marks the item as handled.
        NavigationMethods.SelectInNavigation(item.getItemId(), this);
        drawer.closeDrawer(Gravity.END);
        return true;
    }
}
