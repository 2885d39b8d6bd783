/*
 * Lists news items with search, a category spinner and pull-to-refresh, and keeps an offline copy
 * in NewsDataBase. When a network is present, onStart fetches through the cached presenter;
 * otherwise it shows stored news, or a no-connection dialog if nothing is stored. showNewsList
 * rewrites the stored copy and splits the items into newsListonly and alarmsList. The spinner
 * position in selectedCat picks which of the three lists filterNews shows, while search always
 * filters the full newsList and resets the spinner to 0. Every change to what is shown installs a
 * new NewsAdapter.
 */
package sa.gov.briterio.apps.presentation.news;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Spinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BaseActivity;
import sa.gov.briterio.apps.data.news.model.News;
import sa.gov.briterio.apps.util.CustomTextView;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.NewsDataBase;
import sa.gov.briterio.apps.util.PresenterCache;
import sa.gov.briterio.apps.util.SFDAPref;

public class NewsActivity extends BaseActivity
        implements NewsListContractor.NewsView, NewsAdapter.MyOnClick ,SearchView.OnQueryTextListener,
        SearchView.OnCloseListener {


    public static final String TAG = NewsActivity.class.getCanonicalName();
    /**
     * The section name and item count are passed to the presenter's constructor as request
     * parameters.
     */
    String section = "LatestNews";
    String count = "30";
    /**
     * The full set of items, as last received or loaded from storage; newsListonly and alarmsList
     * are derived from it by fillnewsonlylistandalarm.
     */
    List<News> newsList = new ArrayList<News>();
    List<News>newsListonly=new ArrayList<News>();
    List<News>alarmsList=new ArrayList<News>();
    RecyclerView newsrecycle;
    ProgressBar progressBar;
    NewsAdapter myadapter;
    SearchView newssearch;
    Spinner newstypespinner;
    Toolbar toolbar;
    /**
     * Created during field initialization, with this activity as context, before onCreate runs.
     */
    NewsDataBase db = new NewsDataBase(this);
    private SwipeRefreshLayout swipeContainer;
    NewsListContractor.NewsPresenter presenter;
    CustomTextView updatetext;
    SFDAPref pref;
    String updatetime;
    /**
     * The spinner position last acted on: 0 is the full list, 1 non-alert news, 2 alerts and
     * everything else. The spinner callback also compares against it to ignore a selection that
     * has not changed.
     */
    int selectedCat =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        // init must run first, because it finds progressBar, swipeContainer, the search view and
        // the spinner, which the following lines use.
        init();
        pref = new SFDAPref(this);
        progressBar.setVisibility(View.VISIBLE);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        ImageView img = (ImageView) toolbar.findViewById(R.id.logo_id);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Stores a new presenter under TAG and reads it back, so presenter is the cached instance.
        PresenterCache.getInstance().addPresenter(TAG, new NewsListPresenter(FactoryInjection.provideUseCaseHandler(),
                this, FactoryInjection.injectNewsRetrieveUseCase(this), section, count));
        if (PresenterCache.getInstance().getPresenter(TAG) != null) {
            presenter =  (NewsListContractor.NewsPresenter) PresenterCache.getInstance().getPresenter(TAG);
        }
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads through the presenter and records today's date, formatted as
                // yyyy-MM-dd, through pref.addDate; showNewsList reads pref.getDate to fill the
                // update text.
                presenter.start();
                Date today=new Date();
                SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
                String datestring = date_format.format(today);
                pref.addDate(datestring);
            }
        });


        newstypespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The category already chosen, as after a search set it to 0, keeps the list.
                if (position == selectedCat) {
                    return;
                }
                // Example: choosing position 2 sets selectedCat to 2, and filterNews then installs
                // alarmsList. The search reset inside filterNews sets the field and the spinner
                // back to 0, which is why both are restored afterwards.
                selectedCat = position;
                progressBar.setVisibility(View.VISIBLE);
                filterNews();
                // Clearing the search in filterNews takes the category as 0; the chosen one stays.
                selectedCat = position;
                // Moves the spinner back to the chosen position after the search reset moved it to
                // 0.
                newstypespinner.setSelection(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    @Override
    public void filterNews() {

        // Each branch clears the query, restores the hint and installs the list for its category;
        // a selectedCat outside 0 to 2 leaves the display unchanged.
        if (selectedCat==0){
            progressBar.setVisibility(View.VISIBLE);
            newssearch.setQuery("",true);
            newssearch.setQueryHint("البحث عن الأخبار");
            setnewsadapter(newsList);
            progressBar.setVisibility(View.GONE);

        }

        else if (selectedCat==1){
            progressBar.setVisibility(View.VISIBLE);
            newssearch.setQuery("",true);
            newssearch.setQueryHint("البحث عن الأخبار");
            setnewsadapter(newsListonly);
            progressBar.setVisibility(View.GONE);
        }
        else if (selectedCat==2){
            progressBar.setVisibility(View.VISIBLE);
            newssearch.setQuery("",true);
            newssearch.setQueryHint("البحث عن الأخبار");
            setnewsadapter(alarmsList);
            progressBar.setVisibility(View.GONE);
        }


    }
    void init() {
        updatetext = (CustomTextView) findViewById(R.id.updat_text_id);

        newsrecycle = (RecyclerView) findViewById(R.id.news_recycler_id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        newsrecycle.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring the container.
        newsrecycle.setHasFixedSize(true);

        progressBar = (ProgressBar) findViewById(R.id.news_prograss_id);
        newssearch = (SearchView) findViewById(R.id.news_search_id);
        swipeContainer = (SwipeRefreshLayout)findViewById(R.id.swipeContainer);
        // SearchBar Config
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Links the SearchView to this activity's searchable configuration from the SearchManager.
        newssearch.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Keeps the search field expanded instead of collapsed to an icon.
        newssearch.setIconifiedByDefault(false);
        newssearch.setOnQueryTextListener(this);
        newssearch.setOnCloseListener(this);
        // Removes focus so the search field does not start focused.
        newssearch.clearFocus();
        // this is for spinner
        setnewstypespinneradapter();
        // pan the window so the focused view stays visible above the keyboard
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    void setnewstypespinneradapter() {
        // The entries come from news_type_array, and their order must match the 0, 1 and 2 cases
        // in filterNews.
        newstypespinner = (Spinner) findViewById(R.id.newstypespinner_id);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.news_type_array, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        newstypespinner.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The progress bar stays visible until data is shown. On the offline path with stored
        // items, onResume's filterNews hides it.
        progressBar.setVisibility(View.VISIBLE);
        // There are three paths: online loads through the presenter, offline with an empty store
        // shows the no-connection dialog, and offline with stored items shows those items.
        if (isNetworkConnected()) {
            presenter.start();
        }else if (db.getNewsCount()==0){
            notconnection();
        }
        else {
            newsList = db.getAllNews();
            setnewsadapter(newsList);
        }

        // Splits whatever newsList holds at this point. On the online path that is still the
        // earlier list, and showNewsList splits again once the result arrives.
        fillnewsonlylistandalarm(newsList);

    }

    @Override
    public void showNewsList(List<News> newsList) {
        // Ends the pull-to-refresh animation, whether or not the load came from a pull.
        swipeContainer.setRefreshing(false);
        // The update text is set only when a stored date exists and is non-empty; otherwise it is
        // blanked.
        if(pref.getDate()!=null && !pref.getDate().equals("") ){
            updatetime = pref.getDate().toString();
            updatetext.setText(convertDateToArabic(updatetime));
        }else{
            // if date is null logic
            updatetext.setText("");
        }

        // The new list replaces the old one instead of merging with it, and the category lists are
        // rebuilt from it on the next line.
        this.newsList = newsList;
        // separate news list, alarms list
        fillnewsonlylistandalarm(this.newsList);
        // store the fresh news in place of the stored ones, which are shown when offline
        db.deleteAllNews();
        // After the delete, items are inserted one at a time in list order, so the store mirrors
        // the latest result.
        for (int i = 0; i<this.newsList.size();i++){
            db.addNews(this.newsList.get(i));
        }
        // Installs the full list whatever selectedCat is; the category is applied again by
        // filterNews on the next resume or spinner change.
        setnewsadapter(this.newsList);
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Parses a yyyy-MM-dd string and reformats it in the Arabic locale as the full weekday name, a
     * two-digit day, the short month name and a four-digit year.
     */
    private String convertDateToArabic(String dateinput){

        Locale locale = new Locale("ar");
        SimpleDateFormat requireformatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = requireformatter.parse(dateinput);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat arbformatter = new SimpleDateFormat("EEEE, dd MMM yyyy", locale);
        String formatintoarabic = arbformatter.format(date);
        return formatintoarabic;
    }
    @Override
    protected void onResume() {
        super.onResume();
        filterNews();
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void setPresenter(NewsListContractor.NewsPresenter presenter) {
        this.presenter = presenter;
    }


   @Override
   public void notconnection() {
       // Shows the shared connection dialog, with this activity as context.
       DialogHelper.notconnection(this);
    }

    @Override
    public void onitemclick(News news) {

        // Null items are ignored; otherwise the item goes to the details screen under the extra
        // key NEWS.
        if (news != null) {

            Intent intent = new Intent(this, NewsDetailsActivity.class);
            intent.putExtra("NEWS", news);
            startActivity(intent);

        }
    }

    void setnewsadapter(List<News> list) {
        // Each call builds a new adapter over the given list, with this activity as both the
        // context and the click listener.
        myadapter = new NewsAdapter(list, this, this);
        newsrecycle.setAdapter(myadapter);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and any non-null result
        // counts as connected.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            return false;
        } else
            return true;

    }

    void fillnewsonlylistandalarm(List<News> newsList){
        // clear lists before
        newsListonly.clear();
        alarmsList.clear();
        // separate news list, alarms list
        for (int i=0;i<newsList.size();i++)
        {
            // An item goes to newsListonly only when its category is one of the four listed and
            // its alert is "0". For example, a drug item with alert "1", or any item of another
            // category, goes to alarmsList.
            if ((newsList.get(i).getCategory().equals("food")||newsList.get(i).getCategory().equals("drug")||newsList.get(i).getCategory().equals("medicaldevices")||newsList.get(i).getCategory().equals("news"))&&newsList.get(i).getAlert().equals("0")) {
                newsListonly.add(newsList.get(i));
            }
            else{
                alarmsList.add(newsList.get(i));
            }

        }
    }

    @Override
    public boolean onClose() {
        setnewsadapter(newsList);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Hide the virtual keyboard.
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        // Search always runs over the full newsList, and the spinner is reset to 0 to match. The
        // no-search dialog appears when the filter finds nothing.
        if (!query.equalsIgnoreCase("")) {
            List<News> filterlist = search(query,newsList);
            if (filterlist.size() == 0) {
                // When nothing matches, the dialog is shown and the current list stays on screen.
                DialogHelper.noSearch(this);
            } else {
                setnewsadapter(filterlist);
                selectedCat = 0;
                newstypespinner.setSelection(0);
            }
        } else {
            setnewsadapter(newsList);
            selectedCat = 0;
            newstypespinner.setSelection(0);
        }
        // Returning false leaves the default submit action to SearchView.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The same logic as submit, run on every text change: each keystroke filters the full
        // newsList again, so the no-match dialog can appear while typing.
        if (!newText.equalsIgnoreCase("")) {
            List<News> filterlist = search(newText,newsList);
            if (filterlist.size() == 0) {
                DialogHelper.noSearch(this);
            } else {
                setnewsadapter(filterlist);
                selectedCat = 0;
                newstypespinner.setSelection(0);
            }
        } else {
            setnewsadapter(newsList);
            selectedCat = 0;
            newstypespinner.setSelection(0);
        }
        return false;
    }

    /**
     * Matches titles as a case-insensitive substring; for example, the term Drug matches a title
     * containing drug recall. An empty term returns a copy of the whole list.
     */
    public List<News> search(String newstitle,List<News>newsList ){
        List<News> filterList =new ArrayList<News>();
        // The input list is copied, so it is never modified; filterList is then cleared and
        // refilled from the copy.
        filterList.addAll(newsList);
        List<News> tempfilteredList =new ArrayList<News>();
        tempfilteredList.addAll(filterList);

        // Both the term and each title are lowercased with the default locale.
        newstitle =newstitle.toLowerCase();
        filterList.clear();
        if(newstitle.isEmpty()) {
            filterList.addAll(tempfilteredList);
        } else {
            for (News news : tempfilteredList) {
                if(news.getTitle().toLowerCase().contains(newstitle) ) {
                    filterList.add(news);
                }
            }
        }
        return filterList;
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Finishes the activity explicitly after the default back handling.
        finish();

    }
}
