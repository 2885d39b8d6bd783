/*
 * Binds News items to RecyclerView rows. Each row shows the title, the publication date, an image
 * loaded by Picasso at 200 by 200 into a circular view, and a category icon with a matching border
 * color. Clicks go back through the MyOnClick interface, which NewsActivity implements to open the
 * details screen. The list is held by reference, and the activity installs a new adapter rather
 * than changing it.
 */
package sa.gov.briterio.apps.presentation.news;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.util.CustomTextView;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {


    /**
     * The empty initial list is always replaced by the constructor argument.
     */
    List<News> newsList = new ArrayList<News>();
    Context mContext;
    NewsAdapter.MyOnClick myOnClick;


    public NewsAdapter(List<News> newsList, Context mContext, MyOnClick myOnClick) {
        this.newsList = newsList;
        this.mContext = mContext;
        this.myOnClick = myOnClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_recycler_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        News newsnow = newsList.get(position);
        holder.textnews.setText(newsnow.getTitle());
        holder.datenews.setText(newsnow.getPubDate());

        // Picasso loads the image asynchronously, shows the app logo as a placeholder meanwhile,
        // and resizes the image to 200 by 200 pixels before placing it in the circle view.
        Picasso.with(mContext)
                .load(newsnow.getImageUrl())
                .resize(200, 200)
                .placeholder(R.drawable.aboutapp_logo)
                .into(holder.imageView);

        // A new listener is set on every bind. It captures the bind-time position and reads the
        // list at that index when clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myOnClick.onitemclick(newsList.get(position));

            }
        });
        // set icon dependent fields
        if (newsnow.getAlert().equals("1")){
            holder.iconImage.setImageResource(R.drawable.icon_4);
            holder.imageView.setBorderColorResource(R.color.alarmcolor);
        }
        else if (newsnow.getCategory().equals("food")){
            holder.iconImage.setImageResource(R.drawable.icon_1);
            holder.imageView.setBorderColorResource(R.color.foodtabcolor);
        }
        else if (newsnow.getCategory().equals("drug")){
            holder.iconImage.setImageResource(R.drawable.icon_2);
            holder.imageView.setBorderColorResource(R.color.drugscolor);
        }
        else if (newsnow.getCategory().equals("medicaldevices")) {
            holder.iconImage.setImageResource(R.drawable.icon_3);
            holder.imageView.setBorderColorResource(R.color.equipmentcolor);

        }else if (newsnow.getCategory().equals("news")) {
            holder.iconImage.setImageResource(R.drawable.newsicon);
            holder.imageView.setBorderColorResource(R.color.newscolor);
        }else {
            // Any other category gets the row's own look (no icon, the news border), so a recycled
            // row keeps nothing of an earlier bind.
            holder.iconImage.setImageDrawable(null);
            holder.imageView.setBorderColorResource(R.color.newscolor);
        }

    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * CircleImageView takes a border color, which is used here as the category highlight.
         */
        CircleImageView imageView;
        CustomTextView textnews, datenews;
        ImageView iconImage;


        public ViewHolder(View view) {
            super(view);
            imageView = (CircleImageView) view.findViewById(R.id.news_image_id);
            textnews = (CustomTextView) view.findViewById(R.id.news_text_id);
            datenews = (CustomTextView) view.findViewById(R.id.news_date_id);
            iconImage = (ImageView) view.findViewById(R.id.icon_image_id);

        }

    }

    /**
     * Callback for row clicks; it receives the News object of the tapped row.
     */
    public interface MyOnClick {
        void onitemclick(News news);
    }
}
