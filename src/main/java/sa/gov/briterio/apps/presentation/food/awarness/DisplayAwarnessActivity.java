/*
 * Shows one awareness entry: the product id, category, name and title arrive as intent extras, the
 * title is shortened for the header, and a presenter fetched through PresenterCache reloads the
 * data each time the screen starts. When items arrive, the cover image, title text and detail list
 * are filled from them; an empty result leaves the screen as it is, and a loading error shows the
 * no-connection dialog.
 */
package sa.gov.briterio.apps.presentation.food.awarness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

import sa.gov.briterio.apps.FactoryInjection;
import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.base.BasePresenter;
import sa.gov.briterio.apps.data.food.awarness.model.Awareness;
import sa.gov.briterio.apps.util.CustomTextView;
import sa.gov.briterio.apps.util.DialogHelper;
import sa.gov.briterio.apps.util.PresenterCache;

public class DisplayAwarnessActivity extends AppCompatActivity implements AwarnessListContractor.View {

    public static final String TAG=DisplayAwarnessActivity.class.getCanonicalName();
    RecyclerView recyclerView;
    AwarnessAdapter myadapter;
    ImageView backimage;
    CustomTextView titletext,righttext,lefttext,producttitletext;
    private ImageView coverimage;
    String subtitle,name,realsubtitle;
    AwarnessListContractor.Presenter presenter;

     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_awarness);
        backimage= (ImageView) findViewById(R.id.back_food_details_id);
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent=getIntent();
        String id=intent.getStringExtra("id");
        String catId=intent.getStringExtra("catId");
        name=intent.getStringExtra("name");
        // The title extra must be present, since its length is read below without a null check.
        subtitle=intent.getStringExtra("title");

        // init must run before the title is set, because it looks up producttitletext.
        init();

        // Titles of 15 or more characters keep their first 15 and gain an ellipsis: a 20-character
        // title shows 15 characters plus three dots, one of exactly 15 also gets the dots, and a
        // 14-character title shows unchanged.
        if (subtitle.length()>=15){
            realsubtitle=subtitle.substring(0,15);
            producttitletext.setText(realsubtitle+"...");
        }
        else {
            producttitletext.setText(subtitle);
        }



        PresenterCache.getInstance().addPresenter(TAG,new AwarnessListPresenter(FactoryInjection.injectAwarnessRetrieveUseCase(this),
                this, FactoryInjection.provideUseCaseHandler(),id,catId));

        if (PresenterCache.getInstance().getPresenter(TAG)!=null)
            presenter= (AwarnessListContractor.Presenter) PresenterCache.getInstance().getPresenter(TAG);

    }

    void init(){
        righttext= (CustomTextView) findViewById(R.id.covertextright_id);
        lefttext= (CustomTextView) findViewById(R.id.covertextleft_id);
        titletext= (CustomTextView) findViewById(R.id.awarnesstitle_id);
        recyclerView= (RecyclerView) findViewById(R.id.recycle_id);
        coverimage= (ImageView) findViewById(R.id.cover_id);
        producttitletext= (CustomTextView) findViewById(R.id.product_title_id);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // presenter is set only when the cache returned one in onCreate; start reloads the data on
        // every return to the foreground.
        presenter.start();
    }

    @Override
    public void showawarnessList(List<Awareness> awarenessslist) {
        lefttext.setText(name);
        // Each pass overwrites the same cover image, title and adapter, so with three items the
        // third item's thumbnail, subtitle and details are what stay on screen.
        for (int i=0;i<awarenessslist.size();i++){
            String thumbnailUrl=awarenessslist.get(i).getThumbnailURl();
            // Picasso loads the image in the background and sets it on coverimage when it is done.
            Picasso.with(this).load(thumbnailUrl).into(coverimage);
            titletext.setText(awarenessslist.get(i).getProduct().getSubNameDir());
            myadapter=new AwarnessAdapter(awarenessslist.get(i).getListDetails(),this);
            recyclerView.setAdapter(myadapter);
        }

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showLoadingError() {
        // A reply that comes after the screen is gone has no window to show a dialog in.
        if (!isDestroyed()) {
            DialogHelper.notconnection(this);
        }
    }

    @Override
    public void setPresenter(BasePresenter presenter) {

    }
}
