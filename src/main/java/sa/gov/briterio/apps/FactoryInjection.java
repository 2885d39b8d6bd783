/*
 * Wires each retrieve use case to its data layer: an inject method first obtains the remote data
 * source from its class's static accessor, passes it to the repository class's static accessor,
 * and wraps the repository it gets back in a newly constructed use case. The caller then gives
 * that use case, its request values and a callback to the handler from provideUseCaseHandler,
 * which runs the work on a pool thread and posts the outcome to the main thread. A new use case
 * object is built on every call, so the request values and callback stored on one are never seen
 * by another. Some repository accessors back several use cases: the equipment pair, the beauty
 * pair and the three drug list use cases each go through one accessor.
 */
package sa.gov.briterio.apps;

import android.content.Context;

import sa.gov.briterio.apps.base.UseCaseHandler;
import sa.gov.briterio.apps.data.about_authrity.managers.AboutAutrityManagerRemoteDataSource;
import sa.gov.briterio.apps.data.about_authrity.managers.AboutAutrityManagerReposatoryImp;
import sa.gov.briterio.apps.data.about_authrity.orginfo.AboutAutrityOrgInfoRemoteDataSource;
import sa.gov.briterio.apps.data.about_authrity.orginfo.AboutAutrityOrgInfoReposatoryImp;
import sa.gov.briterio.apps.data.awareness_info.AwarenessInfoRemoteDataSource;
import sa.gov.briterio.apps.data.awareness_info.AwarenessInfoReposatoryImp;
import sa.gov.briterio.apps.data.callcenter.CallCenterRemoteDataSource;
import sa.gov.briterio.apps.data.callcenter.CallCenterReposatoryImp;
import sa.gov.briterio.apps.data.drags.OrgInfoRemoteDataSource;
import sa.gov.briterio.apps.data.drags.OrgInfoReposatoryImp;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.DrugsAutoCompleteListRemoteDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.drugs_auto_complete_list.DrugsAutoCompleteRepositoryImpl;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.ServiceBeautyRemoteDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty.ServiceBeautyReposatoryImp;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.ServiceBeautyDetailsRemoteDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_beauty.beauty_details.ServiceBeautyDetailsReposatoryImp;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.ServiceDrugsRemoteDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.drugsitemdetails.ServiceDrugsRposatoryImp;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.ServiceDrugsDetailsRposatoryImp;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.ServiceDrugsRemoteDetailsDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.ServiceDrugsReplacementRemoteDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productreplacement.ServiceDrugsReplacementRposatoryImp;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.ServiceEquipmentRemoteDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_equipment.ServiceEquipmentReposatoryImp;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.ServiceFoodRemoteDataSource;
import sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_food.ServiceFoodReposatoryImp;
import sa.gov.briterio.apps.data.electronicservice.public_service.PublicServiceRemoteDataSource;
import sa.gov.briterio.apps.data.electronicservice.public_service.PublicServiceReposatoryImp;
import sa.gov.briterio.apps.data.equipments.EquipmentRemoteDataSource;
import sa.gov.briterio.apps.data.equipments.EquipmentReposatoryImp;
import sa.gov.briterio.apps.data.faq.faq_drugs.FaqDrugsRemoteDataSource;
import sa.gov.briterio.apps.data.faq.faq_drugs.FaqDrugsReposatoryImp;
import sa.gov.briterio.apps.data.faq.faq_equipment.FaqEquipmentRemoteDataSource;
import sa.gov.briterio.apps.data.faq.faq_equipment.FaqEquipmentReposatoryImp;
import sa.gov.briterio.apps.data.faq.faq_food.FaqFoodRemoteDataSource;
import sa.gov.briterio.apps.data.faq.faq_food.FaqFoodReposatoryImp;
import sa.gov.briterio.apps.data.food.awarness.AwarnessReposatoryImp;
import sa.gov.briterio.apps.data.food.awarness.remote.AwarenessRemoteDataSource;
import sa.gov.briterio.apps.data.food.food.FoodReposatoryImp;
import sa.gov.briterio.apps.data.food.food.remote.FoodRemoteDataSource;
import sa.gov.briterio.apps.data.food.news.source.FoodNewsRepositoryImp;
import sa.gov.briterio.apps.data.food.news.source.remote.FoodNewsRemoteDataSource;
import sa.gov.briterio.apps.data.food.orginfo.FoodOrgInfoRemoteDataSource;
import sa.gov.briterio.apps.data.food.orginfo.FoodOrgInfoReposatoryImp;
import sa.gov.briterio.apps.data.importantlinks.ImportantLinksRemoteDataSource;
import sa.gov.briterio.apps.data.importantlinks.ImportantLinksReposatoryImp;
import sa.gov.briterio.apps.data.news.NewsRepositoryImp;
import sa.gov.briterio.apps.data.news.source.remote.NewsRemoteDataSource;
import sa.gov.briterio.apps.data.report.ReportRemoteDataSource;
import sa.gov.briterio.apps.data.report.ReportReposatoryImp;
import sa.gov.briterio.apps.domain.about_autrity.about_authrity_managers.AboutAutrityManagerRetriveUseCase;
import sa.gov.briterio.apps.domain.about_autrity.about_authrity_orginfo.AboutAutrityOrgInfoRetriveUseCase;
import sa.gov.briterio.apps.domain.awareness_info.AwarenessInfoRetriveUseCase;
import sa.gov.briterio.apps.domain.callcenter.CallCenterRetriveUseCase;
import sa.gov.briterio.apps.domain.drugs.OrgInfoRetriveUseCase;
import sa.gov.briterio.apps.domain.electronicservice.DrugsHerbalListUSeCase;
import sa.gov.briterio.apps.domain.electronicservice.DrugsHumanListUseCase;
import sa.gov.briterio.apps.domain.electronicservice.DrugsVitaminListUseCase;
import sa.gov.briterio.apps.domain.electronicservice.ServiceBeautyByBarcodeRetriveUseCase;
import sa.gov.briterio.apps.domain.electronicservice.ServiceBeautyByNameRetriveUseCase;
import sa.gov.briterio.apps.domain.electronicservice.ServiceBeautyDetailsRetriveUseCase;
import sa.gov.briterio.apps.domain.electronicservice.ServiceDrugsItemDetailsRetriveUseCase;
import sa.gov.briterio.apps.domain.electronicservice.ServiceDrugsRetriveUseCase;
import sa.gov.briterio.apps.domain.electronicservice.ServiceEquipmentByNameRetrivrUseCase;
import sa.gov.briterio.apps.domain.electronicservice.ServiceEquipmentRetrivrUseCase;
import sa.gov.briterio.apps.domain.electronicservice.ServiceFoodRetriveUseCase;
import sa.gov.briterio.apps.domain.electronicservice.drugsreplacement.ServiceDrugsReplacementRetriveUseCase;
import sa.gov.briterio.apps.domain.electronicservice.public_service.PublicServiceRetriveUseCase;
import sa.gov.briterio.apps.domain.equipment.EquipmentRetriveUseCase;
import sa.gov.briterio.apps.domain.faq.FaqDrugsRetriveUseCase;
import sa.gov.briterio.apps.domain.faq.FaqEquipmentRetriveUseCase;
import sa.gov.briterio.apps.domain.faq.FaqFoodRetriveUseCase;
import sa.gov.briterio.apps.domain.food.FoodNewsRetrieveUseCase;
import sa.gov.briterio.apps.domain.food.FoodOrgInfoRetriveUseCase;
import sa.gov.briterio.apps.domain.food.FoodRetriveUseCase;
import sa.gov.briterio.apps.domain.food.awarness.AwarnessRetriveUseCase;
import sa.gov.briterio.apps.domain.importantlinks.ImportantLinksRetrivieUseCase;
import sa.gov.briterio.apps.domain.news.NewsRetrieveUseCase;
import sa.gov.briterio.apps.domain.report.ReportRetriveUseCase;

