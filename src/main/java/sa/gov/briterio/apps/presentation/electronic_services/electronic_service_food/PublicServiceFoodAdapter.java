/*
 * Binds a list of PublicServiceModule to rows inflated from public_service_row, showing each
 * item's Arabic title. A tapped item is passed to the MyOnClick given at construction. The
 * caller's list itself is the backing data, so the item count and taps read it as it stands.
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
import sa.gov.briterio.apps.data.electronicservice.public_service.module.PublicServiceModule;
import sa.gov.briterio.apps.util.CustomTextView;

/**
 * Lists public-service links by Arabic title, and forwards taps to MyOnClick.
 */
public class PublicServiceFoodAdapter extends RecyclerView.Adapter<PublicServiceFoodAdapter.ViewHolder> {
    /**
     * The empty list is always replaced by the constructor argument, so the list passed there must
     * not be null.
     */
    List<PublicServiceModule> publicServiceModuleList = new ArrayList<>();
    Context context;
    MyOnClick myOnClick;

    /**
     * Callback the host implements to act on a tapped row; it gets the item itself, not its
     * position.
     */
    public interface MyOnClick {
        void onitemclick(PublicServiceModule publicServiceModule);
    }

    public PublicServiceFoodAdapter(List<PublicServiceModule> publicServiceModuleList, Context context, MyOnClick myOnClick) {
        this.publicServiceModuleList = publicServiceModuleList;
        this.context = context;
        this.myOnClick = myOnClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.public_service_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.titletext.setText(publicServiceModuleList.get(position).getTitleAr());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the item up at tap time in the live list, using the position captured when
                // the row was bound.
                myOnClick.onitemclick(publicServiceModuleList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the live list; an empty list shows no rows.
        return publicServiceModuleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomTextView titletext;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding does not search the row's views again.
            titletext = itemView.findViewById(R.id.public_service_title_id);
        }
    }
}
