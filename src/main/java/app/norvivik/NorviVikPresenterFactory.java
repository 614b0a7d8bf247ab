/*
 * Provider that builds a new NorviVikPresenter on every get(), pulling the use cases and the
 * navigator from their own providers at that moment, so whatever scoping those providers apply
 * carries through.
 */
package app.norvivik;

import javax.inject.Provider;

import app.navigation.Navigator;

public final class NorviVikPresenterFactory implements Provider {
    public final Provider<NorviVikUseCases> useCasesProvider;
    public final Provider<Navigator> routerProvider;

    public NorviVikPresenterFactory(Provider<NorviVikUseCases> useCases,
                                        Provider<Navigator> router) {
        this.useCasesProvider = useCases;
        this.routerProvider = router;
    }

    @Override
    public Object get() {
        NorviVikUseCases useCases = this.useCasesProvider.get();
        Navigator router = this.routerProvider.get();
        return new NorviVikPresenter(useCases, router);
    }
}
