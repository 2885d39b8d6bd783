/*
 * Binds FoodNews items into the food_news_recycler_row layout. Each row gets a round image loaded
 * from the item's URL, the title, the publication date, and a small icon and image border chosen
 * from the item's alert and category. Taps on the title go to the MyOnClick given at construction,
 * which ListDrugNewsFragment implements to open the item's details. Both binding and clicks read
 * the caller's list by position.
 */
package sa.gov.briterio.apps.presentation.food.news;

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
import sa.gov.briterio.apps.data.food.news.model.FoodNews;
import sa.gov.briterio.apps.util.CustomTextView;

public class FoodNewsAdapter extends RecyclerView.Adapter<FoodNewsAdapter.ViewHolder> {
    List<FoodNews> newsList = new ArrayList<>();
    Context mContext;
    MyOnClick myOnClick;

    public FoodNewsAdapter(List<FoodNews> newsList, Context mContext,MyOnClick myOnClick) {
        this.newsList = newsList;
        this.mContext = mContext;
        this.myOnClick=myOnClick;
    }

    @Override
    public FoodNewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.food_news_recycler_row, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final FoodNews foodNews = newsList.get(position);
        // Only the title text is clickable. The listener is replaced on every bind; at click time
        // it reads the list at the position captured when this row was bound, not the local
        // foodNews.
        holder.textnews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myOnClick.onitemclick(newsList.get(position));
            }
        });
        holder.textnews.setText(foodNews.getTitle());
        holder.datenews.setText(foodNews.getPubDate());
        // Without a context no image request is made. Picasso scales the image to 200 by 200 and
        // shows the app logo until the image arrives.
        if (mContext != null) {
            Picasso.with(mContext).load(foodNews.getImageUrl()).resize(200, 200).placeholder(R.drawable.aboutapp_logo).into(holder.imageView);
        }
        // An alert takes precedence over category: alert "1" gets the alarm badge whatever the
        // category is. getAlert and getCategory must not be null, because equals is called on
        // them. A category matching none of the cases gets the row's own look (no icon, the news
        // border), so a recycled holder keeps nothing of an earlier bind.
        if (foodNews.getAlert().equals("1")) {

            holder.iconImage.setImageResource(R.drawable.icon_4);
            holder.imageView.setBorderColorResource(R.color.alarmcolor);
        }
        else if(foodNews.getCategory().equals("food")){
            holder.iconImage.setImageResource(R.drawable.icon_1);
            holder.imageView.setBorderColorResource(R.color.foodtabcolor);
        }else if(foodNews.getCategory().equals("drug")){
            holder.iconImage.setImageResource(R.drawable.icon_2);
            holder.imageView.setBorderColorResource(R.color.drugscolor);
        }else if(foodNews.getCategory().equals("medicaldevices")){
            holder.iconImage.setImageResource(R.drawable.icon_3);
            holder.imageView.setBorderColorResource(R.color.equipmentcolor);
        }
        else if(foodNews.getCategory().equals("news")){
            holder.iconImage.setImageResource(R.drawable.newsicon);
            holder.imageView.setBorderColorResource(R.color.newscolor);
        }
        else {
            holder.iconImage.setImageDrawable(null);
            holder.imageView.setBorderColorResource(R.color.newscolor);
        }
    }
    /**
     * Callback for taps on a row's title, carrying the item at that row's bound position.
     */
    public interface MyOnClick{
        public  void onitemclick(FoodNews newsModel);
    }
    @Override
    public int getItemCount() {
        return newsList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imageView;
        CustomTextView textnews, datenews;
        ImageView iconImage;
        public ViewHolder(View v) {
            super(v);
            // The casts require these ids to be a CircleImageView, two CustomTextViews and an
            // ImageView in the row layout, or creating the holder throws a ClassCastException.
            imageView = (CircleImageView) v.findViewById(R.id.food_news_image_id);
            textnews = (CustomTextView) v.findViewById(R.id.food_news_text_id);
            datenews = (CustomTextView) v.findViewById(R.id.food_news_date_id);
            iconImage=(ImageView) v.findViewById(R.id.food_icon_image_id);

        }
    }
}
