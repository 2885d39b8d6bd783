/*
 * Shows a six-item carousel menu whose images are food, drugs, devices, e-services, news and
 * report, with a three-line text panel and six indicator lights that follow the centred item.
 * onCreateView fills the image list, sets up the carousel, and calls init to find the views and
 * build the listeners and the timer task. A shared Handler runs that task every five seconds
 * between onResume and onPause, stepping the carousel one item at a time and turning at either
 * end. Scrolling, whether timed or by the user, makes the scroll listener rewrite the panel for
 * the new position. A click opens the activity that matches the tapped position.
 */
package sa.gov.briterio.apps.presentation.welcomescreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gtomato.android.ui.transformer.FlatMerryGoRoundTransformer;
import com.gtomato.android.ui.widget.CarouselView;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.presentation.drug.DrugsActivity;
import sa.gov.briterio.apps.presentation.electronic_services.ElectronicServiceActivity;
import sa.gov.briterio.apps.presentation.food.FoodMainMenuActivity;
import sa.gov.briterio.apps.presentation.medical_equipments.EquipmentActivity;
import sa.gov.briterio.apps.presentation.news.NewsActivity;
import sa.gov.briterio.apps.presentation.submit_report.ReportActivity;
import sa.gov.briterio.apps.util.CustomTextView;

public class FragmentMainScreen extends Fragment{
    public static final String TAG = FragmentMainScreen.class.getCanonicalName();


    /**
     * Static, so one value is shared by every instance of this fragment and stays set after its
     * view is gone.
     */
    static int clickedPosition;//last clicked carousel position
    //direction of the automatic carousel movement: true moves forward, false moves back
    boolean movingForward = true;
    /**
     * Each topic has a full sentence and three pieces of it, which the scroll listener writes into
     * the panel's first three lines; on click, the full food, drugs, equipment and service
     * sentences go out as intent extras.
     */
    String newstext="إشعارات الهيئة من تحذيرات و تنبيهات في الغذاء و الدواء والأجهزة الطبية";
    String newstext1="إشعارات الهيئة من تحذيرات";
    String newstext2="وتنبيهات في الغذاء والدواء";
    String newstext3="والأجهزة الطبية";
    String foodtext="تقديم كل ماله علاقة بسلامة وصلاحية الغذاء من مأكولات ومشروبات";
    String foodtext1="تقديم كل ماله علاقة بسلامة";
    String foodtext2="وصلاحية الغذاء من مأكولات";
    String foodtext3="ومشروبات";
    String drugstext="تقديم كل ماله علاقة بمأمونية وجودة وفعالية الدواء ومستحضرات التجميل";
    String drugstext1="تقديم كل ماله علاقة بمأمونية";
    String drugstext2="وجودة وفعالية الدواء";
    String drugstext3="ومستحضرات التجميل";
    String equipmenttext="تقديم كل ماله علاقة بسلامة وكفاءة الأجهزة والمستلزمات الطبية";
    String equipmenttext1="تقديم كل ماله علاقة بسلامة ";
    String equipmenttext2="وكفاءة الأجهزة";
    String equipmenttext3="والمستلزمات الطبية";

    String servicetext="حزمة من الخدمات الإلكترونية التفاعلية للأغذية والأدوية والأجهزة الطبية";
    String servicetext1="حزمة من الخدمات الإلكترونية";
    String servicetext2="التفاعلية للأغذية والأدوية";
    String servicetext3="والأجهزة الطبية";
    String reporttext="يتيح لك هذا الخيار رفع البلاغات أو الاستفسارات حول الأغذية والأدوية والأجهزة الطبية";
    String reporttext1="يتيح لك هذا الخيار رفع البلاغات";
    String reporttext2="أو الاستفسارات حول الأغذية";
    String reporttext3="والأدوية والأجهزة الطبية";

    /**
     * The adapter is given this same list, so the clear-and-refill in onCreateView works on the
     * list that is shown.
     */
    List<Integer> listimage = new ArrayList<>();
    //the carousel view
    CarouselView carousel;

    //texts
    CustomTextView panarstate1,panarstate2,panarstate3,panarstate4;

    //lights at the clock of the pannor
    ImageView light1,light2,light3,light4,light5,light6;

    //used to recall the interval after 5 seconds
    Handler handler = new Handler();

