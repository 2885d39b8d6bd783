/*
 * Shows drug news in a horizontal, paging RecyclerView that scrolls by itself, and acts as the
 * view for a FoodNewsListPresenter built with this fragment's fixed section and count. The
 * presenter loads on each onStart and hands the list to showNewsList. showNewsList installs a new
 * FoodNewsAdapter and, when there is more than one item, a runnable that steps the list back and
 * forth on the shared handler. onResume, onPause and onStop start and stop that runnable, and a
 * tap on a title opens the details screen.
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

public class ListDrugNewsFragment extends Fragment implements FoodNewsListContractor.FoodNewsView, FoodNewsAdapter.MyOnClick {
    public static final String TAG = ListFoodNewsFragment.class.getCanonicalName();
    FoodNewsAdapter myadapter;
    private FoodNewsListContractor.FoodNewsPresenter mPresenter;
    RecyclerView recyclerView;
    List<FoodNews> foodNewsList;
    /**
     * Passed unchanged into the presenter in onCreate, so this fragment always asks for the same
     * section and count.
     */
    String section = "/ar/drug/news/Pages", count = "5";

    /**
     * Set by each step of the runnable and cleared by stopRun; startRun runs a step only while it
     * is false, so a second post chain is not started on top of a running one.
     */
    boolean isRunning = false;  //Can't scroll if already running
    final int speedScroll = 3000 + 1000;
    final Handler handler = new Handler();
    Runnable runnable;
    /**
     * Becomes true on the first step and is never reset, so only the first list waits out the
     * initial delay.
     */
    private boolean isRunnable=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate replaces the cached presenter with a new one wired to this fragment;
        // mPresenter is then read from the cache under TAG, and keeps what setPresenter gave it if
        // that lookup finds nothing.
        PresenterCache.getInstance().addPresenter(ListFoodNewsFragment.TAG,
                new FoodNewsListPresenter(FactoryInjection.provideUseCaseHandler(), this, FactoryInjection.injectFoodNewsRetrieveUseCase(getActivity()), section, count));
        if (PresenterCache.getInstance().getPresenter(TAG) != null)
            mPresenter = (FoodNewsListContractor.FoodNewsPresenter) PresenterCache.getInstance().getPresenter(TAG);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_food_news_info, container, false);
        init(view);
        return view;
    }

    void init(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_food_news_info_id);
        // Horizontal with reverseLayout set, so position 0 sits at the far end of the row and
        // higher positions follow toward the start; the snap helper settles each scroll on a
        // single item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);
        recyclerView.setLayoutManager(linearLayoutManager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new LinePagerIndicatorDecoration());


    }

    void setFoodNewsRecycleAdapter(List<FoodNews> foodNewsList) {
        myadapter = new FoodNewsAdapter(foodNewsList, getActivity(),this);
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
        startRun();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending step, so the list stops moving until onResume starts it again.
        if (runnable != null)
            stopRun();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (runnable != null)
            stopRun();
    }

    @Override
    public boolean isActive() {
        return isVisible();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (getView() == null) {
            return;
        }

    }

    @Override
    public void showNewsList(List<FoodNews> newsList) {
        foodNewsList = newsList;
        setFoodNewsRecycleAdapter(foodNewsList);
        // With one item or none, no new loop is built; an earlier runnable's next step reads the
        // new adapter's count of one or zero and posts nothing further.
        if (myadapter.getItemCount()>1) {

            // Scrolls back and forth through the items. A loop from an earlier delivery is stopped
            // first.
            stopRun();
            // Each step reads the current myadapter, not the list it was built for. With three
            // items, count starts at 0 and the steps scroll to 1, 2, 1, 0, 1, 2 and so on: flag
            // turns false on reaching the last index and true again on reaching 0.
            runnable=new Runnable() {
                int count = 0;
                boolean flag = true;

                @Override
                public void run() {
                    isRunning = true;
                    isRunnable = true;
                    if (myadapter.getItemCount() > 1) {
                        if (count < myadapter.getItemCount()) {
                            if (count == (myadapter.getItemCount() - 1)) {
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
                }
            };

            // The first time, the loop starts after 7000 ms, posted to the main thread like every
            // later step, so stopRun also drops it. Once isRunnable is set, later lists start it
            // immediately.
            if(!isRunnable)
            handler.postDelayed(runnable, 7000);
            else startRun();

        }
    }
    /**
     * Runs one step at once on the calling thread, scrolling one position right away, and that
     * step posts the next. It does nothing before the first list arrives or while a loop is marked
     * running.
     */
    public void startRun(){
        if (runnable!=null && !isRunning)
            runnable.run();
    }
    public void stopRun(){
        if (handler!=null)
            handler.removeCallbacks(runnable);
        isRunning = false;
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
    public void setPresenter(FoodNewsListContractor.FoodNewsPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onitemclick(FoodNews newsModel) {
        // The tapped FoodNews is copied field by field into a News, which goes to
        // NewsDetailsWebViewActivity as the NEWS extra; a null item opens nothing.
        if (newsModel != null) {
            News model = new News();
            model.setPubDate(newsModel.getPubDate());
            model.setImageUrl(newsModel.getImageUrl());
            model.setTitle(newsModel.getTitle());
            model.setDescription(newsModel.getDescription());
            model.setUrl(newsModel.getUrl());
            model.setCategory(newsModel.getCategory());
            model.setAlert(newsModel.getAlert());
            Intent intent = new Intent(getActivity(), NewsDetailsWebViewActivity.class);
            intent.putExtra("NEWS", model);
            startActivity(intent);
        }


    }
}
