/*
 * Contract for fetching detail records by id, answered through a callback with either a list of
 * BeautyDetailsModule or an error message.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details;

import java.util.List;

import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.module.BeautyDetailsModule;

public interface ServiceBeautyDetailsDataSource {
    void getBeautyDetails( String id , GetBeautyCallBack callBack );
    interface GetBeautyCallBack{
        void loadBeautyDetails( List<BeautyDetailsModule> beautyDetailsModules );
        void NotAvailableBeautyDetails( String error );
    }
}
