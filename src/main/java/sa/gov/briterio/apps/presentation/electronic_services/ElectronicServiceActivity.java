/*
 * Shows one of four service screens (food, drugs, equipment, beauty) in a shared container,
 * switched by four tab buttons. onCreate registers a presenter, builds the four fragments once,
 * paints the food tab as selected and starts the presenter. The presenter answers through
 * showPublicServiceList, which sorts the returned services by section into three lists, hands them
 * to the food, drugs and equipment fragments as arguments, shows the food screen and only then
 * wires the tab clicks. The four fragments and the three lists are fields that every tab switch
 * and every list delivery reuses.
 */
package sa.gov.briterio.apps.presentation.electronic_services;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BaseActivity;
import sa.gov.briterio.apps.data.electronicservice.public_service.module.PublicServiceModule;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.get_beauty_service.ElectronicServiceBeautyFragment;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.ElectronicServiceDrugsFragment;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_equipment.ElectronicServiceEquipment;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_food.ElectronicServiceFood;
import sa.gov.briterio.apps.presentation.electronic_services.public_service.PublicServiceListContract;
import sa.gov.briterio.apps.presentation.electronic_services.public_service.PublicServiceListPresenter;
import sa.gov.briterio.apps.util.CustomButton;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.NetworkUtils;
import sa.gov.briterio.apps.util.PresenterCache;

/**
 * For Electronic Services
 *
 */

public class ElectronicServiceActivity extends BaseActivity implements PublicServiceListContract.View {


    public ElectronicServiceActivity() {
    }

    /**
     * The Tag.
     */
    public final static String TAG = ElectronicServiceActivity.class.getCanonicalName();

    /**
     * The Presenter.
     */
    private PublicServiceListContract.Presenter mPresenter;

    /**
     * The Food button.
     */
    CustomButton foodbutton;
    /**
     * The Drugs button.
     */
    CustomButton drugsbutton;
    /**
     * The Equipment button.
     */
    CustomButton equipmentbutton;
    /**
     * The Beauty button.
     */
    CustomButton beautybutton;
    /**
     * The Electronic service food.
     */
    ElectronicServiceFood electronicServiceFood;
    /**
     * The Electronic service drugs.
     */
    ElectronicServiceDrugsFragment electronicServiceDrugs;
    /**
     * The Electronic service equipment.
     */
    ElectronicServiceEquipment electronicServiceEquipment;
    /**
     * The Electronic service beauty fragment.
     */
    ElectronicServiceBeautyFragment electronicServiceBeautyFragment;
    /**
     * The Drawer.
     */
//FOR DRAWER
    DrawerLayout drawer;