/**
 * Builds each use case on its repository and remote data source singletons. The context
 * argument is not needed by any of them.
 */
public class FactoryInjection {

    /**
     * Returns the handler kept in UseCaseHandler, creating it with an eight-thread pool scheduler
     * on the first call, so every use case run through it shares that pool.
     */
    public static UseCaseHandler provideUseCaseHandler() {
        return UseCaseHandler.getInstance();
    }

    /**
     * Java evaluates the argument first, so the data source accessor runs before the repository
     * accessor is called.
     */
    public static NewsRetrieveUseCase injectNewsRetrieveUseCase(Context context) {
        return new NewsRetrieveUseCase(NewsRepositoryImp.getInstance(NewsRemoteDataSource.getInstance()));
    }

    /**
     * The accessor names differ from class to class (getInstance, getInastans, getINASTANS,
     * getInstans, getInastance, getINSTANS) and must be called exactly as each class declares
     * them; copying a line to add a new use case needs the new class's own spelling.
     */
    public static CallCenterRetriveUseCase injectCallCenterRetriveUseCase(Context context) {
        return new CallCenterRetriveUseCase(CallCenterReposatoryImp.getInastans(CallCenterRemoteDataSource.getINASTANS()));
    }

    /**
     * The result is a new use case over ImportantLinksReposatoryImp; nothing here caches the use
     * case itself, so a caller that wants to reuse it must keep its own reference.
     */
    public static ImportantLinksRetrivieUseCase injectimportantlinksRetrieveUseCase(Context context) {
        return new ImportantLinksRetrivieUseCase(ImportantLinksReposatoryImp.getInstans(ImportantLinksRemoteDataSource.getInstans()));
    }

