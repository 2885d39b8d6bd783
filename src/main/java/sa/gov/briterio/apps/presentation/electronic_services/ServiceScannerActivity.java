package sa.gov.briterio.apps.presentation.electronic_services;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Full-screen barcode scanner, started for a result by the scan icons of the e-service tabs. The
 * first code read is returned under the "SCAN_RESULT" extra and the screen closes.
 */
public class ServiceScannerActivity extends AppCompatActivity implements ZBarScannerView.ResultHandler {
    ZBarScannerView mScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScannerView = new ZBarScannerView(this);
        setContentView(mScannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent.putExtra("SCAN_RESULT", rawResult.getContents()));
        finish();
    }
}
