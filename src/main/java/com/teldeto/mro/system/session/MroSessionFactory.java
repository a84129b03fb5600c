/*
 * Holds one eagerly created instance of a factory that has no state and no other members, reached
 * through the static getter.
 */
package com.teldeto.mro.system.session;

/**
 * MroSessionFactory.
 *
 */
public class MroSessionFactory {

    /**
     * Created once when the class loads.
     */
    private static final MroSessionFactory INSTANCE = new MroSessionFactory();

    /**
     * getMroSessionFactory.
     * 
     * @return MroSessionFactory
     */
    public static MroSessionFactory getMroSessionFactory() {
        return INSTANCE;
    }

}
