/*
 * Adapts a list of OrganizationInfo to rows. Each row shows the item's getTitleAr and getDesAr
 * text. The adapter keeps the list reference it is given, so the row count always follows that
 * list's current size.
 */
package sa.gov.briterio.apps.presentation.drug.orginfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.drags.module.OrganizationInfo;

public class OrgInfoAdapter  extends RecyclerView.Adapter<OrgInfoAdapter.OrgInfoViewHolder>{

    /**
     * This is the caller's list, not a copy. Changing it later needs an adapter notify call before
     * the rows reflect it.
     */
    List<OrganizationInfo> organizationInfoList ;
    Context mcontext;

    public OrgInfoAdapter(List<OrganizationInfo> organizationInfoList,Context mcontext) {
        this.organizationInfoList = organizationInfoList;
        this.mcontext = mcontext;
    }

    @Override
    public OrgInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row use the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.drugs_orginfo_row, parent, false);
        return new OrgInfoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OrgInfoViewHolder holder, int position) {

        // position indexes the list directly and ranges from 0 to getItemCount() - 1.
        holder.title.setText(organizationInfoList.get(position).getTitleAr());
        holder.details.setText(organizationInfoList.get(position).getDesAr());
    }

    @Override
    public int getItemCount() {
        return organizationInfoList.size();
    }


    /**
     * Looks up the two text views once, when a row is inflated, and keeps them for every later
     * rebind. view holds the row's root.
     */
    public class OrgInfoViewHolder extends RecyclerView.ViewHolder{
        TextView title,details;
        public View view;

        public OrgInfoViewHolder(View itemView) {
            super(itemView);
            title = (TextView)itemView.findViewById(R.id.title_id);
            details = (TextView)itemView.findViewById(R.id.details_id);
            view = itemView;
        }

    }



}
