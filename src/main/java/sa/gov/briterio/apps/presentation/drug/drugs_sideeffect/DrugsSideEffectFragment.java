/*
 * Inflates the drugs report tab and makes its one button start ReportActivity, the shared report
 * and inquiry form. The fragment keeps no state of its own.
 */
package sa.gov.briterio.apps.presentation.drug.drugs_sideeffect;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.presentation.submit_report.ReportActivity;

/**
 * The drugs "report" tab: a short note and a button that opens the app's report form.
 */
public class DrugsSideEffectFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_drugs_side_effect, container, false);
        view.findViewById(R.id.report_button_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new form screen on top of the hosting activity.
                startActivity(new Intent(getActivity(), ReportActivity.class));
            }
        });
        return view;
    }
}
