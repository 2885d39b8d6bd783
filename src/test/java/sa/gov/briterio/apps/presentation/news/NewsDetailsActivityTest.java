/*
 * Checks the plain news details screen as it is reached from the news list. Setup starts
 * TestServer, builds NewsActivity, waits for its 12 rows, taps the first row and keeps the Intent
 * that the tap starts. Each test then builds a fresh NewsDetailsActivity from that Intent through
 * open(). The tests cover the title and date, the HTML description and its image span, the share
 * chooser, and the favourite star, whose state is read through star() and checked against
 * NewsDataBase.
 */
package sa.gov.briterio.apps.presentation.news;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.util.NewsDataBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.text;

/** The details of a news row, its share and its favourite star. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    /**
     * The Intent captured from the row tap. It is set again before each test and reused by open(),
     * so every details screen gets the same extras that the list sends.
     */
    private Intent fromRow;

    /** Taps the first row of the news list, as a person reaches the details. */
    @Before
    public void tapTheFirstNewsRow() throws Exception {
        // Started before any activity is built, so that the list's rows can arrive.
        TestServer.start();
        NewsActivity list = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.news_recycler_id);
        // The click is made only once the adapter holds all 12 rows; before that, position 0 may
        // have no view holder to click.
        TestServer.waitUntil(() -> rows.getAdapter().getItemCount() == 12);
        // Rows get view holders only after a layout pass; without it,
        // findViewHolderForAdapterPosition(0) has nothing to return.
        laidOut(list.getWindow().getDecorView());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records started activities instead of launching them, so the captured Intent
        // is checked to be aimed at the details screen.
        fromRow = shadowOf(list).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), fromRow.getComponent().getClassName());
    }

    /**
     * Runs the details activity through its setup lifecycle with the row's Intent. Each call gives
     * a new instance, so a later call sees whatever an earlier one left in the database.
     */
    private NewsDetailsActivity open() {
        return Robolectric.buildActivity(NewsDetailsActivity.class, fromRow).setup().get();
    }

    /**
     * Gives the drawable resource id that the favourite ImageView shows now, using Robolectric's
     * record of the resource each drawable was created from; tests compare it with fav_off and
     * fav_on.
     */
    private static int star(NewsDetailsActivity details) {
        return shadowOf(((ImageView) details.findViewById(R.id.favorite_button_id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTitleDateAndTheHtmlDescriptionWithItsImage() throws Exception {
        NewsDetailsActivity details = open();
        assertEquals("الهيئة تطلق تطبيقها الجديد للخدمات الإلكترونية", text(details, R.id.title_text_id));
        assertEquals("2018-05-20", text(details, R.id.date_text_id));

        TextView description = details.findViewById(R.id.details_id);
        String shown = description.getText().toString();
        assertTrue(shown, shown.startsWith("أطلقت الهيئة العامة للغذاء والدواء تطبيقها الجديد الذي يتيح الاستعلام عن المنتجات المسجلة وتقديم البلاغات."));
        // The description is HTML rendered as spans, so raw tags such as <p> must not reach the
        // shown text.
        assertFalse(shown, shown.contains("<p>"));
        ImageSpan[] images = ((Spanned) description.getText()).getSpans(0, shown.length(), ImageSpan.class);
        assertEquals(1, images.length);
        // The image source is the server base taken from the sfda.server system property, joined
        // with images/news.png.
        assertEquals(System.getProperty("sfda.server") + "images/news.png", images[0].getSource());
        // The image is fetched from the server and then drawn in the text; Picasso hands its results
        // to the main thread in batches 200 ms apart, so the clock moves on while waiting.
        TestServer.waitUntil(() -> {
            // Advancing the main looper by 250 ms spans one 200 ms batch interval, so each poll
            // can deliver a pending image result.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // A zero width means that the image has not been drawn in yet.
            return images[0].getDrawable().getBounds().width() > 0;
        });
    }

    @Test
    public void shareSendsTheLinkThroughAChooser() {
        NewsDetailsActivity details = open();
        details.findViewById(R.id.share_button_id).performClick();
        // The share click must start a chooser that wraps the send Intent, not the send Intent
        // itself.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://www.briterio.gov.sa/ar/news/Pages/news101.aspx", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void starAddsTheItemToFavouritesAndRemovesIt() {
        // Opened on the same application context as the activity, so it reads the favourites that
        // the star writes.
        NewsDataBase db = new NewsDataBase(RuntimeEnvironment.getApplication());
        NewsDetailsActivity details = open();
        // An item that has not been starred yet starts with the off star.
        assertEquals(R.drawable.fav_off, star(details));

        details.findViewById(R.id.favorite_button_id).performClick();
        assertEquals(R.drawable.fav_on, star(details));
        // One click stores exactly one favourite, holding the title and link that the screen
        // shows.
        List<News> favourites = db.getAllFavorite();
        assertEquals(1, favourites.size());
        assertEquals("الهيئة تطلق تطبيقها الجديد للخدمات الإلكترونية", favourites.get(0).getTitle());
        assertEquals("https://www.briterio.gov.sa/ar/news/Pages/news101.aspx", favourites.get(0).getUrl());

        // Opened again, the item is known as a favourite by its link.
        NewsDetailsActivity again = open();
        assertEquals(R.drawable.fav_on, star(again));
        again.findViewById(R.id.favorite_button_id).performClick();
        assertEquals(R.drawable.fav_off, star(again));
        // A click on the second instance deletes the entry, and the favourites list is left empty.
        assertEquals(0, db.getAllFavorite().size());
    }
}
