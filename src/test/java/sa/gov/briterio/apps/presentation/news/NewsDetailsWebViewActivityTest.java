/*
 * Checks the WebView news details screen as it is reached from the food section's news carousel.
 * Setup builds FoodMainMenuActivity, taps the title text of the first carousel item and keeps the
 * Intent that starts. Each test builds a fresh NewsDetailsWebViewActivity from that Intent. The
 * tests check the title and date, that the same link is both loaded into the WebView and shared,
 * and that the star adds an entry that FavoriteActivity lists with its alert icon and then removes
 * it.
 */
package sa.gov.briterio.apps.presentation.news;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.presentation.favorite.FavoriteActivity;
import sa.gov.briterio.apps.presentation.food.FoodMainMenuActivity;
import sa.gov.briterio.apps.util.NewsDataBase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.TestViews.loaded;

/** The details of a section carousel's news, with its page in a WebView. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsWebViewActivityTest {

    /**
     * The link that the first food news item carries; the same value must be the URL loaded into
     * the WebView and the shared text.
     */
    private static final String LINK = "https://www.briterio.gov.sa/ar/food/news/Pages/news201.aspx";
    private static final String TITLE = "الهيئة تحذر من حليب أطفال ملوث";

    /**
     * The Intent started by the carousel tap, reused by every open() call.
     */
    private Intent fromCarousel;

    /** Taps the first title of the food section's news carousel, which opens this screen. */
    @Before
    public void tapTheFirstFoodNewsTitle() throws Exception {
        TestServer.start();
        FoodMainMenuActivity food = Robolectric.buildActivity(FoodMainMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FoodMainMenuActivity.class)).setup().get();
        // The carousel is used only once it holds 3 items; tapping earlier could find no view
        // holder at position 0.
        RecyclerView carousel = loaded(food, R.id.recycle_food_news_info_id, 3);
        // The click goes to the title TextView inside the item, not to the item view itself.
        carousel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.food_news_text_id).performClick();
        fromCarousel = shadowOf(food).getNextStartedActivity();
        assertEquals(NewsDetailsWebViewActivity.class.getName(), fromCarousel.getComponent().getClassName());
    }

    /**
     * Each call builds a new instance from the same carousel Intent.
     */
    private NewsDetailsWebViewActivity open() {
        return Robolectric.buildActivity(NewsDetailsWebViewActivity.class, fromCarousel).setup().get();
    }

    /**
     * Gives the resource id behind the star's current drawable, as recorded by Robolectric.
     */
    private static int star(NewsDetailsWebViewActivity details) {
        return shadowOf(((ImageView) details.findViewById(R.id.favorite_button_id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTitleDateAndLoadsTheLinkInTheWebViewAndSharesIt() {
        NewsDetailsWebViewActivity details = open();
        assertEquals(TITLE, ((TextView) details.findViewById(R.id.title_text_id)).getText().toString());
        assertEquals("2018-05-19", ((TextView) details.findViewById(R.id.date_text_id)).getText().toString());
        // Robolectric's WebView shadow keeps the last URL passed to loadUrl, which must be the
        // news link itself.
        assertEquals(LINK, shadowOf((WebView) details.findViewById(R.id.details_id)).getLastLoadedUrl());

        details.findViewById(R.id.share_button_id).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void starAddsTheItemToTheFavouritesListAndRemovesIt() {
        NewsDetailsWebViewActivity details = open();
        assertEquals(R.drawable.fav_off, star(details));
        details.findViewById(R.id.favorite_button_id).performClick();
        assertEquals(R.drawable.fav_on, star(details));

        // The favourites screen lists it.
        FavoriteActivity favourites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        RecyclerView rows = favourites.findViewById(R.id.news_recycler_id);
        // Laid out so that the RecyclerView binds its row and position 0 has a view holder.
        laidOut(favourites.getWindow().getDecorView());
        // Exactly one entry: the one starred above.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(TITLE, ((TextView) row.findViewById(R.id.news_text_id)).getText().toString());
        // An alert: the row keeps its alarm badge.
        assertEquals(R.drawable.icon_4, shadowOf(((ImageView) row.findViewById(R.id.icon_image_id)).getDrawable()).getCreatedFromResId());

        // The same details instance turns the star back off, and afterwards the database holds no
        // favourites.
        details.findViewById(R.id.favorite_button_id).performClick();
        assertEquals(R.drawable.fav_off, star(details));
        assertEquals(0, new NewsDataBase(RuntimeEnvironment.getApplication()).getAllFavorite().size());
    }
}
