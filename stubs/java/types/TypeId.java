// Stand-in for the Kotlin compiler's type-system marker KotlinTypeMarker
// (kotlin.reflect.jvm.internal.impl.types.model), used by the type equality check merged into AnalyticsTagger.
package types;

public interface TypeId {
}
