/*
 * Shows one news item passed in the launching intent under the "NEWS" key: its title, date and an
 * HTML description whose inline images are fetched by PicassoImageGetter into the details view.
 * The share button sends the item's URL through a system chooser, and the favorite button adds or
 * removes the item in NewsDataBase and swaps the icon. The isFav flag is shared between the
 * favorite tap handler and onResume. onResume recomputes isFav by matching stored favorites
 * against shareurl, which onCreate sets first because Android runs onCreate before onResume.
 */
package sa.gov.briterio.apps.presentation.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BaseActivity;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.util.CustomTextView;
import sa.gov.briterio.apps.util.NewsDataBase;
import sa.gov.briterio.apps.util.PicassoImageGetter;

public class NewsDetailsActivity extends BaseActivity {
    String description, date, title, shareurl, imageurl;
    ImageView image, favoritbutton;
    ImageView sharebutton;
    ProgressBar progressBar;
    TextView titlear;
    TextView datetext;
    CustomTextView details;
    boolean isFav;
    Toolbar toolbar;
    News news;
    /**
     * Created when the activity object is constructed, before onCreate runs, with the activity
     * itself as context.
     */
    NewsDataBase newsDB = new NewsDataBase(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        progressBar = (ProgressBar) findViewById(R.id.prograss_id);
        titlear = (TextView) findViewById(R.id.title_text_id);
        datetext = (TextView) findViewById(R.id.date_text_id);
        details = (CustomTextView) findViewById(R.id.details_id);
        image = (ImageView) findViewById(R.id.image_id);
        sharebutton = (ImageView) findViewById(R.id.share_button_id);
        favoritbutton = (ImageView) findViewById(R.id.favorite_button_id);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The logo is looked up inside the toolbar; tapping it closes this screen and returns to
        // the previous one.
        final ImageView logo = (ImageView) toolbar.findViewById(R.id.logo_id);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailsActivity.this.finish();
            }
        });
        // The launching intent must carry a parcelable News under "NEWS", since every getter below
        // dereferences it.
        news = getIntent().getParcelableExtra("NEWS");
        news.getPubDate();
        imageurl = news.getImageUrl();
        String pubDate = news.getPubDate();
        title = news.getTitle();
        description = news.getDescription();
        // The URL serves both as the shared text and as the key that onResume matches favorites
        // on.
        shareurl = news.getUrl();

        titlear.setText(title);
        datetext.setText(pubDate);
        PicassoImageGetter imageGetter = new PicassoImageGetter(details,getApplicationContext());
        // Converts the description HTML to styled text; each img source is handed to imageGetter,
        // which is bound to the details view so loaded images can appear in it.
        Spannable htmlSpan = (Spannable) Html.fromHtml(description,imageGetter, null);
        details.setText(htmlSpan);

        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The subject is a fixed string and the body is only the item's URL.
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareurl);
                    // The chooser lets the user pick the target app on every tap; any exception
                    // while building or starting it is caught and ignored, so the tap then has no
                    // effect.
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {

                }
            }
        });

        favoritbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the database entry, the icon and the flag together, so all three
                // stay in step with the state found by the last onResume.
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
        // Reloads all favorites each time the screen comes to the front, so changes made on other
        // screens show here.
        List<News> favoriteNews = newsDB.getAllFavorite();
        isFav = false;
        // Compares URLs in a full scan that does not stop at a match; with stored URLs a and b and
        // shareurl b, isFav ends true.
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
