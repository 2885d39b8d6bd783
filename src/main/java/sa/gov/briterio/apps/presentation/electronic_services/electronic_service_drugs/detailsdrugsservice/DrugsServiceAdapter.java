/*
 * Binds each ServiceDrugsModule to an inflated service_drugs_row view. It shows the generic name
 * (falling back to the trade name), the trade name, the shared type string, the strength joined
 * with the title, and the dosage form. Row taps go back to the host through MyOnClick, with the
 * element at the bound position. The constructor replaces the initial empty list with the caller's
 * list, so the item count follows that list.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs.detailsdrugsservice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.module.ServiceDrugsModule;
import sa.gov.briterio.apps.util.CustomTextView;

public class DrugsServiceAdapter extends RecyclerView.Adapter<DrugsServiceAdapter.ViewHolder> {
    /**
     * The constructor overwrites this empty list with the caller's list, which is kept without
     * copying.
     */
    List<ServiceDrugsModule> serviceDrugsModuleList = new ArrayList<>();

    Context mContext;
     MyOnClick myOnClick;
     /**
      * One string shared by all rows, shown in each row's type view.
      */
     String type;


    DrugsServiceAdapter(String type,List<ServiceDrugsModule> serviceDrugsModuleList,Context mContext, MyOnClick myOnClick) {
        this.serviceDrugsModuleList = serviceDrugsModuleList;
        this.mContext = mContext;
        this.myOnClick = myOnClick;
        this.type =type;
    }

    /**
     * Implemented by the host activity. It receives the model of the tapped row.
     */
    public interface MyOnClick {
        void onitemclick(ServiceDrugsModule serviceDrugsModule);
    }

    @Override
    public DrugsServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The parent is passed so the row's XML layout params resolve against it. attachToRoot is
      // false because RecyclerView attaches the view itself.
      View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.service_drugs_row, parent, false);
        DrugsServiceAdapter.ViewHolder vhItem = new DrugsServiceAdapter.ViewHolder(view);
        return vhItem;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // If the generic name is null, the trade name goes into the first field instead, so that
        // field is not left without text.
        if (serviceDrugsModuleList.get(position).getGenericX0020Name()==null){
            holder.scientistname.setText(serviceDrugsModuleList.get(position).getTradeX0020Name());
        }else {
            holder.scientistname.setText(serviceDrugsModuleList.get(position).getGenericX0020Name());
        }
        holder.marketname.setText(serviceDrugsModuleList.get(position).getTradeX0020Name());
        holder.type.setText(type);
        // A null strength shows nothing and a null title the strength alone. Otherwise both are
        // joined with no separator, e.g. "10" and "x" become "10x".
        if (serviceDrugsModuleList.get(position).getStrengthX0020Value()==null || serviceDrugsModuleList.get(position).getTitle()==null) {
           holder.size.setText(serviceDrugsModuleList.get(position).getStrengthX0020Value());
        }else{
            holder.size.setText(serviceDrugsModuleList.get(position).getStrengthX0020Value()+serviceDrugsModuleList.get(position).getTitle());

        }
        holder.shape.setText(serviceDrugsModuleList.get(position).getDosageX0020Form());


        // A new listener is set on every bind, so a recycled view reports the row it was last
        // bound to. position is final so the anonymous class can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myOnClick.onitemclick(serviceDrugsModuleList.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row for each element of the caller's list.
        return serviceDrugsModuleList.size();
    }


    /**
     * Holds the five text views, which are looked up once per inflated row so that binding does
     * not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        CustomTextView scientistname;
        CustomTextView marketname;
        CustomTextView type;
        CustomTextView size;
        CustomTextView shape;

        public ViewHolder(View itemView) {
            super(itemView);
            scientistname = itemView.findViewById(R.id.scientist_name_id);
            marketname = itemView.findViewById(R.id.market_name_id);
            type = itemView.findViewById(R.id.type_id);
            size = itemView.findViewById(R.id.size_id);
            shape = itemView.findViewById(R.id.shap_id);


        }

    }
}
