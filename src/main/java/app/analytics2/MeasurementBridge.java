/*
 * Adapts a zzdv to the zzky interface by forwarding each method here to the delegate method with
 * the same name and argument list, then returning its result unchanged. The only state is the
 * delegate set at construction. Nothing is cached, checked or converted, so return values, side
 * effects and exceptions are exactly the delegate's.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdv;
import com.google.android.gms.measurement.internal.zzjg;
import com.google.android.gms.measurement.internal.zzjj;
import com.google.android.gms.measurement.internal.zzky;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements zzky {

    /**
     * Final and assigned once; a null delegate is not rejected here and fails with
     * NullPointerException on the first forwarded call.
     */
    public final zzdv delegate;

    public MeasurementBridge(zzdv delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return delegate.zza(str);
    }

    @Override
    public final long zza() {
        return delegate.zza();
    }

    @Override
    public final Object zza(int i) {
        return delegate.zza(i);
    }

    /**
     * The zza overloads differ only by parameter list and Java picks among them by argument types,
     * so each override must call the delegate overload with the identical signature.
     */
    @Override
    public final List<Bundle> zza(String first, String second) {
        return delegate.zza(first, second);
    }

    @Override
    public final Map<String, Object> zza(String first, String second, boolean flag) {
        return delegate.zza(first, second, flag);
    }

    @Override
    public final void zza(Bundle bundle) {
        delegate.zza(bundle);
    }

    @Override
    public final void zza(zzjg interceptor) {
        delegate.zza(interceptor);
    }

    @Override
    public final void zza(zzjj listener) {
        delegate.zza(listener);
    }

    @Override
    public final void zza(String first, String second, Bundle bundle) {
        delegate.zza(first, second, bundle);
    }

    @Override
    public final void zza(String first, String second, Bundle bundle, long value) {
        delegate.zza(first, second, bundle, value);
    }


    @Override
    public final void zzb(zzjj listener) {
        delegate.zzb(listener);
    }

    @Override
    public final void zzb(String str) {
        delegate.zzb(str);
    }

    @Override
    public final void zzb(String first, String second, Bundle bundle) {
        delegate.zzb(first, second, bundle);
    }

    @Override
    public final void zzc(String str) {
        delegate.zzc(str);
    }

    @Override
    public final String zzf() {
        return delegate.zzf();
    }

    @Override
    public final String zzg() {
        return delegate.zzg();
    }

    @Override
    public final String zzh() {
        return delegate.zzh();
    }

    @Override
    public final String zzi() {
        return delegate.zzi();
    }
}
