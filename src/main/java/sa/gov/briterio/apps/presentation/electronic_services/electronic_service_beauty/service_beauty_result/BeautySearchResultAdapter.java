/*
 * Shows a list of BeautyModule results in a RecyclerView, one row per item, with the item's Arabic
 * name in the row's text view. A tap on a row passes that row's item to the MyOnClick callback,
 * which the search result activity uses to open the details screen.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_beauty.service_beauty_result;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.module.BeautyModule;
import sa.gov.briterio.apps.util.CustomTextView;

public class BeautySearchResultAdapter extends RecyclerView.Adapter<BeautySearchResultAdapter.ViewHolder> {

    /**
     * Holds the list passed in, without a copy, so getItemCount and binding reflect later changes
     * to that list. A null list makes getItemCount throw.
     */
    List<BeautyModule> beautyModuleList = new ArrayList<>();
    Context context;
    MyOnClick myOnClick;

    public BeautySearchResultAdapter(List<BeautyModule> beautyModuleList, Context context,MyOnClick myOnClick) {
        this.beautyModuleList = beautyModuleList;
        this.context = context;
        this.myOnClick = myOnClick;
    }

    @NonNull
    @Override
    public BeautySearchResultAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing false for attachToParent leaves attaching the row to the RecyclerView.
        View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.electronic_service_beauty_result_row, viewGroup, false);
        return new BeautySearchResultAdapter.ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull BeautySearchResultAdapter.ViewHolder viewHolder, final int position) {


        viewHolder.productnametext.setText(beautyModuleList.get(position).getArabicName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnClick.onitemclick(beautyModuleList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return beautyModuleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomTextView productnametext;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productnametext = itemView.findViewById(R.id.product_name_id);
        }
    }

    /**
     * Receives the tapped row's item.
     */
    public interface MyOnClick {
        void onitemclick(BeautyModule beautyModule);
    }
}
