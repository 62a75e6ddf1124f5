// Stand-in for the binder interface that CommonUtils wraps a strong binder in; its library is not
// served. Shaped like an AIDL interface: a local Stub, or a proxy over a remote binder.
package services.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface BinderWrapper extends IInterface {

    abstract class Stub extends Binder implements BinderWrapper {
        static final String DESCRIPTOR = "services.binder.BinderWrapper";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Null for null, the binder's own BinderWrapper where it is local, else a proxy over it. */
        public static BinderWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof BinderWrapper) {
                return (BinderWrapper) local;
            }
            return new Proxy(binder);
        }

        static class Proxy implements BinderWrapper {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
