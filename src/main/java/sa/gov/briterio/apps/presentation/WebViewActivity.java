/*
 * Opens a page in an in-app screen: the caller passes the page address and heading as intent
 * extras. The toolbar's own title is blanked so that only the heading view shows text, and a
 * progress bar stays visible until the WebView reports a finished page load.
 */
package sa.gov.briterio.apps.presentation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import sa.gov.briterio.apps.R;

/**
 * Shows the "title" extra and loads the "url" extra in a WebView; back_id closes the screen.
 */
public class WebViewActivity extends AppCompatActivity {
    WebView webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title keeps the toolbar from showing its own text alongside the
        // webview_title_id heading.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ImageView back = (ImageView) toolbar.findViewById(R.id.back_id);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.webview_title_id)).setText(getIntent().getStringExtra("title"));
        progressBar = (ProgressBar) findViewById(R.id.progress_id);
        webView = (WebView) findViewById(R.id.webview_id);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Setting a WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser. onPageFinished hides the spinner, and nothing shows it again, so later
        // navigations load without it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
