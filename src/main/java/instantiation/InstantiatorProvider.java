/*
 * Single-method interface that supplies a jg.a_2 for a requested class.
 */
package instantiation;

public interface InstantiatorProvider {
    jg.a_2 newInstantiatorOf(Class type);
}
