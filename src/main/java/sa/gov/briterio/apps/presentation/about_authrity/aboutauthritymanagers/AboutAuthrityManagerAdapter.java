/*
 * Binds a list of Managers to RecyclerView rows, each showing a round photo, a name and a title.
 * onCreateViewHolder inflates the row layout and keeps its views in OrgInfoViewHolder, and
 * onBindViewHolder fills them for one position, loading the photo from that member's URL through
 * Picasso. The constructor stores the list as passed, so getItemCount reports its current size.
 */
package sa.gov.briterio.apps.presentation.about_authrity.aboutauthritymanagers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.about_authrity.managers.module.Managers;
import sa.gov.briterio.apps.util.CustomTextView;

public class AboutAuthrityManagerAdapter extends RecyclerView.Adapter<AboutAuthrityManagerAdapter.OrgInfoViewHolder> {
    Context mcontext;


    List<Managers> managersList;

    public class OrgInfoViewHolder extends RecyclerView.ViewHolder {
        CircleImageView photo;
        CustomTextView name, title;
        FrameLayout frameLayout;
        public View view;

        public OrgInfoViewHolder(View view) {
            super(view);
            photo = (CircleImageView) view.findViewById(R.id.image_manager_id);
            name = (CustomTextView) view.findViewById(R.id.name_manager_id);
            title = (CustomTextView) view.findViewById(R.id.manager_title_id);
            frameLayout = (FrameLayout) view.findViewById(R.id.line_id);
            this.view = view;
        }
    }

    public AboutAuthrityManagerAdapter(List<Managers> managersList, Context mcontext) {
        this.managersList = managersList;
        this.mcontext = mcontext;

    }

    @Override
    public OrgInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.aboutauthrity_manager_row, parent, false);

        return new OrgInfoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final OrgInfoViewHolder holder, int position) {
        String url = managersList.get(position).getURL();

        // The photo is loaded into a Target rather than the view. A recycled row shows the logo
        // until the new bitmap arrives, and a late bitmap for the row's earlier member is dropped.
        // Picasso holds a Target only weakly, so the photo view's tag keeps it until the bitmap is
        // delivered.
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The identity check compares this Target with the one stored as the view's tag;
                // rebinding the row replaces the tag, so the check fails for the older load.
                if (holder.photo.getTag() == this)
                    holder.photo.setImageBitmap(bitmap);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                holder.photo.setImageResource(R.drawable.aboutapp_logo);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // no error drawable is configured, so this may be null
                Log.d("PICASSO", String.valueOf(errorDrawable));
            }
        };
        holder.photo.setTag(target);
        // The context used is the one given to the constructor, and each bind starts a fresh load
        // for the current position's URL.
        Picasso.with(mcontext).load(url).into(target);

        holder.name.setText(managersList.get(position).getName());
        // A null title is cleared explicitly because a recycled row would otherwise keep the
        // previous member's title; toString turns the value getTitle returns into text.
        if (managersList.get(position).getTitle() == null)
            holder.title.setText("");
        else
            holder.title.setText(managersList.get(position).getTitle().toString());

    }

    @Override
    public int getItemCount() {
        return managersList.size();
    }
}
