// Stand-in for the Kotlin compiler's TypeSystemContext (kotlin.reflect.jvm.internal.impl.types.model):
// the queries the strict type equality check merged into AnalyticsTagger asks of a type system.
package types;

public interface TypeSystemContext {
    int argumentCount(TypeId type);

    boolean isNullable(SimpleTypeId type);

    SimpleTypeId definitelyNotNull(SimpleTypeId type);

    Object constructorOf(SimpleTypeId type);

    boolean sameConstructors(Object first, Object second);

    boolean identicalArguments(SimpleTypeId first, SimpleTypeId second);

    TypeArgumentId argumentAt(TypeId type, int index);

    boolean isStarProjection(TypeArgumentId argument);

    Object varianceOf(TypeArgumentId argument);

    TypeId typeOf(TypeArgumentId argument);

    SimpleTypeId asSimpleType(TypeId type);

    FlexibleTypeId asFlexibleType(TypeId type);

    SimpleTypeId lowerBound(FlexibleTypeId type);

    SimpleTypeId upperBound(FlexibleTypeId type);
}
