/*
 * Adapter for the drug public-service list that adds nothing to PublicServiceFoodAdapter, so a
 * change there changes this list too.
 */
package sa.gov.briterio.apps.presentation.electronic_services.electronic_service_drugs;

import android.content.Context;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.public_service.module.PublicServiceModule;
import sa.gov.briterio.apps.presentation.electronic_services.electronic_service_food.PublicServiceFoodAdapter;

/**
 * Lists the drug public-service links: the rows and taps are those of PublicServiceFoodAdapter.
 */
public class PublicServiceDrugsAdapter extends PublicServiceFoodAdapter {

    public PublicServiceDrugsAdapter(List<PublicServiceModule> publicServiceModuleList, Context context, MyOnClick myOnClick) {
        // The caller's list is stored as given, not copied.
        super(publicServiceModuleList, context, myOnClick);
    }
}
