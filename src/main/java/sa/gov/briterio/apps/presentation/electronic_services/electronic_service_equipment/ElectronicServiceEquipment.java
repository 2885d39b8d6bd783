/*
 * Lets the user search medical equipment by name or by barcode, and lists public-service links
 * passed in as fragment arguments. A search, typed or returned by the scanner activity, goes
 * through setnameinpresenter or setbarcodeinpresenter. These open a progress dialog, build a fresh
 * presenter bound to this fragment, cache it under TAG and start it. The presenter then calls back
 * one of the ServiceEquipmentListContractor.View methods here. Each callback dismisses that dialog
 * and, if the fragment is still added, opens the results screen, a no-data dialog, a connection
 * dialog or a too-many-results toast. The two radio buttons choose the search mode and the input
 * type of the search field.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_equipment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module.ServiceEquipmentModule;
import sa.gov.briterio.apps.data.electronicservice.public_service.module.PublicServiceModule;
import sa.gov.briterio.apps.presentation.WebViewActivity;
import sa.gov.briterio.apps.presentation.electronic_services.AutoCompleteAdapter;
import sa.gov.briterio.apps.presentation.electronic_services.ServiceScannerActivity;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class ElectronicServiceEquipment extends Fragment implements ServiceEquipmentListContractor.View, PublicServiceEquipmentAdapter.MyOnClick {

    /**
     * Key under which the search presenter is cached in PresenterCache.
     */
    public static final String TAG = ElectronicServiceEquipment.class.getCanonicalName();
    static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    RadioButton nameRadioButton, barcodeRadioButton;
    PublicServiceEquipmentAdapter myadapter;
    /**
     * Last searched text or scanned barcode.
     */
    String code;
    /**
     * Public-service entries shown in the RecyclerView. They are replaced by the "equipmentlist"
     * argument when arguments are present.
     */
    List<PublicServiceModule> medicallist = new ArrayList<>();
    RecyclerView recyclerView;
    AutoCompleteTextView equipmentsearchview;
    private ServiceEquipmentListContractor.Presenter mPresenter;
    /**
     * Operation name passed to both presenter constructors along with the search text.
     */
    String op = "MDMAInfo";
    /**
     * Created fresh by each search call and dismissed by every View callback.
     */
    ProgressDialog progressDialog;
    AutoCompleteAdapter autoCompleteAdapter;
    /**
     * Device names read from the bundled asset, used as autocomplete suggestions.
     */
    List<String> autoCompleteList = new ArrayList<>();
    List<ServiceEquipmentModule> serviceEquipmentModuleList = new ArrayList<>();
    ImageView imagescaner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            medicallist = getArguments().getParcelableArrayList("equipmentlist");

        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_electronic_service_equipment, container, false);


        // Both methods look up views in the inflated layout. init assigns equipmentsearchview, which
        // onViewCreated and onResume use.
        setclickofbutton(view);
        init(view);
        return view;
    }

    /**
     * Reads a whole asset file into a UTF-8 string, sizing the buffer from available(). Returns
     * null when opening or reading throws IOException.
     */
    public String loadDrugsList(String json_file_name) {
        String json = null;
        try {
            InputStream ims = getActivity().getAssets().open(json_file_name);
            int size = ims.available();
            byte[] buffer = new byte[size];
            ims.read(buffer);
            ims.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Cleared first so that a recreated view doesn't append a second copy of the names to the
        // list, which the fragment instance keeps.
        autoCompleteList.clear();
        try {
            // The asset is a JSON array of objects, and each object's "nm" field becomes one
            // suggestion, in file order. Any failure while loading or parsing is caught below, and
            // the field is then left without a suggestion adapter.
            JSONArray jsonarray = new JSONArray(loadDrugsList("mdma_list_a.json"));
            for (int k = 0; k < jsonarray.length(); k++) {
                JSONObject jsonFileObject = jsonarray.getJSONObject(k);
                String deviceName = jsonFileObject.optString("nm");
                autoCompleteList.add(deviceName);

            }
            autoCompleteAdapter = new AutoCompleteAdapter(getActivity(), R.layout.auto_complete_list_row, R.id.lbl_name, autoCompleteList);
            equipmentsearchview.setAdapter(autoCompleteAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

        equipmentsearchview.setThreshold(4);//start suggesting from 4 characters
        equipmentsearchview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // On the Done key, text shorter than four characters shows an error dialog, and four or
        // more characters start a name search. For example, "abc" is rejected while "abcd" is
        // searched. onResume later installs its own listener on the same field.
        equipmentsearchview.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    String value = equipmentsearchview.getText().toString();
                    if (value.length() < 4) {

                        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(getActivity()).create();
                        alertDialog.setTitle(R.string.search_title_error);
                        alertDialog.setMessage(getString(R.string.search_limit_char));


                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getText(R.string.search_ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }
                        );
                        alertDialog.show();

                    } else {
                        code = value;
                        setnameinpresenter(code);


                    }

                    // Returning true consumes the Done action, including when the error dialog was
                    // shown. Other actions return false and get default handling.
                    return true;
                } else

                    return false;
            }
        });

    }

    /**
     * Looks up the list, the radio buttons and the search field, and attaches the public-service
     * adapter built from medicallist. It then sets the click handlers that switch the search mode.
     */
    void init(View view) {
        recyclerView = view.findViewById(R.id.public_service_equipment_id);
        nameRadioButton = view.findViewById(R.id.radio_mname_id);
        barcodeRadioButton = view.findViewById(R.id.radio_mbarcode_id);
        equipmentsearchview = view.findViewById(R.id.search_equipment_edittext_id);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        myadapter = new PublicServiceEquipmentAdapter(medicallist, getActivity(), this);
        recyclerView.setAdapter(myadapter);

        // Name search is the default mode each time the view is built.
        nameRadioButton.setChecked(true);
        nameRadioButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                // Switching mode resets the field to plain text input and clears it, so text typed
                // for the other mode isn't searched.
                if (nameRadioButton.isChecked()) {

                    equipmentsearchview.setInputType(InputType.TYPE_CLASS_TEXT);
                    equipmentsearchview.setText("");


                }
            }
        });

        barcodeRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (barcodeRadioButton.isChecked()) {

                    // Barcode mode limits the keyboard to digits and also clears the field.
                    equipmentsearchview.setInputType(InputType.TYPE_CLASS_NUMBER);
                    equipmentsearchview.setText("");

                }
            }
        });

    }
    @Override
    public void onitemclick(PublicServiceModule publicServiceModule) {

        // Opens the tapped public-service entry's link in WebViewActivity, titled with getTitleAr.
        Intent i = new Intent(getActivity(), WebViewActivity.class);
        i.putExtra("url", publicServiceModule.getLink());
        i.putExtra("title", publicServiceModule.getTitleAr());
        startActivity(i);
    }
    @Override
    public void showserviceEquipmentList(List<ServiceEquipmentModule> serviceEquipmentModuleList) {
        progressDialog.dismiss();
        // getActivity() and startActivity need an attached fragment, so the callback stops here
        // once the fragment is gone. The dialog is dismissed first so it closes either way.
        if (!isAdded()) return;
        Intent i = new Intent(getActivity(), DisplayDetailsServiceEquipmentActivity.class);
        // The cast requires the presenter to deliver an ArrayList.
        i.putParcelableArrayListExtra("serviceEquipmentModuleList", (ArrayList<? extends Parcelable>) serviceEquipmentModuleList);
        startActivity(i);    }

    @Override
    public void ShowNoData() {
        progressDialog.dismiss();
        if (!isAdded()) return;
        DialogHelper.showNoProduct(getActivity());
    }

    @Override
    public void notconnection() {
        progressDialog.dismiss();
        if (!isAdded()) return;
        DialogHelper.notconnection(getActivity());
    }

    @Override
    public void showLargData() {

        progressDialog.dismiss();
        if (!isAdded()) return;
        // The by-name presenter calls this when there are more than ten matches.
        Toast.makeText(getActivity(), R.string.search_limit_hint, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setPresenter(ServiceEquipmentListContractor.Presenter presenter) {
        // Also set through the by-name presenter's attachToView. The search helpers replace it
        // with the presenter they cache.
        mPresenter = presenter;

    }

    void setclickofbutton(View view) {
        imagescaner = view.findViewById(R.id.image_equipment_scan);
        imagescaner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getActivity(), ServiceScannerActivity.class);
                // Request code 0 is what onActivityResult checks to pick up the scanned code.
                startActivityForResult(i, 0);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the input type that matches whichever radio button is checked when the
        // fragment becomes visible again.
        if (nameRadioButton.isChecked()) {

            equipmentsearchview.setInputType(InputType.TYPE_CLASS_TEXT);

        } else if (barcodeRadioButton.isChecked()) {

            equipmentsearchview.setInputType(InputType.TYPE_CLASS_NUMBER);


        }

        // Replaces the editor-action listener set in onViewCreated, since a TextView holds one.
        // Empty text shows a prompt dialog. Otherwise the checked radio button picks name or
        // barcode search, and with neither checked a dialog asks the user to choose a mode. Unlike
        // the earlier listener, there is no four-character minimum here.
        equipmentsearchview.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (equipmentsearchview.getText().toString().equals("") || equipmentsearchview.getText().length() == 0) {

                        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
                        builder.setMessage("فضلا اكتب كلمة للبحث");
                        builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {

                                dialogInterface.cancel();
                            }
                        });
                        builder.show();
                        return true;

                    } else if (nameRadioButton.isChecked()) {
                        setnameinpresenter(equipmentsearchview.getText().toString());
                        // Sets the input type again after the search call, keeping the keyboard
                        // matched to the mode.
                        equipmentsearchview.setInputType(InputType.TYPE_CLASS_TEXT);


                    } else if (barcodeRadioButton.isChecked()) {
                        setbarcodeinpresenter(op, equipmentsearchview.getText().toString());
                        equipmentsearchview.setInputType(InputType.TYPE_CLASS_NUMBER);


                    } else {

                        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
                        builder.setMessage("فضلا إختار طريقة البحث");
                        builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {

                                dialogInterface.cancel();
                            }
                        });
                        builder.show();
                    }

                    return true;

                } else
                    return false;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, from the scanner button, is handled. A successful scan returns its
        // text in "SCAN_RESULT" and starts a barcode search.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                code = data.getStringExtra("SCAN_RESULT");
                setbarcodeinpresenter(op,code);
            }
        }
    }

    /**
     * Each call shows a new progress dialog, builds a new barcode presenter for op and code, and
     * caches it under TAG. It then starts whatever presenter the cache returns for TAG. The dialog
     * must exist before start, because the View callbacks dismiss it.
     */
    void setbarcodeinpresenter(String op, String code) {
        progressDialog = DialogHelper.searchDialog(getActivity());

        PresenterCache.getInstance()
                .addPresenter(TAG, new ServiceEquipmentListPresenter(FactoryInjection.injectserviceEquipmentRetriveUseCase(getActivity()),
                        ElectronicServiceEquipment.this,
                        FactoryInjection.provideUseCaseHandler(),op,code));
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            mPresenter = (ServiceEquipmentListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
        }
        mPresenter.start();
    }
    /**
     * Same sequence as setbarcodeinpresenter, but with the by-name presenter and use case. op is
     * passed through, while ServiceEquipmentByNameListPresenter builds its request from code
     * alone.
     */
    void setnameinpresenter(String code) {
        progressDialog = DialogHelper.searchDialog(getActivity());
        PresenterCache.getInstance()
                .addPresenter(TAG, new ServiceEquipmentByNameListPresenter(FactoryInjection.injectserviceEquipmentByNameRetriveUseCase(getActivity()),
                        ElectronicServiceEquipment.this,
                        FactoryInjection.provideUseCaseHandler(),op,code));
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            mPresenter = (ServiceEquipmentListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
        }
        mPresenter.start();
    }

}
