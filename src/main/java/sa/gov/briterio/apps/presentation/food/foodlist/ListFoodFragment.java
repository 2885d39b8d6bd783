/*
 * Shows foods as an expandable list with a search box, and opens the awareness detail screen for a
 * tapped sub. onCreate builds a FoodListPresenter and keeps it in PresenterCache under TAG.
 * onCreateView wires the views and calls start, and results come back through showFoodList.
 * foodList holds the full loaded list, and foodlistsearch mirrors the groups currently displayed,
 * so that tap positions can be mapped back to Subs. Each search or reset builds a new FoodAdapter
 * over either the filtered list or the full one.
 */
package sa.gov.briterio.apps.presentation.food.foodlist;

import android.app.Fragment;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.food.food.model.Food;
import sa.gov.briterio.apps.data.food.food.model.Sub;
import sa.gov.briterio.apps.presentation.food.awarness.DisplayAwarnessActivity;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class ListFoodFragment extends Fragment implements FoodListContractor.View, ExpandableListView.OnChildClickListener,SearchView.OnQueryTextListener,SearchView.OnCloseListener {
    public static final String TAG = ListFoodFragment.class.getCanonicalName();
    ExpandableListView expandableListView;
    FoodAdapter myadapter;
    Toolbar toolbar;
    LinearLayout prograssLayout;
    ProgressBar progressBar;
    /**
     * This list must match the adapter's groups in order, because onChildClick indexes it with the
     * adapter's positions.
     */
    List<Food> foodlistsearch = new ArrayList<>();
    List<Food> foodList = new ArrayList<>();
    List<Food> originalList;
    SearchView search;
    private FoodListContractor.Presenter mPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new presenter is built on every onCreate, and its constructor already hands itself to
        // this fragment through setPresenter.
        PresenterCache.getInstance().addPresenter(TAG, new FoodListPresenter(FactoryInjection.provideUseCaseHandler(), this, FactoryInjection.injectFoodRetrieveUseCase(getActivity())));

        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            mPresenter=(FoodListContractor.Presenter)PresenterCache.getInstance().getPresenter(TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_listfood, container, false);
        init(v);

        // start runs each time the view is created, so returning to this fragment reloads the
        // foods.
        mPresenter.start();
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity is usable here because super.onAttach has already run.
        getActivity().setTitle("Food");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Replacing the adapter discards any expanded state, and the child click listener is set again
     * on each call.
     */
    void setRecyclerViewbyadapter(List<Food> foodList) {
        myadapter = new FoodAdapter(foodList, getActivity());
        expandableListView.setAdapter(myadapter);
        expandableListView.setOnChildClickListener(this);
    }

    void init(View v) {
        expandableListView = (ExpandableListView) v.findViewById(R.id.foodlist_id);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        progressBar = (ProgressBar) v.findViewById(R.id.food_prograssbar_id);

        search = (SearchView) v.findViewById(R.id.simpleSearchView);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // Links the search box to the host activity's searchable configuration.
        search.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        search.setIconifiedByDefault(false);
        search.setOnQueryTextListener(this);
        search.setOnCloseListener(this);
    }

    @Override
    public void showLoading(boolean isloading) {
    }

    @Override
    public boolean isActive() {
        // Visibility is the activity test the presenter uses, so results that arrive while the
        // fragment is hidden are dropped.
        return isVisible();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if(getView()==null)
        {
            return;
        }
    }

    @Override
    public void showNoData() {
        setLoadingIndicator(false);
    }

    @Override
    public void showLoadingError() {
        DialogHelper.notconnection(getActivity());
    }

    @Override
    public void showFoodList(List<Food> foodList) {
        // The full list becomes the source for every later search, and copying it into
        // foodlistsearch keeps tap lookups aligned with the unfiltered display.
        this.foodList = foodList;
        foodlistsearch.clear();
        foodlistsearch.addAll(foodList);
        setRecyclerViewbyadapter(foodList);
    }

    @Override
    public void setPresenter(FoodListContractor.Presenter presenter) {
        this.mPresenter=presenter;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, final int groupPosition, final int childPosition, long l) {
        // The tapped Sub is found in foodlistsearch, which holds the groups on screen. A food with
        // no name sends an empty category name. The method always returns true, marking the tap as
        // handled.
        if (foodlistsearch.size() > groupPosition) {
            String catId = foodlistsearch.get(groupPosition).getSubs().get(childPosition).getAwarenessCategoryId().toString();
            String id = foodlistsearch.get(groupPosition).getSubs().get(childPosition).getId().toString();
            String catName = "";
            if (foodlistsearch.get(groupPosition).getName() != null) {
                catName = foodlistsearch.get(groupPosition).getName();
            }
            String name = foodlistsearch.get(groupPosition).getSubs().get(childPosition).getName();

            // The detail screen receives the sub id and category id as strings, the food name as
            // "name" and the sub name as "title".
            Intent intent = new Intent(getActivity(), DisplayAwarnessActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("catId", catId);
            intent.putExtra("name", catName);
            intent.putExtra("title", name);
            startActivity(intent);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard of the focused window before the results are shown.
        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        // An empty submit restores the full list. Matches are shown with every group expanded. No
        // match shows the empty result and a dialog.
        if (!query.equalsIgnoreCase("")) {
            List<Food> foods = search(query, foodList);
            progressBar.setVisibility(View.GONE);
            if (foods.size() == 0) {
                setRecyclerViewbyadapter(foods);
                DialogHelper.noSearch(getActivity());
            } else {
                setRecyclerViewbyadapter(foods);
                expandAll();
                progressBar.setVisibility(View.GONE);

            }
        } else {
            setRecyclerViewbyadapter(foodList);
            progressBar.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Typing filters live without expanding groups or showing a dialog, while clearing the
        // text restores the full list and resyncs foodlistsearch.
        if (!newText.equalsIgnoreCase("")) {
            List<Food> foods = search(newText, foodList);
            if (foods.size() == 0) {
                setRecyclerViewbyadapter(foods);
                progressBar.setVisibility(View.GONE);
            } else {
                setRecyclerViewbyadapter(foods);
                progressBar.setVisibility(View.GONE);
            }
            return false;
        } else {
            setRecyclerViewbyadapter(foodList);
            foodlistsearch.clear();
            foodlistsearch.addAll(foodList);
            progressBar.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public boolean onClose() {
        // Closing the search shows the full list again.
        setRecyclerViewbyadapter(foodList);
        return false;
    }

    private void expandAll() {
        // This reads the adapter set just before it is called, so it expands the new result's
        // groups.
        int count = myadapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            expandableListView.expandGroup(i);
        }
    }

    /**
     * For example, with Fruit{Apple, Grape} and Dairy{Milk}, the text "AP" becomes "ap". Apple and
     * Grape match, so the result is one new Food "Fruit" holding both, and Dairy is dropped. The
     * returned list is foodlistsearch itself, so the display and tap lookups share one object.
     */
    public List<Food> search(String textToSearch, List<Food> foodlist) {
        foodlistsearch.clear();
        foodlistsearch.addAll(foodlist);
        // Iterating a copy lets foodlistsearch be cleared and refilled during the loop.
        List<Food> foodlistnew = new ArrayList<>();
        foodlistnew.addAll(foodlistsearch);
        textToSearch = textToSearch.toLowerCase();
        foodlistsearch.clear();
        if (textToSearch.isEmpty()) {
            foodlistsearch.addAll(foodlistnew);
        } else {
            // Keep only the subs whose name contains the text, grouped under their food
            for (Food food : foodlistnew) {
                List<Sub> list = food.getSubs();
                List<Sub> subList = new ArrayList<>();
                for (Sub sub : list) {
                    if (sub.getName().toLowerCase().contains(textToSearch)) {
                        subList.add(sub);
                    }

                }
                if (subList.size() > 0) {
                    // A fresh Food holds only the matching subs, so the Food objects in foodList
                    // keep all their subs.
                    Food f = new Food(food.getName(), subList);
                    foodlistsearch.add(f);
                }
            }

        }
        return foodlistsearch;
    }
}
