/*
 * Binds a list of Equipment objects to RecyclerView rows. Each row is inflated from
 * equipment_recycler_row, and its two TextViews show the item's Arabic title and Arabic
 * description. The adapter keeps the list it is given by reference and reads it on every bind.
 */
package sa.gov.briterio.apps.presentation.medical_equipments.equipment_orginfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.equipments.module.Equipment;

public class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.ViewHoder> {
    List<Equipment> equipmentList;
    Context context;
    public EquipmentAdapter(List<Equipment> equipmentList, Context context) {
        this.equipmentList = equipmentList;
        this.context = context;
    }

    @Override
    public EquipmentAdapter.ViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row XML's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.equipment_recycler_row,parent,false);
        return new ViewHoder(view);
    }

    @Override
    public void onBindViewHolder(EquipmentAdapter.ViewHoder holder, int position) {
        // Each bind looks the item up by position in the caller's list, so later changes to that
        // list appear only once the adapter is notified or replaced.
        holder.texttitle.setText(equipmentList.get(position).getTitleAr());
        holder.textdetails.setText(equipmentList.get(position).getDesAr());

    }

    @Override
    public int getItemCount() {
        // The row count follows the live size of the held list.
        return equipmentList.size();
    }

    public class ViewHoder extends RecyclerView.ViewHolder{
        TextView texttitle,textdetails;

        public ViewHoder(View view) {
            super(view);
            // Both TextViews are looked up once per holder, so binding does not repeat
            // findViewById.
            texttitle = (TextView) view.findViewById(R.id.title_id);
            textdetails = (TextView) view.findViewById(R.id.details_id);
        }
    }
}