    /**
     * The organization info and manager use cases below use separate repository and data source
     * classes, so changing one pair does not affect the other.
     */
    public static AboutAutrityOrgInfoRetriveUseCase injectaboutauthrityorginfoRetrieveUseCase(Context context) {
        return new AboutAutrityOrgInfoRetriveUseCase(AboutAutrityOrgInfoReposatoryImp.getInastance(AboutAutrityOrgInfoRemoteDataSource.getInstance()));
    }

    /**
     * Although the method name contains orginfo, it returns the manager use case built on
     * AboutAutrityManagerReposatoryImp.
     */
    public static AboutAutrityManagerRetriveUseCase injectaboutauthritymanagerorginfoRetrieveUseCase(Context context) {
        return new AboutAutrityManagerRetriveUseCase(AboutAutrityManagerReposatoryImp.getInastance(AboutAutrityManagerRemoteDataSource.getInstance()));
    }

    /**
     * A use case built here can be executed more than once, because UseCaseHandler.execute
     * overwrites its request values and callback on each run.
     */
    public static ReportRetriveUseCase injectReportRetriveUseCase(Context context) {
        return new ReportRetriveUseCase(ReportReposatoryImp.getINASTANS(ReportRemoteDataSource.getINASTANS()));
    }

    /**
     * The OrgInfo repository and data source used here are different classes from the FoodOrgInfo
     * pair wired in injectfoodorginfoRetrieveUseCase.
     */
    public static OrgInfoRetriveUseCase injectorginfoRetrieveUseCase(Context context) {
        return new OrgInfoRetriveUseCase(OrgInfoReposatoryImp.getInastance(OrgInfoRemoteDataSource.getInstance()));
    }

    /**
     * Unlike every other repository accessor in this factory, AwarnessReposatoryImp.getInastance
     * takes two arguments, so this line passes the remote source and an explicit null.
     */
    public static AwarnessRetriveUseCase injectAwarnessRetrieveUseCase(Context context) {
        // The repository keeps only its first argument; there is no cache data source.
        return new AwarnessRetriveUseCase(AwarnessReposatoryImp.getInastance(AwarenessRemoteDataSource.getInstance(), null));
    }

