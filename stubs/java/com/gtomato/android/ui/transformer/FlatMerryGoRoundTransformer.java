package com.gtomato.android.ui.transformer;

import android.support.v4.view.ViewCompat;
import android.view.View;

import com.gtomato.android.ui.widget.CarouselView;

/**
 * Stand-in for the gtomato CarouselView library's FlatMerryGoRoundTransformer, which no registry
 * serves: items go round a flat ring seen from the front. The centred item is full size and in
 * front; the others shrink, draw closer to it and go behind it as they move away.
 */
public class FlatMerryGoRoundTransformer implements CarouselView.ViewTransformer {

    @Override
    public void transform(View view, float position) {
        float distance = Math.min(Math.abs(position), 2f);
        float scale = 1f - 0.2f * distance;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationX(-Math.signum(position) * distance * 0.2f * view.getWidth());
        ViewCompat.setZ(view, -distance);
    }
}
