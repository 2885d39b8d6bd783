/*
 * Shows one news item passed in the intent under the "NEWS" key: its title and date, with the full
 * article page loaded from the item's URL into a WebView. A progress bar stays until the page
 * finishes loading. Share and favorite work as on the HTML detail screen: share sends the URL
 * through a chooser, and favorite adds or removes the item in NewsDataBase. The isFav flag is
 * shared between the favorite tap handler and onResume, which rebuilds it by matching stored
 * favorites against shareurl. onCreate sets shareurl before onResume reads it.
 */
package sa.gov.briterio.apps.presentation.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BaseActivity;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.util.NewsDataBase;

public class NewsDetailsWebViewActivity extends BaseActivity {
    String description, date, title, shareurl, imageurl;
    ImageView image, favoritbutton;
    ImageView sharebutton;
    ProgressBar progressBar;
    TextView titlear;
    TextView datetext;
    WebView webView;

    boolean isFav;
    Toolbar toolbar;
    News news;
    /**
     * Created at construction time with this activity as context, before onCreate.
     */
    NewsDataBase newsDB = new NewsDataBase(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_webview);
        progressBar = (ProgressBar) findViewById(R.id.prograss_id);
        titlear = (TextView) findViewById(R.id.title_text_id);
        datetext = (TextView) findViewById(R.id.date_text_id);
        // The details_id view in this layout is a WebView rather than a text view.
        webView = (WebView) findViewById(R.id.details_id);
        image = (ImageView) findViewById(R.id.image_id);
        sharebutton = (ImageView) findViewById(R.id.share_button_id);
        favoritbutton = (ImageView) findViewById(R.id.favorite_button_id);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Tapping the toolbar logo closes this screen.
        final ImageView logo = (ImageView) toolbar.findViewById(R.id.logo_id);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailsWebViewActivity.this.finish();
            }
        });


        // The intent must carry a parcelable News under "NEWS", since its getters are called right
        // away.
        news = getIntent().getParcelableExtra("NEWS");
        news.getPubDate();
        imageurl = news.getImageUrl();
        String pubDate = news.getPubDate();
        title = news.getTitle();
        description = news.getDescription();
        shareurl = news.getUrl();

        titlear.setText(title);
        datetext.setText(pubDate);
        // JavaScript is enabled so scripted article pages can run; built-in zoom controls and zoom
        // support let the reader pinch to zoom.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollContainer(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setSupportZoom(true);
        webView.setVerticalScrollBarEnabled(false);
        // Overview mode together with a wide viewport makes the page first fit the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setBuiltInZoomControls(true);

        // Setting a WebViewClient keeps links inside this WebView; onPageFinished then hides the
        // progress bar.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hide the progress indicator once the page has loaded
                progressBar.setVisibility(View.GONE);
            }
        });

        // The article page is loaded from the item's URL, not from its description text.
        webView.loadUrl(shareurl);


        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The subject is a fixed string and the body is the page URL.
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareurl);
                    // Any exception while starting the chooser is caught and ignored.
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {

                }
            }
        });

        favoritbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap changes the stored favorite, the icon and the flag together, starting
                // from the state onResume computed.
                if (isFav) {
                    newsDB.deleteFavorite(news);
                    favoritbutton.setImageDrawable(getResources().getDrawable(R.drawable.fav_off));
                    isFav = false;
                } else {
                    newsDB.addFavorite(news);
                    favoritbutton.setImageDrawable(getResources().getDrawable(R.drawable.fav_on));
                    isFav = true;

                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads favorites on every return to the foreground, so changes made elsewhere are
        // shown.
        List<News> favoriteNews = newsDB.getAllFavorite();
        isFav = false;
        // Scans the whole list and sets isFav if any stored item has the same URL as this page.
        for (int i = 0; i < favoriteNews.size(); i++) {
            if (favoriteNews.get(i).getUrl().equals(shareurl)) {
                isFav = true;
            }
        }
        if (isFav)
        {

            favoritbutton.setImageDrawable(getResources().getDrawable(R.drawable.fav_on));
        }
        else {


            favoritbutton.setImageDrawable(getResources().getDrawable(R.drawable.fav_off));
        }
    }
}
