// Stand-in for the Kotlin-generated $$delegatedProperties array of the class merged into
// AnalyticsTagger: the properties its delegates serve (none here).
package reflect;

import kotlin.reflect.KProperty;

public final class DelegateHolder {
    @SuppressWarnings("unchecked")
    public static KProperty<Object>[] properties = new KProperty[0];

    private DelegateHolder() {
    }
}
