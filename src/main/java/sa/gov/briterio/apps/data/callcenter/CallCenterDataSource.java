/*
 * Defines the call-center lookup contract: getCallCenterInfo reports either the loaded list or a
 * not-available signal through one callback.
 */
package sa.gov.briterio.apps.data.callcenter;

import java.util.List;

import sa.gov.briterio.apps.data.callcenter.module.CallCenterModule;

public interface CallCenterDataSource {
    interface GetCallCenterCallBcak{

        void onCallCenterload(List<CallCenterModule>callCenterModuleList);

        void onCallCenterNotAvailable();
    }

    void getCallCenterInfo(GetCallCenterCallBcak callBcak);
}
