/*
 * Wraps another CallCenterDataSource and relays both callback outcomes to the caller unchanged,
 * with no caching or transformation. getInastans keeps one shared instance, built from the first
 * data source it is given.
 */
package sa.gov.briterio.apps.data.callcenter;

import java.util.List;

import sa.gov.briterio.apps.data.callcenter.module.CallCenterModule;

public class CallCenterReposatoryImp implements CallCenterDataSource {

    private final CallCenterDataSource callCenterDataSource;
   private static CallCenterReposatoryImp INASTANS;


    public CallCenterReposatoryImp(CallCenterDataSource callCenterDataSource) {
        this.callCenterDataSource = callCenterDataSource;
    }


    /**
     * The argument only matters on the first call. Later calls return the existing instance even
     * if a different data source is passed.
     */
    public static CallCenterReposatoryImp getInastans(CallCenterDataSource callCenterDataSource) {
        if (INASTANS==null){
            INASTANS=new CallCenterReposatoryImp(callCenterDataSource);
        }

        return INASTANS;
    }

    @Override
    public void getCallCenterInfo(final GetCallCenterCallBcak callBcak) {
        // The adapter callback only forwards, so the result reaches the caller on whatever thread
        // the wrapped source calls it from.
        callCenterDataSource.getCallCenterInfo(new GetCallCenterCallBcak() {
            @Override
            public void onCallCenterload(List<CallCenterModule> callCenterModuleList) {
                callBcak.onCallCenterload(callCenterModuleList);
            }

            @Override
            public void onCallCenterNotAvailable() {
                callBcak.onCallCenterNotAvailable();
            }
        });
    }
}
