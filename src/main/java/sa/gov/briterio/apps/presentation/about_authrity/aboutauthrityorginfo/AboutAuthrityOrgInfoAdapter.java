/*
 * Binds a list of AboutAuthrity items into a RecyclerView, one inflated row per item.
 * onCreateViewHolder inflates the row layout and the holder caches its two TextViews, then
 * onBindViewHolder fills them from the item at the given position. The list is kept by reference,
 * so the row count follows whatever the list holds when getItemCount is called.
 */
package sa.gov.briterio.apps.presentation.about_authrity.aboutauthrityorginfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.about_authrity.orginfo.module.AboutAuthrity;

public class AboutAuthrityOrgInfoAdapter extends RecyclerView.Adapter<AboutAuthrityOrgInfoAdapter.OrgInfoViewHolder>  {
    List<AboutAuthrity> aboutAuthrityList;
    Context mcontext;
    public AboutAuthrityOrgInfoAdapter(List<AboutAuthrity> aboutAuthrityList,Context context) {

        this.aboutAuthrityList = aboutAuthrityList;
        this.mcontext = context;
    }

    @Override
    public OrgInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View listItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aboutauthrity_orginfo_row, parent, false);
        return new OrgInfoViewHolder(listItemView);
    }

    @Override
    public void onBindViewHolder(AboutAuthrityOrgInfoAdapter.OrgInfoViewHolder holder, int position) {
        holder.title.setText(aboutAuthrityList.get(position).getTitleAr());
        holder.details.setText(aboutAuthrityList.get(position).getDesAr());
    }

    @Override
    public int getItemCount() {
        return aboutAuthrityList.size();
    }

    public class OrgInfoViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView details;
        public View view;
        public OrgInfoViewHolder(View view) {
            super(view);
            // The views are looked up once per holder here, so binding a recycled row needs no
            // findViewById.
            title =  (TextView) view.findViewById(R.id.title_id);
            details = (TextView) view.findViewById(R.id.details_id);
            this.view = view;
        }
    }
}
