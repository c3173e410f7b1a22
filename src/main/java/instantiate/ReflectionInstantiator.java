/*
 * Creates instances of a given class without running that class's own constructors, by asking the
 * JDK's internal sun.reflect.ReflectionFactory for a serialization constructor. All reflective
 * lookup is done once in the constructor, and newInstance only invokes the cached result. Each
 * exception the code catches, at setup or per instance, is rethrown as IllegalEventException with
 * code 11.
 */
package instantiate;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import errors.IllegalEventException;
import instantiator.Instantiator;

public final class ReflectionInstantiator implements Instantiator {
    public final Constructor constructor;

    // Builds a serialization constructor through ReflectionFactory so instances skip the class's own constructors.
    public ReflectionInstantiator(Class type) {
        Constructor<Object> objectCtor;
        try {
            // Object's public no-arg constructor is the one the generated constructor runs, so
            // constructor bodies and field initializers of the target type do not execute and its
            // fields keep default values.
            objectCtor = Object.class.getConstructor();
        } catch (NoSuchMethodException e) {
            throw new IllegalEventException(e, 11);
        }
        Class<?> factoryClass;
        try {
            // The factory is found by name at runtime, so where it is absent the failure surfaces
            // when an instantiator is built.
            factoryClass = Class.forName("sun.reflect.ReflectionFactory");
        } catch (ClassNotFoundException e) {
            throw new IllegalEventException(e, 11);
        }
        Object factoryInstance;
        try {
            // getReflectionFactory is static, hence the null receiver.
            factoryInstance = factoryClass.getDeclaredMethod("getReflectionFactory").invoke(null);
        } catch (NoSuchMethodException e) {
            throw new IllegalEventException(e, 11);
        } catch (IllegalAccessException e) {
            throw new IllegalEventException(e, 11);
        } catch (IllegalArgumentException e) {
            throw new IllegalEventException(e, 11);
        } catch (InvocationTargetException e) {
            throw new IllegalEventException(e, 11);
        }
        Method newConstructorMethod;
        try {
            newConstructorMethod = factoryClass.getDeclaredMethod("newConstructorForSerialization", Class.class, Constructor.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalEventException(e, 11);
        }
        try {
            constructor = (Constructor) newConstructorMethod.invoke(factoryInstance, type, objectCtor);
        } catch (IllegalArgumentException e) {
            throw new IllegalEventException(e, 11);
        } catch (IllegalAccessException e) {
            throw new IllegalEventException(e, 11);
        } catch (InvocationTargetException e) {
            throw new IllegalEventException(e, 11);
        }
        // Opened once here so each newInstance call can use it directly.
        constructor.setAccessible(true);
    }

    @Override
    public final Object newInstance() {
        try {
            // An exception thrown by the target's construction arrives wrapped in
            // InvocationTargetException and is wrapped again with code 11.
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalEventException(e, 11);
        }
    }
}
