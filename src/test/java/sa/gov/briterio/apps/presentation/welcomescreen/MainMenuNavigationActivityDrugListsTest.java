package sa.gov.briterio.apps.presentation.welcomescreen;

import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.util.DatabaseHandler;

import static org.junit.Assert.assertEquals;

/**
 * At start-up the main menu (through MainPresenter) fills each empty drug-name table from the
 * server and leaves a filled one alone. (The main menu's own screens are tested elsewhere.)
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuNavigationActivityDrugListsTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void startUpFillsTheEmptyDrugNameTablesOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseHandler db = new DatabaseHandler(app);
        db.addHuman("OLD NAME");

        // The intent the splash screen sends.
        Robolectric.buildActivity(MainMenuNavigationActivity.class, new Intent(app, MainMenuNavigationActivity.class)).setup();
        TestServer.waitUntil(() -> db.getHerbalsCount() == 3 && db.getVitaminsCount() == 3);
        assertEquals(1, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "herbals", "name = ?", new String[]{"SINUPRET TABLETS"}));
        assertEquals(1, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "vitamins", "name = ?", new String[]{"CENTRUM TABLETS"}));
        // The human list was asked for first: had it been fetched, it would be in by now.
        Thread.sleep(500);
        assertEquals(1, db.getHumansCount());
    }
}
