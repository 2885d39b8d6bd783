/*
 * Tests the e-services hub against the test server. Setup opens it with a service-text extra and
 * waits until the food tab's fragment has a view, which happens only after the public-service list
 * arrives. Helpers read the fragment in the container, its laid-out list by id and each row's
 * title. Tests check the food tab's links and where a tap leads, and what each tab button shows.
 * They also expect the no-connection dialog on a server error, and the food tab on return when the
 * list arrived while the hub was stopped.
 */
package sa.gov.briterio.apps.presentation.electronic_services;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.TestServer;
import sa.gov.briterio.apps.presentation.WebViewActivity;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.get_beauty_service.ElectronicServiceBeautyFragment;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.ElectronicServiceDrugsFragment;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_equipment.ElectronicServiceEquipment;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_food.ElectronicServiceFood;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sa.gov.briterio.apps.TestViews.dialogMessage;
import static sa.gov.briterio.apps.TestViews.laidOut;
import static sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceTesting.shownTab;

/** The hub loads publicservice, splits it by SectionId and switches tabs. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicServiceActivityTest {

    /**
     * The hub opened in setup; every helper reads its fragment manager.
     */
    private ElectronicServiceActivity hub;

    @Before
    public void openHub() throws Exception {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicServiceActivity.class)
                .putExtra("servicetext", "حزمة من الخدمات الإلكترونية");
        hub = Robolectric.buildActivity(ElectronicServiceActivity.class, intent).setup().get();
        // The list comes from the server after setup returns, so the wait covers both the fragment
        // being added and its view being made.
        TestServer.waitUntil(() -> shown() instanceof ElectronicServiceFood && shown().getView() != null);
    }

    private Fragment shown() {
        return hub.getFragmentManager().findFragmentById(R.id.container_id);
    }

    private RecyclerView links(int id) {
        // Each tab's fragment uses its own RecyclerView id, so the caller passes the id that
        // matches the tab shown.
        RecyclerView recycler = shown().getView().findViewById(id);
        return laidOut(recycler);
    }

    private String title(RecyclerView recycler, int position) {
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.public_service_title_id)).getText().toString();
    }

    @Test
    public void foodTabFirstListsFoodLinksAndATapOpensTheLink() {
        RecyclerView food = links(R.id.public_service_food_recycle_id);
        assertEquals(2, food.getAdapter().getItemCount());
        assertEquals("تسجيل المنشآت الغذائية", title(food, 0));
        assertEquals("تسجيل منتجات الأغذية", title(food, 1));

        // Tapping row 1 must open a WebViewActivity carrying that row's URL and title as extras.
        food.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = shadowOf(hub).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.briterio.gov.sa/ar/food/eservices/Pages/FoodProducts.aspx", web.getStringExtra("url"));
        assertEquals("تسجيل منتجات الأغذية", web.getStringExtra("title"));
    }

    @Test
    public void tabButtonsSwitchFragmentsEachWithItsOwnSection() throws Exception {
        // Tabs are visited in turn on one hub (drugs, devices, beauty, then food again), each
        // awaited before its list is read.
        hub.findViewById(R.id.drugs_button_id).performClick();
        TestServer.waitUntil(() -> shown() instanceof ElectronicServiceDrugsFragment && shown().getView() != null);
        RecyclerView drugs = links(R.id.public_service_drugs_recycle_id);
        assertEquals(2, drugs.getAdapter().getItemCount());
        assertEquals("التسجيل الإلكتروني للأدوية", title(drugs, 0));

        hub.findViewById(R.id.equipment_button_id).performClick();
        TestServer.waitUntil(() -> shown() instanceof ElectronicServiceEquipment && shown().getView() != null);
        RecyclerView devices = links(R.id.public_service_equipment_id);
        assertEquals(2, devices.getAdapter().getItemCount());
        assertEquals("إذن تسويق الأجهزة الطبية", title(devices, 0));
        devices.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = shadowOf(hub).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.briterio.gov.sa/ar/medicaldevices/eservices/Pages/NCMDR.aspx", web.getStringExtra("url"));

        hub.findViewById(R.id.beauty_button_id).performClick();
        // Beauty is awaited only by fragment type, since no view of it is read.
        TestServer.waitUntil(() -> shown() instanceof ElectronicServiceBeautyFragment);

        hub.findViewById(R.id.food_button_id).performClick();
        TestServer.waitUntil(() -> shown() instanceof ElectronicServiceFood && shown().getView() != null);
        // Back on food, the list again has two links, so a tab shown before can be shown again.
        assertEquals(2, links(R.id.public_service_food_recycle_id).getAdapter().getItemCount());
    }

    @Test
    public void failedListShowsTheNoConnectionDialog() throws Exception {
        TestServer.outage(500);
        try {
            // No extra is passed: this test reads only the dialog.
            ElectronicServiceActivity down = Robolectric.buildActivity(ElectronicServiceActivity.class).setup().get();
            TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals(down.getString(R.string.no_connection_message), dialogMessage());
        } finally {
            // In a finally block, so the server is reset even when an assertion throws.
            TestServer.outage(0);
        }
    }

    @Test
    public void listArrivingInTheBackgroundOpensTheFoodTabOnReturn() throws Exception {
        // The hub is paused, stopped and has its state saved right after starting, so the list's
        // answer arrives while it is in the background.
        ActivityController<ElectronicServiceActivity> away = Robolectric.buildActivity(ElectronicServiceActivity.class)
                .create().start().postCreate(null).resume().pause().stop().saveInstanceState(new Bundle());
        // A fragment in the container shows the answer was handled while the hub was stopped.
        TestServer.waitUntil(() -> away.get().getFragmentManager().findFragmentById(R.id.container_id) != null);
        // restart() and resume() bring the hub back; shownTab then waits until the food fragment
        // is in the container and resumed.
        away.restart().resume();
        shownTab(away.get(), ElectronicServiceFood.class);
    }
}
