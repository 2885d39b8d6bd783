/*
 * Lets the user search beauty products by name or by barcode, either typed or scanned with the
 * camera, and opens a results screen for what comes back. The two radio buttons set the keyboard
 * type. A search starts either from the keyboard's search action or from a scan result. Each
 * search builds a new presenter for its mode, holding the query, caches it under TAG and starts
 * it. The presenter then calls back one view method. Each of the three callbacks first dismisses
 * the shared progressDialog, then either opens the result activity with the list or shows a
 * no-product or no-connection dialog. onCreateView must run init before onResume, because onResume
 * reads the views that init sets.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.get_beauty_service;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.module.BeautyModule;
import sa.gov.briterio.apps.presentation.electronic_services.ServiceScannerActivity;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.service_beauty_result.ElectronicServiceBeautySearchResultActivity;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class ElectronicServiceBeautyFragment extends Fragment implements ServiceBeautyListContractor.View {
    /**
     * Key in PresenterCache for the active presenter; every search stores its new presenter under
     * this same key, replacing the previous one.
     */
    public static final String TAG = ElectronicServiceBeautyFragment.class.getCanonicalName();
    /**
     * Points at the presenter of the latest search, read back from the cache, or at one passed in
     * through setPresenter.
     */
    private ServiceBeautyListContractor.Presenter mPresenter;
    EditText editText;
    RadioButton nameRadioButton, barcodeRadioButton;
    /**
     * Created at the start of every search and dismissed by whichever view callback the presenter
     * invokes, so callbacks depend on a search having set it first.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the text of the most recent successful scan.
     */
    String barcode;
    ImageView imagescaner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_beauty, container, false);
        init(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the keyboard type for whichever radio button is checked, for example after
        // returning from the scanner; if neither is checked the input type is left unchanged.
        if (nameRadioButton.isChecked()) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (barcodeRadioButton.isChecked()) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Only attaches the scanner icon's click listener; running it on every resume replaces the
        // earlier listener rather than adding a second one.
        getbarcode();
        // Reacts only to the keyboard's search action and returns true to consume it; any other
        // action returns false so default handling still applies.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text shows a prompt and starts no search.
                    if (editText.getText().toString().equals("") || editText.getText().length() == 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage(R.string.enter_search_text);
                        builder.setPositiveButton(R.string.search_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        builder.show();

                    } else {
                        // The mode is read from the radio buttons at the moment of the search, not
                        // when the text was typed; the input type is set again to match that mode.
                        if (nameRadioButton.isChecked()) {
                            setByNamepresenter(editText.getText().toString());
                            editText.setInputType(InputType.TYPE_CLASS_TEXT);
                        } else if (barcodeRadioButton.isChecked()) {
                            setbarcodeinpresenter(editText.getText().toString());
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setMessage(R.string.select_search_text);
                            builder.setPositiveButton(R.string.search_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                            builder.show();
                        }

                    }
                    return true;
                }
                return false;
            }
        });

    }

    void init(View view) {
        editText = (EditText) view.findViewById(R.id.search_food_edittext_id);
        imagescaner=(ImageView)view.findViewById(R.id.image_beauty_scaner_id);
        nameRadioButton = (RadioButton) view.findViewById(R.id.radio_name_id);
        barcodeRadioButton = (RadioButton) view.findViewById(R.id.radio_barcode_id);
        nameRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nameRadioButton.isChecked()) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                }

            }
        });
        barcodeRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (barcodeRadioButton.isChecked()) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }
        });


    }
    void getbarcode(){
        imagescaner.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(getActivity(), ServiceScannerActivity.class);
            // Request code 0 is the value onActivityResult checks to recognise the scanner's
            // reply.
            startActivityForResult(intent, 0);
        }
    });
    }

    @Override
    public void showserviceBeautyList(List<BeautyModule> beautyModuleList) {
progressDialog.dismiss();
        // The dialog is dismissed before the isAdded check, so it closes even when the fragment
        // has detached and nothing else is shown.
        if (!isAdded()) return;
        Intent intent = new Intent(getActivity(), ElectronicServiceBeautySearchResultActivity.class);
        // The cast requires the presenter to deliver an ArrayList whose elements are Parcelable,
        // or it throws ClassCastException; the list travels to the result activity under the key
        // "beautyModuleList".
        intent.putParcelableArrayListExtra("beautyModuleList", (ArrayList<? extends Parcelable>) beautyModuleList);
        startActivity(intent);

    }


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
    public void setPresenter(ServiceBeautyListContractor.Presenter presenter) {
        mPresenter = presenter;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the scanner's request code is handled; a cancelled scan (result not RESULT_OK)
        // starts no search.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // The scanned text under "SCAN_RESULT" goes straight to a barcode search, whatever
                // radio button is selected.
                barcode = intent.getStringExtra("SCAN_RESULT");
                setbarcodeinpresenter(barcode);
            }
        }
    }

    void setbarcodeinpresenter(String query){
        // The dialog must exist before start, because the presenter's callbacks dismiss it.
        progressDialog = DialogHelper.searchDialog(getActivity());

        // A new presenter is built for every search because the query is fixed at construction;
        // this fragment is passed as its view.
        PresenterCache.getInstance().addPresenter(TAG, new ServiceBeautyByBarcodeListPresenter(
                FactoryInjection.injectServiceBeautyRetriveUseCase(getActivity()),
                this,
                FactoryInjection.provideUseCaseHandler(), query));
        // Reads the presenter back from the cache; if the cache returns null, mPresenter keeps its
        // previous value and that one is started.
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {

            mPresenter = (ServiceBeautyListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
        }
        // start runs loadBeautyservice, which ends in one of this fragment's three callbacks.
        mPresenter.start();

    }

    /**
     * Same sequence as setbarcodeinpresenter, but with the name use case and presenter.
     */
    void setByNamepresenter(String query) {
        progressDialog = DialogHelper.searchDialog(getActivity());

        PresenterCache.getInstance().addPresenter(TAG, new ServiceBeautyByNameListPresenter(
                FactoryInjection.injectServiceBeautyByNameRetriveUseCase(getActivity()),
                this,
                FactoryInjection.provideUseCaseHandler(), query));
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {

            mPresenter = (ServiceBeautyListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
        }
        mPresenter.start();
    }
}
