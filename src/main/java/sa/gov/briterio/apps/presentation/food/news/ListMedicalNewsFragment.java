/*
 * Shows a horizontal, snapping list of medical-device news, fetched by a FoodNewsListPresenter
 * built in onCreate with that section path and the count "5", and started from onStart. Results
 * come back through the FoodNewsView callbacks: showNewsList sets a fresh adapter and starts a
 * Runnable that moves one item every 4000 ms on the shared Handler, reversing at each end. Pausing
 * or stopping cancels the pending tick, and resuming runs one tick at once. A tap converts the
 * FoodNews into a News for NewsDetailsWebViewActivity.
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

public class ListMedicalNewsFragment extends Fragment implements FoodNewsListContractor.FoodNewsView, FoodNewsAdapter.MyOnClick {

    List<FoodNews> foodNewsList;
    FoodNewsAdapter myadapter;
    RecyclerView recyclerView;
    private FoodNewsListContractor.FoodNewsPresenter mPresenter;
    public static final String TAG = ListFoodNewsFragment.class.getCanonicalName();
    Runnable runnable;
    final int speedScroll = 4000;
    /**
     * Created with the fragment on the looper of its constructing thread; all scroll ticks are
     * queued here, so removing callbacks from it stops the loop.
     */
    final Handler handler = new Handler();
    /**
     * Set by the first tick and never cleared; it decides between the 7000 ms first wait and an
     * immediate start.
     */
    private boolean isRunnable = false;


    String section = "/ar/medicaldevices/news/Pages";
    String count = "5";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each onCreate stores a newly built presenter that reports to this fragment and queries
        // the medical-device section with the count above.
        PresenterCache.getInstance().addPresenter(ListFoodNewsFragment.TAG, new FoodNewsListPresenter(
                FactoryInjection.provideUseCaseHandler(), this,
                FactoryInjection.injectFoodNewsRetrieveUseCase(getActivity()),section,count



        ));
        // mPresenter is left null when the cache gives nothing back, and onStart then calls
        // start() on it unchecked, so a presenter must be cached by this point.
        if(PresenterCache.getInstance().getPresenter(TAG) != null){
            mPresenter = (FoodNewsListContractor.FoodNewsPresenter) PresenterCache.getInstance().getPresenter(TAG);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_food_news_info,container,false);
        init(rootView);
        return rootView;
    }

    void init(View view){

        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_food_news_info_id);
        // reverseLayout true lays items out from the far end of the horizontal axis; the snap
        // helper keeps one whole item in view after each scroll.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);

        recyclerView.setLayoutManager(layoutManager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new LinePagerIndicatorDecoration());


    }

    void setFoodNewsRecycleAdapter(List<FoodNews> list){

        // A new adapter per delivery means the Runnable, which reads this field on each tick, uses
        // the current list size rather than a stale one.
        myadapter = new FoodNewsAdapter(list, getActivity(), this);
        recyclerView.setAdapter(myadapter);

    }




    @Override
    public void onStart() {

        super.onStart();
        mPresenter.start();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);





    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts again what onPause or onStop stopped.
        stopRun();
        // run() is called directly, so a resume advances one item at once; a 7000 ms first post
        // still pending is removed by the stopRun above and replaced by this move.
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


    @Override
    public boolean isActive() {
        // True only while the fragment is added, not hidden, and its view is attached and visible.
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



        // No Runnable is built for zero or one item; an earlier Runnable still queued ends at its
        // next tick, because its guard now reads the new adapter's count.
        if(myadapter.getItemCount()>1) {
            // Bounces between the ends. With 4 items the positions are 1, 2, 3, 2, 1, 0, 1, and so
            // on, every 4000 ms. A loop from an earlier delivery is stopped first.
            stopRun();
            runnable = new Runnable() {

                // Position owned by this Runnable, starting at 0; flag true means counting up
                // toward the last index.
                int count = 0;
                boolean flag = true;

                @Override
                public void run() {
                    isRunnable = true;
                    // If this check fails the Runnable does not repost itself, so the loop stops
                    // for good until a new list or a resume.
                    if (myadapter.getItemCount()>1 && count < myadapter.getItemCount()) {

                        // The end test runs before the step, so count never leaves the range 0 to
                        // size minus 1. With 2 items the positions alternate 1, 0, 1, 0.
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
            // Only the first list waits 7000 ms. After that, starts are immediate. The first move is
            // posted to the main thread like every later tick, so stopRun also drops it.
            if(!isRunnable){
                handler.postDelayed(runnable, 7000);

            }else{
                // Runs the first tick synchronously, which scrolls now and queues the next tick in
                // 4000 ms.
                startRun();
            }

        }

    }



    public void startRun() {
        if (runnable != null) {
            runnable.run();
        }
    }

    public void stopRun() {
        // Removes queued posts of the Runnable held now, so showNewsList must call this before
        // assigning a new one.
        if(handler != null) handler.removeCallbacks(runnable);
    }




    @Override
    public void setPresenter(FoodNewsListContractor.FoodNewsPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onitemclick(FoodNews newsModel) {

        if (newsModel != null) {
            // Carries seven fields over from the FoodNews; the "NEWS" extra uses a putExtra
            // overload that needs News to be Serializable or Parcelable.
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
