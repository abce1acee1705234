package androidx.databinding;

/**
 * The component the data binding build generates for this app. The app's layouts use no binding
 * adapters that need an instance, so it has no getters; bindings receive it and pass it on.
 */
public interface DataBindingComponent {
}
