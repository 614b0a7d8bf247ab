/*
 * Injection provider for ScenesPresenter. It holds one Provider for each constructor dependency
 * and, on each get, pulls a value from every provider and builds a new presenter from them.
 * Whether the pulled values are shared or fresh depends on the providers passed in.
 */
package app.scenes.presentation;

import app.product.features.ProductFeaturesFormatter;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ScenesPresenterFactory implements Provider {
    /**
     * A provider of the main scheduler, not the scheduler itself.
     */
    public final Provider<Scheduler> mainScheduler;
    public final Provider<UseCases> useCasesProvider;
    public final Provider<ScenesFormatter> scenesFormatterProvider;
    public final Provider<SaleFormatter> saleFormatterProvider;
    public final Provider<ProductFeaturesFormatter> productFeaturesFormatterProvider;

    public ScenesPresenterFactory(Provider<Scheduler> mainScheduler,
                                  Provider<UseCases> useCasesProvider,
                                  Provider<ScenesFormatter> scenesFormatterProvider,
                                  Provider<SaleFormatter> saleFormatterProvider,
                                  Provider<ProductFeaturesFormatter> productFeaturesFormatterProvider) {
        this.mainScheduler = mainScheduler;
        this.useCasesProvider = useCasesProvider;
        this.scenesFormatterProvider = scenesFormatterProvider;
        this.saleFormatterProvider = saleFormatterProvider;
        this.productFeaturesFormatterProvider = productFeaturesFormatterProvider;
    }

    @Override
    public Object get() {
        Scheduler scheduler = this.mainScheduler.get();
        UseCases useCases = this.useCasesProvider.get();
        ScenesFormatter scenesFormatter = this.scenesFormatterProvider.get();
        SaleFormatter saleFormatter = this.saleFormatterProvider.get();
        ProductFeaturesFormatter productFeaturesFormatter = this.productFeaturesFormatterProvider.get();
        return new ScenesPresenter(scheduler, useCases, scenesFormatter, saleFormatter, productFeaturesFormatter);
    }

}
