package com.localytics.androidx;

/**
 * Maps a value of one type to another
 *
 */
@SuppressWarnings({ "UnusedDeclaration", "AutoBoxing" })
public interface ValueMapper<T,R>
{
    public R apply (T value);

    // Returns its input unchanged, for places that need a mapper but no conversion.
    class IdentityMapper<T> implements ValueMapper<T,T>
    {
        @Override
        public T apply(T value)
        {
            return value;
        }
    }
}
