/*
 * Shows the news items stored as favorites in a local database as a vertical list, or a
 * placeholder text when there are none. The list is rebuilt from the database in onStart, so
 * favorites changed while another screen was in front show up on return. onitemclick, the
 * adapter's click callback, opens the details screen for the tapped item. A presenter is created
 * and kept in PresenterCache under this class's name, and showNewsList, its callback, rebuilds the
 * list from the database in the same way.
 */
package sa.gov.briterio.apps.presentation.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BaseActivity;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.presentation.news.NewsActivity;
import sa.gov.briterio.apps.presentation.news.NewsAdapter;
import sa.gov.briterio.apps.presentation.news.NewsDetailsActivity;
import sa.gov.briterio.apps.util.NewsDataBase;
import sa.gov.briterio.apps.util.PresenterCache;

public class FavoriteActivity extends BaseActivity implements FavoriteContractor.FavoriteView , NewsAdapter.MyOnClick {

    public static final String TAG=FavoriteActivity.class.getCanonicalName();
    FavoriteContractor.FavouritePresenter presenter;
    ImageView backimage;
    RecyclerView newsrecycle;
    NewsAdapter myadapter;
    TextView txtPlaceHolder;
    /**
     * Built during field initialization with the activity itself as context; the favorites are
     * read from it again on every refresh rather than kept as a list.
     */
    NewsDataBase newsDB = new NewsDataBase(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        backimage = (ImageView) findViewById(R.id.logo_id);
        txtPlaceHolder = (TextView) findViewById(R.id.txtPlaceHolder);

        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        newsrecycle= (RecyclerView) findViewById(R.id.news_recycler_id);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        newsrecycle.setLayoutManager(manager);
        newsrecycle.setHasFixedSize(true);

        // A new presenter is stored on every onCreate, then read back from the cache under the
        // same key and cast to the contract type.
        PresenterCache.getInstance().addPresenter(TAG,new FavoritePresenter(this));
        if (PresenterCache.getInstance().getPresenter(TAG)!=null){
            presenter= (FavoriteContractor.FavouritePresenter) PresenterCache.getInstance().getPresenter(TAG);
        }


    }



    void setFavAdapter(List<News> list) {
        myadapter = new NewsAdapter(list,this, this);
        // With an empty list the adapter is built but never attached; the recycler is hidden and
        // the placeholder shown instead.
        if (list.size() > 0) {
            newsrecycle.setAdapter(myadapter);
            newsrecycle.setVisibility(View.VISIBLE);
            txtPlaceHolder.setVisibility(View.GONE);
        } else {
            newsrecycle.setVisibility(View.GONE);
            txtPlaceHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setFavAdapter(newsDB.getAllFavorite());
    }


    @Override
    public void showNewsList(List<News> favNewsList) {
           setFavAdapter(newsDB.getAllFavorite());
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void setPresenter(FavoriteContractor.FavouritePresenter presenter) {
this.presenter=presenter;
    }

    @Override
    public void onitemclick(News news) {
        if (news!=null) {
            Intent intent = new Intent(this, NewsDetailsActivity.class);
            // The whole News object travels as the NEWS extra, so the details screen must read it
            // under that same key.
            intent.putExtra("NEWS", news);
            startActivity(intent);
        }
    }
}
