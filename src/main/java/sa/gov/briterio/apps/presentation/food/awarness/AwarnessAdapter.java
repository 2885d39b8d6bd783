/*
 * Binds a list of awareness detail entries to two-text rows in a RecyclerView, one row per entry,
 * with each row's views looked up once per holder and reused while scrolling.
 */
package sa.gov.briterio.apps.presentation.food.awarness;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.food.awarness.model.ListDetail;

public class AwarnessAdapter extends RecyclerView.Adapter<AwarnessAdapter.ViewHolder> {

    Context mcontext;
    List<ListDetail> listDetails=new ArrayList<>();

    public AwarnessAdapter(List<ListDetail> listDetails, Context context) {
        this.listDetails = listDetails;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        // Inflated against the parent to get its layout params but not attached, since
        // RecyclerView adds the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.awarnes_recycle_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // keytext is filled from getValue and valuetext from getKey, so a layout change must keep
        // that pairing.
        holder.keytext.setText(listDetails.get(position).getValue());
        holder.valuetext.setText(listDetails.get(position).getKey());
    }

    @Override
    public int getItemCount() {
        return listDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView keytext,valuetext;
        public ViewHolder(View itemView) {
            super(itemView);
            keytext= (TextView) itemView.findViewById(R.id.keytext_id);
            valuetext= (TextView) itemView.findViewById(R.id.valuetext_id);

        }
    }
}
