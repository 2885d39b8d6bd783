/*
 * Supplies the images of HTML text shown in a TextView. For each image source it returns an empty
 * placeholder drawable at once and asks Picasso to load the URL into that same object. When the
 * bitmap arrives, the placeholder takes an inner drawable and sizes itself to the TextView's
 * content width. The TextView's text is then set again so its layout uses the new bounds.
 */
package sa.gov.briterio.apps.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Loads the images of an HTML text with Picasso. Each image starts empty and, when its bitmap
 * arrives, the TextView's text is set again so the image shows.
 */
public class PicassoImageGetter implements Html.ImageGetter {

    private final TextView textView;
    private final Context context;

    public PicassoImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The placeholder is also Picasso's Target, so the object that Html puts in the text is
        // the one that later receives the bitmap.
        BitmapDrawablePlaceHolder drawable = new BitmapDrawablePlaceHolder();
        Picasso.with(context).load(source).into(drawable);
        return drawable;
    }

    private class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {

        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // Before the load finishes, or if it fails, nothing is drawn.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            drawable = new BitmapDrawable(context.getResources(), bitmap);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // A wider image is scaled down to the text width.
            int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (maxWidth > 0 && width > maxWidth) {
                // Example: a 2000x1000 image with a content width of 1000 gives height
                // 1000*1000/2000 = 500 and width 1000. Before the view has been laid out, maxWidth
                // is 0 or less and the image keeps its own size.
                height = height * maxWidth / width;
                width = maxWidth;
            }
            drawable.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            // Setting the same text again makes the TextView lay out anew and pick up the
            // placeholder's changed bounds. Without it, the image would keep the size it had when
            // the text was first set.
            textView.setText(textView.getText());
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }
}
