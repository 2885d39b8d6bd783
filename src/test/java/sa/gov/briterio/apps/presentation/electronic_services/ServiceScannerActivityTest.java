/*
 * Robolectric tests of the barcode scanner screen: each test builds ServiceScannerActivity through
 * setup, takes the ZBarScannerView from the first child of the content frame, and feeds it a code
 * with scan. The tests then check that the activity finishes with RESULT_OK and returns the code
 * in the SCAN_RESULT extra. The second test pauses and resumes the activity before scanning, to
 * show the view still reports a code after that lifecycle round trip.
 */
package sa.gov.briterio.apps.presentation.electronic_services;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scanner returns the code it reads under "SCAN_RESULT". */
@RunWith(RobolectricTestRunner.class)
public class ServiceScannerActivityTest {

    @Test
    public void aScannedCodeComesBackAsScanResult() {
        ActivityController<ServiceScannerActivity> controller = Robolectric.buildActivity(ServiceScannerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceScannerActivity.class)).setup();
        ServiceScannerActivity scanner = controller.get();
        // The cast expects the scanner view to be the first child of the content frame; a layout
        // that wrapped it in another view would make this throw ClassCastException.
        ZBarScannerView view = (ZBarScannerView)
                ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);

        view.scan("6281007031234");

        // isFinishing shows that the activity called finish after it read the code, so a caller
        // waiting for a result gets it.
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("6281007031234", shadowOf(scanner).getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void aScannerBroughtBackAfterAPauseStillReads() {
        ActivityController<ServiceScannerActivity> controller = Robolectric.buildActivity(ServiceScannerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceScannerActivity.class)).setup();
        // The scanner is paused and resumed before the scan, so the code below is read after the
        // view has been brought back.
        controller.pause().resume();
        ServiceScannerActivity scanner = controller.get();
        ((ZBarScannerView) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0)).scan("04012345000011");

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("04012345000011", shadowOf(scanner).getResultIntent().getStringExtra("SCAN_RESULT"));
    }
}
