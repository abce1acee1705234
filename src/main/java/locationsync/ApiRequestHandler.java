/*
 * Declares the request-handling base for the location sync code. It adds a static helper that
 * rejects classes reflection cannot instantiate and a default bindOverridden that hands a
 * collection to the mapper.
 */
package locationsync;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import mapper.ResponseMapper;

import wrapper.Wrapper;

/**
 * Base for handlers that act on a BaseRequestModel by its API key. Subclasses must implement
 * handleRequest. The other members are unsupported (AbstractMethodError) unless overridden.
 */
public abstract class ApiRequestHandler {
    /**
     * Throws UnsupportedOperationException naming the class when it is an interface or abstract; a
     * concrete class returns with no effect. Interfaces are tested first because their modifiers
     * also carry the abstract flag, so the interface message would otherwise never be chosen.
     */
    public static void checkInstantiable(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            StringBuilder message = android.support.v4.media.b_2.f("Interface can't be instantiated! Interface name: ");
            message.append(cls.getName());
            throw new UnsupportedOperationException(message.toString());
        } else if (Modifier.isAbstract(modifiers)) {
            StringBuilder message = android.support.v4.media.b_2.f("Abstract class can't be instantiated! Class name: ");
            message.append(cls.getName());
            throw new UnsupportedOperationException(message.toString());
        }
    }

    public void addSuppressed(Throwable cause, Throwable suppressed) { throw new AbstractMethodError(); }

    public Object constructInstance(Class<?> cls) throws IllegalAccessException, InvocationTargetException { throw new AbstractMethodError(); }

    /**
     * Both arguments must be non-null, or checkNotNullParameter throws before setOverridden is
     * reached.
     */
    public void bindOverridden(ResponseMapper responseMapper, Collection collection) {
        Intrinsics.checkNotNullParameter(responseMapper, "member");
        Intrinsics.checkNotNullParameter(collection, "overridden");
        responseMapper.setOverridden(collection);
    }

    /**
     * LocationSyncHandler implements this by branching on the request's API key.
     */
    public abstract void handleRequest(BaseRequestModel baseRequestModel);

    public void linkMembers(ResponseMapper responseMapper, ResponseMapper responseMapper2) { throw new AbstractMethodError(); }

    public void registerMember(ResponseMapper responseMapper) { throw new AbstractMethodError(); }

    public Object resolveInstance(Class<?> cls) { throw new AbstractMethodError(); }

    public Wrapper wrap(Wrapper wrapper) { throw new AbstractMethodError(); }
}
