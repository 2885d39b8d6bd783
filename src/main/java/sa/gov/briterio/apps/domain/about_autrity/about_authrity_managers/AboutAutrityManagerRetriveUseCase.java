/*
 * Loads the authority managers list through the repository and reports it to the UseCase callback.
 * executeUseCase passes an anonymous data-source callback to the repository. A loaded non-null
 * list is wrapped in ResponseValue and sent to onSuccess, while the not-available path calls
 * onError. No input is needed, so RequestValues is empty, and both paths report through
 * getUseCaseCallback().
 */
package sa.gov.briterio.apps.domain.about_autrity.about_authrity_managers;

import android.support.annotation.NonNull;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.List;

import sa.gov.briterio.apps.base.UseCase;
import sa.gov.briterio.apps.data.about_authrity.managers.AboutAutrityManagerDataSource;
import sa.gov.briterio.apps.data.about_authrity.managers.AboutAutrityManagerReposatory;
import sa.gov.briterio.apps.data.about_authrity.managers.module.Managers;

public class AboutAutrityManagerRetriveUseCase extends UseCase<AboutAutrityManagerRetriveUseCase.RequestValues, AboutAutrityManagerRetriveUseCase.ResponseValue> {

    private final AboutAutrityManagerReposatory aboutAutrityManagerReposatory;

    /**
     * The repository is stored as given and is first used in executeUseCase, so it must not be
     * null by then.
     */
    public AboutAutrityManagerRetriveUseCase(AboutAutrityManagerReposatory aboutAutrityManagerReposatory) {

        this.aboutAutrityManagerReposatory = aboutAutrityManagerReposatory;


    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // The result comes back only through this callback, and executeUseCase itself returns
        // nothing.
        aboutAutrityManagerReposatory.getaboutautritymanager(new AboutAutrityManagerDataSource.GetOrgInfoDataSourceCallback() {
            @Override
            public void onaboutautritymanagerLoaded(List<Managers> managers) {

                // A null list matches neither branch, so the caller gets neither onSuccess nor
                // onError. The check also keeps checkNotNull in ResponseValue from throwing.
                if (managers != null) {
                    ResponseValue responseValue = new ResponseValue(managers);

                    getUseCaseCallback().onSuccess(responseValue);
                }
            }

            @Override
            public void onaboutautritymanagerNotAvailable() {
                getUseCaseCallback().onError();
            }
        });
    }


    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<Managers> managersList;

        public ResponseValue(@NonNull List<Managers> managers) {
            // Guava checkNotNull throws NullPointerException with this message on a null list and
            // otherwise returns the same reference, so the list is kept as given.
            managersList = checkNotNull(managers, "data cannot be null!");
        }

        public List<Managers> getManagersList() {
            return managersList;
        }
    }
}
