/*
 * Turns a list of FoodOrgInfo items into rows of the food_orginfo_row layout for a RecyclerView,
 * one row per item with a title text and a details text. The list is read by position on each
 * bind, and the fragment builds a new adapter for every list it is given.
 */
package sa.gov.briterio.apps.presentation.food.foodorginfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.food.orginfo.module.FoodOrgInfo;

public class FoodOrgInfoAdapter extends RecyclerView.Adapter<FoodOrgInfoAdapter.ViewHolder> {
    List<FoodOrgInfo> foodOrgInfoList = new ArrayList<>();
    Context mcontext;
    /**
     * Keeps the caller's list itself in place of the empty list from the field initializer, so the
     * row count is that list's size.
     */
    public FoodOrgInfoAdapter(List<FoodOrgInfo> foodOrgInfoList, Context mcontext) {
        this.foodOrgInfoList = foodOrgInfoList;
        this.mcontext = mcontext;
    }

    @Override
    public FoodOrgInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.food_orginfo_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both texts are set on every bind, so a recycled holder never keeps an earlier row's
        // text.
        holder.titletext.setText(foodOrgInfoList.get(position).getTitleAr());
        holder.detailstext.setText(foodOrgInfoList.get(position).getDesAr());


    }

    @Override
    public int getItemCount() {
        return foodOrgInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titletext;
        TextView detailstext ;
        public ViewHolder(View v) {
            super(v);
            // The two text views are looked up once per holder, so binding does no view search.
            titletext = (TextView) v.findViewById(R.id.title_id);
            detailstext = (TextView)v.findViewById(R.id.details_id);


        }
    }
}