    /**
     * Same shape as injectorginfoRetrieveUseCase, but over the FoodOrgInfo repository and data
     * source.
     */
    public static FoodOrgInfoRetriveUseCase injectfoodorginfoRetrieveUseCase(Context context) {
        return new FoodOrgInfoRetriveUseCase(FoodOrgInfoReposatoryImp.getInastance(FoodOrgInfoRemoteDataSource.getInstance()));
    }

    /**
     * FoodReposatoryImp.getInastance takes only the remote source, unlike the two-argument
     * awareness accessor above.
     */
    public static FoodRetriveUseCase injectFoodRetrieveUseCase(Context context) {
        return new FoodRetriveUseCase(FoodReposatoryImp.getInastance(FoodRemoteDataSource.getInstance()));
    }

    /**
     * FoodNewsRepositoryImp is a separate class from NewsRepositoryImp, so the food news and
     * general news use cases do not share a repository.
     */
    public static FoodNewsRetrieveUseCase injectFoodNewsRetrieveUseCase(Context context) {
        return new FoodNewsRetrieveUseCase(FoodNewsRepositoryImp.getInstance(FoodNewsRemoteDataSource.getInstance()));
    }

    /**
     * Distinct from AwarnessRetriveUseCase: a different repository, data source and package.
     */
    public static AwarenessInfoRetriveUseCase injectAwarenessInfoRetriveUseCase(Context context) {
        return new AwarenessInfoRetriveUseCase(AwarenessInfoReposatoryImp.getInstans(AwarenessInfoRemoteDataSource.getInstance()));
    }

    /**
     * EquipmentReposatoryImp is not the repository behind the two service equipment use cases
     * below.
     */
    public static EquipmentRetriveUseCase injectEquipmentRetrieveUseCase(Context context) {
        return new EquipmentRetriveUseCase(EquipmentReposatoryImp.getInstans(EquipmentRemoteDataSource.getInstans()));
    }

    /**
     * The three FAQ methods follow one pattern, each pairing its own repository's getINASTANS with
     * that section's data source getInastans.
     */
    public static FaqFoodRetriveUseCase injectFaqFoodRetriveUseCase(Context context) {
        return new FaqFoodRetriveUseCase(FaqFoodReposatoryImp.getINASTANS(FaqFoodRemoteDataSource.getInastans()));
    }

    public static FaqDrugsRetriveUseCase injectFaqDrugsRetriveUseCase(Context context) {
        return new FaqDrugsRetriveUseCase(FaqDrugsReposatoryImp.getINASTANS(FaqDrugsRemoteDataSource.getInastans()));
    }

    public static FaqEquipmentRetriveUseCase injectFaqEquipmentRetriveUseCase(Context context) {
        return new FaqEquipmentRetriveUseCase(FaqEquipmentReposatoryImp.getINASTANS(FaqEquipmentRemoteDataSource.getInastans()));
    }

    public static PublicServiceRetriveUseCase injectPublicServiceRetriveUseCase(Context context) {
        return new PublicServiceRetriveUseCase(PublicServiceReposatoryImp.getINASTANS(PublicServiceRemoteDataSource.getINASTANS()));
    }

    public static ServiceFoodRetriveUseCase injectserviceFoodRetriveUseCase(Context context) {
        return new ServiceFoodRetriveUseCase(ServiceFoodReposatoryImp.getInstans(ServiceFoodRemoteDataSource.getInstans()));
    }

    /**
     * This method and the next pass the same data source to the same
     * ServiceEquipmentReposatoryImp.getINASTANS call, so both use case types work against that
     * repository.
     */
    public static ServiceEquipmentRetrivrUseCase injectserviceEquipmentRetriveUseCase(Context context) {
        return new ServiceEquipmentRetrivrUseCase(ServiceEquipmentReposatoryImp.getINASTANS(ServiceEquipmentRemoteDataSource.getINASTANS()));
    }

