/*
 * Shows a list of replacement drugs, one row per ProductReplacementDrugsModule. The fragment hands
 * in the list, a context and one type string. RecyclerView then calls onCreateViewHolder to
 * inflate a row and keep its five text views, onBindViewHolder to fill them from the item at a
 * position, and getItemCount to bound the positions. The list is held by reference, not copied, so
 * the row count follows whatever that list holds.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice.detailsitemdrugs.detailsitemmoredrugs.drugsreplacement;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.module.ProductReplacementDrugsModule;
import sa.gov.briterio.apps.util.CustomTextView;

public class DrugsReplacementAdapter extends RecyclerView.Adapter<DrugsReplacementAdapter.ViewHolder> {
  List<ProductReplacementDrugsModule>productReplacementDrugsModuleList = new ArrayList<>();
    Context mContext;
    String type;
    /**
     * The list passed here replaces the empty list the field starts with, and type is shown
     * unchanged on every row.
     */
    DrugsReplacementAdapter(String type,List<ProductReplacementDrugsModule>productReplacementDrugsModuleList,Context mContext){
        this.productReplacementDrugsModuleList=productReplacementDrugsModuleList;
        this.mContext=mContext;
        this.type=type;


    }

    @Override
    public DrugsReplacementAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false: parent only supplies layout params, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.service_drugs_row, parent, false);
                return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.scientistname.setText(productReplacementDrugsModuleList.get(position).getGenericX0020Name());
        holder.marketname.setText(productReplacementDrugsModuleList.get(position).getTradeX0020Name());
         holder.type.setText(type);
        // Size is strength plus title with no space between them, so strength "500" and title "mg"
        // give "500mg". A null title leaves the strength alone, which stops string concatenation
        // from appending the text "null".
        if( productReplacementDrugsModuleList.get(position).getTitle()==null) {
            holder.size.setText(productReplacementDrugsModuleList.get(position).getStrengthX0020Value());
        }
         else {
            holder.size.setText(productReplacementDrugsModuleList.get(position).getStrengthX0020Value()+productReplacementDrugsModuleList.get(position).getTitle());
        }
        holder.shape.setText( productReplacementDrugsModuleList.get(position).getDosageX0020Form());

    }

    @Override
    public int getItemCount() {
        return productReplacementDrugsModuleList.size();
    }


    /**
     * Looks up the five text views once per row view, so each later bind reuses them instead of
     * calling findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomTextView scientistname;
        CustomTextView marketname;
        CustomTextView type;
        CustomTextView size;
        CustomTextView shape;
        public ViewHolder(View view) {
            super(view);
            scientistname=(CustomTextView)view.findViewById(R.id.scientist_name_id);
            marketname=(CustomTextView) view.findViewById(R.id.market_name_id);
            type=(CustomTextView) view.findViewById(R.id.type_id);
            size=(CustomTextView)view.findViewById(R.id.size_id);
            shape=(CustomTextView)view.findViewById(R.id.shap_id);


        }
    }
}
