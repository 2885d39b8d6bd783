/*
 * RecyclerView adapter that shows each food search result as a row with its item description and
 * Arabic establishment name, and reports row taps through MyOnClick. The list and listener come
 * from the constructor, and the row count always equals the list size.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_food;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.module.ServiceFoodModule;
import sa.gov.briterio.apps.util.CustomTextView;

public class FoodSearchResultAdapter extends RecyclerView.Adapter<FoodSearchResultAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so the adapter reads that same list
     * object.
     */
    List<ServiceFoodModule> serviceFoodModuleList = new ArrayList<>();
    Context context;
   MyOnClick myOnClick;
    /**
     * Implemented by the hosting screen to receive the tapped product.
     */
    public interface MyOnClick{
        public void onitemclick(ServiceFoodModule serviceFoodModule);
    }
    public FoodSearchResultAdapter(List<ServiceFoodModule> serviceFoodModuleList, Context context,MyOnClick myOnClick) {
        this.serviceFoodModuleList = serviceFoodModuleList;
        this.context = context;
        this.myOnClick=myOnClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.food_search_result_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.productnametext.setText(serviceFoodModuleList.get(position).getItemDescription());
        holder.productfactorytext.setText(serviceFoodModuleList.get(position).getEstablishmentInfoArabicEstablishmentName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener captures the position given at bind time and looks the item up when
                // tapped. It is set again on every bind, so a reused holder always reports its
                // current row.
                myOnClick.onitemclick(serviceFoodModuleList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return serviceFoodModuleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomTextView productnametext;
        CustomTextView productfactorytext;
        public ViewHolder(View itemView) {
            super(itemView);
            productnametext=itemView.findViewById(R.id.product_name_id);
            productfactorytext=itemView.findViewById(R.id.product_factory_id);

        }
    }
    }
