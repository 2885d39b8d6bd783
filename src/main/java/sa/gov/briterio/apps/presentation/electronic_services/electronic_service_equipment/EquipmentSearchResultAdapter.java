/*
 * Binds a list of equipment records to rows showing product name, manufacturer name and listing
 * number, and reports a tapped row's record to a MyOnClick listener. The list and listener come
 * from the constructor. Each ViewHolder looks up its three text views once, and onBindViewHolder
 * fills them and sets the row's click handler.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_equipment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.module.ServiceEquipmentModule;
import sa.gov.briterio.apps.util.CustomTextView;

public class EquipmentSearchResultAdapter extends RecyclerView.Adapter<EquipmentSearchResultAdapter.ViewHolder> {

    /**
     * The initial empty list is replaced by the constructor argument, which the adapter keeps by
     * reference.
     */
    List<ServiceEquipmentModule> serviceEquipmentModuleList = new ArrayList<>();
    Context context;
    MyOnClick myOnClick;

    public EquipmentSearchResultAdapter(List<ServiceEquipmentModule> serviceEquipmentModuleList, Context context, MyOnClick myOnClick) {

        this.serviceEquipmentModuleList = serviceEquipmentModuleList;
        this.context = context;
        this.myOnClick = myOnClick;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.equipment_search_row, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // position is final so the click handler below can capture it. It is the position at bind
        // time and indexes the same list the adapter holds.
        holder.productnametext.setText(serviceEquipmentModuleList.get(position).getProductName());
        holder.productfactorytext.setText(serviceEquipmentModuleList.get(position).getManufacturerName());
        holder.productnumbertext.setText(serviceEquipmentModuleList.get(position).getMDMAListingNumber());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myOnClick.onitemclick(serviceEquipmentModuleList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size, so the list must not be null.
        return serviceEquipmentModuleList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        CustomTextView productnametext, productfactorytext, productnumbertext;

        public ViewHolder(View itemView) {
            super(itemView);
            productnametext = itemView.findViewById(R.id.product_name_id);
            productfactorytext = itemView.findViewById(R.id.product_factory_id);
            productnumbertext = itemView.findViewById(R.id.product_number_id);
        }
    }

    /**
     * Implemented by DisplayDetailsServiceEquipmentActivity to receive the tapped record.
     */
    public interface MyOnClick {
        void onitemclick(ServiceEquipmentModule serviceEquipmentModule);
    }
}