    /**
     * Differs from the method above only in the use case class that wraps the repository.
     */
    public static ServiceEquipmentByNameRetrivrUseCase injectserviceEquipmentByNameRetriveUseCase(Context context) {
        return new ServiceEquipmentByNameRetrivrUseCase(ServiceEquipmentReposatoryImp.getINASTANS(ServiceEquipmentRemoteDataSource.getINASTANS()));
    }

    /**
     * The method name leaves out Barcode, but it returns the barcode use case; the by-name variant
     * below uses the same repository accessor.
     */
    public static ServiceBeautyByBarcodeRetriveUseCase injectServiceBeautyRetriveUseCase(Context context) {
        return new ServiceBeautyByBarcodeRetriveUseCase(ServiceBeautyReposatoryImp.getINASTANS(ServiceBeautyRemoteDataSource.getINSTANS()));
    }

    public static ServiceBeautyByNameRetriveUseCase injectServiceBeautyByNameRetriveUseCase(Context context) {
        return new ServiceBeautyByNameRetriveUseCase(ServiceBeautyReposatoryImp.getINASTANS(ServiceBeautyRemoteDataSource.getINSTANS()));
    }

    /**
     * The details use case has its own repository and data source, separate from the two beauty
     * search use cases.
     */
    public static ServiceBeautyDetailsRetriveUseCase injectServiceBeautyDetailsRetriveUseCase(Context context) {
        return new ServiceBeautyDetailsRetriveUseCase(ServiceBeautyDetailsReposatoryImp.getINASTANS(ServiceBeautyDetailsRemoteDataSource.getINSTANS()));
    }

    /**
     * The three drug methods here use three separate repository classes: the drug list, the
     * product details and the replacements.
     */
    public static ServiceDrugsRetriveUseCase injectServiceDrugsRetriveUseCase(Context context) {
        return new ServiceDrugsRetriveUseCase(ServiceDrugsRposatoryImp.getINASTANS(ServiceDrugsRemoteDataSource.getINASTANS()));
    }

    public static ServiceDrugsItemDetailsRetriveUseCase injectServiceDrugsItemDetailsRetriveUseCase(Context context) {
        return new ServiceDrugsItemDetailsRetriveUseCase(ServiceDrugsDetailsRposatoryImp.getINASTANS(ServiceDrugsRemoteDetailsDataSource.getINASTANS()));
    }

    public static ServiceDrugsReplacementRetriveUseCase injectServiceDrugsReplacementRetriveUseCase(Context context) {
        return new ServiceDrugsReplacementRetriveUseCase(ServiceDrugsReplacementRposatoryImp.getINASTANS(ServiceDrugsReplacementRemoteDataSource.getINASTANS()));
    }

    /**
     * This method and the next two build three use case types over the same
     * DrugsAutoCompleteRepositoryImpl.getInstance call; the only difference between them is the
     * use case class.
     */
    public static DrugsVitaminListUseCase injectDrugsVitaminListUseCase(Context context) {
        return new DrugsVitaminListUseCase(DrugsAutoCompleteRepositoryImpl.getInstance(DrugsAutoCompleteListRemoteDataSource.getInstance()));
    }

    public static DrugsHerbalListUSeCase injectDrugsHerbalListUseCase(Context context) {
        return new DrugsHerbalListUSeCase(DrugsAutoCompleteRepositoryImpl.getInstance(DrugsAutoCompleteListRemoteDataSource.getInstance()));
    }

    public static DrugsHumanListUseCase injectDrugsHumanListUseCase(Context context) {
        return new DrugsHumanListUseCase(DrugsAutoCompleteRepositoryImpl.getInstance(DrugsAutoCompleteListRemoteDataSource.getInstance()));
    }
}
