package sa.gov.briterio.apps.presentation.news;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * A spinner as on a device: setSelection(int) tells the listener on the next layout pass and only
 * when the selection changed. Robolectric's own shadow tells it at once on every call, which sends
 * NewsActivity round its search/spinner listeners without end.
 */
@Implements(AbsSpinner.class)
public class DeviceSpinner extends ShadowAbsSpinner {
    @RealObject
    AbsSpinner real;

    @Implementation
    protected void setSelection(int position) {
        reflector(Real.class, real).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface Real {
        @Direct
        void setSelection(int position);
    }
}
