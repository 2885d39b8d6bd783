/*
 * Supplies a RecyclerView with one image per drawable resource id in the images list.
 * onCreateViewHolder builds each item view in code with createView, which makes an ImageView
 * carrying the carousel_child_container id so the ViewHolder's ButterKnife binding can find it.
 * onBindViewHolder then sets the image for the bound position. The list is held by reference, so
 * later changes to it show through getItemCount and binding.
 */
package sa.gov.briterio.apps.presentation.welcomescreen;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.util.Metrics;

public class MainMenuImageAdapter extends RecyclerView.Adapter<MainMenuImageAdapter.ViewHolder> {
    static int index;
    int size = 200;
    int width = 350;
    int height = 500;
    /**
     * Drawable resource ids, one per item; getItemCount returns its size, so it must be set before
     * the adapter is attached.
     */
    List<Integer> images ;

    /**
     * Leaves images null; createView assigns it right after calling this.
     */
    MainMenuImageAdapter(){}
    public MainMenuImageAdapter(List<Integer> images) {
        this.images=images;
    }

    @Override
    public MainMenuImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int height =metrics.heightPixels;
        int width =metrics.widthPixels;
        // Each item gets a fixed 250 by 250 dp size, which createView converts to pixels.
        View view = createView(context,250,250,images);
        return new MainMenuImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MainMenuImageAdapter.ViewHolder holder, int position) {
        initializeImageView(holder.crausal, position,images);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carousel_child_container)
        ImageView crausal;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Throws IndexOutOfBoundsException when pos is outside the list.
     */
    public static void initializeImageView(ImageView imgView, int pos,List<Integer> images) {
        imgView.setImageResource(images.get(pos));
    }

    public static View createView(Context context, int desiredWidth, int desiredHeight,List<Integer> images) {
        MainMenuImageAdapter ca = new MainMenuImageAdapter();
        ca.images=images;
        ImageView container = new ImageView(context);
        // The id lets findRequiredViewAsType in the binding locate this view, because findViewById
        // on a view also matches the view itself, and this view is the item root.
        container.setId(R.id.carousel_child_container);


        // A positive size is converted from dp to pixels; zero or a negative value falls back to
        // MATCH_PARENT for that dimension.
        container.setLayoutParams(new FrameLayout.LayoutParams(desiredWidth > 0 ? (int) Metrics.convertDpToPixel(desiredWidth, context) : FrameLayout.LayoutParams.MATCH_PARENT,
                desiredHeight > 0 ? (int) Metrics.convertDpToPixel(desiredHeight, context) : FrameLayout.LayoutParams.MATCH_PARENT));


        container.setScaleType(ImageView.ScaleType.FIT_CENTER);

        container.setPadding(3, 3, 3, 3);

        // Shows the first image until onBindViewHolder sets the one for the real position; an
        // empty list makes this get throw.
        initializeImageView(container, 0,images);

        return container;
    }
}
