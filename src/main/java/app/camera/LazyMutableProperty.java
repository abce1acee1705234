/*
 * Keeps a Setter for this property in a lazy value, built through Initializer on the first call to
 * h(). PUBLICATION mode lets concurrent first calls each build a Setter, but all callers then see
 * the single value that was stored. Setter.invoke passes a receiver and a value to the cached
 * setter and returns Unit.
 */
package app.camera;

import kotlin.Lazy;
import kotlin.Unit;

public final class LazyMutableProperty<T, V> extends g0_2<T, V> implements xq.i_2<T, V> {

    public final Lazy<Setter<T, V>> lazySetter = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new Initializer(this));

    public LazyMutableProperty(s_2 container, gr.l0_2 descriptor) {
        super(container, descriptor);
    }

    public LazyMutableProperty(s_2 container, String name, String signature, Object receiver) {
        super(container, name, signature, receiver);
    }

    @Override
    public Setter<T, V> h() {
        return lazySetter.getValue();
    }

    public static final class Setter<T, V> extends k0_2.c_2<V> implements xq.i_2.a_2 {

        public final LazyMutableProperty<T, V> property;

        public Setter(LazyMutableProperty<T, V> property) {
            super();
            this.property = property;
        }

        @Override
        public k0_2 t() {
            return property;
        }

        @Override
        public Object invoke(Object receiver, Object value) {
            property.h().call(receiver, value);
            // Returns Unit.INSTANCE after the call.
            return Unit.INSTANCE;
        }
    }
}