    /**
     * Steps run in a fixed order: the presenter is set up before start() is called, and the
     * fragments exist before start() so that showPublicServiceList can give them arguments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_electronic_service);

        // Must run before mPresenter.start() below, since it is the only place in onCreate that
        // assigns mPresenter.
        callpresenter();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar();


        // Each fragment is created once here and the same instance is reused by every tab switch,
        // so its arguments are whatever showPublicServiceList last set.
        electronicServiceDrugs = new ElectronicServiceDrugsFragment();
        electronicServiceEquipment = new ElectronicServiceEquipment();
        electronicServiceFood = new ElectronicServiceFood();
        electronicServiceBeautyFragment = new ElectronicServiceBeautyFragment();

        backimage = findViewById(R.id.back_id);
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes through the overridden onBackPressed, which finishes the activity instead
                // of popping fragments.
                onBackPressed();

            }
        });

//FOR BOTTUN  in Activity id layout

        foodbutton = findViewById(R.id.food_button_id);


        drugsbutton = findViewById(R.id.drugs_button_id);

        equipmentbutton = findViewById(R.id.equipment_button_id);

        beautybutton = findViewById(R.id.beauty_button_id);


        // The starting look matches addelectronicServiceFood: the food tab gets the selected
        // drawable and white text, the other three the plain food drawable and green text.
        foodbutton.setBackgroundResource(R.drawable.food_tab_selected);
        drugsbutton.setBackgroundResource(R.drawable.food_tab);
        equipmentbutton.setBackgroundResource(R.drawable.food_tab);
        beautybutton.setBackgroundResource(R.drawable.food_tab);

        foodbutton.setTextColor(Color.parseColor("#FFFFFF"));
        drugsbutton.setTextColor(Color.parseColor("#33cc33"));
        equipmentbutton.setTextColor(Color.parseColor("#33cc33"));
        beautybutton.setTextColor(Color.parseColor("#33cc33"));


        // Results come back through showPublicServiceList or ShowNoData on this activity.
        mPresenter.start();

        // Checked independently of the presenter; with no connection the dialog is shown while the
        // request still goes out.
        if (!NetworkUtils.isNetworkConnected(this)) {
            DialogHelper.notconnection(this);
        }

    }

    /**
     * Puts a new presenter in the shared cache under TAG on every call, then reads it back and
     * casts it; mPresenter is left unchanged if the cache returns null.
     */
    void callpresenter() {
        PresenterCache.getInstance().addPresenter(TAG,
                new PublicServiceListPresenter(FactoryInjection.injectPublicServiceRetriveUseCase(this), this,
                        FactoryInjection.provideUseCaseHandler()));
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            mPresenter = (PublicServiceListContract.Presenter) PresenterCache.getInstance().getPresenter(TAG);
        }


    }

    /**
     * to view fragment of food
     */

    public void addelectronicServiceFood() {
        // Each tab method repaints all four buttons with its own color scheme: the chosen tab gets
        // the selected drawable and white text, the others that tab's plain drawable and its
        // accent color.
        foodbutton.setBackgroundResource(R.drawable.food_tab_selected);
        drugsbutton.setBackgroundResource(R.drawable.food_tab);
        equipmentbutton.setBackgroundResource(R.drawable.food_tab);
        beautybutton.setBackgroundResource(R.drawable.food_tab);
        foodbutton.setTextColor(Color.parseColor("#FFFFFF"));
        drugsbutton.setTextColor(Color.parseColor("#33cc33"));
        equipmentbutton.setTextColor(Color.parseColor("#33cc33"));
        beautybutton.setTextColor(Color.parseColor("#33cc33"));
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // replace swaps out whatever screen sits in container_id. The back stack entry is never
        // popped by the back key, since onBackPressed finishes the activity.
        transaction.replace(R.id.container_id, electronicServiceFood);

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        transaction.addToBackStack(null);
        // This is the only tab method that uses commitAllowingStateLoss, which does not throw if
        // the activity state was already saved; the other three use commit().
        if (!isFinishing()) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * to view fragment of medicine
     */

    public void addelectronicServiceDrugs() {
        foodbutton.setBackgroundResource(R.drawable.drugs_tab);
        drugsbutton.setBackgroundResource(R.drawable.drugs_tab_selected);
        equipmentbutton.setBackgroundResource(R.drawable.drugs_tab);
        beautybutton.setBackgroundResource(R.drawable.drugs_tab);
        foodbutton.setTextColor(Color.parseColor("#2E9AFE"));
        drugsbutton.setTextColor(Color.parseColor("#FFFFFF"));
        equipmentbutton.setTextColor(Color.parseColor("#2E9AFE"));
        beautybutton.setTextColor(Color.parseColor("#2E9AFE"));
        FragmentTransaction transaction = getFragmentManager().beginTransaction();


        // Same flow as the food tab: the drugs fragment replaces the container contents, with an
        // open transition and a back stack entry, committed only while the activity is not
        // finishing.
        transaction.replace(R.id.container_id, electronicServiceDrugs);

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        if (!isFinishing()) {
            transaction.commit();
        }
    }

    /**
     * to view fragment of equipment
     */

    public void addelectronicServiceEquipment() {
        // Equipment tab: the same repaint-and-replace steps, in the orange scheme.
        foodbutton.setBackgroundResource(R.drawable.equipment_tab);
        drugsbutton.setBackgroundResource(R.drawable.equipment_tab);
        equipmentbutton.setBackgroundResource(R.drawable.equipment_tab_selected);
        beautybutton.setBackgroundResource(R.drawable.equipment_tab);
        foodbutton.setTextColor(Color.parseColor("#FA8258"));
        drugsbutton.setTextColor(Color.parseColor("#FA8258"));
        equipmentbutton.setTextColor(Color.parseColor("#FFFFFF"));
        beautybutton.setTextColor(Color.parseColor("#FA8258"));
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.container_id, electronicServiceEquipment);

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        if (!isFinishing()) {
            transaction.commit();
        }
    }

    /**
     * to view fragment of cosmetics
     */

    public void addelectronicServiceBeautyFragment() {
        // Beauty tab: the same steps with a grey scheme. This fragment gets no arguments from
        // showPublicServiceList.
        foodbutton.setBackgroundResource(R.drawable.beauty_tab);
        drugsbutton.setBackgroundResource(R.drawable.beauty_tab);
        equipmentbutton.setBackgroundResource(R.drawable.beauty_tab);
        beautybutton.setBackgroundResource(R.drawable.beauty_tab_selected);
        foodbutton.setTextColor(Color.parseColor("#A4A4A4"));
        drugsbutton.setTextColor(Color.parseColor("#A4A4A4"));
        equipmentbutton.setTextColor(Color.parseColor("#A4A4A4"));
        beautybutton.setTextColor(Color.parseColor("#FFFFFF"));
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.container_id, electronicServiceBeautyFragment);


        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        if (!isFinishing()) {
            transaction.commit();
        }
    }

    @Override
    public void showPublicServiceList(List<PublicServiceModule> publicServiceArrayList) {

        // Sorts services by section id: 2 goes to food, 3 to drugs, 4 to equipment, and any other
        // id is dropped. For example, ids [2, 3, 2, 5] give two food entries, one drugs entry, no
        // equipment entries, and the 5 is skipped.
        for (int i = 0; i < publicServiceArrayList.size(); i++) {
            if (publicServiceArrayList.get(i).getSectionId() == 2) {
                // The three lists are fields that are not cleared here, so a second call adds to
                // what earlier calls collected.
                foodinfolist.add(publicServiceArrayList.get(i));

            } else if (publicServiceArrayList.get(i).getSectionId() == 3) {
                drugsinfolist.add(publicServiceArrayList.get(i));

            } else if (publicServiceArrayList.get(i).getSectionId() == 4) {
                equipmentinfilist.add(publicServiceArrayList.get(i));
            }


        }

        Bundle args = new Bundle();
        // The casts rely on the fields being ArrayList instances of a Parcelable type; each list
        // goes under its own key: foodlist, drugslist or equipmentlist.
        args.putParcelableArrayList("foodlist", (ArrayList<? extends Parcelable>) foodinfolist);
        electronicServiceFood.setArguments(args);

        Bundle argsdrugs = new Bundle();
        argsdrugs.putParcelableArrayList("drugslist", (ArrayList<? extends Parcelable>) drugsinfolist);
        // setArguments is called on the instances made in onCreate, before any of them is first
        // committed by a tab method.
        electronicServiceDrugs.setArguments(argsdrugs);

        Bundle argsequipment = new Bundle();
        argsequipment.putParcelableArrayList("equipmentlist", (ArrayList<? extends Parcelable>) equipmentinfilist);
        electronicServiceEquipment.setArguments(argsequipment);

        // The food screen is shown only after its arguments are set, so its first display already
        // holds the food list.
        addelectronicServiceFood();

        // The tab listeners are attached only here, so the buttons do nothing until the presenter
        // delivers a list, and each delivery attaches them again.
        foodbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes any open soft keyboard before the current screen is replaced.
                hidekeyboard(ElectronicServiceActivity.this);
                addelectronicServiceFood();
            }
        });
        drugsbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidekeyboard(ElectronicServiceActivity.this);
                addelectronicServiceDrugs();
            }
        });
        equipmentbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidekeyboard(ElectronicServiceActivity.this);
                addelectronicServiceEquipment();
            }
        });
        // Beauty is wired like the other tabs even though this method passes it no data.
        beautybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidekeyboard(ElectronicServiceActivity.this);
                addelectronicServiceBeautyFragment();
            }
        });
    }

    /**
     * The Foodinfolist.
     */
    List<PublicServiceModule> foodinfolist = new ArrayList<>();
    /**
     * The Drugsinfolist.
     */
    List<PublicServiceModule> drugsinfolist = new ArrayList<>();
    /**
     * The Equipmentinfilist.
     */
    List<PublicServiceModule> equipmentinfilist = new ArrayList<>();

    /**
     * Back imagee
     */
    ImageView backimage;

    @Override
    public void setPresenter(PublicServiceListContract.Presenter presenter) {
        // The presenter can also be assigned from outside; callpresenter in onCreate assigns it
        // too.
        mPresenter = presenter;
    }

    @Override
    public void ShowNoData() {
        // An empty result shows the same no-connection dialog used when onCreate finds no network.
        DialogHelper.notconnection(this);
    }

    /**
     * to back any page
     */

    @Override
    public void onBackPressed() {
        // Closes the whole activity on back, whatever fragments the tab switches added to the back
        // stack.
        finish();
    }

    /**
     * For hidden keyboard from activity
     *
     * @param activity the activity
     */
    void hidekeyboard(Activity activity) {
        // The focused view comes from this activity's own window, not from the activity passed in;
        // with nothing focused the keyboard is left as it is.
        View view = getWindow().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
        }
    }

    /**
     * The TabLayout.
     */
    private TabLayout tabLayout;
    /**
     * The ViewPager.
     */
    private ViewPager viewPager;

}
