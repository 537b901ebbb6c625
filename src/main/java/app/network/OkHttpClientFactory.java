/*
 * Supplies an OkHttpClient from NetworkModule with no injected inputs. Each get() calls the module
 * and rejects a null client.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule networkModule;

    public OkHttpClientFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
    }

    @Override
    public OkHttpClient get() {
        // The module is asked anew on each call, and this class caches nothing.
        return proxyProvideOkHttpClient(this.networkModule);
    }

    public static OkHttpClientFactory create(NetworkModule networkModule) {
        return new OkHttpClientFactory(networkModule);
    }
}
