/*
 * Shows a list of drug-related public services and lets the user search drugs by product type. The
 * type spinner picks one of three bundled JSON assets, and their trade names fill the
 * auto-complete suggestions. A search of at least three characters builds a
 * ServiceDrugsListPresenter for the current type and text, registers it in PresenterCache under
 * TAG and starts it. The presenter replies through showserviceDrugsList, ShowNoData or
 * notconnection, each of which closes the progress dialog before acting. After a confirmation, the
 * sync button starts a DrugsAutoCompleteListPresenter, which reports back through
 * showSuccessMessage or showErrorMessage.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.module.ServiceDrugsModule;
import sa.gov.briterio.apps.data.electronicservice.public_service.module.PublicServiceModule;
import sa.gov.briterio.apps.presentation.WebViewActivity;
import sa.gov.briterio.apps.presentation.electronic_services.AutoCompleteAdapter;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.DisplayDetailsDrugsServiceActivity;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.drugs_auto_complete_list.DrugsAutoCompleteContractor;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.drugs_auto_complete_list.DrugsAutoCompleteListPresenter;
import sa.gov.briterio.apps.util.DatabaseHandler;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class ElectronicServiceDrugsFragment extends Fragment implements
        PublicServiceDrugsAdapter.MyOnClick,
        ServiceDrugsListContractor.View , DrugsAutoCompleteContractor.View{
    public static final String TAG = ElectronicServiceDrugsFragment.class.getCanonicalName();
    /**
     * Starts empty and is replaced in onCreate by the "drugslist" argument, which must happen
     * before init hands this same list to the adapter.
     */
    List<PublicServiceModule> drugslist = new ArrayList<>();
    RecyclerView recyclerView;
    PublicServiceDrugsAdapter myadapter;
    Spinner typespinner;
    AutoCompleteTextView drugssearchview;
    ImageView btnSyncDrugsList,btnSearch;
    DatabaseHandler db;
    ArrayAdapter<String> arrayAdapter;
    private ServiceDrugsListContractor.Presenter mPresenter;
    private DrugsAutoCompleteContractor.Presenter drugsPresenter;
    /**
     * Set only by the spinner listener ("Human", "Herbal" or "vitamins") and read when a search
     * runs, so a search carries whichever type was selected last.
     */
    private String type;
    /**
     * Holds the last text that passed the three-character check.
     */
    private String searchtxt;
    AutoCompleteAdapter autoCompleteAdapter;
    List<String> autoCompleteList = new ArrayList<>();
    /**
     * Created by callpresenter or callDrugsPresenter and dismissed by every result callback, so
     * those callbacks rely on a request having been started through one of those two methods.
     */
    ProgressDialog progress;

    public ElectronicServiceDrugsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getParcelableArrayList returns null when the arguments have no "drugslist"
            // entry, which would replace the empty default list.
            drugslist= this.getArguments().getParcelableArrayList("drugslist");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_electronic_service_drugs, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // init must run first, because the spinner setup and every listener below use the views it
        // looks up.
        init(view);
        setproducttypespinneradapter();

        db = new DatabaseHandler(getActivity());

        typespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of R.array.product_type: 0 is Human, 1 is Herbal, 2
                // is vitamins; any other position leaves the type and the suggestions unchanged.
                if(position==0)
                {
                    type="Human";
                    // Cleared before reloading so that switching types does not mix trade names
                    // from two files.
                    autoCompleteList.clear();
                    try {
                        // Any failure here is caught below and only logged, including
                        // loadDrugsList returning null or malformed JSON; the suggestions then
                        // keep only the names added before the failure.
                        JSONArray drugsArray = new JSONArray(loadDrugsList("human_drugs_list.json"));
                        for (int i = 0; i < drugsArray.length(); i++) {
                            JSONObject values = drugsArray.getJSONObject(i);
                            // optString gives an empty string when an entry lacks this key, so
                            // such entries still add a blank suggestion.
                            autoCompleteList.add(values.optString("Trade_x0020_name"));
                        }
                        autoCompleteAdapter = new AutoCompleteAdapter(getActivity(),R.layout.auto_complete_list_row, R.id.lbl_name,autoCompleteList);
                        drugssearchview.setAdapter(autoCompleteAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(position==1){
                    type="Herbal";
                    autoCompleteList.clear();
                    try {
                        JSONArray drugsArray = new JSONArray(loadDrugsList("herbal_drugs_list.json"));
                        for (int i = 0; i < drugsArray.length(); i++) {
                            JSONObject values = drugsArray.getJSONObject(i);
                            autoCompleteList.add(values.optString("Trade_x0020_name"));
                        }
                        autoCompleteAdapter = new AutoCompleteAdapter(getActivity(),R.layout.auto_complete_list_row, R.id.lbl_name,autoCompleteList);
                        drugssearchview.setAdapter(autoCompleteAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(position==2){
                    type="vitamins";
                    autoCompleteList.clear();
                    try {
                        JSONArray drugsArray = new JSONArray(loadDrugsList("vitamin_drugs_list.json"));
                        for (int i = 0; i < drugsArray.length(); i++) {
                            JSONObject values = drugsArray.getJSONObject(i);
                            autoCompleteList.add(values.optString("Trade_x0020_name"));
                        }
                        autoCompleteAdapter = new AutoCompleteAdapter(getActivity(),R.layout.auto_complete_list_row, R.id.lbl_name,autoCompleteList);
                        drugssearchview.setAdapter(autoCompleteAdapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Suggestions appear after three typed characters, which matches the minimum the Done
        // handler enforces for a search.
        drugssearchview.setThreshold(3);
        drugssearchview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        drugssearchview.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled and consumed with true; other actions return
                // false so the default handling still happens.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String searchstr = drugssearchview.getText().toString();
                    // For example, "ab" shows the error dialog and starts no search, while "abc"
                    // goes on to callpresenter.
                    if (searchstr.length() < 3) {
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                        alertDialog.setTitle(R.string.search_title_error);
                        alertDialog.setMessage(getString(R.string.search_limit_char));
                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getText(R.string.search_ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                        alertDialog.show();
                    } else {
                        searchtxt = searchstr;
                        callpresenter(type,searchtxt);
                    }

                    return true;
                }
                return false;
            }

        });

        // The Find icon runs the same search as the keyboard's Done action.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drugssearchview.onEditorAction(EditorInfo.IME_ACTION_DONE);
            }
        });

        btnSyncDrugsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder;
                // The Material alert theme is only available from Lollipop, so older devices use
                // the default dialog style.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(getActivity());
                }
                builder.setTitle("Sync Data")
                        .setMessage("This will take few minutes, Are you sure you want to load Data again?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the Yes choice starts the sync; the No listener does
                                // nothing beyond the dialog closing itself.
                                callDrugsPresenter();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clears the search box on every resume, including when the user returns from the details
        // screen.
        drugssearchview.setText("");
    }
    void init(View v) {
        recyclerView = (RecyclerView) v.findViewById(R.id.public_service_drugs_recycle_id);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        myadapter = new PublicServiceDrugsAdapter(drugslist, getActivity(), this);
        recyclerView.setAdapter(myadapter);
        typespinner = (Spinner) v.findViewById(R.id.type_spinner_id);
        drugssearchview = (AutoCompleteTextView) v.findViewById(R.id.simpleSearchView);
        btnSyncDrugsList = (ImageView) v.findViewById(R.id.btnSyncDrugs);
        btnSearch = (ImageView) v.findViewById(R.id.btnSearch);


    }

    void setproducttypespinneradapter()
    {
        ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.product_type, android.R.layout.simple_spinner_item);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typespinner.setAdapter(spinnerArrayAdapter);
    }
    @Override
    public void onitemclick(PublicServiceModule publicServiceModule) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // Passes the tapped row's link and title to the web view screen as "url" and "title"
        // extras.
        intent.putExtra("url",publicServiceModule.getLink());
        intent.putExtra("title",publicServiceModule.getTitleAr());
        startActivity(intent);
    }
    @Override
    public void showserviceDrugsList(List<ServiceDrugsModule> serviceDrugsModuleList) {
        // The dialog is dismissed before the isAdded check, so it closes even if the fragment has
        // been detached since the search started.
        progress.dismiss();
        if (!isAdded()) return;

        Intent intent = new Intent(getActivity(), DisplayDetailsDrugsServiceActivity.class);
        intent.putExtra("type", type);
        // The cast requires the presenter to deliver an ArrayList; any other List implementation
        // would throw ClassCastException here.
        intent.putParcelableArrayListExtra("serviceDrugsModuleList", (ArrayList<? extends Parcelable>) serviceDrugsModuleList);
        startActivity(intent);
    }
    @Override
    public void ShowNoData() {
        progress.dismiss();
        if (!isAdded()) return;
        DialogHelper.showNoProduct(getActivity());

    }
    @Override
    public void notconnection() {
        progress.dismiss();
        if (!isAdded()) return;
        DialogHelper.notconnection(getActivity());
    }
    @Override
    public void setPresenter(ServiceDrugsListContractor.Presenter presenter) {
        mPresenter = presenter;
    }
    /**
     * Builds a new presenter for every search because the presenter keeps the type and text it was
     * constructed with; it is then read back from PresenterCache under TAG before start runs the
     * request.
     */
    void callpresenter( String type,String searchtxt ) {
        progress = DialogHelper.searchDialog(getActivity());
        PresenterCache.getInstance().addPresenter(TAG,new ServiceDrugsListPresenter(FactoryInjection.injectServiceDrugsRetriveUseCase(getActivity()), this, FactoryInjection.provideUseCaseHandler(), type, searchtxt));
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            mPresenter = (ServiceDrugsListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
        }
        mPresenter.start();
    }
    /**
     * Uses the same TAG as callpresenter, but the presenter it starts is a second instance built
     * with the same use cases rather than the one just placed in the cache.
     */
    void callDrugsPresenter() {
        progress = DialogHelper.searchDialog(getActivity());
        PresenterCache.getInstance().addPresenter(TAG,new DrugsAutoCompleteListPresenter( FactoryInjection.injectDrugsVitaminListUseCase(getActivity()) ,  FactoryInjection.injectDrugsHerbalListUseCase(getActivity()), FactoryInjection.injectDrugsHumanListUseCase(getActivity()),  FactoryInjection.provideUseCaseHandler(),this));
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            drugsPresenter = new DrugsAutoCompleteListPresenter( FactoryInjection.injectDrugsVitaminListUseCase(getActivity()) ,  FactoryInjection.injectDrugsHerbalListUseCase(getActivity()), FactoryInjection.injectDrugsHumanListUseCase(getActivity()),  FactoryInjection.provideUseCaseHandler(),this);
        }
        drugsPresenter.start();
    }
    @Override
    public void showSuccessMessage() {
        // Runs when the sync presenter reports success; it closes the dialog and shows a short
        // "Finished" toast.
        progress.dismiss();
        Toast.makeText(getActivity(),"Finished",Toast.LENGTH_SHORT).show();
    }
    @Override
    public void showErrorMessage() {
        progress.dismiss();
        Toast.makeText(getActivity(),R.string.error_connection,Toast.LENGTH_SHORT).show();
    }
    /**
     * Reads the whole asset into one buffer, sized from available() and filled by a single read,
     * then decodes it as UTF-8; an IOException is logged and null is returned.
     */
    public String loadDrugsList(String fileName) {
        String json = null;
        try {

            InputStream is = this.getActivity().getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }
}
