/*
 * Robolectric tests of the favourites screen, which lists News items stored through NewsDataBase.
 * With nothing stored, the placeholder text shows and the list is hidden. With two favourites
 * stored before the screen opens, they appear in the order added. A tap starts NewsDetailsActivity
 * with the News parcelable under the extra "NEWS", and unstarring there removes the item once the
 * favourites activity goes through stop and restart and comes back.
 */
package sa.gov.briterio.apps.presentation.favorite;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.presentation.news.NewsDetailsActivity;
import sa.gov.briterio.apps.util.NewsDataBase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.laidOut;

/** The favourites list, its placeholder when empty, and a favourite's details. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    /**
     * Builds a fully filled News whose date and address depend on the id. The id is appended after
     * a fixed prefix, so a single digit keeps the date's day in two-digit form.
     */
    private static News favourite(String id, String category, String alert, String title) {
        News n = new News();
        n.setId(id);
        n.setCategory(category);
        n.setAlert(alert);
        n.setTitle(title);
        n.setPubDate("2018-05-0" + id);
        n.setImageUrl("http://127.0.0.1:1/none.png");
        n.setSummary(title);
        n.setUrl("https://www.briterio.gov.sa/ar/news/Pages/fav" + id + ".aspx");
        n.setDescription("<p>" + title + "</p>");
        return n;
    }

    private static String title(RecyclerView rows, int position) {
        // The row must already be laid out, or the view holder lookup returns null.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.news_text_id)).getText().toString();
    }

    /** Opened from the drawer entry menu_favorite_item: no extras. */
    private static ActivityController<FavoriteActivity> open() {
        // setup runs create, start and resume with an Intent that has no extras.
        return Robolectric.buildActivity(FavoriteActivity.class).setup();
    }

    @Test
    public void withoutFavouritesShowsThePlaceholderText() {
        FavoriteActivity favourites = open().get();
        TextView placeholder = favourites.findViewById(R.id.txtPlaceHolder);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(favourites.getString(R.string.favorite_empty), placeholder.getText().toString());
        // The list view is gone, not just empty, while the placeholder shows.
        assertEquals(View.GONE, favourites.findViewById(R.id.news_recycler_id).getVisibility());
    }

    @Test
    public void listsTheFavouritesAndATapOpensItsDetailsAndAnUnstarredOneLeavesTheList() {
        // Favourites are stored before the screen opens, so they are already there when it loads
        // its list.
        NewsDataBase db = new NewsDataBase(RuntimeEnvironment.getApplication());
        db.addFavorite(favourite("1", "food", "0", "خبر مفضل عن الغذاء"));
        db.addFavorite(favourite("2", "drug", "1", "تنبيه مفضل عن دواء"));
        ActivityController<FavoriteActivity> controller = open();
        FavoriteActivity favourites = controller.get();
        RecyclerView rows = favourites.findViewById(R.id.news_recycler_id);
        // Laying out the whole window binds both rows so their holders can be read.
        laidOut(favourites.getWindow().getDecorView());
        assertEquals(View.GONE, favourites.findViewById(R.id.txtPlaceHolder).getVisibility());
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("خبر مفضل عن الغذاء", title(rows, 0));
        assertEquals("تنبيه مفضل عن دواء", title(rows, 1));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(favourites).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        News shown = intent.getParcelableExtra("NEWS");
        // The address identifies which favourite travelled in the extra: "fav2" is the second one
        // added.
        assertEquals("https://www.briterio.gov.sa/ar/news/Pages/fav2.aspx", shown.getUrl());

        // Unstarred on its details screen, it is gone when the list shows again.
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        assertEquals("تنبيه مفضل عن دواء", ((TextView) details.findViewById(R.id.title_text_id)).getText().toString());
        // The item is stored as a favourite, so this press removes it.
        details.findViewById(R.id.favorite_button_id).performClick();
        // A full stop-and-restart cycle makes the screen read the database again. The same rows
        // view is then checked, so the adapter must be updated in place.
        controller.pause().stop().restart().start().resume();
        laidOut(favourites.getWindow().getDecorView());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("خبر مفضل عن الغذاء", title(rows, 0));
    }
}
