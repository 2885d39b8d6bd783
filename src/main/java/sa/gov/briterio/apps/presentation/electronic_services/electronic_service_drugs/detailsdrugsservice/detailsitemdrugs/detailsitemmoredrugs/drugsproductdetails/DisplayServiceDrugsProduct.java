/*
 * Displays the product details of one drug as read-only text fields. onCreateView inflates the
 * layout and binds every field. onActivityCreated takes type and regno from the arguments and gets
 * a presenter, reusing one from PresenterCache when one is there, and onStart asks that presenter
 * to load. The presenter calls back showserviceDrugsItemDetailsList, which copies the first record
 * into the fields. If the request fails, it calls notconnection instead.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.drugsproductdetails;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.module.ServiceDrugsItemDetailsModule;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.DispalyServiceDrugsItemDetailsActivity;
import sa.gov.briterio.apps.util.CustomTextView;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class DisplayServiceDrugsProduct extends Fragment implements ServiceDrugsItemDetailsListContractor.View{

    public static final String TAG=DisplayServiceDrugsProduct.class.getCanonicalName();

    /**
     * Set in onActivityCreated or through setPresenter; onStart dereferences it, so it must be set
     * before the fragment starts.
     */
    private ServiceDrugsItemDetailsListContractor.Presenter mpresenter;
    /**
     * Block holding all the detail fields; its visibility is set to visible once they are filled.
     */
    LinearLayout containerLayout;
    CustomTextView pricetext;
    CustomTextView recordnumtext;
    CustomTextView marketnametext;
    CustomTextView scientistnametext;
    CustomTextView consentrationtext;
    CustomTextView shapetext;
    CustomTextView usewaytext;
    CustomTextView sizetext;
    CustomTextView sizeunittext;
    CustomTextView containertypetext;
    CustomTextView timetext;
    CustomTextView boxsizetxt;
    CustomTextView routeid;
    CustomTextView controlid;
    CustomTextView storeid;
    CustomTextView factoryid;
    CustomTextView factorycontryid;
    CustomTextView marketid;
    CustomTextView marketcountryid;
    CustomTextView agentid;
    CustomTextView licensestattid;
    CustomTextView marketstateid;
    String type;
    String regno;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // attachToRoot is false because the fragment transaction, not the inflater, puts this view
        // into the container.
        View rootView = inflater.inflate(R.layout.fragment_display_service_drugs_product, container, false);
        // Fields are bound here, before onStart begins a load, so they exist by the time the
        // result comes back.
        init(rootView);

            return rootView;

    }


    /**
     * Looks up each text field by id in the inflated layout; an id missing from
     * fragment_display_service_drugs_product leaves its field null.
     */
    void  init(View rootView){
        pricetext= (CustomTextView) rootView.findViewById(R.id.price_id);
        recordnumtext= (CustomTextView) rootView.findViewById(R.id.recordnum_id);
        marketnametext= (CustomTextView) rootView.findViewById(R.id.market_name_id);
        scientistnametext= (CustomTextView) rootView.findViewById(R.id.scientist_name_id);
        consentrationtext= (CustomTextView) rootView.findViewById(R.id.consentation_id);
        shapetext= (CustomTextView) rootView.findViewById(R.id.shape_item_id);
        usewaytext= (CustomTextView) rootView.findViewById(R.id.use_way_id);
        sizetext= (CustomTextView) rootView.findViewById(R.id.size_id);
        sizeunittext= (CustomTextView) rootView.findViewById(R.id.size_unit_id);
        containertypetext= (CustomTextView) rootView.findViewById(R.id.container_type_id);
        timetext= (CustomTextView) rootView.findViewById(R.id.time_id);
        containerLayout = (LinearLayout) rootView.findViewById(R.id.information_container_id);
        boxsizetxt= (CustomTextView) rootView.findViewById(R.id.box_size_id);
        routeid= (CustomTextView) rootView.findViewById(R.id.route_id);
        controlid= (CustomTextView) rootView.findViewById(R.id.control_id);
        storeid= (CustomTextView) rootView.findViewById(R.id.store_id);
        factoryid= (CustomTextView) rootView.findViewById(R.id.factory_id);
        factorycontryid= (CustomTextView) rootView.findViewById(R.id.factory_contry_id);
        marketid= (CustomTextView) rootView.findViewById(R.id.market_id);
        marketcountryid= (CustomTextView) rootView.findViewById(R.id.market_country_id);
        agentid= (CustomTextView) rootView.findViewById(R.id.agent_id);
        licensestattid= (CustomTextView) rootView.findViewById(R.id.licensestatt_id);
        marketstateid= (CustomTextView) rootView.findViewById(R.id.marketstate_id);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments come from the bundle the activity set; getArguments returns null for a
        // fragment added without setArguments.
        String type=getArguments().getString("type");
        String regno=getArguments().getString("regno");

        // A presenter already held in PresenterCache under TAG is reused as it is, so no new
        // presenter is built from these arguments.
        if(PresenterCache.getInstance().getPresenter(TAG)!=null){
            mpresenter= (ServiceDrugsItemDetailsListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);
        }else{
            // Otherwise a new presenter is built from the retrieval use case, this fragment as its
            // view, the shared use case handler and the two arguments, then cached.
            mpresenter = new ServiceDrugsItemDetailsListPresenter(FactoryInjection.injectServiceDrugsItemDetailsRetriveUseCase(getActivity()),
                    DisplayServiceDrugsProduct.this, FactoryInjection.provideUseCaseHandler(), type,regno);
            PresenterCache.getInstance().addPresenter(DispalyServiceDrugsItemDetailsActivity.TAG,mpresenter);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so the details are requested again each time the product tab
        // replaces the replacement tab and this fragment starts anew.
        mpresenter.start();
    }

    @Override
    public void showserviceDrugsItemDetailsList(List<ServiceDrugsItemDetailsModule> serviceDrugsItemDetailsModuleList) {

   if (serviceDrugsItemDetailsModuleList.get(0).getPublicX0020PriceX0020X0028()==null){

       if (serviceDrugsItemDetailsModuleList.get(0).getVpublicX0020PriceX0020X0028()!=null) {

           pricetext.setText(serviceDrugsItemDetailsModuleList.get(0).getVpublicX0020PriceX0020X0028().toString());
       }else {
           pricetext.setText("");

       }
   }else {


       pricetext.setText(serviceDrugsItemDetailsModuleList.get(0).getPublicX0020PriceX0020X0028().toString());

   }
        if (serviceDrugsItemDetailsModuleList.get(0).getRegistrationX0020No()==null){

            recordnumtext.setText("");
        }else {
            recordnumtext.setText(serviceDrugsItemDetailsModuleList.get(0).getRegistrationX0020No().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getTradeX0020Name()==null){

            marketnametext.setText("");
        }else {
            marketnametext.setText(serviceDrugsItemDetailsModuleList.get(0).getTradeX0020Name().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getGenericX0020Name()==null) {


            if(serviceDrugsItemDetailsModuleList.get(0).getVgenericX0020Name()!=null){


                scientistnametext.setText(serviceDrugsItemDetailsModuleList.get(0).getVgenericX0020Name().toString());
            }else {
                scientistnametext.setText("");

            }
         }else {

            scientistnametext.setText(serviceDrugsItemDetailsModuleList.get(0).getGenericX0020Name().toString());
        }

        // Strength and title are joined with no separator, so strength 500 and title mg show
        // 500mg; a null strength blanks the field even when a title is present.
        if (serviceDrugsItemDetailsModuleList.get(0).getStrengthX0020Value()==null){

        consentrationtext.setText("");
        }else if (serviceDrugsItemDetailsModuleList.get(0).getTitle()==null){
            // A null title shows the strength alone.
            consentrationtext.setText(serviceDrugsItemDetailsModuleList.get(0).getStrengthX0020Value());
        }else {
            consentrationtext.setText(serviceDrugsItemDetailsModuleList.get(0).getStrengthX0020Value()+serviceDrugsItemDetailsModuleList.get(0).getTitle());

        }

        if (serviceDrugsItemDetailsModuleList.get(0).getDosageX0020Form()==null){

            shapetext.setText("");
        }else {
            shapetext.setText(serviceDrugsItemDetailsModuleList.get(0).getDosageX0020Form().toString());

        }
        // Route of administration fills two fields, usewaytext here and routeid further down.
        if (serviceDrugsItemDetailsModuleList.get(0).getRouteX0020OfX0020Administrat()==null){

            usewaytext.setText("");
        }else {
            usewaytext.setText(serviceDrugsItemDetailsModuleList.get(0).getRouteX0020OfX0020Administrat().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getVolume()==null){

            sizetext.setText("");
        }else {
            sizetext.setText(serviceDrugsItemDetailsModuleList.get(0).getVolume().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getUnitX0020OfX0020Volume()==null){

            sizeunittext.setText("");
        }else {
            sizeunittext.setText(serviceDrugsItemDetailsModuleList.get(0).getUnitX0020OfX0020Volume().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getPackageX0020Type()==null){

            containertypetext.setText("");
        }else {
            containertypetext.setText(serviceDrugsItemDetailsModuleList.get(0).getPackageX0020Type());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getShelfX002dLifeX0020X0028Mo()==null){

            if(serviceDrugsItemDetailsModuleList.get(0).getVshelfX002dLifeX0020X0028Mo()!=null){

                timetext.setText(serviceDrugsItemDetailsModuleList.get(0).getVshelfX002dLifeX0020X0028Mo().toString());
            }else {
                timetext.setText("");

            }


        }else {
            timetext.setText(serviceDrugsItemDetailsModuleList.get(0).getShelfX002dLifeX0020X0028Mo().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getPackageX0020Size()==null){

            boxsizetxt.setText("");
        }else {
            boxsizetxt.setText(serviceDrugsItemDetailsModuleList.get(0).getPackageX0020Size().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getRouteX0020OfX0020Administrat()==null){

            routeid.setText("");
        }else {
            routeid.setText(serviceDrugsItemDetailsModuleList.get(0).getRouteX0020OfX0020Administrat().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getProductX0020Control()==null){

            controlid.setText("");
        }else {
            controlid.setText(serviceDrugsItemDetailsModuleList.get(0).getProductX0020Control().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getStorageX0020Conditions()==null){

            storeid.setText("");
        }else {
            storeid.setText(serviceDrugsItemDetailsModuleList.get(0).getStorageX0020Conditions().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getManufacturerX0020Name()==null){

            factoryid.setText("");
        }else {
            factoryid.setText(serviceDrugsItemDetailsModuleList.get(0).getManufacturerX0020Name().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getCountryX0020OfX0020Manufactu()==null){

            factorycontryid.setText("");
        }else {
            factorycontryid.setText(serviceDrugsItemDetailsModuleList.get(0).getCountryX0020OfX0020Manufactu().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getMarketingX0020Company()==null){

            marketid.setText("");
        }else {
            marketid.setText(serviceDrugsItemDetailsModuleList.get(0).getMarketingX0020Company().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getNationality()==null){

            marketcountryid.setText("");
        }else {
            marketcountryid.setText(serviceDrugsItemDetailsModuleList.get(0).getNationality().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getMAHX0020X0028AgentX0020Nam()==null){

            agentid.setText("");
        }else {
            agentid.setText(serviceDrugsItemDetailsModuleList.get(0).getMAHX0020X0028AgentX0020Nam().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getAuthorizationX0020Status()==null){

            licensestattid.setText("");
        }else {
            licensestattid.setText(serviceDrugsItemDetailsModuleList.get(0).getAuthorizationX0020Status().toString());

        }
        if (serviceDrugsItemDetailsModuleList.get(0).getMarketingX0020Status()==null){

            marketstateid.setText("");
        }else {
            marketstateid.setText(serviceDrugsItemDetailsModuleList.get(0).getMarketingX0020Status().toString());

        }

        // Visibility is set only after every field has been written, so the fields appear
        // together.
        containerLayout.setVisibility(View.VISIBLE);


    }

    @Override
    public void setPresenter(ServiceDrugsItemDetailsListContractor.Presenter presenter) {
        // Replaces the presenter that onStart will start.
        this.mpresenter=presenter;

    }

    /**
     * A null record list from the presenter ends here and leaves the fields as they are.
     */
    @Override
    public void ShowNoData() {

    }

    @Override
    public void notconnection() {
        // Once the other tab has replaced this one, there is no activity to show the message on.
        if (getActivity() != null)
            DialogHelper.notconnection(getActivity());
    }
}
