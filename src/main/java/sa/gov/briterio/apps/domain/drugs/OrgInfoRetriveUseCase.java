/*
 * Obtains the organisation info list from OrgInfoReposatory and delivers it to the UseCase
 * callback. executeUseCase passes an anonymous data-source callback. A non-null list is wrapped in
 * ResponseValue and sent to onSuccess, while onorgInfoNotAvailable leads to onError. RequestValues
 * stays empty since no parameters are sent.
 */
package sa.gov.briterio.apps.domain.drugs;

import android.support.annotation.NonNull;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.drags.OrgInfoDataSource;
import sa.gov.briterio.apps.data.drags.OrgInfoReposatory;
import sa.gov.briterio.apps.data.drags.module.OrganizationInfo;

public class OrgInfoRetriveUseCase extends UseCase<OrgInfoRetriveUseCase.RequestValues, OrgInfoRetriveUseCase.ResponseValue> {

    private final OrgInfoReposatory orgInfoReposatory;

    public OrgInfoRetriveUseCase(OrgInfoReposatory reposatory) {

        // checkNotNull makes construction fail immediately with NullPointerException when the
        // repository is null, rather than later in executeUseCase.
        orgInfoReposatory = checkNotNull(reposatory);


    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // executeUseCase does not wait. The result is only reported when the repository invokes
        // one of the callback methods.
        orgInfoReposatory.getorgInfo(new OrgInfoDataSource.GetOrgInfoDataSourceCallback() {
            @Override
            public void onorgInfoLoaded(List<OrganizationInfo> orgInfoList) {

                // When the list is null, nothing is reported to the caller. This also keeps
                // ResponseValue's checkNotNull from throwing here.
                if (orgInfoList != null) {
                    ResponseValue responseValue = new ResponseValue(orgInfoList);

                    getUseCaseCallback().onSuccess(responseValue);
                }
            }

            @Override
            public void onorgInfoNotAvailable() {

                getUseCaseCallback().onError();

            }
        });
    }


    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<OrganizationInfo> organizationInfoList;

        public ResponseValue(@NonNull List<OrganizationInfo> orgInfoList) {
            // Throws NullPointerException with the message on null. Otherwise the caller's list is
            // kept as the same reference.
            organizationInfoList = checkNotNull(orgInfoList, "data cannot be null!");
        }

        public List<OrganizationInfo> getOrganizationInfoList() {
            return organizationInfoList;
        }
    }
}
