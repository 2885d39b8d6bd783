/*
 * Shows a horizontal, snapping list of food news whose presenter is built in onCreate with the
 * section path and the count "5", kept in PresenterCache under TAG, and started from onStart. The
 * presenter answers through the FoodNewsView methods: showNewsList installs a fresh adapter and
 * starts a Runnable on the shared Handler that bounces the list between its ends every 4000 ms.
 * onPause and onStop remove pending ticks, and onResume restarts them with one immediate move. A
 * tapped item is copied into a News and opened in NewsDetailsWebViewActivity.
 */
package sa.gov.briterio.apps.presentation.food.news;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.food.news.model.FoodNews;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.presentation.news.NewsDetailsWebViewActivity;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.LinePagerIndicatorDecoration;
import sa.gov.briterio.apps.util.PresenterCache;

public class ListFoodNewsFragment  extends Fragment implements FoodNewsListContractor.FoodNewsView, FoodNewsAdapter.MyOnClick {

    List<FoodNews> foodNewsList;
    FoodNewsAdapter myadapter;
    RecyclerView recyclerView;
    private FoodNewsListContractor.FoodNewsPresenter mPresenter;
    public static final String TAG = ListFoodNewsFragment.class.getCanonicalName();
    Runnable runnable;
    final int speedScroll = 4000;
    /**
     * Bound to the looper of the thread that constructs the fragment, so every scroll tick and the
     * delayed first move run there, and removeCallbacks on this handler is how they are cancelled.
     */
    final Handler handler = new Handler();
   /**
    * False until the first tick runs; after that a new list starts scrolling at once instead of
    * after 7000 ms, and nothing sets it back.
    */
   private boolean isRunnable = false;

    String section = "/ar/food/news/Pages";
    String count = "5";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new presenter is built and stored on every onCreate, with this fragment as its view
        // and the section and count above as its query values.
        PresenterCache.getInstance().addPresenter(TAG, new FoodNewsListPresenter(
                FactoryInjection.provideUseCaseHandler(), this,
               FactoryInjection.injectFoodNewsRetrieveUseCase(getActivity()),section,count



        ));
        // onStart calls mPresenter.start() with no null check, so this lookup must return a
        // presenter before the fragment starts.
        if(PresenterCache.getInstance().getPresenter(TAG) != null){
            mPresenter = (FoodNewsListContractor.FoodNewsPresenter) PresenterCache.getInstance().getPresenter(TAG);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_food_news_info, container, false);
        init(rootView);


        return rootView;
    }

    void init(View view){

        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_food_news_info_id);
        // Horizontal with reverseLayout set to true, so items are laid out from the far end;
        // PagerSnapHelper then settles each fling or smoothScrollToPosition on one whole item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, true);

        recyclerView.setLayoutManager(layoutManager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new LinePagerIndicatorDecoration());


    }

    void setFoodNewsRecycleAdapter(List<FoodNews> list){

        // Each delivery makes a new adapter instead of updating the old one, and the scroll
        // Runnable reads this field, so it always sees the newest item count.
        myadapter = new FoodNewsAdapter(list, getActivity(), this);
        recyclerView.setAdapter(myadapter);

    }




    @Override
    public void onStart() {
        Log.d("EXXXXXXXXXX","onStart");
        super.onStart();
        mPresenter.start();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);





    }



    @Override
    public boolean isActive() {
        // isVisible is true only while the fragment is added, not hidden, and its view is attached
        // and shown, so the presenter can tell when this screen has gone away.
        return isVisible();
    }

    @Override
    public void setLoadingIndicator(final boolean active) {

        if (getView() == null) {
            return;
        }



    }



    @Override
    public void showNoData() {
        setLoadingIndicator(false);
    }

    @Override
    public void notconnection() {
        DialogHelper.notconnection(getActivity());
    }



    @Override
    public void showNewsList(List<FoodNews> foodNewsList) {
        this.foodNewsList = foodNewsList;
        setFoodNewsRecycleAdapter(this.foodNewsList);

        // With zero or one item no loop is built; an older Runnable still pending ends itself at
        // its next tick, because its guard reads the count of this new adapter.
        if(myadapter.getItemCount()>1) {

            // Ping-pong scroll. With 3 items the positions visited are 1, 2, 1, 0, 1, and so on,
            // 4000 ms apart. A loop from an earlier delivery is stopped first.
            stopRun();
            runnable = new Runnable() {

                // Each Runnable keeps its own position, starting at 0; flag true means stepping
                // toward the last index.
                int count = 0;
                boolean flag = true;

                @Override
                public void run() {
                    isRunnable = true;
                    // When this fails, nothing is reposted and the loop ends, which happens if the
                    // list now has one item or fewer or count is past the end.
                    if (myadapter.getItemCount()>1 && count < myadapter.getItemCount()) {

                        // Direction flips on reaching either end before the step, keeping count
                        // between 0 and size minus 1. With 2 items the positions are 1, 0, 1, 0.
                        if (count == (myadapter.getItemCount()-1)) {
                            flag = false;
                        } else if (count == 0) {
                            flag = true;
                        }
                        if (flag) count++;
                        else count--;

                        recyclerView.smoothScrollToPosition(count);
                        handler.postDelayed(this, speedScroll);
                    }
                }
            };
            // The first delivery waits 7000 ms before the first move, posted to the main thread
            // like every later tick, so stopRun also drops it.
            if(!isRunnable){
                handler.postDelayed(runnable, 7000);

            }else{
                // Later deliveries run the first tick synchronously: it scrolls at once and posts
                // the next tick 4000 ms later.
                startRun();
            }

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts again what onPause or onStop stopped.
        stopRun();
        // startRun calls run() directly, so resuming moves one position right away; if a list
        // arrived before this resume, stopRun drops its pending 7000 ms post and this move takes
        // its place.
        startRun();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (runnable != null) {
            stopRun();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (runnable != null) {
            stopRun();
        }
    }


    public void startRun() {
        if (runnable != null) {
            runnable.run();
        }
    }

    public void stopRun() {

        // Removes pending posts of whatever Runnable the field holds at the call, which is why
        // showNewsList calls this before replacing the field.
        handler.removeCallbacks(runnable);
    }




    @Override
    public void setPresenter(FoodNewsListContractor.FoodNewsPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onitemclick(FoodNews newsModel) {

        if (newsModel != null) {
            // Copies seven fields into a News for the detail screen; this putExtra overload needs
            // News to be Serializable or Parcelable.
            News info = new News();
            info.setPubDate(newsModel.getPubDate());
            info.setImageUrl(newsModel.getImageUrl());
            info.setTitle(newsModel.getTitle());
            info.setDescription(newsModel.getDescription());
            info.setUrl(newsModel.getUrl());
            info.setCategory(newsModel.getCategory());
            info.setAlert(newsModel.getAlert());

            Intent intent = new Intent(getActivity(), NewsDetailsWebViewActivity.class);
            intent.putExtra("NEWS", info);
            startActivity(intent);
        }

    }
}
