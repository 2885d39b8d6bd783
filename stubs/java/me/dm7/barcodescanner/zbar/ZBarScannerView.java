package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for the dm7 barcode scanner's ZBarScannerView (the served library decodes with native
 * code that cannot load on the JVM, and the camera is a device). It shows a plain dark view where
 * the preview would be, with a box to type a code and a scan button. scan(String) delivers a code
 * the way a decoded frame would: to the result handler while the camera is started, after which
 * the preview stops until startCamera is called again. The button calls scan with the typed code.
 */
public class ZBarScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler mResultHandler;
    private boolean mPreviewing;
    private final EditText mCodeEntry;

    public ZBarScannerView(Context context) {
        this(context, null);
    }

    public ZBarScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundColor(Color.DKGRAY);
        mCodeEntry = new EditText(context);
        mCodeEntry.setHint("أدخل الرمز");
        mCodeEntry.setTextColor(Color.WHITE);
        mCodeEntry.setHintTextColor(Color.LTGRAY);
        Button scanButton = new Button(context);
        scanButton.setText("مسح");
        scanButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scan(mCodeEntry.getText().toString());
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.addView(mCodeEntry, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        panel.addView(scanButton, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    public void startCamera() {
        mPreviewing = true;
    }

    public void stopCamera() {
        mPreviewing = false;
    }

    /**
     * Delivers a scanned code. Nothing happens while the camera is stopped, without a handler, or
     * for an empty code.
     */
    public void scan(String contents) {
        if (!mPreviewing || mResultHandler == null || contents.isEmpty()) {
            return;
        }
        mPreviewing = false;
        Result result = new Result();
        result.setContents(contents);
        mResultHandler.handleResult(result);
    }
}
