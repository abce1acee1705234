package app.camera;

/**
 * Supplies lazySetter's value: a new Setter bound to the same property.
 */
public final class Initializer extends rq.k_2 implements qq.a_2 {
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
