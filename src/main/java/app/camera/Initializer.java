/*
 * A no-argument function that builds a LazyMutableProperty.Setter for the property it holds;
 * LazyMutableProperty uses it as the initializer of its lazy setter.
 */
package app.camera;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Initializer extends Lambda implements Function0 {
    public final LazyMutableProperty property;

    @Override
    public Object invoke() {
        return new LazyMutableProperty.Setter<>(property);
    }

    public Initializer(LazyMutableProperty property) {
        super(0);
        this.property = property;
    }
}
