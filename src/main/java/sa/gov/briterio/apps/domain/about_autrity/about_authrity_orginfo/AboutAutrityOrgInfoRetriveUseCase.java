/*
 * Fetches the authority's organisation info list from the repository and passes it to the UseCase
 * callback. executeUseCase registers an anonymous data-source callback. A non-null list is wrapped
 * in ResponseValue and delivered through onSuccess, and the not-available signal becomes onError.
 * RequestValues carries nothing because the request takes no parameters.
 */
package sa.gov.briterio.apps.domain.about_autrity.about_authrity_orginfo;

import android.support.annotation.NonNull;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.about_authrity.orginfo.AboutAutrityOrgInfoDataSource;
import sa.gov.briterio.apps.data.about_authrity.orginfo.AboutAutrityOrgInfoReposatory;
import sa.gov.briterio.apps.data.about_authrity.orginfo.module.AboutAuthrity;

public class AboutAutrityOrgInfoRetriveUseCase extends UseCase<AboutAutrityOrgInfoRetriveUseCase.RequestValues, AboutAutrityOrgInfoRetriveUseCase.ResponseValue> {

    private final AboutAutrityOrgInfoReposatory aboutAutrityOrgInfoReposatory;

    /**
     * Holds the repository reference unchecked, so a null repository is only detected when
     * executeUseCase calls into it.
     */
    public AboutAutrityOrgInfoRetriveUseCase(AboutAutrityOrgInfoReposatory aboutAutrityOrgInfoReposatory) {

        this.aboutAutrityOrgInfoReposatory = aboutAutrityOrgInfoReposatory;


    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Delivery is asynchronous to this method: the outcome is signalled only from within the
        // callback below.
        aboutAutrityOrgInfoReposatory.getaboutautrityorgInfo(new AboutAutrityOrgInfoDataSource.GetOrgInfoDataSourceCallback() {
            @Override
            public void onaboutautrityorgInfoLoaded(List<AboutAuthrity> orgInfoList) {

                // When the list is null, no callback fires at all. This guard also means the
                // checkNotNull below never sees null on this path.
                if (orgInfoList != null) {
                    ResponseValue responseValue = new ResponseValue(orgInfoList);

                    getUseCaseCallback().onSuccess(responseValue);
                }
            }

            @Override
            public void onaboutautrityorgInfoNotAvailable() {

                getUseCaseCallback().onError();

            }
        });
    }


    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<AboutAuthrity> aboutAuthrityList;

        public ResponseValue(@NonNull List<AboutAuthrity> orgInfoList) {
            // checkNotNull throws NullPointerException with the given message for null input and
            // otherwise keeps the caller's list reference without copying.
            aboutAuthrityList = checkNotNull(orgInfoList, "data cannot be null!");
        }

        public List<AboutAuthrity> getAboutAuthrityList() {
            return aboutAuthrityList;
        }
    }
}
