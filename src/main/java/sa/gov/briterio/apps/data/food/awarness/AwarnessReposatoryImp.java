/*
 * Serves awareness lists for an id and category id, answering from an in-memory list when one is
 * held and otherwise asking the remote data source and relaying its outcome unchanged. One
 * instance is kept in a static field, created on the first getInastance call.
 */
package sa.gov.briterio.apps.data.food.awarness;

import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

import sa.gov.briterio.apps.data.food.awarness.model.Awareness;

public class AwarnessReposatoryImp  implements AwaranessReposatory {

    private final AwarenessDataSource awarnessremotedatasource;
    private static AwarnessReposatoryImp INASTANCE;
    /**
     * Package-private, so code in this package can set it; getAwarness reads it before any remote
     * call.
     */
    List<Awareness> cacheawarnesslist;

    public AwarnessReposatoryImp(AwarenessDataSource avaranessRemoteDataSource) {
        // checkNotNull throws NullPointerException on a null source, so a bad argument fails here
        // rather than on the first request.
        this.awarnessremotedatasource= $Gson$Preconditions.checkNotNull(avaranessRemoteDataSource);
    }


    /**
     * Created once from the first remote source given; later calls return that instance regardless
     * of their arguments.
     */
    public static AwaranessReposatory getInastance(AwarenessDataSource avaranessRemoteDataSource,AwarenessDataSource avaranessCacheDataSource)
    {
        if(INASTANCE==null)
            INASTANCE=new AwarnessReposatoryImp(avaranessRemoteDataSource);
        return INASTANCE;

    }

    @Override
    public void getAwarness(String id, String catId,final AwarenessDataSource.GetAwarnessDataSourceCallback callback) {

        // A non-null cached list answers at once, with no remote call, and id and catId are ignored.
        if (cacheawarnesslist != null) {

            callback.onAwarnessLoaded(cacheawarnesslist);
            return;
        }
        getawarnessfromremotedatasource(id,catId,callback);
    }

    private void getawarnessfromremotedatasource(String id, String catId, final AwarenessDataSource.GetAwarnessDataSourceCallback callback)
    {
        awarnessremotedatasource.getAwarness(id,catId,new AwarenessDataSource.GetAwarnessDataSourceCallback() {
            @Override
            public void onAwarnessLoaded(List<Awareness> awareness) {
                callback.onAwarnessLoaded(awareness);
            }

            @Override
            public void onAwarnessNotAvailable() {
                callback.onAwarnessNotAvailable();
            }
        });
    }

}