    //used in timer for recall
    private static final int TIME_OUT = 5000; // Milliseconds
    /**
     * Built in init, so it is null until onCreateView has run; onResume posts it for the first
     * time.
     */
    Runnable runnableTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container,savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_fragment_main_screen, container, false);
        // The order of these adds fixes each position (0 food, 1 drugs, 2 devices, 3 service, 4
        // news, 5 report). The scroll and click listeners branch on these same numbers, so
        // reordering needs matching changes there. A view made again starts from an empty list.
        listimage.clear();
        listimage.add(R.drawable.foodimage);//0-food
        listimage.add(R.drawable.drugsimage);//1-drugs
        listimage.add(R.drawable.devicesimage);//2-equp,instrument
        listimage.add(R.drawable.service);//3-service
        listimage.add(R.drawable.newsimage);//4-news
        listimage.add(R.drawable.report);//5-report

        //the carousel view to fill it with images" foods,drugs,...."

        carousel = (CarouselView) v.findViewById(R.id.carousel);

        // The transformer arranges the items as a flat merry-go-round around the centred one.
        carousel.setTransformer(new FlatMerryGoRoundTransformer());
        carousel.setScrollingAlignToViews(false);

        carousel.setAdapter(new MainMenuImageAdapter(listimage));
        carousel.setNestedScrollingEnabled(true);
        // Starts an animated move to position 3; the panel changes once the scroll listener
        // reports a state change.
        carousel.smoothScrollToPosition(3);

        // Must come before the setText and light calls below, because init is what assigns those
        // view fields.
        init(v);

        // The first state shown is position 0: the food texts and the first light lit.
        panarstate1.setText(foodtext1);
        panarstate2.setText(foodtext2);
        panarstate3.setText(foodtext3);

        light1.setBackgroundResource(R.drawable.spinner_current);
        light2.setBackgroundResource(R.drawable.spinner_next);
        light3.setBackgroundResource(R.drawable.spinner_next);
        light4.setBackgroundResource(R.drawable.spinner_next);
        light5.setBackgroundResource(R.drawable.spinner_next);
        light6.setBackgroundResource(R.drawable.spinner_next);



        return  v;

    }
    //method to initialize all the data
    void init(View v)
    {
        //lights at the clock of the pannor
        light1 = (ImageView) v.findViewById(R.id.firstchooseimage_id);
        light2 = (ImageView) v.findViewById(R.id.secondchooseimage_id);
        light3 = (ImageView) v.findViewById(R.id.thirdchooseimage_id);
        light4 = (ImageView) v.findViewById(R.id.fourthchooseimage_id);
        light5 = (ImageView) v.findViewById(R.id.fivithchooseimage_id);
        light6 = (ImageView) v.findViewById(R.id.sixthchooseimage_id);

        //texts
        panarstate1=(CustomTextView)v.findViewById(R.id.text_line1_id);
        panarstate2=(CustomTextView)v.findViewById(R.id.text_line2_id);
        panarstate3=(CustomTextView)v.findViewById(R.id.text_line3_id);
        panarstate4=(CustomTextView)v.findViewById(R.id.text_line4_id);

        //timer every 5 seconds to recall runtask "interval"
        runnableTask = new Runnable() {
            @Override
            public void run() {
                // The carousel's current position drives each tick, so a swipe between ticks
                // changes where the next step starts.
                int current_carousel_position = carousel.getCurrentPosition();
                // An end reached by a swipe turns the direction too.
                if (current_carousel_position == 5) {movingForward = false;}
                if (current_carousel_position == 0) {movingForward = true;}

                // Example: at position 4 moving forward, the task scrolls to 5 and sets
                // movingForward false; the next tick at 5 goes to the else branch and scrolls to
                // 4.
                if (current_carousel_position < 5 && movingForward ) {
                    int next_position = current_carousel_position+1;
                    carousel.smoothScrollToPosition(current_carousel_position + 1);
                    if (next_position == 5) {movingForward = false;}

                } else if (current_carousel_position > 0 && !movingForward ) {
                       int next_position = current_carousel_position - 1;
                       carousel.smoothScrollToPosition(current_carousel_position - 1);
                        if (next_position == 0) {movingForward = true;}

                   }

                // Reposts itself on every run, so the chain goes on every TIME_OUT milliseconds
                // until onPause removes it.
                handler.postDelayed(this,TIME_OUT);
            }};



     //listener to find the current position to change the data
    carousel.setOnScrollListener(new CarouselView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(CarouselView recyclerView, int newState) {

                // Called on each scroll-state change, not only when scrolling settles, so the
                // panel may be rewritten several times for one move; positions outside 0 to 5
                // leave it unchanged.
                int current_carousel_position = carousel.getCurrentPosition();

                //food
                if(current_carousel_position == 0 )
                {
                    //change the texts
                    panarstate1.setText(foodtext1);
                    panarstate2.setText(foodtext2);
                    panarstate3.setText(foodtext3);

                    //change the lights in the clock
                    light1.setBackgroundResource(R.drawable.spinner_current);
                    light2.setBackgroundResource(R.drawable.spinner_next);
                    light3.setBackgroundResource(R.drawable.spinner_next);
                    light4.setBackgroundResource(R.drawable.spinner_next);
                    light5.setBackgroundResource(R.drawable.spinner_next);
                    light6.setBackgroundResource(R.drawable.spinner_next);
                }
                //drugs
                else if(current_carousel_position == 1)
                {
                    panarstate1.setText(drugstext1);
                    panarstate2.setText(drugstext2);
                    panarstate3.setText(drugstext3);

                    light1.setBackgroundResource(R.drawable.spinner_next);
                    light2.setBackgroundResource(R.drawable.spinner_current);
                    light3.setBackgroundResource(R.drawable.spinner_next);
                    light4.setBackgroundResource(R.drawable.spinner_next);
                    light5.setBackgroundResource(R.drawable.spinner_next);
                    light6.setBackgroundResource(R.drawable.spinner_next);

                }
                //e-services
                else if(current_carousel_position == 3 )
                {
                    panarstate1.setText(servicetext1);
                    panarstate2.setText(servicetext2);
                    panarstate3.setText(servicetext3);

                    light1.setBackgroundResource(R.drawable.spinner_next);
                    light2.setBackgroundResource(R.drawable.spinner_next);
                    light3.setBackgroundResource(R.drawable.spinner_next);
                    light4.setBackgroundResource(R.drawable.spinner_current);
                    light5.setBackgroundResource(R.drawable.spinner_next);
                    light6.setBackgroundResource(R.drawable.spinner_next);
                }
                //devices
                else if(current_carousel_position == 2 )
                {

                    panarstate1.setText(equipmenttext1);
                    panarstate2.setText(equipmenttext2);
                    panarstate3.setText(equipmenttext3);

                    light1.setBackgroundResource(R.drawable.spinner_next);
                    light2.setBackgroundResource(R.drawable.spinner_next);
                    light3.setBackgroundResource(R.drawable.spinner_current);
                    light4.setBackgroundResource(R.drawable.spinner_next);
                    light5.setBackgroundResource(R.drawable.spinner_next);
                    light6.setBackgroundResource(R.drawable.spinner_next);
                }
                //news
                else if(current_carousel_position == 4 )
                {

                    panarstate1.setText(newstext1);
                    panarstate2.setText(newstext2);
                    panarstate3.setText(newstext3);

                    light1.setBackgroundResource(R.drawable.spinner_next);
                    light2.setBackgroundResource(R.drawable.spinner_next);
                    light3.setBackgroundResource(R.drawable.spinner_next);
                    light4.setBackgroundResource(R.drawable.spinner_next);
                    light5.setBackgroundResource(R.drawable.spinner_current);
                    light6.setBackgroundResource(R.drawable.spinner_next);
                }
                //report
                else if(current_carousel_position == 5)
                {

                    panarstate1.setText(reporttext1);
                    panarstate2.setText(reporttext2);
                    panarstate3.setText(reporttext3);

                    light1.setBackgroundResource(R.drawable.spinner_next);
                    light2.setBackgroundResource(R.drawable.spinner_next);
                    light3.setBackgroundResource(R.drawable.spinner_next);
                    light4.setBackgroundResource(R.drawable.spinner_next);
                    light5.setBackgroundResource(R.drawable.spinner_next);
                    light6.setBackgroundResource(R.drawable.spinner_current);
                }



            }
    });

    //when click on any item inside the carousel
        carousel.setOnItemClickListener(new CarouselView.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position, int adapterPosition) {
                // Uses position, not adapterPosition; the numbers below must match the order of
                // the image list.
                clickedPosition = position;

                if(clickedPosition == 0)
                {
                    // The extra key is the same as the field name, so the receiving activity reads
                    // "foodtext".
                    Intent intent = new Intent(getActivity(),FoodMainMenuActivity.class);

                    intent.putExtra("foodtext",foodtext);
                    startActivity(intent);

                }
                else if(clickedPosition == 1)
                {
                    Intent intent = new Intent(getActivity(),DrugsActivity.class);
                    // The key "drugstext" must match what the drugs activity reads.
                    intent.putExtra("drugstext",drugstext);
                    startActivity(intent);


                }
                else if(clickedPosition == 3)
                {
                    Intent intent = new Intent(getActivity(),ElectronicServiceActivity.class);
                    // The key "servicetext" must match what the service activity reads.
                    intent.putExtra("servicetext",servicetext);
                    startActivity(intent);


                }
                else if(clickedPosition == 2)
                {
                    Intent intent = new Intent(getActivity(),EquipmentActivity.class);
                    // The key "equipmenttext" must match what the equipment activity reads.
                    intent.putExtra("equipmenttext",equipmenttext);
                    startActivity(intent);


                }
                else if(clickedPosition == 4)
                {
                    // News and report start with no extras, unlike the four entries above.
                    Intent intent = new Intent(getActivity(), NewsActivity.class);
                    startActivity(intent);


                }
                else if(clickedPosition == 5)
                {
                    Intent intent = new Intent(getActivity(), ReportActivity.class);
                    startActivity(intent);


                }





            }
        });

    }

    //used to move the pannor automatically with timer

    @Override
    public void onResume() {
        super.onResume();

        // The first automatic step comes five seconds after resume; each resume follows a pause
        // that removed the pending run, so one chain is restarted rather than a second one added.
        handler.postDelayed(runnableTask, TIME_OUT);

    }
    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending post of runnableTask, including one that run itself reposted, so the
        // carousel stops moving while the fragment is paused.
        handler.removeCallbacks(runnableTask);

    }





    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The arguments bundle is left empty, and nothing in this fragment reads it.
     */
    public static FragmentMainScreen newInstance() {
        FragmentMainScreen fragment = new FragmentMainScreen();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
